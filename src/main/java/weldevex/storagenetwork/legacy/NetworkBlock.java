/*
 * Defines the network blocks, one class for every kind number. The kind picks the tile entity and
 * decides whether a click opens a screen. Placing and breaking a block both make the masters of
 * neighbouring nodes rescan, so membership follows block changes without waiting for the periodic
 * scan.
 */
package weldevex.storagenetwork.legacy;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.*;
import net.minecraft.world.World;

public class NetworkBlock extends BlockContainer {
	public final int kind;

	public NetworkBlock(int kind) {
		super(Material.field_151573_f);
		this.kind = kind;
		// The name is built from the mod id and NAMES[kind], so kind must index NAMES.
		func_149663_c(StorageNetwork.MODID + "." + StorageNetwork.NAMES[kind]);
		func_149647_a(StorageNetwork.TAB);
	}

	/**
	 * Kind 0 gets a TileMaster and every other kind a plain TileNode; TileNode.kind reads the kind
	 * back from the block.
	 */
	@Override public TileEntity func_149915_a(World world, int meta) { return kind == 0 ? new TileMaster() : new TileNode(); }

	@Override public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side, float x, float y, float z) {
		// Kinds 0, 3 and 8 have no screen, so for them the click is not handled.
		boolean screen = kind != 0 && kind != 3 && kind != 8;
		// The screen opens only on the server, with id 0 and the block's coordinates, which
		// CommonProxy resolves to this node; the client still returns true for screen kinds.
		if (screen && !world.field_72995_K) player.openGui(StorageNetwork.instance, 0, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		return screen;
	}

	@Override public void func_176213_c(World world, BlockPos pos, IBlockState state) { rescan(world, pos); }

	/** Drops the node's grid and upgrades; the networks beside it rescan. */
	@Override public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		TileNode node = (TileNode) world.func_175625_s(pos);
		for (ItemStack stack : node.matrix) StorageNetwork.drop(world, node.position(), stack);
		for (ItemStack stack : node.upgrades) StorageNetwork.drop(world, node.position(), stack);
		super.func_180663_b(world, pos, state);
		rescan(world, pos);
	}

	private static void rescan(World world, BlockPos pos) {
		for (EnumFacing face : EnumFacing.values()) {
			TileEntity tile = world.func_175625_s(pos.func_177972_a(face));
			// Only neighbours that are nodes with a live master trigger a scan, and several
			// neighbours of one master scan it more than once.
			if (tile instanceof TileNode && ((TileNode) tile).master() != null) ((TileNode) tile).master().scan();
		}
	}

	/** Kinds 3..8. Covers (facades) are not written yet. */
	public static class CableBlock extends NetworkBlock {
		public CableBlock(int kind) {
			super(kind);
		}
	}
}
