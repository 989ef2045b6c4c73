/*
 * The master tile owns one network. On its tick it periodically walks the connected blocks to
 * rebuild the member list, and it serves listing, inserting and requesting across the storage
 * cables it found. Each scan clears nodes and sets every reached node's network to this master;
 * TileNode.master trusts that link only while this master is live and still lists the node.
 * Storage is always reached through storages(), which orders cables by priority and keeps one
 * cable per inventory.
 */
package weldevex.storagenetwork.legacy;

import java.util.*;

import weldevex.storagenetwork.legacy.core.*;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.*;

public class TileMaster extends TileNode implements ITickable {
	private final List<TileNode> nodes = new ArrayList<>();
	private int ticks;

	@Override public TileMaster master() { return this; }

	public boolean contains(TileNode node) { return nodes.contains(node); }

	@Override public void func_73660_a() {
		// The scan runs only on the server, on ticks where the count is a multiple of
		// refreshTicks; ticks starts at 0, so the first tick scans.
		if (!field_145850_b.field_72995_K && ticks++ % StorageNetwork.refreshTicks == 0) scan();
	}

	/** A breadth-first walk over the joined network blocks; another master is removed. */
	public void scan() {
		Set<BlockPos> seen = new HashSet<>();
		Queue<BlockPos> queue = new ArrayDeque<>();
		List<TileNode> masters = new ArrayList<>();
		// Clearing first drops nodes cut off since the last scan; their network field stays set,
		// but master() then returns null for them.
		nodes.clear();
		// The walk starts at the master's own position, then takes each queued node position, and
		// ends when the queue is empty.
		for (BlockPos from = field_174879_c; from != null; from = queue.poll()) for (EnumFacing face : EnumFacing.values()) {
			BlockPos pos = from.func_177972_a(face);
			// A position is considered only if its block is a NetworkBlock and it is not the
			// master's own, and each position is considered only once; because seen.add runs last,
			// other blocks are never marked seen.
			TileEntity tile = field_145850_b.func_180495_p(pos).func_177230_c() instanceof NetworkBlock && !pos.equals(field_174879_c) && seen.add(pos) ? field_145850_b.func_175625_s(pos) : null;
			// Other masters are collected but not walked through, so the walk stops at them.
			if (tile instanceof TileMaster) masters.add((TileNode) tile);
			else if (tile instanceof TileNode) {
				nodes.add((TileNode) tile);
				((TileNode) tile).network = this;
				queue.add(pos);
			}
		}
		for (TileNode master : masters) StorageNetwork.removeExtraMaster(field_145850_b, master.position());
	}

	public List<TileNode> processors() {
		List<TileNode> list = new ArrayList<>();
		// Kind 7 nodes are listed in scan order.
		for (TileNode node : nodes) if (node.kind() == 7) list.add(node);
		return list;
	}

	/** Storage cables by priority, one for each inventory; denied is the access left out. */
	private List<TileNode> storages(int denied) {
		List<TileNode> list = new ArrayList<>();
		Set<IInventory> seen = new HashSet<>();
		// Kind 4 cables whose access equals denied are left out, as are cables with no inventory
		// beside them.
		for (TileNode node : nodes) if (node.kind() == 4 && node.access != denied && node.attached() != null) list.add(node);
		// Higher priority comes first; List.sort is stable, so ties keep scan order.
		list.sort((a, b) -> b.priority - a.priority);
		// Duplicates are removed after sorting, so when two cables face the same inventory the
		// higher-priority one keeps it.
		list.removeIf(node -> !seen.add(node.attached().inventory));
		return list;
	}

	public List<ItemStack> stacks() {
		List<ItemStack> list = new ArrayList<>();
		// storages(1) leaves out insert-only cables, because access 1 means insert only.
		for (TileNode node : storages(1)) for (ItemStack stack : node.attached().stacks()) {
			ItemStack total = null;
			// Each cable's filter is applied per stack, so a whitelist hides everything it does
			// not list.
			if (!node.allows(stack)) continue;
			for (ItemStack entry : list) if (Stacks.INSTANCE.same(entry, stack)) total = entry;
			// Entries are matched with same, so stacks that differ in damage or NBT stay separate,
			// and totals are built on copies; for example, 20 iron in one chest and 5 in another
			// give one entry of 25.
			if (total == null) list.add(stack.func_77946_l());
			else total.field_77994_a += stack.field_77994_a;
		}
		return list;
	}

	/** Returns the rest, or null. */
	public ItemStack insert(ItemStack stack, boolean simulate, IInventory source) {
		for (TileNode node : storages(2)) {
			NativeInventory target = node.attached();
			// The source inventory is passed over so items do not go back where they came from.
			// Each cable gets what the previous one left, and a null rest passes through
			// Transfers.insert as null.
			if (target.inventory != source && node.allows(stack)) stack = Transfers.insert(target, stack, simulate, Stacks.INSTANCE);
		}
		return stack;
	}

	/** Returns what was taken, or null. */
	public ItemStack request(ItemStack pattern, int amount, boolean simulate, boolean meta, boolean ore, boolean nbt, IInventory skip) {
		ItemStack taken = null;
		for (TileNode node : storages(1)) {
			// Inventories equal to skip, and cables whose filter refuses the pattern, give
			// nothing. After the first take, later cables are asked only for the rest of exactly
			// that kind: for example, 10 asked and 6 taken means 4 more, with damage and NBT
			// checked.
			NativeInventory source = node.attached();
			// Once some is taken, only more of that kind is.
			ItemStack more = source.inventory == skip || !node.allows(pattern) ? null : taken == null ? source.take(pattern, amount, simulate, meta, ore, nbt)
					: source.take(taken, amount - taken.field_77994_a, simulate, true, false, true);
			// The running total is rebuilt as a copy with the added count.
			if (more != null) taken = Stacks.INSTANCE.copy(more, Stacks.INSTANCE.count(taken) + more.field_77994_a);
		}
		return taken;
	}
}
