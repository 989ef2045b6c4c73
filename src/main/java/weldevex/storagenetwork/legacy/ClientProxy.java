/*
 * Builds each client screen from the server-side container for the same arguments, wrapped in a
 * NetworkGui, or gives null when there is none.
 */
package weldevex.storagenetwork.legacy;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ClientProxy extends CommonProxy {
	@Override public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		Object container = getServerGuiElement(id, player, world, x, y, z);
		return container == null ? null : new NetworkGui((NetworkContainer) container);
	}
}
