// Host stand-in.
package net.minecraft.client.gui.inventory;
import net.minecraft.inventory.Container;
public abstract class GuiContainer extends net.minecraft.client.gui.GuiScreen {
	public Container field_147002_h;
	protected int field_146999_f = 176, field_147000_g = 166, field_147003_i, field_147009_r;
	public GuiContainer(Container container) { field_147002_h = container; }
	public void func_73866_w_() {
		field_146297_k.field_71439_g.field_71070_bA = field_147002_h;
		field_147003_i = (field_146294_l - field_146999_f) / 2;
		field_147009_r = (field_146295_m - field_147000_g) / 2;
	}
	protected abstract void func_146976_a(float partial, int mouseX, int mouseY);
	/**
	 * Only the background and buttons are drawn; Minecraft also draws slots, their items and the
	 * foreground layer.
	 */
	public void func_73863_a(int x, int y, float partial) { func_146976_a(partial, x, y); super.func_73863_a(x, y, partial); }
	public void func_146281_b() { field_147002_h.func_75134_a(field_146297_k.field_71439_g); }
}
