// Host stand-in.
package net.minecraft.nbt;
import java.util.*;
public class NBTTagCompound extends NBTBase {
	private final Map<String, Object> map = new HashMap<>();
	public void func_74768_a(String key, int value) { map.put(key, value); }
	public void func_74757_a(String key, boolean value) { map.put(key, (byte) (value ? 1 : 0)); }
	public void func_74778_a(String key, String value) { map.put(key, value); }
	public void func_74782_a(String key, NBTBase value) { map.put(key, value); }
	public int func_74762_e(String key) { return map.get(key) instanceof Number ? ((Number) map.get(key)).intValue() : 0; }
	public boolean func_74767_n(String key) { return func_74762_e(key) != 0; }
	public String func_74779_i(String key) { return map.get(key) instanceof String ? (String) map.get(key) : ""; }
	public NBTTagCompound func_74775_l(String key) { return map.get(key) instanceof NBTTagCompound ? (NBTTagCompound) map.get(key) : new NBTTagCompound(); }
	public NBTTagList func_150295_c(String key, int type) { return map.get(key) instanceof NBTTagList ? (NBTTagList) map.get(key) : new NBTTagList(); }
	public boolean func_74764_b(String key) { return map.containsKey(key); }
	public NBTBase func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		map.forEach((k, v) -> copy.map.put(k, v instanceof NBTBase ? ((NBTBase) v).func_74737_b() : v));
		return copy;
	}
	public boolean equals(Object o) { return o instanceof NBTTagCompound && map.equals(((NBTTagCompound) o).map); }
	public int hashCode() { return map.hashCode(); }
}
