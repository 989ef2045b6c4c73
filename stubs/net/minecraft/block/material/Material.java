// Host stand-in.
package net.minecraft.block.material;
/**
 * Materials here have no properties, unlike Minecraft's, which carry solidity, map colour and
 * more.
 */
public class Material {
	public static Material field_151573_f = new Material();
}
