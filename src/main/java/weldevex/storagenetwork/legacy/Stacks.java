/*
 * Supplies the item-stack rules the core transfer code needs, plus the pattern matching used by
 * filters and requests. A null stack or a non-positive count counts as empty, and copy returns
 * null rather than an empty stack, so callers can test results against null.
 */
package weldevex.storagenetwork.legacy;

import weldevex.storagenetwork.legacy.core.Transfers;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public final class Stacks implements Transfers.Rules<ItemStack> {
	public static final Stacks INSTANCE = new Stacks();

	/** Same item, damage and NBT; the count aside. */
	@Override public boolean same(ItemStack a, ItemStack b) { return matches(a, b, true, false, true); }

	@Override public boolean empty(ItemStack stack) { return stack == null || stack.field_77994_a <= 0; }

	@Override public ItemStack copy(ItemStack stack, int count) {
		// For example, copying 5 iron with count 0 gives null, and with count 70 it gives 70,
		// because no maximum is applied here.
		ItemStack copy = empty(stack) || count <= 0 ? null : stack.func_77946_l();
		if (copy != null) copy.field_77994_a = count;
		return copy;
	}

	@Override public int count(ItemStack stack) { return stack == null ? 0 : stack.field_77994_a; }

	@Override public int max(ItemStack stack) { return stack.func_77976_d(); }

	/** With ore a shared ore name is enough. */
	public boolean matches(ItemStack filter, ItemStack stack, boolean meta, boolean ore, boolean nbt) {
		if (filter == null || stack == null) return false;
		// Any shared ore id returns true before item, damage and NBT are checked; with none
		// shared, the plain comparison below still decides.
		if (ore) for (int a : oreIds(filter)) for (int b : oreIds(stack)) if (a == b) return true;
		// meta and nbt switch off their checks when false, but the item itself must always match.
		return filter.func_77973_b() == stack.func_77973_b() && (!meta || filter.func_77952_i() == stack.func_77952_i()) && (!nbt || ItemStack.func_77970_a(filter, stack));
	}

	public static int[] oreIds(ItemStack stack) { return OreDictionary.getOreIDs(stack); }
}
