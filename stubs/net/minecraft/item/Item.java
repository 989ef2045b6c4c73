// Host stand-in.
package net.minecraft.item;
import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.*;
public class Item {
	public static RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>();
	static Map<Block, Item> BLOCKS = new HashMap<>();
	int max = 64;
	String name;
	CreativeTabs tab;
	public static Item func_150898_a(Block block) { return BLOCKS.get(block); }
	public Item func_77655_b(String name) { this.name = name; return this; }
	public String func_77667_c(ItemStack stack) { return "item." + name; }
	/**
	 * Returns the untranslated key, where Minecraft looks the key up in the language file.
	 */
	public String func_77653_i(ItemStack stack) { return func_77667_c(stack); }
	public Item func_77637_a(CreativeTabs tab) { this.tab = tab; return this; }
	public CreativeTabs func_77640_w() { return tab; }
	public Item func_77627_a(boolean subtypes) { return this; }
	public Item func_77625_d(int max) { this.max = max; return this; }
	public int func_77639_j() { return max; }
	public static Item register(String name, Item item) { field_150901_e.func_82595_a(new ResourceLocation(name), item); return item; }
}
