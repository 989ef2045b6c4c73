// Host stand-in.
package net.minecraft.nbt;
public abstract class NBTBase implements java.io.Serializable {
	public abstract NBTBase func_74737_b();
}
