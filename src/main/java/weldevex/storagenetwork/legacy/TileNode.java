/*
 * The tile of every network block, and the base of TileMaster for kind 0. It holds a grid of nine
 * slots, four upgrade slots, eighteen filters and the settings the screens edit, and it finds the
 * inventory a storage cable faces. Settings change through apply, which Protocol.act calls. Saving
 * and loading walk the public fields by reflection, so a new public int, boolean or ItemStack[]
 * field is stored without further code. Its network link is set by TileMaster.scan and read
 * through master().
 */
package weldevex.storagenetwork.legacy;

import java.lang.reflect.Field;
import java.util.Arrays;

import weldevex.storagenetwork.legacy.core.Position;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.*;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.*;

/** Its inventory is the 4 upgrade slots. */
public class TileNode extends TileEntity implements IInventory {
	/**
	 * Fixed-size arrays in which null marks an empty slot.
	 */
	public final ItemStack[] matrix = new ItemStack[9], upgrades = new ItemStack[4];
	/** A processor's inputs are 0..8, its outputs 9..17. */
	public final ItemStack[] filters = new ItemStack[18];
	/**
	 * Stored under their field names, so renaming one makes its old saved value load as the
	 * default.
	 */
	public int sort = 1, priority, access, operationLimit, processCount, processingInput, processingOutput;
	public boolean downwards, whitelist, meta = true, ores, nbt, operationSmaller = true, alwaysActive;
	TileMaster network;

	/**
	 * Casts the block, so it works only while a NetworkBlock stands here.
	 */
	public int kind() { return ((NetworkBlock) func_145838_q()).kind; }

	/**
	 * The link counts only while the master tile is live and its last scan reached this node;
	 * otherwise the node has no master.
	 */
	public TileMaster master() { return network != null && !network.func_145837_r() && network.contains(this) ? network : null; }

	Position position() { return new Position(field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p()); }

	boolean allows(ItemStack stack) {
		// The first matching filter decides, and null filters never match. With no match, a
		// blacklist allows the stack and a whitelist refuses it, so an empty whitelist allows
		// nothing.
		for (ItemStack filter : filters) if (Stacks.INSTANCE.matches(filter, stack, meta, ores, nbt)) return whitelist;
		return !whitelist;
	}

	/** The first inventory beside the node that is no node and not blacklisted. */
	NativeInventory attached() {
		for (EnumFacing face : EnumFacing.values()) {
			// Faces are tried in EnumFacing order and the first fitting inventory wins.
			TileEntity tile = field_145850_b.func_175625_s(field_174879_c.func_177972_a(face));
			if (tile instanceof IInventory && !(tile instanceof TileNode)
					&& StorageNetwork.allowed(Block.field_149771_c.func_177774_c(tile.func_145838_q()).toString(), StorageNetwork.blacklist)) {
				// The side passed is the inventory's side facing back toward this node, and the
				// inventory is also its own owner.
				return new NativeInventory((IInventory) tile, face.func_176734_d().ordinal(), (IInventory) tile);
			}
		}
		return null;
	}

	/** Actions 3..9 of the storage cable screen; held is the cursor stack. */
	void apply(int action, int a, int b, ItemStack held) {
		// With b 0, filter a becomes one of the held item, or null when nothing is held. Any other
		// b adds b to the filter's count, clamped to 1..64, so a count of 63 with b 5 gives 64,
		// and an empty filter stays null. An index outside 0..17 does nothing.
		if (action == 3 && a >= 0 && a < 18) filters[a] = b == 0 ? Stacks.INSTANCE.copy(held, 1)
				: Stacks.INSTANCE.copy(filters[a], Math.max(1, Math.min(64, Stacks.INSTANCE.count(filters[a]) + b)));
		// Each toggle flips only when the action matches, so one message changes at most one
		// setting.
		whitelist ^= action == 4;
		meta ^= action == 5;
		ores ^= action == 6;
		nbt ^= action == 7;
		// Priority moves by b and can go negative; access then steps 0, 1, 2, 0 on action 9, so 2
		// becomes 0.
		priority += action == 8 ? b : 0;
		// Access: 0 both ways, 1 insert only, 2 extract only.
		access = (access + (action == 9 ? 1 : 0)) % 3;
	}

	/** Every public field is kept under its own name. */
	@Override public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		for (Field field : TileNode.class.getFields()) try {
			Object value = field.get(this);
			NBTTagList list = new NBTTagList();
			// Ints and booleans become plain tags. Every other field is written as a list that is
			// filled only for an ItemStack[], with an empty compound for each null slot so indexes
			// keep their place.
			if (value instanceof Integer) tag.func_74768_a(field.getName(), (Integer) value);
			else if (value instanceof Boolean) tag.func_74757_a(field.getName(), (Boolean) value);
			else tag.func_74782_a(field.getName(), list);
			for (ItemStack stack : value instanceof ItemStack[] ? (ItemStack[]) value : new ItemStack[0]) {
				list.func_74742_a(stack == null ? new NBTTagCompound() : stack.func_77955_b(new NBTTagCompound()));
			}
		} catch (IllegalAccessException error) {
			throw new IllegalStateException(error);
		}
	}

	@Override public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		for (Field field : TileNode.class.getFields()) try {
			Object value = field.get(this);
			// The list is read for every field but used only for array fields.
			NBTTagList list = Platform.list(tag, field.getName());
			// Array entries go back by index into the existing arrays, and slots beyond the stored
			// list keep what they held.
			if (value instanceof Integer) field.setInt(this, tag.func_74762_e(field.getName()));
			else if (value instanceof Boolean) field.setBoolean(this, tag.func_74767_n(field.getName()));
			else for (int i = 0; i < list.func_74745_c(); i++) ((ItemStack[]) value)[i] = ItemStack.func_77949_a(Platform.compound(list, i));
		} catch (IllegalAccessException error) {
			throw new IllegalStateException(error);
		}
	}

	@Override public void onChunkUnload() {
		if (StorageNetwork.reloadOnUnload && master() != null) master().scan();
	}

	@Override public int func_70302_i_() { return 4; }
	@Override public ItemStack func_70301_a(int index) { return upgrades[index]; }
	@Override public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = upgrades[index];
		// The slot keeps its count minus count, or null at zero or below; for example, asking 5
		// from one upgrade leaves null and returns 1.
		upgrades[index] = Stacks.INSTANCE.copy(stack, Stacks.INSTANCE.count(stack) - count);
		return Stacks.INSTANCE.copy(stack, Math.min(count, Stacks.INSTANCE.count(stack)));
	}
	/**
	 * Takes the whole slot by asking for its full count.
	 */
	@Override public ItemStack func_70304_b(int index) { return func_70298_a(index, Stacks.INSTANCE.count(upgrades[index])); }
	@Override public void func_70299_a(int index, ItemStack stack) { upgrades[index] = stack; }
	/**
	 * Each upgrade slot holds one item.
	 */
	@Override public int func_70297_j_() { return 1; }
	@Override public boolean func_70300_a(EntityPlayer player) {
		// Usable only while the tile is live and the player is within 8 blocks of its centre, that
		// is, a squared distance of 64.
		return !func_145837_r() && player.func_70092_e(field_174879_c.func_177958_n() + .5, field_174879_c.func_177956_o() + .5, field_174879_c.func_177952_p() + .5) <= 64;
	}
	@Override public void func_174889_b(EntityPlayer player) {}
	@Override public void func_174886_c(EntityPlayer player) {}
	/**
	 * Only StorageNetwork.upgrade items fit the upgrade slots.
	 */
	@Override public boolean func_94041_b(int index, ItemStack stack) { return stack.func_77973_b() == StorageNetwork.upgrade; }
	@Override public int func_174887_a_(int id) { return 0; }
	@Override public void func_174885_b(int id, int value) {}
	@Override public int func_174890_g() { return 0; }
	/**
	 * Clearing empties only the upgrades, not the grid or the filters.
	 */
	@Override public void func_174888_l() { Arrays.fill(upgrades, null); }
	@Override public String func_70005_c_() { return StorageNetwork.NAMES[kind()]; }
	@Override public boolean func_145818_k_() { return false; }
	@Override public IChatComponent func_145748_c_() { return null; }
}
