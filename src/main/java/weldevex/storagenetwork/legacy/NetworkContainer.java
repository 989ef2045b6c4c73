/*
 * Builds a per-player container whose slots (crafting grid, cable upgrade slots, player inventory)
 * depend on the node or held remote that opened it, and on each server sync pushes one compound to
 * the client. Cables send the node's saved state, the controller sends one entry per processor,
 * and other views send the master's stack list as a diff against the last sent copy, tagged with a
 * revision. request and insertCursor move items between the player and the master, and check that
 * revision so indices match what the client saw. Grid writes go through SharedMatrix, and
 * CraftSlot refills emptied cells from the network after a craft. Most actions call refresh so the
 * next sync sends at once instead of waiting out the 10-tick interval.
 */
package weldevex.storagenetwork.legacy;

import java.util.ArrayList;
import java.util.List;

import weldevex.storagenetwork.legacy.core.Transfers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCraftResult;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * Server-authoritative per-player view over a legacy master network.
 *
 * One class serves the terminals (placed or held as a remote), the cable
 * screens and the controller screen. The network's item list is sent to the
 * client as incremental updates over the network channel.
 */
public final class NetworkContainer extends Container {
	public final EntityPlayer player;
	public final TileNode node;      /* bound node, or null */
	public final int remoteSlot;     /* player inventory slot of the held remote, or -1 */
	/**
	 * The exact stack object in the remote slot when the view opened; validity compares it by
	 * reference, so any other stack in that slot, even an equal one, closes the view.
	 */
	private final ItemStack remoteIdentity;
	public final boolean cable;
	public final boolean controller; /* placed node of kind 9, lists the network's processors */
	public final boolean crafting;

	/** Backed by the node's matrix, or by a transient array for a held remote. */
	public final InventoryCrafting matrix;
	private final InventoryCraftResult result = new InventoryCraftResult();
	/**
	 * One-item copies of each grid cell taken just before a craft consumes them, so CraftSlot
	 * knows what to request back.
	 */
	private final ItemStack[] recipeMemory = new ItemStack[9];

	/** Item list last sent to the client; request indices refer to it. */
	public List<ItemStack> catalog = new ArrayList<>();
	/**
	 * Raised on each sent item update; request rejects a differing revision because its index may
	 * then point at another stack.
	 */
	public int revision;

	/**
	 * Copy of the last cable or controller update, used to skip unchanged sends.
	 */
	private NBTTagCompound lastState;
	/**
	 * Separate copy of the last sent item list, compared entry by entry on the next sync.
	 */
	private List<ItemStack> sent = new ArrayList<>();
	private long lastUpdate = Long.MIN_VALUE;
	/**
	 * force and resetCatalog start true so the first sync sends the full catalog regardless of
	 * timing.
	 */
	private boolean force = true;
	private boolean resetCatalog = true;
	/**
	 * Set while a craft consumes and refills the grid, so each cell write does not recompute the
	 * result.
	 */
	private boolean batching;

	public NetworkContainer(EntityPlayer player, TileNode node, int remoteSlot) {
		this.player = player;
		this.node = node;
		this.remoteSlot = remoteSlot;
		this.remoteIdentity = remoteSlot >= 0 ? player.field_71071_by.func_70301_a(remoteSlot) : null;
		// Placed nodes of kinds 4 to 7 are cables; a held remote is never a cable or the
		// controller.
		this.cable = remoteSlot < 0 && node != null && node.kind() >= 4 && node.kind() <= 7;
		this.controller = remoteSlot < 0 && node != null && node.kind() == 9;
		// A placed node crafts only if it is kind 1; a held remote crafts unless its
		// func_77952_i() is 3.
		this.crafting = !cable && !controller && (remoteSlot < 0 ? node != null && node.kind() == 1
				: remoteIdentity != null && remoteIdentity.func_77952_i() != 3);
		// Placed nodes share their own array, so grid contents persist in the node; a remote gets
		// a fresh array of nine that is emptied into the network on close.
		this.matrix = new SharedMatrix(this, remoteSlot < 0 && node != null ? node.matrix : new ItemStack[9]);

		if (crafting) {
			// The result slot is added first, so it is slot 0, which func_82846_b relies on; grid
			// cells follow as slots 1 to 9.
			func_75146_a(new CraftSlot(player, matrix, result, 0, 80, 137));
			for (int r = 0; r < 3; r++) for (int c = 0; c < 3; c++) {
				func_75146_a(new Slot(matrix, r * 3 + c, 8 + c * 18, 110 + r * 18));
			}
		}

		// Cables of kind 5 or 6 get four upgrade slots, each holding one item and accepting only
		// StorageNetwork.upgrade.
		if (cable && (node.kind() == 5 || node.kind() == 6)) {
			for (int i = 0; i < 4; i++) func_75146_a(new Slot(node, i, 98 + i * 18, 6) {
				@Override public int func_75219_a() { return 1; }
				@Override public boolean func_75214_a(ItemStack stack) { return stack != null && stack.func_77973_b() == StorageNetwork.upgrade; }
			});
		}

		// The player inventory is always the last 36 slots, main rows (indices 9 to 35) then
		// hotbar (0 to 8); func_82846_b derives its split point from this.
		for (int r = 0; r < 3; r++) for (int c = 0; c < 9; c++) {
			bindPlayerSlot(r * 9 + c + 9, 8 + c * 18, 174 + r * 18);
		}
		for (int c = 0; c < 9; c++) bindPlayerSlot(c, 8 + c * 18, 232);

		// Fills the result slot for whatever already lies in the grid.
		func_75130_a(matrix);
	}

	/** The slot holding the remote can neither be taken from nor filled. */
	private void bindPlayerSlot(int index, int x, int y) {
		func_75146_a(new Slot(player.field_71071_by, index, x, y) {
			@Override
			public boolean func_82869_a(EntityPlayer player) {
				// For a placed node remoteSlot is -1, so no index matches and every player slot
				// behaves normally.
				return index != remoteSlot;
			}

			@Override
			public boolean func_75214_a(ItemStack stack) {
				return index != remoteSlot;
			}
		});
	}

	public TileMaster master() {
		// A held remote resolves its master from the slot's current stack; a placed master is its
		// own; other nodes ask node.master(); without a node the result is null.
		return remoteSlot >= 0 ? RemoteItem.validMaster(player, player.field_71071_by.func_70301_a(remoteSlot))
				: node instanceof TileMaster ? (TileMaster) node : node == null ? null : node.master();
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		// The client never closes the view itself; all checks run on the server.
		if (player.field_70170_p.field_72995_K) return true;
		if (remoteSlot >= 0) return player.field_71071_by.func_70301_a(remoteSlot) == remoteIdentity && master() != null;
		if (node != null && node.func_70300_a(player)) {
			TileMaster master = master();
			// A cable stays open while the node is usable even with no master; other nodes need a
			// master that contains them.
			return cable || master != null && master.contains(node);
		}
		return false;
	}

	/** Forces an update on the next sync. */
	public void refresh() {
		force = true;
	}

	public void resendCatalog() {
		// Setting both flags makes the next sync send every entry with reset true, whatever the
		// diff shows.
		force = true;
		resetCatalog = true;
	}

	@Override
	public void func_75142_b() {
		super.func_75142_b();
		if (player.field_70170_p.field_72995_K || !(player instanceof EntityPlayerMP) || !func_75145_c(player)) return;
		long now = player.field_70170_p.func_82737_E();
		// Unforced updates run at most once per 10 world ticks: after one at tick 100, a call at
		// 105 returns and one at 110 proceeds.
		if (!force && now - lastUpdate < 10) return;
		lastUpdate = now;

		NBTTagCompound update = new NBTTagCompound();
		update.func_74768_a("window", field_75152_c);

		if (cable) {
			NBTTagCompound state = new NBTTagCompound();
			node.func_145841_b(state);
			update.func_74782_a("node", state);
		} else if (controller) {
			NBTTagList list = new NBTTagList();
			TileMaster master = master();
			if (master != null) for (TileNode processor : master.processors()) {
				NBTTagCompound state = new NBTTagCompound();
				state.func_74768_a("count", processor.processCount);
				state.func_74757_a("always", processor.alwaysActive);
				if (processor.filters[9] != null) processor.filters[9].func_77955_b(state);
				list.func_74742_a(state);
			}
			update.func_74782_a("processors", list);
		} else {
			TileMaster master = master();
			// Without a master nothing is sent and force stays set, so each later sync retries.
			if (master == null) return;
			List<ItemStack> current = master.stacks();
			NBTTagList changes = new NBTTagList();
			for (int i = 0; i < current.size(); i++) {
				ItemStack stack = current.get(i);
				// An entry is sent when resetting, when its index is new, or when item or count
				// differs. Old [A×5, B×2] against new [A×5, B×3, C×1] sends indices 1 and 2 with
				// size 3; a shrunk list sends only the new size for removed entries.
				if (resetCatalog || i >= sent.size() || !Stacks.INSTANCE.same(stack, sent.get(i)) || stack.field_77994_a != sent.get(i).field_77994_a) {
					NBTTagCompound item = new NBTTagCompound();
					stack.func_77955_b(item);
					item.func_74768_a("SSNCount", stack.field_77994_a);
					item.func_74768_a("index", i);
					changes.func_74742_a(item);
				}
			}
			// Nothing changed: force is cleared and revision stays, so the client's indices remain
			// valid.
			if (!resetCatalog && current.size() == sent.size() && changes.func_74745_c() == 0) {
				force = false;
				return;
			}
			catalog = current;
			// sent is its own copy so comparisons on later syncs do not depend on the list the
			// master returned.
			sent = new ArrayList<>(current);
			revision++;
			update.func_74782_a("changes", changes);
			update.func_74768_a("size", current.size());
			update.func_74768_a("revision", revision);
			update.func_74757_a("reset", resetCatalog);
		}

		if (cable || controller) {
			// Cable and controller updates go out only when forced or when they differ from the
			// last one sent.
			if (!force && update.equals(lastState)) return;
			lastState = (NBTTagCompound) update.func_74737_b();
		}
		force = false;
		resetCatalog = false;
		Protocol.sendTo(update, (EntityPlayerMP) player);
	}

	@Override
	public void func_75130_a(IInventory inv) {
		if (batching || !crafting || player.field_70170_p.field_72995_K) return;
		// Slot 0 of the result gets the output matching the current grid.
		result.func_70299_a(0, CraftingManager.func_77594_a().func_82787_a(matrix, player.field_70170_p));
	}

	@Override
	public ItemStack func_75144_a(int id, int button, int mode, EntityPlayer player) {
		if (!player.field_70170_p.field_72995_K && !func_75145_c(player)) return null;
		// Blocks hotbar swaps aimed at the remote's slot (mode 2 with that button) and every mode
		// 6 click while a remote is held.
		if (mode == 2 && button == remoteSlot || mode == 6 && remoteSlot >= 0) return null;
		// Recomputes first so slot 0 reflects the grid the click acts on.
		func_75130_a(matrix);
		ItemStack result = super.func_75144_a(id, button, mode, player);
		if (node != null && !player.field_70170_p.field_72995_K) node.func_70296_d();
		refresh();
		return result;
	}

	/**
	 * Shift-clicking the crafting result crafts up to one stack into the
	 * player's inventory. Other stacks go into the network, or for cables
	 * move between the upgrade slots and the player's inventory.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		if (player.field_70170_p.field_72995_K || index < 0 || index >= field_75151_b.size() || !func_75145_c(player)) return null;
		Slot slot = field_75151_b.get(index);
		if (!slot.func_75216_d() || !slot.func_82869_a(player)) return null;
		// With crafting, index 0 is the result slot.
		if (crafting && index == 0) {
			int total = 0;
			// Crafts repeatedly until the result empties or 64 items have been made.
			while (result.func_70301_a(0) != null && total < 64) {
				ItemStack out = result.func_70301_a(0).func_77946_l();
				NativeInventory inventory = new NativeInventory(player.field_71071_by, -1, player.field_71071_by);
				// Stops before exceeding one max stack or when a simulated insert leaves a rest;
				// output 4 with max 64 stops after 16 crafts.
				if (total + out.field_77994_a > out.func_77976_d() || Transfers.insert(inventory, out, true, Stacks.INSTANCE) != null) break;
				ItemStack real = slot.func_75209_a(out.field_77994_a);
				// The craft hook consumes the grid and, through CraftSlot, refills it from the
				// network.
				slot.func_82870_a(player, real);
				ItemStack surplus = Transfers.insert(inventory, real, false, Stacks.INSTANCE);
				// Anything that no longer fits is dropped at the player.
				if (surplus != null) player.func_71019_a(surplus, false);
				total += out.field_77994_a;
				func_75130_a(matrix);
			}
			refresh();
			return null;
		}
		ItemStack stack = slot.func_75211_c();
		ItemStack original = stack.func_77946_l();
		// Number of slots before the player inventory; indices below it are crafting or upgrade
		// slots.
		int local = field_75151_b.size() - 36;
		if (cable) {
			if (index < local) {
				// Upgrade slots empty into the player inventory, filled from the end.
				if (!func_75135_a(stack, local, field_75151_b.size(), true)) return null;
			} else if (node.kind() == 5 || node.kind() == 6) {
				// The host's merge ignores the slots' filter and limit.
				for (int i = 0; i < local && stack.field_77994_a > 0; i++) if (node.upgrades[i] == null && node.func_94041_b(i, stack)) node.upgrades[i] = stack.func_77979_a(1);
			} else return null;
			slot.func_75215_d(stack.field_77994_a > 0 ? stack : null);
		} else {
			TileMaster master = master();
			if (master == null) return null;
			// insert returns the rejected rest, which stays in the slot; null empties it.
			slot.func_75215_d(master.insert(stack, false, null));
		}
		slot.func_75218_e();
		if (node != null) node.func_70296_d();
		refresh();
		// Returning a stack while a rest stays would make the host repeat this.
		return slot.func_75216_d() ? null : original;
	}

	/** Takes items of a catalog entry with mouse button 0 or 1. */
	public void request(int index, int button, int modifiers, int revision) {
		TileMaster master = master();
		// A stale revision or bad index only forces a resend so the client gets the current list.
		if (master == null || revision != this.revision || index < 0 || index >= catalog.size() || button < 0 || button > 1) {
			refresh();
			return;
		}
		ItemStack pattern = catalog.get(index);
		ItemStack cursor = player.field_71071_by.func_70445_o();
		// Clicking with a held stack stores it instead of taking items.
		if (!Stacks.INSTANCE.empty(cursor)) {
			insertCursor(button);
			return;
		}
		// Modifier bit 2 takes one; button 0 a full max stack; button 1 half, capped by half the
		// stored count, at least one: max 64 with 10 stored gives min(32, 5) = 5.
		int amount = (modifiers & 2) != 0 ? 1 : button == 0 ? pattern.func_77976_d()
				: Math.max(1, Math.min(pattern.func_77976_d() / 2, pattern.field_77994_a / 2));
		boolean shift = (modifiers & 1) != 0;
		NativeInventory inventory = new NativeInventory(player.field_71071_by, -1, player.field_71071_by);
		if (shift) {
			ItemStack desired = Stacks.INSTANCE.copy(pattern, amount);
			// Shift-taking requests only what fits: 64 wanted with 24 rejected by the simulation
			// asks for 40.
			amount -= Stacks.INSTANCE.count(Transfers.insert(inventory, desired, true, Stacks.INSTANCE));
		}
		ItemStack request = master.request(pattern, amount, false, true, false, true, null);
		if (shift) {
			ItemStack rest = Transfers.insert(inventory, request, false, Stacks.INSTANCE);
			if (rest != null) player.func_71019_a(rest, false);
		} else player.field_71071_by.func_70437_b(request);
		Protocol.syncCursor((EntityPlayerMP) player);
		refresh();
	}

	/** Button 1 stores one item; any other button stores the full cursor stack. */
	public void insertCursor(int button) {
		TileMaster master = master();
		ItemStack cursor = player.field_71071_by.func_70445_o();
		if (master == null || Stacks.INSTANCE.empty(cursor)) return;
		int offered = button == 1 ? 1 : cursor.field_77994_a;
		int rejected = Stacks.INSTANCE.count(master.insert(Stacks.INSTANCE.copy(cursor, offered), false, null));
		// Cursor keeps what was not offered plus what was rejected: 10 held, button 0, 3 rejected
		// leaves 3; button 1 with nothing rejected leaves 9.
		player.field_71071_by.func_70437_b(Stacks.INSTANCE.copy(cursor, cursor.field_77994_a - offered + rejected));
		Protocol.syncCursor((EntityPlayerMP) player);
		refresh();
	}

	public void clearRecipe() { if (!crafting) return;
		for (int i = 0; i < 9; i++) {
			ItemStack stack = matrix.func_70301_a(i);
			if (Stacks.INSTANCE.empty(stack)) continue;
			TileMaster master = master();
			// Without a master the whole stack goes back to the player.
			ItemStack rejected = master == null ? stack : master.insert(stack, false, null);
			if (rejected != null) {
				player.field_71071_by.func_70441_a(rejected);
				// Whatever remains in rejected after the inventory add is dropped.
				if (rejected.field_77994_a > 0) player.func_71019_a(rejected, false);
			}
			// The cell is cleared after its contents have been placed elsewhere.
			matrix.func_70299_a(i, null);
		}
		refresh();
	}

	@Override
	public void func_75134_a(EntityPlayer player) {
		// Only a remote's fresh grid is emptied; a placed node keeps its grid in its own array.
		if (remoteSlot >= 0 && !player.field_70170_p.field_72995_K) clearRecipe();
		super.func_75134_a(player);
		if (node != null && !player.field_70170_p.field_72995_K) node.func_70296_d();
	}

	private final class CraftSlot extends SlotCrafting {
		CraftSlot(EntityPlayer player, InventoryCrafting matrix, IInventory result, int i, int x, int y) {
			super(player, matrix, result, i, x, y);
		}

		/** Refills emptied matrix slots from the network with the ingredients of the last recipe. */
		@Override
		public void func_82870_a(EntityPlayer player, ItemStack stack) {
			if (player.field_70170_p.field_72995_K) return;
			// Recorded before the craft consumes the cells.
			for (int i = 0; i < 9; i++) recipeMemory[i] = Stacks.INSTANCE.copy(matrix.func_70301_a(i), 1);
			batching = true;
			try {
				super.func_82870_a(player, stack);
				TileMaster master = master();
				if (master != null) for (int i = 0; i < 9; i++) {
					if (Stacks.INSTANCE.empty(matrix.func_70301_a(i)) && recipeMemory[i] != null) {
						// Each emptied cell requests one of its remembered item; it stays empty
						// when the network cannot supply it.
						matrix.func_70299_a(i, master.request(recipeMemory[i], 1, false, true, false, true, null));
					}
				}
			} finally {
				// Resets the flag even if the craft throws, so later grid writes still update the
				// result.
				batching = false;
			}
			// One recomputation after all consumption and refills.
			func_75130_a(matrix);
			refresh();
		}
	}

	/**
	 * Grid whose cells live in a shared array, so the node and every view see the same stacks;
	 * each write notifies the owner and marks the node dirty.
	 */
	private static final class SharedMatrix extends InventoryCrafting {
		private final ItemStack[] stacks;
		private final NetworkContainer owner;

		SharedMatrix(NetworkContainer owner, ItemStack[] stacks) {
			super(owner, 3, 3);
			this.owner = owner;
			this.stacks = stacks;
		}

		@Override
		public ItemStack func_70301_a(int index) {
			return index >= 0 && index < 9 ? stacks[index] : null;
		}

		@Override
		public ItemStack func_70463_b(int row, int column) {
			return row >= 0 && row < 3 && column >= 0 && column < 3 ? func_70301_a(row + column * 3) : null;
		}

		@Override
		public void func_70299_a(int index, ItemStack stack) {
			if (index < 0 || index >= 9) return;
			stacks[index] = stack;
			owner.func_75130_a(this);
			if (owner.node != null && !owner.player.field_70170_p.field_72995_K) owner.node.func_70296_d();
		}

		@Override
		public ItemStack func_70298_a(int index, int amount) {
			ItemStack stack = func_70301_a(index);
			if (Stacks.INSTANCE.empty(stack) || amount <= 0) return null;
			// Splits off at most what the cell holds: 5 stored and amount 3 returns 3 and leaves
			// 2.
			ItemStack split = Stacks.INSTANCE.copy(stack, Math.min(amount, stack.field_77994_a));
			func_70299_a(index, Stacks.INSTANCE.copy(stack, stack.field_77994_a - split.field_77994_a));
			return split;
		}

		@Override
		public ItemStack func_70304_b(int index) {
			ItemStack stack = func_70301_a(index);
			// Clearing through the setter still notifies the owner and marks the node dirty.
			func_70299_a(index, null);
			return stack;
		}
	}
}
