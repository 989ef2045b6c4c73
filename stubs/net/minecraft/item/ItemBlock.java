// Host stand-in.
package net.minecraft.item;
import net.minecraft.block.Block;
public class ItemBlock extends Item {
	Block block;
	public ItemBlock(Block block) { this.block = block; BLOCKS.put(block, this); }
	public String func_77667_c(ItemStack stack) { return block.func_149739_a(); }
}
