package weldevex.storagenetwork.legacy.api;

public interface LegacyPlugin {
	/** Called in preInit; the API takes registrations until postInit. */
	void helpersReady(LegacyApi api);
}
