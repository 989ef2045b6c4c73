// Host stand-in.
package net.minecraft.creativetab;
public abstract class CreativeTabs {
	String label;
	/**
	 * Tabs are not added to any list here.
	 */
	public CreativeTabs(String label) { this.label = label; }
	public abstract net.minecraft.item.Item func_78016_d();
	public String func_78024_c() { return label; }
}
