// Host stand-in.
package net.minecraftforge.fml.common.registry;
import host.Loader;
import net.minecraft.block.Block;
import net.minecraft.item.*;
public class GameRegistry {
	public static Block registerBlock(Block block, String name) { return Block.register(Loader.modid + ":" + name, block); }
	public static void registerItem(Item item, String name) { Item.register(Loader.modid + ":" + name, item); }
	/**
	 * Ignored here; Forge maps the class to id.
	 */
	public static void registerTileEntity(Class<? extends net.minecraft.tileentity.TileEntity> type, String id) {}
}
