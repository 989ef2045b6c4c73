// Host stand-in.
package net.minecraft.init;
import net.minecraft.block.*;
public class Blocks {
	/**
	 * Air is an ordinary block here.
	 */
	public static Block field_150350_a = Block.register("air", new Block(null));
	public static Block field_150486_ae = Block.register("chest", new BlockContainer(null) {
		public net.minecraft.tileentity.TileEntity func_149915_a(net.minecraft.world.World world, int meta) { return new net.minecraft.tileentity.TileEntityChest(); }
	}.func_149663_c("chest"));
}
