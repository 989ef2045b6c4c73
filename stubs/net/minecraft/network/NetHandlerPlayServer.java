// Host stand-in.
package net.minecraft.network;
public class NetHandlerPlayServer {
	public net.minecraft.entity.player.EntityPlayerMP field_147369_b;
	public NetHandlerPlayServer(net.minecraft.entity.player.EntityPlayerMP player) { field_147369_b = player; }
}
