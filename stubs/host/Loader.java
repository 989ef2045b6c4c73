// Host stand-in.
package host;
import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.player.*;
import net.minecraft.init.*;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.*;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import weldevex.storagenetwork.legacy.StorageNetwork;
/** Forge's part at start-up, and single player: a server and a client world with a player in each. */
public class Loader {
	public static String modid;
	public static World server, client;
	public static EntityPlayerMP player;
	/** Loads the mod with its config in configDir; the scanned classes stand for its jar. */
	public static void start(Class<?> mod, File configDir, String... scanned) throws Exception {
		player = new EntityPlayerMP(server = new World(false));
		Minecraft.func_71410_x().field_71439_g = new EntityPlayer(Minecraft.func_71410_x().field_71441_e = client = new World(true));
		modid = mod.getAnnotation(Mod.class).modid();
		Object instance = mod.newInstance();
		for (Field field : mod.getFields()) {
			if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, instance);
			// The clientSide class is always injected here, whereas Forge injects the serverSide
			// class on a dedicated server.
			if (field.isAnnotationPresent(SidedProxy.class)) field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
		}
		ASMDataTable asm = new ASMDataTable();
		// Forge fills this table by scanning the mod's jar; here only the class-level annotations
		// of the named classes are recorded.
		for (String name : scanned) for (Annotation a : Class.forName(name).getAnnotations()) asm.addASMData(a.annotationType().getName(), name);
		for (Object event : new Object[] { new FMLPreInitializationEvent(new File(configDir, modid + ".cfg"), asm), new FMLInitializationEvent(), new FMLPostInitializationEvent() }) {
			for (Method m : mod.getMethods()) if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) try {
				m.invoke(instance, event);
			} catch (InvocationTargetException e) {
				throw (Exception) e.getCause();
			}
		}
	}
	/** Game ticks: the server's, then the client's. */
	public static void tick(int ticks) throws ReflectiveOperationException {
		for (int i = 0; i < ticks; i++) {
			FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent());
			server.func_72835_b();
			player.func_70071_h_();
			FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent());
			client.func_72835_b();
		}
	}
	public static void place(int x, int y, int z, net.minecraft.block.Block block) {
		server.func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
		client.func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
	}
	/** The example: a network beside a chest; its crafting terminal opened and printed. */
	public static void main(String[] args) throws Exception {
		start(StorageNetwork.class, new File("target/run/config"));
		for (int x = 0; x < 3; x++) place(x, 0, 0, StorageNetwork.blocks[x == 0 ? 0 : x + 2]);
		place(3, 0, 0, Blocks.field_150486_ae);
		place(0, 1, 0, StorageNetwork.blocks[1]);
		Item[] items = { Items.field_151042_j, Items.field_151045_i, Items.field_151137_ax, Items.field_151042_j };
		for (int i = 0; i < 4; i++) ((IInventory) server.func_175625_s(new BlockPos(3, 0, 0))).func_70299_a(i, new ItemStack(items[i], 10 + 9 * i, 0));
		tick(1);
		StorageNetwork.blocks[1].func_180639_a(server, new BlockPos(0, 1, 0), null, player, null, 0, 0, 0);
		tick(2);
		Minecraft.func_71410_x().field_71462_r.func_73863_a(0, 0, 0);
		Gui.drawn.forEach(System.out::println);
	}
}
