/*
 * An immutable block coordinate free of host types.
 */
package weldevex.storagenetwork.legacy.core;

public final class Position {
	public final int x, y, z;

	public Position(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
