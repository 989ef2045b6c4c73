/*
 * Turns screen ids into containers for the host's screen handler. Id 0 opens the TileNode at the
 * given block, id 1 opens a container with no node, and any other id gives null. The client-side
 * method returns null here and is overridden in ClientProxy.
 */
package weldevex.storagenetwork.legacy;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/** Screen 0 is the node at x, y, z; screen 1 the remote in inventory slot x. */
public class CommonProxy implements IGuiHandler {
	public void preInit() {
	}

	public void init() {
	}

	@Override public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		// The tile is looked up only for id 0, because for id 1 x is a slot number and not a
		// coordinate.
		TileEntity tile = id == 0 ? world.func_175625_s(new BlockPos(x, y, z)) : null;
		// A block at x, y, z without a TileNode gives null, so no screen opens; -1 fills the slot
		// argument when a node is given.
		return id == 1 ? new NetworkContainer(player, null, x) : tile instanceof TileNode ? new NetworkContainer(player, (TileNode) tile, -1) : null;
	}

	@Override public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		return null;
	}
}
