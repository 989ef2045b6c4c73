// Host stand-in.
package net.minecraft.nbt;
public class NBTTagCompound extends java.util.HashMap<String, Object> implements NBTBase {
	public void func_74768_a(String key, int value) { put(key, value); }
	public void func_74757_a(String key, boolean value) { put(key, (byte) (value ? 1 : 0)); }
	public void func_74778_a(String key, String value) { put(key, value); }
	public void func_74782_a(String key, NBTBase value) { put(key, value); }
	public int func_74762_e(String key) { return get(key) instanceof Number ? ((Number) get(key)).intValue() : 0; }
	public boolean func_74767_n(String key) { return func_74762_e(key) != 0; }
	public String func_74779_i(String key) { return get(key) instanceof String ? (String) get(key) : ""; }
	public NBTTagCompound func_74775_l(String key) { return get(key) instanceof NBTTagCompound ? (NBTTagCompound) get(key) : new NBTTagCompound(); }
	/**
	 * The type is ignored; Minecraft returns an empty list when the stored list holds other tags.
	 */
	public NBTTagList func_150295_c(String key, int type) { return get(key) instanceof NBTTagList ? (NBTTagList) get(key) : new NBTTagList(); }
	public boolean func_74764_b(String key) { return containsKey(key); }
	public NBTBase func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		forEach((k, v) -> copy.put(k, v instanceof NBTBase ? ((NBTBase) v).func_74737_b() : v));
		return copy;
	}
}
