// Host stand-in.
package net.minecraft.client.gui;
public class FontRenderer {
	/**
	 * Records the text instead of drawing it and counts 6 pixels for every character.
	 */
	public int func_78276_b(String text, int x, int y, int color) { Gui.drawn.add(text + " @" + x + "," + y); return x + 6 * text.length(); }
}
