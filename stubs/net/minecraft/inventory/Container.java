// Host stand-in.
package net.minecraft.inventory;
import java.util.*;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
public abstract class Container {
	public List<Slot> field_75151_b = new ArrayList<>();
	public int field_75152_c;
	protected Slot func_75146_a(Slot slot) { field_75151_b.add(slot); return slot; }
	/**
	 * Sends nothing here; Minecraft compares each slot with its last copy and sends the changes to
	 * listeners.
	 */
	public void func_75142_b() {}
	public void func_75130_a(IInventory inventory) {}
	public abstract boolean func_75145_c(EntityPlayer player);
	public ItemStack func_82846_b(EntityPlayer player, int index) { return null; }
	/**
	 * Only pick-up and place in mode 0 and shift-click in mode 1 are handled; other modes do
	 * nothing here.
	 */
	public ItemStack func_75144_a(int id, int button, int mode, EntityPlayer player) {
		Slot slot = field_75151_b.get(id);
		ItemStack cursor = player.field_71071_by.func_70445_o(), in = slot.func_75211_c(), moved = mode == 1 ? func_82846_b(player, id) : null;
		if (moved != null && slot.func_75216_d() && slot.func_75211_c().func_77973_b() == moved.func_77973_b()) func_75144_a(id, button, 1, player);
		if (mode == 0 && cursor == null && in != null && slot.func_82869_a(player)) {
			player.field_71071_by.func_70437_b(slot.func_75209_a(button == 0 ? in.field_77994_a : (in.field_77994_a + 1) / 2));
			slot.func_82870_a(player, player.field_71071_by.func_70445_o());
		} else if (mode == 0 && cursor != null && slot.func_75214_a(cursor)) {
			ItemStack part = cursor.func_77979_a(button == 0 ? cursor.field_77994_a : 1);
			func_75135_a(part, id, id + 1, false);
			cursor.field_77994_a += part.field_77994_a;
			if (cursor.field_77994_a <= 0) player.field_71071_by.func_70437_b(null);
		}
		return moved;
	}
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		int before = stack.field_77994_a;
		for (int pass = 0; pass < 2; pass++) for (int k = start; k < end; k++) {
			Slot slot = field_75151_b.get(reverse ? end - 1 - k + start : k);
			ItemStack in = slot.func_75211_c();
			int n = Math.min(stack.field_77994_a, Math.min(slot.func_75219_a(), stack.func_77976_d()) - (in == null ? 0 : in.field_77994_a));
			if (n <= 0 || (pass == 0 ? !ItemStack.func_179545_c(in, stack) || !ItemStack.func_77970_a(in, stack) : in != null)) continue;
			if (in == null) slot.func_75215_d(stack.func_77979_a(n)); else { in.field_77994_a += n; stack.field_77994_a -= n; slot.func_75218_e(); }
		}
		return stack.field_77994_a < before;
	}
	public void func_75134_a(EntityPlayer player) {
		if (player.field_71071_by.func_70445_o() != null) player.func_71019_a(player.field_71071_by.func_70445_o(), false);
		player.field_71071_by.func_70437_b(null);
	}
}
