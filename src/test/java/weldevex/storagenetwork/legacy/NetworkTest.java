/*
 * Runs the mod inside a test host. load starts it once with a temporary config and the test
 * plugin, and each test builds its own network at its own x, so tests do not share blocks. network
 * places a master, a storage cable, a filled chest and a terminal, then opens the terminal. Each
 * action is followed by ticks, because Protocol runs queued messages only on a tick. Checks read
 * chest slots, the player's held counts and the text the screen drew.
 */
package weldevex.storagenetwork.legacy;

import static host.Loader.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import weldevex.storagenetwork.legacy.api.*;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.init.*;
import net.minecraft.inventory.*;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.*;
import net.minecraft.util.*;
import net.minecraft.world.World;
import org.junit.*;
import org.lwjgl.input.Keyboard;

public class NetworkTest {
	@StorageNetworkPlugin
	public static class Plugin implements LegacyPlugin {
		@Override public void helpersReady(LegacyApi api) { api.blacklistBlock("test:blocked"); }
	}

	@StorageNetworkPlugin
	public static class NotAPlugin {
	}

	@BeforeClass public static void load() throws Exception {
		// The config sets a refresh of 0 and a one-entry blacklist.
		File config = new File(Files.createTempDirectory("config").toFile(), "storagenetwork.cfg");
		Files.write(config.toPath(), "general.AutoRefreshTicks=0\ngeneral.BlacklistBlocks=x\n".getBytes());
		// A class marked as a plugin that does not implement LegacyPlugin must make the start
		// throw IllegalStateException.
		try {
			start(StorageNetwork.class, config.getParentFile(), NotAPlugin.class.getName());
			fail();
		} catch (IllegalStateException expected) {
		}
		start(StorageNetwork.class, config.getParentFile(), Plugin.class.getName());
		// Loading writes back the keys the config lacked, such as the remote range default.
		assertTrue(new String(Files.readAllBytes(config.toPath())).contains("general.StorageRemoteRange=128"));
	}

	@SuppressWarnings("unchecked")
	static <T> T tile(int x, int y) { return (T) server.func_175625_s(new BlockPos(x, y, 0)); }

	static ItemStack iron(int count) { return new ItemStack(Items.field_151042_j, count, 0); }

	/** Slot -1 is the cursor. */
	static int held(int slot) { return (slot < 0 ? player.field_71071_by.func_70445_o() : player.field_71071_by.func_70301_a(slot)).field_77994_a; }

	/** A master, a storage cable, a chest of 20 iron and 3 diamonds; a crafting terminal on top, opened. */
	static IInventory network(int x) throws Exception {
		// Along x: master, storage cable, chest; the terminal above the master joins the network
		// through it.
		place(x, 0, 0, StorageNetwork.blocks[0]);
		place(x + 1, 0, 0, StorageNetwork.blocks[4]);
		place(x + 2, 0, 0, Blocks.field_150486_ae);
		place(x, 1, 0, StorageNetwork.blocks[1]);
		IInventory chest = tile(x + 2, 0);
		chest.func_70299_a(0, iron(20));
		chest.func_70299_a(1, new ItemStack(Items.field_151045_i, 3, 0));
		player.field_70165_t = x;
		// The player's inventory and the server's entity list are emptied so leftovers from
		// earlier tests do not count.
		player.field_71071_by.func_174888_l();
		server.field_72996_f.clear();
		open(x, 1);
		return chest;
	}

	static NetworkGui open(int x, int y) throws Exception {
		// The ticks around the click let queued messages run on both sides before the screen is
		// read.
		tick(1);
		server.func_180495_p(new BlockPos(x, y, 0)).func_177230_c().func_180639_a(server, new BlockPos(x, y, 0), null, player, null, 0, 0, 0);
		tick(2);
		return (NetworkGui) Minecraft.func_71410_x().field_71462_r;
	}

	static String draw() {
		// Clears the record first so the returned text holds only this frame.
		Gui.drawn.clear();
		Minecraft.func_71410_x().field_71462_r.func_73863_a(0, 0, 0);
		return Gui.drawn.toString();
	}

	@Test public void loadReadsTheConfigAndThePlugins() {
		// A refresh of 0 in the config comes out as 1.
		assertEquals(1, StorageNetwork.refreshTicks);
		// Configured entries come before plugin entries.
		assertArrayEquals(new String[] { "x", "test:blocked" }, StorageNetwork.blacklist);
		// Kind 9 is registered as storagenetwork:controller.
		assertEquals(StorageNetwork.blocks[9], Block.field_149771_c.func_82594_a(new ResourceLocation("storagenetwork:controller")));
	}

	@Test public void terminalListsTakesAndStores() throws Exception {
		IInventory chest = network(0);
		NetworkGui gui = (NetworkGui) Minecraft.func_71410_x().field_71462_r;
		// Diamond is drawn before iron, each with its count.
		assertTrue(draw().contains("[item.diamond] @8,26, 3 @19,35, [item.ingotIron] @26,26, 20 @37,35"));
		// Clicking the diamond entry takes all three diamonds to the cursor.
		gui.func_73864_a(10, 30, 0);
		tick(2);
		assertEquals(3, held(-1));
		assertFalse(draw().contains("diamond"));
		// A request from an older list is refused.
		Protocol.send(player.field_71070_bA.field_75152_c, 0, 0, 0, 0, 0);
		tick(2);
		assertEquals(20, chest.func_70301_a(0).field_77994_a);
		// A right click here puts one diamond back into the network, leaving 2 held.
		gui.func_73864_a(100, 90, 1);
		tick(2);
		assertEquals(2, held(-1));
		assertTrue(draw().contains("[item.diamond]"));
		// Shift tops up a stack before it fills an empty slot.
		gui.func_73864_a(100, 90, 0);
		// With the remaining diamonds put back, the shift-click on iron moves all 20: 4 fill slot
		// 5 from 60 to 64, and the other 16 land in slot 0.
		player.field_71071_by.func_70299_a(5, iron(60));
		Keyboard.down.add(42);
		tick(2);
		draw();
		gui.func_73864_a(28, 30, 0);
		Keyboard.down.clear();
		tick(2);
		assertEquals(64, held(5));
		assertEquals(16, held(0));
	}

	@Test public void shiftClickIntoAFullNetworkEnds() throws Exception {
		IInventory chest = network(10);
		// Slots 1..26 are full of redstone and slot 0 holds 60 iron, which leaves room for only 4
		// iron.
		for (int i = 1; i < 27; i++) chest.func_70299_a(i, new ItemStack(Items.field_151137_ax, 64, 0));
		chest.func_70299_a(0, iron(60));
		player.field_71071_by.func_70299_a(0, iron(10));
		// Shift-clicking the player's 10 iron moves 4 and leaves 6, and the call returns once
		// nothing more fits.
		player.field_71070_bA.func_75144_a(37, 0, 1, player);
		assertEquals(64, chest.func_70301_a(0).field_77994_a);
		assertEquals(6, held(0));
	}

	@Test public void craftingRefillsTheGridFromTheNetwork() throws Exception {
		// Two iron ingots side by side make redstone here.
		CraftingManager.func_77594_a().func_77592_b().add(new IRecipe() {
			@Override public boolean func_77569_a(InventoryCrafting matrix, World world) {
				return matrix.func_70463_b(1, 1) != null && matrix.func_70463_b(2, 1) != null && matrix.func_70463_b(0, 1) == null;
			}

			@Override public ItemStack func_77572_b(InventoryCrafting matrix) { return new ItemStack(Items.field_151137_ax); }
		});
		IInventory chest = network(30);
		NetworkContainer container = (NetworkContainer) player.field_71070_bA;
		// Indexes 4 and 5 are the middle row's centre and right cells, which the recipe checks.
		container.matrix.func_70299_a(4, iron(1));
		container.matrix.func_70299_a(5, iron(1));
		// Taking the output refills the grid from the network, so the chest drops from 20 to 18
		// iron.
		container.func_75144_a(0, 0, 0, player);
		assertEquals(Items.field_151137_ax, player.field_71071_by.func_70445_o().func_77973_b());
		assertEquals(18, chest.func_70301_a(0).field_77994_a);
		// Clearing the recipe returns the two refilled ingots, so the chest is back to 20.
		container.clearRecipe();
		assertEquals(20, chest.func_70301_a(0).field_77994_a);
	}

	@Test public void screensSearchSortAndSetTheServerNode() throws Exception {
		network(50);
		NetworkGui gui = (NetworkGui) Minecraft.func_71410_x().field_71462_r;
		// After this click, typing 'in' hides the diamond from the list.
		gui.func_73864_a(10, 10, 0);
		gui.func_73869_a('i', 0);
		gui.func_73869_a('n', 0);
		assertFalse(draw().contains("diamond"));
		// This click reaches the server, and the terminal node's sort changes from 1 to 2.
		gui.func_73864_a(110, 10, 0);
		tick(2);
		assertEquals(2, NetworkTest.<TileNode> tile(50, 1).sort);
		// Opening the storage cable and clicking at 10, 85 turns whitelist on, and the screen
		// shows it.
		open(51, 0).func_73864_a(10, 85, 0);
		tick(2);
		assertTrue(NetworkTest.<TileNode> tile(51, 0).whitelist);
		assertTrue(draw().contains("Whitelist"));
		// A kind 5 block placed apart from any network; shift-clicking 5 iron in its screen leaves
		// all 5 in the player's slot.
		place(55, 0, 0, StorageNetwork.blocks[5]);
		open(55, 0);
		player.field_71071_by.func_70299_a(0, iron(5));
		player.field_71070_bA.func_75144_a(31, 0, 1, player);
		assertEquals(5, held(0));
	}

	@Test public void priorityAndFiltersChooseTheStorage() throws Exception {
		network(60);
		place(59, 0, 0, StorageNetwork.blocks[4]);
		place(58, 0, 0, Blocks.field_150486_ae);
		TileNode near = tile(59, 0);
		TileMaster master = tile(60, 0);
		// The new cable at x 59 with priority 1 comes first, so the 5 redstone go to its chest at
		// 58.
		near.priority = 1;
		master.insert(new ItemStack(Items.field_151137_ax, 5, 0), false, null);
		assertEquals(5, NetworkTest.<IInventory> tile(58, 0).func_70301_a(0).field_77994_a);
		// As an empty whitelist it now refuses iron and hides its redstone, so the 5 iron join the
		// first chest and the first listed entry totals 25.
		near.whitelist = true;
		master.insert(iron(5), false, null);
		assertEquals(25, master.stacks().get(0).field_77994_a);
	}

	@Test public void aSecondMasterIsDroppedAndBlacklistedBlocksAreNotJoined() throws Exception {
		network(70);
		// A second master placed under the first is gone after one tick, and one entity remains in
		// the list that network cleared.
		place(70, -1, 0, StorageNetwork.blocks[0]);
		tick(1);
		assertEquals(Blocks.field_150350_a, server.func_180495_p(new BlockPos(70, -1, 0)).func_177230_c());
		assertEquals(1, server.field_72996_f.size());
		String[] blacklist = StorageNetwork.blacklist;
		// With chests blacklisted the cable finds no inventory, so the master lists nothing; the
		// old blacklist is restored afterwards.
		StorageNetwork.blacklist = new String[] { "minecraft:chest" };
		assertTrue(NetworkTest.<TileMaster> tile(70, 0).stacks().isEmpty());
		StorageNetwork.blacklist = blacklist;
	}
}
