// Host stand-in.
package net.minecraft.world;
import java.util.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.*;
public class World {
	public boolean field_72995_K;
	public List<Entity> field_72996_f = new ArrayList<>();
	Map<BlockPos, IBlockState> states = new HashMap<>();
	Map<BlockPos, TileEntity> tiles = new LinkedHashMap<>();
	long time;
	public World(boolean remote) { field_72995_K = remote; }
	public IBlockState func_180495_p(BlockPos pos) { return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }
	/**
	 * Always returns true and notifies no neighbours; Minecraft returns false for positions
	 * outside the world.
	 */
	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		IBlockState old = states.put(pos, state);
		if (old != null && old.func_177230_c() == state.func_177230_c()) return true;
		if (field_72995_K) func_175713_t(pos);
		else if (old != null) old.func_177230_c().func_180663_b(this, pos, old);
		if (!field_72995_K) state.func_177230_c().func_176213_c(this, pos, state);
		func_175625_s(pos);
		return true;
	}
	public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }
	public TileEntity func_175625_s(BlockPos pos) {
		TileEntity tile = tiles.get(pos);
		if (tile == null && (tile = func_180495_p(pos).func_177230_c().createTileEntity(this, null)) != null) func_175690_a(pos, tile);
		return tile;
	}
	public void func_175690_a(BlockPos pos, TileEntity tile) {
		tile.func_145834_a(this);
		tile.func_174878_a(pos);
		tiles.put(pos, tile);
	}
	public void func_175713_t(BlockPos pos) { if (tiles.containsKey(pos)) tiles.remove(pos).func_145843_s(); }
	/**
	 * Always adds; Forge can refuse through its join event or an unloaded chunk.
	 */
	public boolean func_72838_d(Entity entity) { return field_72996_f.add(entity); }
	public long func_82737_E() { return time; }
	public void func_72835_b() {
		time++;
		for (TileEntity tile : new ArrayList<>(tiles.values())) if (tile instanceof ITickable && !tile.func_145837_r()) ((ITickable) tile).func_73660_a();
	}
}
