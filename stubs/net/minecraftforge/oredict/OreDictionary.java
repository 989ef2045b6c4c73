// Host stand-in.
package net.minecraftforge.oredict;
/** No ore names are registered here. */
public class OreDictionary {
	public static int[] getOreIDs(net.minecraft.item.ItemStack stack) { return new int[0]; }
	public static String getOreName(int id) { return "Unknown"; }
}
