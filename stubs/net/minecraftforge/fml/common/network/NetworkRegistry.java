// Host stand-in.
package net.minecraftforge.fml.common.network;
public enum NetworkRegistry {
	INSTANCE;
	public IGuiHandler handler;
	/**
	 * Forge keeps one handler per mod.
	 */
	public void registerGuiHandler(Object mod, IGuiHandler handler) { this.handler = handler; }
	public net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper newSimpleChannel(String name) { return new net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper(); }
}
