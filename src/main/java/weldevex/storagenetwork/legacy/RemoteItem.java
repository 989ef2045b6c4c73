package weldevex.storagenetwork.legacy;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class RemoteItem extends NetworkItem {
	public RemoteItem(String name, int subtypes) {
		super(name, subtypes);
		func_77625_d(1);
	}

	/** Binding a remote to a master is not written yet, so no remote has one. */
	public static TileMaster validMaster(EntityPlayer player, ItemStack stack) {
		return null;
	}
}
