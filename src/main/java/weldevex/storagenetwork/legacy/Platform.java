/*
 * Gathers small host lookups behind static helpers: the block at a Position, an NBT compound list
 * and its elements, and the domain of an item's registry name.
 */
package weldevex.storagenetwork.legacy;

import weldevex.storagenetwork.legacy.core.Position;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.nbt.*;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

final class Platform {
	static Block block(World world, Position pos) { return world.func_180495_p(new BlockPos(pos.x, pos.y, pos.z)).func_177230_c(); }

	/** 10: compounds. */
	static NBTTagList list(NBTTagCompound tag, String key) { return tag.func_150295_c(key, 10); }

	static NBTTagCompound compound(NBTTagList list, int index) { return list.func_150305_b(index); }

	static String modName(Item item) { return Item.field_150901_e.func_177774_c(item).func_110624_b(); }
}
