package weldevex.storagenetwork.legacy;

import net.minecraft.item.*;

public class NetworkItem extends Item {
	private final int subtypes;

	public NetworkItem(String name, int subtypes) {
		this.subtypes = subtypes;
		func_77655_b(StorageNetwork.MODID + "." + name);
		func_77637_a(StorageNetwork.TAB);
		func_77627_a(subtypes > 1);
	}

	@Override public String func_77667_c(ItemStack stack) { return super.func_77667_c(stack) + (subtypes > 1 ? "_" + stack.func_77952_i() : ""); }
}
