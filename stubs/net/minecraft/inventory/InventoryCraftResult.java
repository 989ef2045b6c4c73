// Host stand-in.
package net.minecraft.inventory;
import net.minecraft.item.ItemStack;
public class InventoryCraftResult implements InventoryArray {
	ItemStack[] stacks = new ItemStack[1];
	public ItemStack[] stacks() { return stacks; }
}
