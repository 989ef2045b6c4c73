/*
 * Client screen for a storage network container, with one of three layouts picked by the
 * container's flags. The cable layout shows filter slots and node settings. The controller layout
 * shows a paged processor list. Any other container gets a searchable, sorted, paged item grid.
 * Server data comes in through receive, which reloads the node, replaces the processor list, or
 * patches the catalog by index and stores its revision. Actions for the server go out through
 * send, which adds the window id and that revision. The grid's displayed list is derived lazily
 * and recomputed only when rebuild is set or the search text has changed.
 */
package weldevex.storagenetwork.legacy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.OreDictionary;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public final class NetworkGui extends GuiContainer {
	private final NetworkContainer container;
	/**
	 * Mirror of the server's item list, kept by position. Entries may be null, and receive pads or
	 * trims it to the sent size before replacing entries by index.
	 */
	private final List<ItemStack> catalog = new ArrayList<ItemStack>();
	/**
	 * Catalog indices, not stacks, of the non-empty entries that match the search, in sort order.
	 * Hover and click turn a grid cell into a catalog index through this list, and that index is
	 * what gets sent.
	 */
	private final List<Integer> displayed = new ArrayList<Integer>();
	/**
	 * Paired by position with processorLabels; receive refills both together.
	 */
	private final List<ItemStack> processorItems = new ArrayList<ItemStack>();
	private final List<String> processorLabels = new ArrayList<String>();
	private GuiTextField search;

	private GuiTextField limit;
	/**
	 * Last catalog revision taken from receive, echoed in every send.
	 */
	private int revision;
	/**
	 * Shared by the request grid (36 cells per page) and the controller list (5 rows per page).
	 */
	private int page;
	private int selectedProcessor;
	/**
	 * 0 sorts by count with the largest first, 1 by display name, 2 by mod name; button 19 cycles
	 * it.
	 */
	private int sort = 1;
	/**
	 * When set, the comparator's result is negated, including the index tie-break.
	 */
	private boolean down;
	private boolean rebuild = true;
	/**
	 * Compared with the current search text so that typing alone is enough to trigger a rebuild.
	 */
	private String previousSearch = "";

	public NetworkGui(NetworkContainer container) {
		super(container);
		this.container = container;
		// These two sizes are also the extent of the background texture region drawn.
		field_146999_f = 176;
		field_147000_g = 256;
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// Turned off again when the screen closes, in func_146281_b.
		Keyboard.enableRepeatEvents(true);
		// Clearing first means a repeated call rebuilds the buttons rather than doubling them.
		field_146292_n.clear();
		search = new GuiTextField(0, field_146289_q, field_147003_i + 8, field_147009_r + 7, 89, 12);
		search.func_146203_f(128);
		limit = new GuiTextField(0, field_146289_q, field_147003_i + 30, field_147009_r + 125, 60, 12);
		limit.func_146203_f(10);
		// Sort settings come from the node if there is one, otherwise from the NBT of the remote
		// item in the player's inventory; if neither is present, the defaults stay (name sort,
		// ascending).
		if (container.node != null) {
			sort = container.node.sort;
			down = container.node.downwards;
		} else if (container.remoteSlot >= 0) {
			ItemStack remote = container.player.field_71071_by.func_70301_a(container.remoteSlot);
			if (remote != null && remote.func_77942_o()) {
				sort = remote.func_77978_p().func_74762_e("sort");
				down = remote.func_77978_p().func_74767_n("down");
			}
		}
		// The cable layout reads container.node and its kind, so a cable container needs a
		// non-null node. Ids 100 to 105 are only handled on the client side; they are turned into
		// other actions in func_146284_a.
		if (container.cable) {
			add(4, 8, 82, 43, "List");
			add(5, 53, 82, 35, "Meta");
			add(6, 90, 82, 35, "Ore");
			add(7, 127, 82, 41, "NBT");
			add(100, 8, 101, 25, "Pr-");
			add(101, 35, 101, 25, "Pr+");
			add(13, 62, 101, 46, "Import");
			if (container.node.kind() == 4) {
				add(9, 110, 101, 58, "Access");
			}
			if (container.node.kind() == 5 || container.node.kind() == 6) {
				add(11, 8, 125, 20, "Item");
				add(10, 92, 125, 30, "Set");
				add(12, 124, 125, 44, "Mode");
			}
			if (container.node.kind() == 7) {
				add(14, 8, 122, 47, "Input");
				add(15, 57, 122, 47, "Output");
				add(16, 106, 122, 62, "Always");
				add(102, 8, 144, 28, "-1");
				add(103, 38, 144, 28, "+1");
				add(18, 106, 144, 62, "Restart");
			}
		} else if (container.controller) {
			add(102, 8, 151, 30, "-1");
			add(103, 40, 151, 30, "+1");
			add(16, 72, 151, 49, "Always");
			add(18, 123, 151, 45, "Restart");
		} else {
			add(19, 100, 6, 29, "Sort");
			add(20, 131, 6, 17, "^");
			add(2, 150, 6, 18, "R");
			add(104, 120, 145, 22, "<");
			add(105, 144, 145, 22, ">");
			if (container.crafting) {
				add(21, 100, 110, 66, "Clear grid");
			}
		}
		// Issued once as the screen is laid out; this is the same action the "R" button (id 2)
		// sends.
		send(2, 0, 0, 0);
	}

	/**
	 * Coordinates are relative to the panel's top-left corner; every button is 16 pixels high.
	 */
	private void add(int id, int x, int y, int width, String text) {
		field_146292_n.add(new GuiButton(id, field_147003_i + x, field_147009_r + y, width, 16, text));
	}

	private void send(int action, int a, int b, int c) {
		Protocol.send(container.field_75152_c, revision, action, a, b, c);
	}

	/**
	 * Three message shapes are checked in order: node data, then a processor list, then a catalog
	 * patch. A message for a different window id is dropped.
	 */
	public void receive(NBTTagCompound tag) {
		if (tag.func_74762_e("window") != container.field_75152_c) {
			// Message meant for another window; ignore it.
		} else if (tag.func_74764_b("node") && container.node != null) {
			container.node.func_145839_a(tag.func_74775_l("node"));
			// The limit text is overwritten only while the field is unfocused, so a value being
			// typed is not replaced.
			if (!limit.func_146206_l()) {
				limit.func_146180_a(Integer.toString(container.node.operationLimit));
			}
		} else if (tag.func_74764_b("processors")) {
			processorItems.clear();
			processorLabels.clear();
			NBTTagList list = Platform.list(tag, "processors");
			for (int i = 0; i < list.func_74745_c(); i++) {
				NBTTagCompound entry = Platform.compound(list, i);
				ItemStack item = ItemStack.func_77949_a(entry);
				processorItems.add(item);
				// With a null item, a count of 3 and always set, the label is "Processor x3 *".
				processorLabels.add((item == null ? "Processor" : item.func_82833_r()) + " x"
						+ entry.func_74762_e("count") + (entry.func_74767_n("always") ? " *" : ""));
			}
		} else {
			if (tag.func_74767_n("reset")) {
				catalog.clear();
			}
			// The size is clamped to 0..100000, so a negative size empties the catalog. The loops
			// below then trim the catalog or pad it with nulls, so every index below size is
			// valid.
			int size = Math.max(0, Math.min(100000, tag.func_74762_e("size")));
			while (catalog.size() > size) {
				catalog.remove(catalog.size() - 1);
			}
			while (catalog.size() < size) {
				catalog.add(null);
			}
			NBTTagList changes = Platform.list(tag, "changes");
			for (int i = 0; i < changes.func_74745_c(); i++) {
				NBTTagCompound entry = Platform.compound(changes, i);
				int index = entry.func_74762_e("index");
				// Indices outside the new size are ignored. A null stack is stored as is, which
				// empties that entry.
				if (index >= 0 && index < size) {
					ItemStack stack = ItemStack.func_77949_a(entry);
					if (stack != null) {
						// The count comes from SSNCount rather than the stack's own NBT, and is
						// floored at 0.
						stack.field_77994_a = Math.max(0, entry.func_74762_e("SSNCount"));
					}
					catalog.set(index, stack);
				}
			}
			revision = tag.func_74762_e("revision");
			// Forces the next draw to refilter and resort the grid.
			rebuild = true;
		}
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		int id = button.field_146127_k;
		if (id == 104 || id == 105) {
			// The last page is (n - 1) / 36, with n the number of displayed items. For 80 items
			// that is page 2. For 0 items, (-1) / 36 truncates to 0.
			page = Math.max(0, Math.min(Math.max(0, (displayed.size() - 1) / 36), page + (id == 104 ? -1 : 1)));
		} else if (id == 19) {
			sort = (sort + 1) % 3;
			rebuild = true;
			send(id, sort, 0, 0);
		} else if (id == 20) {
			down = !down;
			rebuild = true;
			send(id, down ? 1 : 0, 0, 0);
		} else if (id == 100 || id == 101) {
			// Both priority buttons share action 8, with the step of -1 or +1 in the second
			// argument.
			send(8, 0, id == 100 ? -1 : 1, 0);
		} else if (id == 102 || id == 103) {
			// The step becomes 64 while func_146272_n() holds, for example -64 for the "-1"
			// button.
			send(17, selectedProcessor, (id == 102 ? -1 : 1) * (func_146272_n() ? 64 : 1), 0);
		} else if (id == 14 || id == 15) {
			int side = id == 14 ? container.node.processingInput : container.node.processingOutput;
			// Moves the chosen side to the next of six, wrapping from 5 back to 0.
			send(id, 0, (side + 1) % 6, 0);
		} else if (id == 10) {
			try {
				// Negative values are sent as 0. An empty or unparsable field throws instead, and
				// the text is restored to the node's current limit.
				send(id, Math.max(0, Integer.parseInt(limit.func_146179_b())), 0, 0);
			} catch (NumberFormatException invalid) {
				limit.func_146180_a(Integer.toString(container.node.operationLimit));
			}
		} else {
			// Every other button id is sent directly as the action, together with the selected
			// processor.
			send(id, selectedProcessor, 0, 0);
		}
	}

	private boolean matchesSearch(ItemStack stack) {
		// A leading @, #, $ or % switches what is searched: mod name, tooltip text, ore dictionary
		// names, or creative tab label. Matching is a case-insensitive substring test, so an empty
		// query, or a bare prefix character, matches every stack.
		String text = search.func_146179_b().toLowerCase(Locale.ROOT);
		String haystack = stack.func_82833_r();
		if (text.startsWith("@")) {
			haystack = Platform.modName(stack.func_77973_b());
			text = text.substring(1);
		} else if (text.startsWith("#")) {
			haystack = stack.func_82840_a(field_146297_k.field_71439_g, false).toString();
			text = text.substring(1);
		} else if (text.startsWith("$")) {
			StringBuilder ores = new StringBuilder();
			for (int ore : Stacks.oreIds(stack)) {
				ores.append(OreDictionary.getOreName(ore)).append(' ');
			}
			haystack = ores.toString();
			text = text.substring(1);
		} else if (text.startsWith("%")) {
			haystack = stack.func_77973_b().func_77640_w() == null ? ""
					: stack.func_77973_b().func_77640_w().func_78024_c();
			text = text.substring(1);
		}
		return haystack.toLowerCase(Locale.ROOT).contains(text);
	}

	private void rebuild() {
		// Skips the work unless receive, a sort change or typing has set the flag, or the search
		// text differs from the last build.
		if (!rebuild && previousSearch.equals(search.func_146179_b())) {
			return;
		}
		previousSearch = search.func_146179_b();
		rebuild = false;
		displayed.clear();
		for (int i = 0; i < catalog.size(); i++) {
			if (!Stacks.INSTANCE.empty(catalog.get(i)) && matchesSearch(catalog.get(i))) {
				displayed.add(i);
			}
		}
		Collections.sort(displayed, new Comparator<Integer>() {
			@Override
			public int compare(Integer a, Integer b) {
				ItemStack left = catalog.get(a);
				ItemStack right = catalog.get(b);
				int compared;
				if (sort == 0) {
					compared = Integer.compare(right.field_77994_a, left.field_77994_a);
				} else if (sort == 2) {
					compared = Platform.modName(left.func_77973_b()).compareToIgnoreCase(Platform.modName(right.func_77973_b()));
				} else {
					compared = left.func_82833_r().compareToIgnoreCase(right.func_82833_r());
				}
				if (compared == 0) {
					// Ties fall back to catalog index, so the order is total and does not depend
					// on the sort routine's stability.
					compared = a.compareTo(b);
				}
				return down ? -compared : compared;
			}
		});
		// Pulls the page back if the list has shrunk, for example to page 0 when fewer than 37
		// items remain.
		page = Math.min(page, Math.max(0, (displayed.size() - 1) / 36));
	}

	@Override
	protected void func_146976_a(float partial, int mouseX, int mouseY) {
		GL11.glColor4f(1, 1, 1, 1);
		field_146297_k.func_110434_K()
				.func_110577_a(new ResourceLocation(StorageNetwork.MODID, "textures/gui/request_full.png"));
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
		if (container.cable) {
			TileNode node = container.node;
			field_146289_q.func_78276_b("Priority: " + node.priority, field_147003_i + 8, field_147009_r + 25, 0x333333);
			for (int i = 0; i < 18; i++) {
				// Two rows of nine slots. Filter 10 lands at x = 8 + 1 * 18 = 26, y = 42 + 1 * 18
				// = 60.
				drawStack(node.filters[i], 8 + i % 9 * 18, 42 + i / 9 * 18);
			}
			field_146289_q.func_78276_b((node.whitelist ? "Whitelist" : "Blacklist") + " "
					+ (node.meta ? "M " : "") + (node.ores ? "O " : "") + (node.nbt ? "N" : ""),
					field_147003_i + 8, field_147009_r + 116, 0x333333);
			if (node.kind() == 7) {
				field_146289_q.func_78276_b("Count " + node.processCount + "  "
						+ (node.alwaysActive ? "Always" : "Batch"), field_147003_i + 8, field_147009_r + 135, 0x333333);
			}
			if (node.kind() == 5 || node.kind() == 6) {
				limit.func_146194_f();
				field_146289_q.func_78276_b(node.operationSmaller ? "Count <= limit" : "Count > limit",
						field_147003_i + 8, field_147009_r + 145, 0x333333);
			}
		} else if (container.controller) {
			// Five 22-pixel rows per page, and the selected row is highlighted.
			for (int i = page * 5; i < processorLabels.size() && i < page * 5 + 5; i++) {
				int y = 25 + (i - page * 5) * 22;
				if (i == selectedProcessor) {
					func_73734_a(field_147003_i + 6, field_147009_r + y, field_147003_i + 170, field_147009_r + y + 20, 0x557777ff);
				}
				drawStack(processorItems.get(i), 8, y);
				field_146289_q.func_78276_b(processorLabels.get(i), field_147003_i + 28, field_147009_r + y + 4,
						0x333333);
			}
		} else {
			search.func_146194_f();
			// Runs before the grid is drawn, so the grid and the hover and click mapping use a
			// fresh list.
			rebuild();
			for (int i = page * 36; i < displayed.size() && i < page * 36 + 36; i++) {
				// Because each page starts at a multiple of 36, i % 9 gives the column and i % 36
				// / 9 the row.
				drawStack(catalog.get(displayed.get(i)), 8 + i % 9 * 18, 26 + i % 36 / 9 * 18);
			}
			// The page total rounds up and is never below 1, so 37 items show "1/2".
			field_146289_q.func_78276_b(page + 1 + "/" + Math.max(1, (displayed.size() + 35) / 36),
					field_147003_i + 120, field_147009_r + 134, 0x333333);
		}
	}

	private void drawStack(ItemStack stack, int x, int y) {
		// The grey cell is drawn even for empty slots; for a stack, the exact count is drawn as
		// its overlay text.
		func_73734_a(field_147003_i + x, field_147009_r + y, field_147003_i + x + 16, field_147009_r + y + 16, 0x55888888);
		if (Stacks.INSTANCE.empty(stack)) {
			return;
		}
		field_146296_j.func_180450_b(stack, field_147003_i + x, field_147009_r + y);
		field_146296_j.func_180453_a(field_146289_q, stack, field_147003_i + x, field_147009_r + y,
				Integer.toString(stack.field_77994_a));
	}

	@Override
	public void func_73863_a(int x, int y, float partial) {
		super.func_73863_a(x, y, partial);
		int rx = x - field_147003_i;
		int ry = y - field_147009_r;
		ItemStack hover = null;
		// Uses the same cell arithmetic as clicks. The filter area spans 162 by 36 pixels, which
		// gives slots 0..17, and the grid area gives 36 cells on the current page.
		if (container.cable && rx >= 8 && rx < 170 && ry >= 42 && ry < 78) {
			hover = container.node.filters[(rx - 8) / 18 + (ry - 42) / 18 * 9];
		} else if (!container.controller && !container.cable && rx >= 8 && rx < 170 && ry >= 26 && ry < 98) {
			int index = page * 36 + (rx - 8) / 18 + (ry - 26) / 18 * 9;
			if (index < displayed.size()) {
				hover = catalog.get(displayed.get(index));
			}
		}
		if (!Stacks.INSTANCE.empty(hover)) {
			func_146285_a(hover, x, y);
		}
	}

	@Override
	protected void func_73864_a(int x, int y, int button) throws IOException {
		int rx = x - field_147003_i;
		int ry = y - field_147009_r;
		if (container.cable && rx >= 8 && rx < 170 && ry >= 42 && ry < 78) {
			int slot = (rx - 8) / 18 + (ry - 42) / 18 * 9;
			// Action 3 carries the filter slot and a delta. While func_146271_m() holds, the delta
			// is +1 for button 0 and -1 for any other button; otherwise it is 0.
			send(3, slot, func_146271_m() ? (button == 0 ? 1 : -1) : 0, 0);
		} else if (container.controller && ry >= 25 && ry < 135) {
			// Rows 25..134 map to rows 0..4 of the current page.
			selectedProcessor = page * 5 + (ry - 25) / 22;
		} else if (container.cable || container.controller) {
			limit.func_146192_a(x, y, button);
			super.func_73864_a(x, y, button);
		} else {
			search.func_146192_a(x, y, button);
			if (rx >= 8 && rx < 170 && ry >= 26 && ry < 98) {
				int index = page * 36 + (rx - 8) / 18 + (ry - 26) / 18 * 9;
				// Modifier flags: 1 = shift, 2 = ctrl.
				if (index < displayed.size()) {
					// Sends the catalog index, not the position on screen, so the server-side
					// entry is named directly.
					send(0, displayed.get(index), button, (func_146272_n() ? 1 : 0)
							| (func_146271_m() ? 2 : 0));
				} else {
					// Clicking an empty grid cell sends action 1 with the mouse button.
					send(1, 0, button, 0);
				}
			} else {
				super.func_73864_a(x, y, button);
			}
		}
	}

	@Override
	protected void func_73869_a(char typed, int key) throws IOException {
		if (search.func_146206_l() && search.func_146201_a(typed, key)) {
			// Any edit to the search text returns to the first page and forces a refilter.
			page = 0;
			rebuild = true;
		} else if (limit.func_146206_l() && (Character.isDigit(typed) || key == Keyboard.KEY_BACK)
				&& limit.func_146201_a(typed, key)) {
			// Digits and backspace are consumed by the limit field.
		} else {
			super.func_73869_a(typed, key);
		}
	}

	@Override
	public void func_146274_d() throws IOException {
		super.func_146274_d();
		int wheel = Mouse.getEventDWheel();
		if (wheel != 0) {
			// A wheel turned toward the user moves forward a page. The maximum page uses 5 rows
			// for the controller and 36 cells otherwise, so 12 processors allow pages 0..2.
			page = Math.max(0, Math.min(
					Math.max(0, (container.controller ? processorItems.size() - 1 : displayed.size() - 1)
							/ (container.controller ? 5 : 36)), page + (wheel < 0 ? 1 : -1)));
		}
	}

	@Override
	public void func_146281_b() {
		// Undoes the enable made when the screen was laid out.
		Keyboard.enableRepeatEvents(false);
		super.func_146281_b();
	}
}
