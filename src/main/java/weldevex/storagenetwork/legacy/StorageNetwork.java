/*
 * Forge mod entry point that sets up the network's blocks, items, config and extensions. In
 * preInit it reads clamped config values into static fields, then registers blocks (one per entry
 * of NAMES), items, tile entities, the network protocol and event handlers. After that it
 * instantiates every class found with the StorageNetworkPlugin annotation and hands it the API,
 * and finally runs the proxy. init registers the GUI handler and recipes, and postInit finishes
 * API registration. allowed, drop and removeExtraMaster are static helpers.
 */
package weldevex.storagenetwork.legacy;

import weldevex.storagenetwork.legacy.api.LegacyApi;
import weldevex.storagenetwork.legacy.api.LegacyPlugin;
import weldevex.storagenetwork.legacy.api.StorageNetworkPlugin;
import weldevex.storagenetwork.legacy.core.Position;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid = StorageNetwork.MODID, name = "Simple Storage Network", version = "2.0.1-legacy.4",
		acceptedMinecraftVersions = "[1.8.9]")
public class StorageNetwork {
	public static final String MODID = "storagenetwork";

	@Mod.Instance(MODID)
	public static StorageNetwork instance;

	@SidedProxy(clientSide = "weldevex.storagenetwork.legacy.ClientProxy",
			serverSide = "weldevex.storagenetwork.legacy.CommonProxy")
	public static CommonProxy proxy;

	/**
	 * A name's position is its block kind. blocks has the same length, and kinds 3 to 8 are built
	 * as cable blocks.
	 */
	public static final String[] NAMES = new String[] { "master", "request", "inventory",
			"kabel", "storage_kabel", "ex_kabel", "im_kabel", "process_kabel", "simple_kabel",
			"controller" };

	public static final NetworkBlock[] blocks = new NetworkBlock[NAMES.length];
	public static Item upgrade;
	public static Item remote;
	public static Item picker;
	public static Item collector;

	public static int refreshTicks = 200;
	public static int remoteRange = 128;
	public static boolean reloadOnUnload = true;
	public static boolean facadeCollision = true;
	public static boolean logEverything;
	public static String[] blacklist = { "extrautils2:playerchest" };
	public static String[] facadeBlacklist = { "minecraft:double_plant", "minecraft:ladder",
			"minecraft:rail", "minecraft:detector_rail", "minecraft:activator_rail",
			"minecraft:golden_rail", "minecraft:waterlily" };

	/**
	 * The icon reads blocks[0] when asked, so it depends on preInit having filled the array.
	 */
	public static final CreativeTabs TAB = new CreativeTabs(MODID) {
		@Override
		public Item func_78016_d() {
			return Item.func_150898_a(blocks[0]);
		}
	};

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		Configuration config = new Configuration(event.getSuggestedConfigurationFile());
		config.load();
		// Both numeric settings are clamped to 1..10000, so 0 becomes 1 and 50000 becomes 10000.
		refreshTicks = Math.max(1, Math.min(10000,
				config.get("general", "AutoRefreshTicks", 200).getInt(200)));
		remoteRange = Math.max(1, Math.min(10000,
				config.get("general", "StorageRemoteRange", 128).getInt(128)));
		reloadOnUnload =
				config.get("general", "ReloadNetworkWhenUnloadChunk", true).getBoolean(true);
		facadeCollision =
				config.get("general", "facadesUseCollisionBoundingBox", true).getBoolean(true);
		logEverything = config.get("general", "LogSpamAllTheThings", false).getBoolean(false);
		// The current arrays are passed as defaults, so a new config file gets the built-in lists.
		blacklist = config.get("general", "BlacklistBlocks", blacklist).getStringList();
		facadeBlacklist = config.get("general", "BlacklistFacadeCableItems", facadeBlacklist)
				.getStringList();
		config.save();

		// Kinds 3 to 8 are cables.
		for (int kind = 0; kind < blocks.length; kind++) {
			blocks[kind] = kind >= 3 && kind <= 8 ? new NetworkBlock.CableBlock(kind) : new NetworkBlock(kind);
			GameRegistry.registerBlock(blocks[kind], NAMES[kind]);
		}
		upgrade = new NetworkItem("upgrade", 6);
		remote = new RemoteItem("remote", 4);
		picker = new RemoteItem("picker_remote", 1);
		collector = new RemoteItem("collector_remote", 1);
		GameRegistry.registerItem(upgrade, "upgrade");
		GameRegistry.registerItem(remote, "remote");
		GameRegistry.registerItem(picker, "picker_remote");
		GameRegistry.registerItem(collector, "collector_remote");
		GameRegistry.registerTileEntity(TileMaster.class, MODID + ":tilemaster");
		GameRegistry.registerTileEntity(TileNode.class, MODID + ":tilenode");
		Protocol.init();
		MinecraftForge.EVENT_BUS.register(new RemoteEvents());
		FMLCommonHandler.instance().bus().register(new Protocol.Ticks());

		// Each class is built through its no-argument constructor and must implement LegacyPlugin.
		// Any reflective failure, or a class of the wrong type, stops loading with
		// IllegalStateException.
		for (ASMDataTable.ASMData data : event.getAsmData().getAll(StorageNetworkPlugin.class.getName())) {
			try {
				Object plugin = Class.forName(data.getClassName()).getDeclaredConstructor()
						.newInstance();
				if (!(plugin instanceof LegacyPlugin)) {
					throw new IllegalStateException("Invalid SSN legacy plugin "
							+ data.getClassName());
				}
				((LegacyPlugin) plugin).helpersReady(LegacyApi.INSTANCE);
			} catch (ReflectiveOperationException error) {
				throw new IllegalStateException("Unable to initialize SSN plugin "
						+ data.getClassName(), error);
			}
		}
		// Runs after the plugins have received the API.
		proxy.preInit();
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		// Runs after the init phase of every mod, so registrations made during init are included.
		LegacyApi.INSTANCE.finishRegistration();
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		NetworkRegistry.INSTANCE.registerGuiHandler(this, proxy);
		Recipes.register();
		proxy.init();
	}

	/**
	 * Matching is exact and case-sensitive; an empty blacklist allows every name.
	 */
	public static boolean allowed(String name, String[] blacklist) {
		for (String entry : blacklist) {
			if (entry.equals(name)) {
				return false;
			}
		}
		return true;
	}

	public static void drop(World world, Position pos, ItemStack stack) {
		// Drops only when a world is given, field_72995_K is false and the stack is non-empty. A
		// copy is spawned at the block's centre, offset by 0.5 on each axis.
		if (world != null && !world.field_72995_K && !Stacks.INSTANCE.empty(stack)) {
			world.func_72838_d(new EntityItem(world, pos.x + 0.5, pos.y + 0.5, pos.z + 0.5,
					stack.func_77946_l()));
		}
	}

	public static void removeExtraMaster(World world, Position pos) {
		// The block is looked up from the world before it is removed, so the removal on the next
		// line must come last.
		Platform.block(world, pos).func_176226_b(world, new BlockPos(pos.x, pos.y, pos.z),
				Platform.block(world, pos).func_176223_P(), 0);
		world.func_175698_g(new BlockPos(pos.x, pos.y, pos.z));
	}
}
