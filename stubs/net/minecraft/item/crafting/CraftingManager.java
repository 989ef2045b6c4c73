// Host stand-in.
package net.minecraft.item.crafting;
import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.*;
public class CraftingManager {
	private static final CraftingManager INSTANCE = new CraftingManager();
	private final Map<ItemStack[], ItemStack> recipes = new LinkedHashMap<>();
	public static CraftingManager func_77594_a() { return INSTANCE; }
	public void func_92103_a(ItemStack result, Object... params) {
		int rows = 0, width = 0;
		for (; params[rows] instanceof String; rows++) width = Math.max(width, params[rows].toString().length());
		Map<Object, ItemStack> keys = new HashMap<>();
		for (int i = rows; i < params.length; i += 2) {
			Object v = params[i + 1];
			keys.put(params[i], v instanceof Item ? new ItemStack((Item) v) : v instanceof Block ? new ItemStack((Block) v, 1, 32767) : (ItemStack) v);
		}
		for (int at = 0; at < 9; at++) if (at % 3 + width <= 3 && at / 3 + rows <= 3) {
			ItemStack[] grid = new ItemStack[9];
			for (int y = 0; y < rows; y++) for (int x = 0; x < params[y].toString().length(); x++) grid[at + x + y * 3] = keys.get(params[y].toString().charAt(x));
			recipes.put(grid, result);
		}
	}
	public ItemStack func_82787_a(InventoryCrafting matrix, net.minecraft.world.World world) {
		next: for (Map.Entry<ItemStack[], ItemStack> recipe : recipes.entrySet()) {
			for (int i = 0; i < 9; i++) {
				ItemStack want = recipe.getKey()[i], have = matrix.func_70463_b(i % 3, i / 3);
				if (want == null ? have != null : have == null || have.func_77973_b() != want.func_77973_b() || want.func_77952_i() != 32767 && want.func_77952_i() != have.func_77952_i()) continue next;
			}
			return recipe.getValue().func_77946_l();
		}
		return null;
	}
}
