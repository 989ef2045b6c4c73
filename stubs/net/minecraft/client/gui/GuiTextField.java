// Host stand-in.
package net.minecraft.client.gui;
public class GuiTextField extends Gui {
	FontRenderer font;
	int x, y, width, height;
	String text = "";
	int max;
	boolean focused;
	public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) { this.font = font; this.x = x; this.y = y; this.width = width; this.height = height; }
	public void func_146203_f(int max) { this.max = max; }
	public String func_146179_b() { return text; }
	/**
	 * Max starts at 0 here, so text is emptied until func_146203_f is called; Minecraft defaults
	 * to 32.
	 */
	public void func_146180_a(String text) { this.text = text.substring(0, Math.min(max, text.length())); }
	public boolean func_146206_l() { return focused; }
	public void func_146192_a(int mx, int my, int button) { focused = mx >= x && mx < x + width && my >= y && my < y + height; }
	public boolean func_146201_a(char typed, int key) {
		if (focused) func_146180_a(key == 14 ? text.replaceAll(".$", "") : typed < 32 ? text : text + typed);
		return focused;
	}
	public void func_146194_f() { font.func_78276_b(text, x + 4, y + 2, -1); }
}
