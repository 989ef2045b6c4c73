// Host stand-in.
package org.lwjgl.input;
public class Keyboard {
	public static final int KEY_BACK = 14;
	public static java.util.Set<Integer> down = new java.util.HashSet<>();
	public static boolean repeat;
	public static void enableRepeatEvents(boolean enable) { repeat = enable; }
	/**
	 * True only for keys in down.
	 */
	public static boolean isKeyDown(int key) { return down.contains(key); }
}
