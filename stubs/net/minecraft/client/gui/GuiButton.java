// Host stand-in.
package net.minecraft.client.gui;
public class GuiButton extends Gui {
	public int field_146127_k, field_146128_h, field_146129_i, field_146120_f, field_146121_g;
	public String field_146126_j;
	public GuiButton(int id, int x, int y, int width, int height, String text) {
		field_146127_k = id; field_146128_h = x; field_146129_i = y; field_146120_f = width; field_146121_g = height; field_146126_j = text;
	}
	public void func_146112_a(net.minecraft.client.Minecraft mc, int mouseX, int mouseY) { drawn.add("(" + field_146126_j + ") @" + field_146128_h + "," + field_146129_i); }
	/**
	 * There is no enabled or visible check here, unlike Minecraft's buttons.
	 */
	public boolean func_146116_c(net.minecraft.client.Minecraft mc, int x, int y) { return (x -= field_146128_h) >= 0 && (y -= field_146129_i) >= 0 && x < field_146120_f && y < field_146121_g; }
}
