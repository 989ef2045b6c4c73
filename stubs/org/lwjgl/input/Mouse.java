// Host stand-in.
package org.lwjgl.input;
public class Mouse {
	public static int wheel;
	public static int getEventDWheel() { return wheel; }
}
