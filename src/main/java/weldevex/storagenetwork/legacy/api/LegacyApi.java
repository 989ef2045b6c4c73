/*
 * Collects blacklisted block names from plugins until finishRegistration. That call puts the
 * configured names first and the plugin names after them into StorageNetwork.blacklist. The list
 * is then null, so any later blacklistBlock call throws.
 */
package weldevex.storagenetwork.legacy.api;

import java.util.*;

import weldevex.storagenetwork.legacy.StorageNetwork;

public final class LegacyApi {
	public static final LegacyApi INSTANCE = new LegacyApi();
	private List<String> blacklist = new ArrayList<>();

	/** Cables will not join the block with this registry name. */
	public void blacklistBlock(String name) {
		if (blacklist == null) throw new IllegalStateException("Legacy registration is finished");
		blacklist.add(name);
	}

	public void finishRegistration() {
		blacklist.addAll(0, Arrays.asList(StorageNetwork.blacklist));
		StorageNetwork.blacklist = blacklist.toArray(new String[0]);
		blacklist = null;
	}
}
