// Host stand-in.
package net.minecraft.util;
/**
 * Keeps case, while Minecraft lowercases domain and path.
 */
public class ResourceLocation {
	String name;
	public ResourceLocation(String domain, String path) { name = domain + ":" + path; }
	public ResourceLocation(String name) { this.name = name.contains(":") ? name : "minecraft:" + name; }
	public String func_110624_b() { return name.split(":")[0]; }
	public String func_110623_a() { return name.split(":")[1]; }
	public String toString() { return name; }
	public boolean equals(Object o) { return o instanceof ResourceLocation && o.toString().equals(name); }
	public int hashCode() { return name.hashCode(); }
}
