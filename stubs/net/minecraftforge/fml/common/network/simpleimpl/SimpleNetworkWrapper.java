// Host stand-in.
package net.minecraftforge.fml.common.network.simpleimpl;
import io.netty.buffer.*;
import java.util.*;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;
public class SimpleNetworkWrapper {
	Map<Class<?>, Class<?>> handlers = new HashMap<>();
	/**
	 * Id and side ignored; routing goes by message class.
	 */
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int id, Side side) {
		handlers.put(type, handler);
	}
	public void sendToServer(IMessage message) { deliver(message, Side.SERVER, host.Loader.player); }
	public void sendTo(IMessage message, EntityPlayerMP player) { deliver(message, Side.CLIENT, player); }
	@SuppressWarnings("unchecked")
	void deliver(IMessage message, Side side, EntityPlayerMP player) {
		// Handled at once on this thread; replies dropped.
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		try {
			IMessage copy = message.getClass().newInstance();
			copy.fromBytes(buf);
			((IMessageHandler) handlers.get(message.getClass()).newInstance()).onMessage(copy, new MessageContext(new net.minecraft.network.NetHandlerPlayServer(player), side));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
