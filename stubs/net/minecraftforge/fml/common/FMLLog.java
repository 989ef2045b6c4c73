// Host stand-in.
package net.minecraftforge.fml.common;
public class FMLLog {
	public static void info(String format, Object... data) { System.out.println("[FML] " + String.format(format, data)); }
}
