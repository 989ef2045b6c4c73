// Host stand-in.
package net.minecraft.inventory;
import net.minecraft.item.ItemStack;
public class InventoryCrafting implements InventoryArray {
	ItemStack[] stacks = new ItemStack[9];
	Container container;
	/**
	 * Width and height are ignored; the grid is always 3 by 3.
	 */
	public InventoryCrafting(Container container, int width, int height) { this.container = container; }
	public ItemStack[] stacks() { return stacks; }
	public ItemStack func_70463_b(int row, int column) { return func_70301_a(row + column * 3); }
	public void func_70299_a(int i, ItemStack stack) { stacks[i] = stack; container.func_75130_a(this); }
}
