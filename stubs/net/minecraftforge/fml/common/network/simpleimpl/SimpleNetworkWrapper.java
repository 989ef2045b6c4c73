// Host stand-in.
package net.minecraftforge.fml.common.network.simpleimpl;
import io.netty.buffer.*;
import java.util.*;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;
public class SimpleNetworkWrapper {
	private final Map<Class<?>, IMessageHandler> handlers = new HashMap<>();
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int id, Side side) {
		handlers.put(type, make(handler));
	}
	public void sendToServer(IMessage message) { deliver(message, Side.SERVER, host.Loader.player); }
	public void sendTo(IMessage message, EntityPlayerMP player) { deliver(message, Side.CLIENT, player); }
	@SuppressWarnings("unchecked")
	private void deliver(IMessage message, Side side, EntityPlayerMP player) {
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		IMessage copy = make(message.getClass());
		copy.fromBytes(buf);
		handlers.get(message.getClass()).onMessage(copy, new MessageContext(new net.minecraft.network.NetHandlerPlayServer(player), side));
	}
	private static <T> T make(Class<T> type) {
		try { return type.getConstructor().newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
	}
}
