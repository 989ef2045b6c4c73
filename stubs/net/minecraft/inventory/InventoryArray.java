// Host stand-in.
package net.minecraft.inventory;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
/** Not a host type: the array-backed behaviour of the stand-in inventories. */
public interface InventoryArray extends IInventory {
	ItemStack[] stacks();
	default int func_70302_i_() { return stacks().length; }
	default ItemStack func_70301_a(int i) { return stacks()[i]; }
	default ItemStack func_70298_a(int i, int count) {
		ItemStack stack = stacks()[i], split = stack == null ? null : stack.func_77979_a(Math.min(count, stack.field_77994_a));
		if (stack != null) func_70299_a(i, stack.field_77994_a > 0 ? stack : null);
		return split;
	}
	default ItemStack func_70304_b(int i) { ItemStack stack = stacks()[i]; func_70299_a(i, null); return stack; }
	default void func_70299_a(int i, ItemStack stack) { stacks()[i] = stack; func_70296_d(); }
	default int func_70297_j_() { return 64; }
	default void func_70296_d() {}
	/**
	 * Any player may always use these inventories, whereas Minecraft's chest requires the player
	 * to be within 8 blocks.
	 */
	default boolean func_70300_a(EntityPlayer player) { return true; }
	default void func_174889_b(EntityPlayer player) {}
	default void func_174886_c(EntityPlayer player) {}
	default boolean func_94041_b(int i, ItemStack stack) { return true; }
	default int func_174887_a_(int id) { return 0; }
	default void func_174885_b(int id, int value) {}
	default int func_174890_g() { return 0; }
	default void func_174888_l() { java.util.Arrays.fill(stacks(), null); }
	default String func_70005_c_() { return "container"; }
	default boolean func_145818_k_() { return false; }
	default net.minecraft.util.IChatComponent func_145748_c_() { return null; }
}
