// Host stand-in.
package host;
import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.*;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.*;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.gameevent.TickEvent;
/** Forge's part at start-up, and single player: a server and a client world with a player in each. */
public final class Loader {
	public static String modid;
	public static World server, client;
	public static EntityPlayerMP player;
	public static void start(Class<?> mod, File configDir, String... scanned) throws Exception {
		player = new EntityPlayerMP(server = new World(false));
		Minecraft.func_71410_x().field_71439_g = new EntityPlayer(Minecraft.func_71410_x().field_71441_e = client = new World(true));
		modid = mod.getAnnotation(Mod.class).modid();
		Object instance = mod.getConstructor().newInstance();
		for (Field field : mod.getFields()) {
			if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, instance);
			if (field.isAnnotationPresent(SidedProxy.class)) field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
		}
		ASMDataTable asm = new ASMDataTable();
		for (String name : scanned) for (Annotation a : Class.forName(name).getAnnotations()) asm.addASMData(a.annotationType().getName(), name);
		for (Object event : new Object[] { new FMLPreInitializationEvent(new File(configDir, modid + ".cfg"), asm), new FMLInitializationEvent(), new FMLPostInitializationEvent() }) {
			for (Method m : mod.getMethods()) if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) try {
				m.invoke(instance, event);
			} catch (InvocationTargetException e) {
				throw (Exception) e.getCause();
			}
		}
	}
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
}
