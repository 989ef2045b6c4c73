package weldevex.storagenetwork.legacy;

/** The crafting recipes; not written yet. */
final class Recipes {
	static void register() {
	}
}
