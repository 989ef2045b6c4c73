// Host stand-in.
package net.minecraft.client.gui;
/** No renderer: what is drawn is kept as lines of text. */
public class Gui {
	public static java.util.List<String> drawn = new java.util.ArrayList<>();
	public static void func_73734_a(int left, int top, int right, int bottom, int color) {}
	public void func_73729_b(int x, int y, int u, int v, int width, int height) {}
}
