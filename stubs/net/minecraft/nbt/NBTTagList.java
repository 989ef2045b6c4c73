// Host stand-in.
package net.minecraft.nbt;
public class NBTTagList extends java.util.ArrayList<NBTBase> implements NBTBase {
	public void func_74742_a(NBTBase tag) { add(tag); }
	public int func_74745_c() { return size(); }
	/**
	 * Non-compound entries throw; Minecraft returns empty compounds.
	 */
	public NBTTagCompound func_150305_b(int i) { return i < size() ? (NBTTagCompound) get(i) : new NBTTagCompound(); }
	public NBTBase func_74737_b() { NBTTagList copy = new NBTTagList(); for (NBTBase tag : this) copy.add(tag.func_74737_b()); return copy; }
}
