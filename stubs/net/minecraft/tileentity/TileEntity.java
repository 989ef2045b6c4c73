// Host stand-in.
package net.minecraft.tileentity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
public class TileEntity {
	protected World field_145850_b;
	protected BlockPos field_174879_c;
	boolean invalid;
	public void func_145834_a(World world) { field_145850_b = world; }
	public void func_174878_a(BlockPos pos) { field_174879_c = pos; }
	public net.minecraft.block.Block func_145838_q() { return field_145850_b.func_180495_p(field_174879_c).func_177230_c(); }
	public void func_145839_a(NBTTagCompound tag) {}
	/**
	 * Stores nothing, while Minecraft writes the id and x, y, z keys.
	 */
	public void func_145841_b(NBTTagCompound tag) {}
	public void func_70296_d() {}
	public boolean func_145837_r() { return invalid; }
	public void func_145843_s() { invalid = true; }
	public void onChunkUnload() {}
}
