/*
 * Sets up a mod item: a prefixed name, the mod's tab, and subtypes when there is more than one.
 */
package weldevex.storagenetwork.legacy;

import net.minecraft.item.*;

public class NetworkItem extends Item {
	public NetworkItem(String name, int subtypes) {
		func_77655_b(StorageNetwork.MODID + "." + name);
		func_77637_a(StorageNetwork.TAB);
		func_77627_a(subtypes > 1);
	}
}
