// Host stand-in.
package net.minecraft.block.state;
/**
 * A state gives only its block here; Minecraft's states also carry property values.
 */
public interface IBlockState {
	net.minecraft.block.Block func_177230_c();
}
