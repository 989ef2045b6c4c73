// Host stand-in.
package net.minecraft.item;
import java.util.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
public class ItemStack {
	public int field_77994_a;
	Item item;
	int damage;
	NBTTagCompound tag;
	public ItemStack(net.minecraft.block.Block block, int count, int damage) { this(Item.func_150898_a(block), count, damage); }
	public ItemStack(Item item) { this(item, 1, 0); }
	public ItemStack(Item item, int count, int damage) { this.item = item; field_77994_a = count; this.damage = damage; }
	public Item func_77973_b() { return item; }
	public int func_77952_i() { return damage; }
	public int func_77976_d() { return item.func_77639_j(); }
	public boolean func_77942_o() { return tag != null; }
	public NBTTagCompound func_77978_p() { return tag; }
	public ItemStack func_77946_l() { return func_77949_a(func_77955_b(new NBTTagCompound())); }
	public ItemStack func_77979_a(int count) { ItemStack split = func_77946_l(); split.field_77994_a = count; field_77994_a -= count; return split; }
	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		nbt.func_74778_a("id", Item.field_150901_e.func_177774_c(item).toString());
		// Count and Damage are stored as ints here; Minecraft writes a byte and a short.
		nbt.func_74768_a("Count", field_77994_a);
		nbt.func_74768_a("Damage", damage);
		if (tag != null) nbt.func_74782_a("tag", tag.func_74737_b());
		return nbt;
	}
	public static ItemStack func_77949_a(NBTTagCompound nbt) {
		Item item = Item.field_150901_e.func_82594_a(new ResourceLocation(nbt.func_74779_i("id")));
		ItemStack stack = item == null ? null : new ItemStack(item, nbt.func_74762_e("Count"), nbt.func_74762_e("Damage"));
		if (stack != null && nbt.func_74764_b("tag")) stack.tag = nbt.func_74775_l("tag");
		return stack;
	}
	public String func_82833_r() { return item.func_77653_i(this); }
	/**
	 * Only the name is listed; the advanced flag never adds lines.
	 */
	public List<String> func_82840_a(net.minecraft.entity.player.EntityPlayer player, boolean advanced) { return new ArrayList<>(Arrays.asList(func_82833_r())); }
	public static boolean func_179545_c(ItemStack a, ItemStack b) { return a == null ? b == null : b != null && a.item == b.item && a.damage == b.damage; }
	public static boolean func_77970_a(ItemStack a, ItemStack b) { return a == null ? b == null : b != null && Objects.equals(a.tag, b.tag); }
}
