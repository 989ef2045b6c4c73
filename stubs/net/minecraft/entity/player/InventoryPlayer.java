// Host stand-in.
package net.minecraft.entity.player;
import net.minecraft.inventory.InventoryArray;
import net.minecraft.item.ItemStack;
/**
 * Has no armour slots, so its size is 36, not Minecraft's 40.
 */
public class InventoryPlayer implements InventoryArray {
	public ItemStack[] field_70462_a = new ItemStack[36];
	ItemStack cursor;
	public ItemStack[] stacks() { return field_70462_a; }
	public ItemStack func_70445_o() { return cursor; }
	public void func_70437_b(ItemStack stack) { cursor = stack; }
	public boolean func_70441_a(ItemStack stack) {
		int before = stack.field_77994_a;
		for (int pass = 0; pass < 72; pass++) {
			ItemStack in = field_70462_a[pass % 36];
			int n = Math.min(stack.field_77994_a, stack.func_77976_d() - (in == null ? 0 : in.field_77994_a));
			if (n <= 0 || (pass < 36 ? !ItemStack.func_179545_c(in, stack) || !ItemStack.func_77970_a(in, stack) : in != null)) continue;
			if (in == null) field_70462_a[pass % 36] = stack.func_77979_a(n); else { in.field_77994_a += n; stack.field_77994_a -= n; }
		}
		return stack.field_77994_a < before;
	}
}
