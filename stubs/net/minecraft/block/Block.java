// Host stand-in.
package net.minecraft.block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.world.World;
public class Block {
	public static RegistryNamespaced<ResourceLocation, Block> field_149771_c = new RegistryNamespaced<>();
	IBlockState state = () -> this;
	String name;
	public Block(net.minecraft.block.material.Material material) {}
	public Block func_149663_c(String name) { this.name = name; return this; }
	public String func_149739_a() { return "tile." + name; }
	public Block func_149647_a(net.minecraft.creativetab.CreativeTabs tab) { return this; }
	public IBlockState func_176223_P() { return state; }
	public net.minecraft.tileentity.TileEntity createTileEntity(World world, IBlockState state) { return null; }
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side, float x, float y, float z) { return false; }
	public void func_176213_c(World world, BlockPos pos, IBlockState state) {}
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {}
	/**
	 * Always drops exactly one of this block at the block's centre and ignores fortune, while
	 * Minecraft asks the block for its drops and scatters them with random offsets.
	 */
	public void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
		world.func_72838_d(new EntityItem(world, pos.func_177958_n() + .5, pos.func_177956_o() + .5, pos.func_177952_p() + .5, new ItemStack(this, 1, 0)));
	}
	public static Block register(String name, Block block) {
		field_149771_c.func_82595_a(new ResourceLocation(name), block);
		Item.register(name, new ItemBlock(block));
		return block;
	}
}
