// Host stand-in.
package net.minecraft.block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
public abstract class BlockContainer extends Block {
	protected BlockContainer(Material material) { super(material); }
	public abstract TileEntity func_149915_a(World world, int meta);
	/**
	 * Meta is always 0 here, whereas Forge passes the metadata of the given state.
	 */
	public TileEntity createTileEntity(World world, IBlockState state) { return func_149915_a(world, 0); }
	public void func_180663_b(World world, BlockPos pos, IBlockState state) { world.func_175713_t(pos); }
}
