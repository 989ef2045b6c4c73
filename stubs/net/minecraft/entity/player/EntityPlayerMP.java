// Host stand-in.
package net.minecraft.entity.player;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
/** What the server would send goes straight to the single-player client. */
public class EntityPlayerMP extends EntityPlayer {
	public EntityPlayerMP(net.minecraft.world.World world) { super(world); }
	/**
	 * Only checks the open container; Minecraft's update also runs the player's full tick.
	 */
	public void func_70071_h_() {
		if (field_71070_bA != null) field_71070_bA.func_75142_b();
		if (field_71070_bA != null && !field_71070_bA.func_75145_c(this)) func_71053_j();
	}
	public void func_71053_j() { super.func_71053_j(); Minecraft.func_71410_x().func_147108_a(null); }
	public void func_71113_k() {
		ItemStack cursor = field_71071_by.func_70445_o();
		Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70437_b(cursor == null ? null : cursor.func_77946_l());
	}
}
