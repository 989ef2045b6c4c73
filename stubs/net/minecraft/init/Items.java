// Host stand-in.
package net.minecraft.init;
import net.minecraft.item.Item;
public class Items {
	public static Item field_151042_j = Item.register("iron_ingot", new Item().func_77655_b("ingotIron"));
	public static Item field_151045_i = Item.register("diamond", new Item().func_77655_b("diamond"));
	public static Item field_151137_ax = Item.register("redstone", new Item().func_77655_b("redstone"));
}
