// Host stand-in.
package net.minecraft.inventory;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
public class SlotCrafting extends Slot {
	InventoryCrafting matrix;
	public SlotCrafting(EntityPlayer player, InventoryCrafting matrix, IInventory result, int index, int x, int y) { super(result, index, x, y); this.matrix = matrix; }
	public boolean func_75214_a(ItemStack stack) { return false; }
	/**
	 * Takes one from every cell; Minecraft also leaves behind container items such as buckets.
	 */
	public void func_82870_a(EntityPlayer player, ItemStack stack) { for (int i = 0; i < 9; i++) matrix.func_70298_a(i, 1); }
}
