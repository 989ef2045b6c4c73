// Host stand-in.
package net.minecraft.entity.player;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.*;
public class EntityPlayer extends net.minecraft.entity.Entity {
	static int windows;
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	public Container field_71070_bA;
	public EntityPlayer(World world) { super(world); }
	public EntityItem func_71019_a(ItemStack stack, boolean random) {
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}
	public void func_71053_j() {
		if (field_71070_bA != null) field_71070_bA.func_75134_a(this);
		field_71070_bA = null;
	}
	/**
	 * The mod argument is ignored and one registered handler serves all mods, while Forge looks up
	 * the handler of the given mod.
	 */
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.handler;
		Minecraft mc = Minecraft.func_71410_x();
		func_71053_j();
		field_71070_bA = (Container) handler.getServerGuiElement(id, this, world, x, y, z);
		if (field_71070_bA == null) return;
		GuiContainer screen = (GuiContainer) handler.getClientGuiElement(id, mc.field_71439_g, mc.field_71441_e, x, y, z);
		screen.field_147002_h.field_75152_c = field_71070_bA.field_75152_c = ++windows;
		mc.func_147108_a(screen);
	}
}
