package weldevex.storagenetwork.legacy;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;

public class RemoteItem extends NetworkItem {
	public RemoteItem(String name, int subtypes) {
		super(name, subtypes);
		func_77625_d(1);
	}

	/** The master in the tag, if in the player's dimension and within remoteRange. */
	public static TileMaster validMaster(EntityPlayer player, ItemStack stack) {
		NBTTagCompound tag = stack != null && stack.func_77973_b() instanceof RemoteItem ? stack.func_77978_p() : null;
		BlockPos pos = tag == null ? null : new BlockPos(tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"));
		TileEntity tile = pos == null || !tag.func_74764_b("dim") || tag.func_74762_e("dim") != player.field_71093_bK || player.func_70092_e(pos.func_177958_n() + .5,
				pos.func_177956_o() + .5, pos.func_177952_p() + .5) > StorageNetwork.remoteRange * StorageNetwork.remoteRange ? null : player.field_70170_p.func_175625_s(pos);
		return tile instanceof TileMaster ? (TileMaster) tile : null;
	}
}
