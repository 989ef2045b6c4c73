/*
 * Carries the network screens' traffic over one channel. The client sends six-int Action messages
 * to the server, and the server sends NBT Update messages back. Incoming handlers only queue work;
 * Ticks drains SERVER on each server tick and CLIENT on each client tick, so act and
 * NetworkGui.receive run on the game threads in arrival order. act checks that the action belongs
 * to the player's open NetworkContainer and then dispatches by action code to the container or its
 * node.
 */
package weldevex.storagenetwork.legacy;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import io.netty.buffer.ByteBuf;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.*;
import net.minecraftforge.fml.common.network.simpleimpl.*;
import net.minecraftforge.fml.relauncher.Side;

public final class Protocol {
	private static final SimpleNetworkWrapper CHANNEL = NetworkRegistry.INSTANCE.newSimpleChannel(StorageNetwork.MODID);
	/** Handlers run on the network thread, so what they receive waits for the next tick. */
	private static final Queue<Runnable> SERVER = new ConcurrentLinkedQueue<>(), CLIENT = new ConcurrentLinkedQueue<>();

	static void init() {
		// Ids 0 and 1 must match on both sides; Action is handled only on the server and Update
		// only on the client.
		CHANNEL.registerMessage(Action.class, Action.class, 0, Side.SERVER);
		CHANNEL.registerMessage(Update.class, Update.class, 1, Side.CLIENT);
	}

	public static void send(int window, int revision, int action, int a, int b, int c) {
		Action message = new Action();
		// act reads the values in this order: window id, list revision, action code, then three
		// arguments.
		message.values = new int[] { window, revision, action, a, b, c };
		CHANNEL.sendToServer(message);
	}

	public static void sendTo(NBTTagCompound tag, EntityPlayerMP player) {
		Update message = new Update();
		message.tag = tag;
		CHANNEL.sendTo(message, player);
	}

	public static void syncCursor(EntityPlayerMP player) {
		player.func_71113_k();
	}

	/** An action of the player's open screen (see NetworkGui). */
	static void act(EntityPlayerMP player, int[] v) {
		NetworkContainer container = player.field_71070_bA instanceof NetworkContainer ? (NetworkContainer) player.field_71070_bA : null;
		// A message for another window id, or one that arrives when no NetworkContainer is open,
		// is dropped, so actions from a closed screen do nothing.
		if (container == null || container.field_75152_c != v[0]) return;
		int action = v[2], a = v[3], b = v[4];
		TileNode node = container.node;
		// Action 0 also passes v[1], the revision of the list the client saw.
		if (action == 0) container.request(a, b, v[5], v[1]);
		if (action == 1) container.insertCursor(b);
		if (action == 2) container.resendCatalog();
		if (action == 21) container.clearRecipe();
		// Actions 19 and 20 set sort and direction on any node screen. Other codes reach the node
		// only for a cable container, and apply leaves every setting unchanged for codes outside
		// 3..9.
		if (node != null && (action == 19 || action == 20 || container.cable)) {
			node.sort = action == 19 ? a : node.sort;
			node.downwards = action == 20 ? a != 0 : node.downwards;
			node.apply(action, a, b, player.field_71071_by.func_70445_o());
			// After every such action the node is marked changed and the container refreshed.
			node.func_70296_d();
			container.refresh();
		}
	}

	public static class Action implements IMessage, IMessageHandler<Action, IMessage> {
		/**
		 * Always six ints; fromBytes fills this array in place.
		 */
		private int[] values = new int[6];

		@Override public void fromBytes(ByteBuf buf) {
			for (int i = 0; i < 6; i++) values[i] = buf.readInt();
		}

		@Override public void toBytes(ByteBuf buf) {
			for (int value : values) buf.writeInt(value);
		}

		@Override public IMessage onMessage(Action message, MessageContext ctx) {
			// The player is looked up when the task runs on the next server tick, not on the
			// network thread.
			SERVER.add(() -> act(ctx.getServerHandler().field_147369_b, message.values));
			return null;
		}
	}

	public static class Update implements IMessage, IMessageHandler<Update, IMessage> {
		private NBTTagCompound tag;

		@Override public void fromBytes(ByteBuf buf) {
			tag = ByteBufUtils.readTag(buf);
		}

		@Override public void toBytes(ByteBuf buf) {
			ByteBufUtils.writeTag(buf, tag);
		}

		@Override public IMessage onMessage(Update message, MessageContext ctx) {
			CLIENT.add(() -> {
				// Only an open NetworkGui gets the tag, so if the screen has closed by the next
				// client tick the update is dropped.
				if (Minecraft.func_71410_x().field_71462_r instanceof NetworkGui) ((NetworkGui) Minecraft.func_71410_x().field_71462_r).receive(message.tag);
			});
			return null;
		}
	}

	public static class Ticks {
		@SubscribeEvent
		public void server(TickEvent.ServerTickEvent event) {
			run(SERVER);
		}

		@SubscribeEvent
		public void client(TickEvent.ClientTickEvent event) {
			run(CLIENT);
		}

		private static void run(Queue<Runnable> queue) {
			// Polling until the queue is empty also runs tasks added during the drain, within the
			// same tick.
			for (Runnable task = queue.poll(); task != null; task = queue.poll()) task.run();
		}
	}
}
