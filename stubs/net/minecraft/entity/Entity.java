// Host stand-in.
package net.minecraft.entity;
public class Entity {
	public net.minecraft.world.World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public Entity(net.minecraft.world.World world) { field_70170_p = world; }
	public double func_70092_e(double x, double y, double z) { return (x -= field_70165_t) * x + (y -= field_70163_u) * y + (z -= field_70161_v) * z; }
}
