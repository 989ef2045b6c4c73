/*
 * Adapts a host inventory to the generic Transfers.Slots view, so the core transfer code can read,
 * write and check its slots, and adds listing and pattern-based taking on top. The slot list comes
 * from the sided inventory for the chosen face when there is one, and otherwise covers every
 * storage slot. Each write goes to the inventory and then marks the owner changed. TileMaster
 * builds its listing, inserting and requesting on these objects, which TileNode.attached creates
 * afresh on each call.
 */
package weldevex.storagenetwork.legacy;

import java.util.*;

import weldevex.storagenetwork.legacy.core.Transfers;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.*;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

/** A host inventory seen from one side (-1: all slots); owner is told of changes. */
public final class NativeInventory implements Transfers.Slots<ItemStack> {
	public final IInventory inventory;
	private final IInventory owner;
	private final ISidedInventory sided;
	private final EnumFacing face;

	public NativeInventory(IInventory inventory, int side, IInventory owner) {
		this.inventory = inventory;
		this.owner = owner;
		// A negative side, or an inventory without sides, leaves sided null, which means all slots
		// and no per-face checks.
		this.sided = side >= 0 && inventory instanceof ISidedInventory ? (ISidedInventory) inventory : null;
		this.face = EnumFacing.func_82600_a(side);
	}

	@Override public int[] slots() {
		if (sided != null) return sided.func_180463_a(face);
		// A player's armour is no storage.
		int[] slots = new int[inventory instanceof InventoryPlayer ? ((InventoryPlayer) inventory).field_70462_a.length : inventory.func_70302_i_()];
		for (int i = 0; i < slots.length; i++) slots[i] = i;
		return slots;
	}

	List<ItemStack> stacks() {
		List<ItemStack> stacks = new ArrayList<>();
		// Empty slots are left out.
		for (int slot : slots()) if (!Stacks.INSTANCE.empty(get(slot))) stacks.add(get(slot));
		return stacks;
	}

	@Override public ItemStack get(int slot) { return inventory.func_70301_a(slot); }

	@Override public void set(int slot, ItemStack stack) {
		inventory.func_70299_a(slot, stack);
		// Every set marks the owner changed, so a take spread over several slots marks it once per
		// changed slot.
		owner.func_70296_d();
	}

	@Override public boolean accepts(int slot, ItemStack stack) { return inventory.func_94041_b(slot, stack) && (sided == null || sided.func_180462_a(slot, stack, face)); }

	@Override public int limit(int slot) { return inventory.func_70297_j_(); }

	/** Up to amount items of the first kind matching the pattern, or null. */
	public ItemStack take(ItemStack pattern, int amount, boolean simulate, boolean meta, boolean ore, boolean nbt) {
		ItemStack taken = null;
		for (int slot : slots()) {
			ItemStack stack = get(slot);
			// n is what this slot can add without passing amount: for example, amount 10 with 6
			// already taken and a slot of 8 gives n = 4.
			int n = Math.min(amount - Stacks.INSTANCE.count(taken), Stacks.INSTANCE.count(stack));
			// The first match fixes the kind. Later slots must then be the same item, damage and
			// NBT as what was taken, not merely match the pattern, so ore matches never mix kinds.
			if (n <= 0 || (taken == null ? !Stacks.INSTANCE.matches(pattern, stack, meta, ore, nbt) : !Stacks.INSTANCE.same(taken, stack))
					|| sided != null && !sided.func_180461_b(slot, stack, face)) continue;
			taken = Stacks.INSTANCE.copy(stack, Stacks.INSTANCE.count(taken) + n);
			// A simulation leaves the slots untouched; otherwise the slot keeps its count minus n,
			// and copy turns a count of zero into null.
			if (!simulate) set(slot, Stacks.INSTANCE.copy(stack, stack.field_77994_a - n));
		}
		return taken;
	}
}
