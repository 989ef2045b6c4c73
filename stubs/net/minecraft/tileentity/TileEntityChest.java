// Host stand-in.
package net.minecraft.tileentity;
import net.minecraft.inventory.InventoryArray;
import net.minecraft.item.ItemStack;
public class TileEntityChest extends TileEntity implements InventoryArray {
	ItemStack[] stacks = new ItemStack[27];
	public ItemStack[] stacks() { return stacks; }
}
