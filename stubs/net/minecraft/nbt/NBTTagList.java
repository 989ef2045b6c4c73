// Host stand-in.
package net.minecraft.nbt;
import java.util.*;
public class NBTTagList extends NBTBase {
	private final List<NBTBase> list = new ArrayList<>();
	public void func_74742_a(NBTBase tag) { list.add(tag); }
	public int func_74745_c() { return list.size(); }
	public NBTTagCompound func_150305_b(int i) { return i >= 0 && i < list.size() ? (NBTTagCompound) list.get(i) : new NBTTagCompound(); }
	public NBTBase func_74737_b() { NBTTagList copy = new NBTTagList(); for (NBTBase tag : list) copy.list.add(tag.func_74737_b()); return copy; }
	public boolean equals(Object o) { return o instanceof NBTTagList && list.equals(((NBTTagList) o).list); }
	public int hashCode() { return list.hashCode(); }
}
