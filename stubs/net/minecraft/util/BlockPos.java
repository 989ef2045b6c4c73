// Host stand-in.
package net.minecraft.util;
public class BlockPos {
	int x, y, z;
	public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
	public int func_177958_n() { return x; }
	public int func_177956_o() { return y; }
	public int func_177952_p() { return z; }
	public BlockPos func_177972_a(EnumFacing f) { return new BlockPos(x + f.func_82601_c(), y + f.func_96559_d(), z + f.func_82599_e()); }
	public boolean equals(Object o) { BlockPos p = o instanceof BlockPos ? (BlockPos) o : null; return p != null && p.x == x && p.y == y && p.z == z; }
	/**
	 * Mixes coordinates in another order than the game's hash.
	 */
	public int hashCode() { return (x * 31 + y) * 31 + z; }
}
