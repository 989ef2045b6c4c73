// Host stand-in.
package net.minecraft.client;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
public class Minecraft {
	static Minecraft INSTANCE = new Minecraft();
	public net.minecraft.world.World field_71441_e;
	public net.minecraft.entity.player.EntityPlayer field_71439_g;
	public GuiScreen field_71462_r;
	public static Minecraft func_71410_x() { return INSTANCE; }
	public TextureManager func_110434_K() { return new TextureManager(); }
	public void func_147108_a(GuiScreen screen) {
		if (field_71462_r != null) field_71462_r.func_146281_b();
		field_71462_r = screen;
		// Screens are always sized 176 by 256 here, not to the window's scaled size.
		if (screen != null) screen.func_146280_a(this, 176, 256);
	}
}
