// Host stand-in.
package net.minecraft.client.renderer.entity;
import net.minecraft.client.gui.*;
import net.minecraft.item.ItemStack;
public class RenderItem {
	/**
	 * Logs the stack's name instead of rendering it.
	 */
	public void func_180450_b(ItemStack stack, int x, int y) { Gui.drawn.add("[" + stack.func_82833_r() + "] @" + x + "," + y); }
	public void func_180453_a(FontRenderer font, ItemStack stack, int x, int y, String text) { font.func_78276_b(text, x + 11, y + 9, -1); }
}
