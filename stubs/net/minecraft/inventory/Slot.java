// Host stand-in.
package net.minecraft.inventory;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
public class Slot {
	IInventory inventory;
	int index;
	/**
	 * The position is dropped here; Minecraft's slots keep it.
	 */
	public Slot(IInventory inventory, int index, int x, int y) { this.inventory = inventory; this.index = index; }
	public ItemStack func_75211_c() { return inventory.func_70301_a(index); }
	public boolean func_75216_d() { return func_75211_c() != null; }
	public void func_75215_d(ItemStack stack) { inventory.func_70299_a(index, stack); }
	public void func_75218_e() { inventory.func_70296_d(); }
	public int func_75219_a() { return inventory.func_70297_j_(); }
	public boolean func_75214_a(ItemStack stack) { return true; }
	public boolean func_82869_a(EntityPlayer player) { return true; }
	public ItemStack func_75209_a(int count) { return inventory.func_70298_a(index, count); }
	/**
	 * Minecraft also marks the slot's inventory changed here.
	 */
	public void func_82870_a(EntityPlayer player, ItemStack stack) {}
}
