// Host stand-in.
package net.minecraft.client.gui;
import java.io.IOException;
import java.util.*;
import net.minecraft.item.ItemStack;
import org.lwjgl.input.Keyboard;
public class GuiScreen extends Gui {
	public net.minecraft.client.Minecraft field_146297_k;
	public int field_146294_l, field_146295_m;
	protected List<GuiButton> field_146292_n = new ArrayList<>();
	protected FontRenderer field_146289_q = new FontRenderer();
	protected net.minecraft.client.renderer.entity.RenderItem field_146296_j = new net.minecraft.client.renderer.entity.RenderItem();
	public void func_146280_a(net.minecraft.client.Minecraft mc, int width, int height) { field_146297_k = mc; field_146294_l = width; field_146295_m = height; func_73866_w_(); }
	public void func_73866_w_() {}
	public void func_73863_a(int x, int y, float partial) { for (GuiButton button : field_146292_n) button.func_146112_a(field_146297_k, x, y); }
	protected void func_146284_a(GuiButton button) throws IOException {}
	protected void func_73864_a(int x, int y, int button) throws IOException {
		for (GuiButton b : new ArrayList<>(field_146292_n)) if (button == 0 && b.func_146116_c(field_146297_k, x, y)) func_146284_a(b);
	}
	protected void func_73869_a(char typed, int key) throws IOException {}
	/**
	 * Reads no mouse input here; Minecraft turns each pending mouse event into calls such as
	 * func_73864_a.
	 */
	public void func_146274_d() throws IOException {}
	public void func_146281_b() {}
	/**
	 * Every line goes at the same point here; Minecraft offsets each line.
	 */
	protected void func_146285_a(ItemStack stack, int x, int y) { for (String line : stack.func_82840_a(field_146297_k.field_71439_g, false)) field_146289_q.func_78276_b(line, x, y, -1); }
	public static boolean func_146272_n() { return Keyboard.isKeyDown(42) || Keyboard.isKeyDown(54); }
	public static boolean func_146271_m() { return Keyboard.isKeyDown(29) || Keyboard.isKeyDown(157); }
}
