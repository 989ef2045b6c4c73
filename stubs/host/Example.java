// Host stand-in.
package host;
import java.io.File;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.init.*;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import weldevex.storagenetwork.legacy.StorageNetwork;
public final class Example {
	public static void main(String[] args) throws Exception {
		Loader.start(StorageNetwork.class, new File("target/run/config"));
		int[] kinds = { 0, 3, 4 };
		for (int x = 0; x < 3; x++) Loader.place(x, 0, 0, StorageNetwork.blocks[kinds[x]]);
		Loader.place(3, 0, 0, Blocks.field_150486_ae);
		Loader.place(0, 1, 0, StorageNetwork.blocks[1]);
		net.minecraft.inventory.IInventory chest = (net.minecraft.inventory.IInventory) Loader.server.func_175625_s(new BlockPos(3, 0, 0));
		chest.func_70299_a(0, new ItemStack(Items.field_151042_j, 20, 0));
		chest.func_70299_a(1, new ItemStack(Items.field_151045_i, 3, 0));
		chest.func_70299_a(2, new ItemStack(Items.field_151137_ax, 64, 0));
		chest.func_70299_a(3, new ItemStack(Items.field_151042_j, 7, 0));
		Loader.tick(1);
		StorageNetwork.blocks[1].func_180639_a(Loader.server, new BlockPos(0, 1, 0), null, Loader.player, EnumFacing.UP, 0, 0, 0);
		Loader.tick(2);
		Minecraft.func_71410_x().field_71462_r.func_73863_a(0, 0, 0);
		Gui.drawn.forEach(System.out::println);
	}
}
