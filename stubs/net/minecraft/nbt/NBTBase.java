// Host stand-in.
package net.minecraft.nbt;
/** Serializable, so the channel stand-in can pass tags through bytes. */
public interface NBTBase extends java.io.Serializable {
	NBTBase func_74737_b();
}
