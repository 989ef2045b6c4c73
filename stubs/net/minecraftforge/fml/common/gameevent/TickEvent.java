// Host stand-in.
package net.minecraftforge.fml.common.gameevent;
/**
 * Lacks Forge's phase field.
 */
public class TickEvent extends net.minecraftforge.fml.common.eventhandler.Event {
	public static class ServerTickEvent extends TickEvent {}
	public static class ClientTickEvent extends TickEvent {}
}
