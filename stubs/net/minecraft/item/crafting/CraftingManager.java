// Host stand-in.
package net.minecraft.item.crafting;
import java.util.*;
import net.minecraft.inventory.InventoryCrafting;
public class CraftingManager {
	/**
	 * The recipe list starts empty; Minecraft's is filled with the built-in recipes.
	 */
	static CraftingManager INSTANCE = new CraftingManager();
	List<IRecipe> recipes = new ArrayList<>();
	public static CraftingManager func_77594_a() { return INSTANCE; }
	public List<IRecipe> func_77592_b() { return recipes; }
	public net.minecraft.item.ItemStack func_82787_a(InventoryCrafting matrix, net.minecraft.world.World world) {
		for (IRecipe recipe : recipes) if (recipe.func_77569_a(matrix, world)) return recipe.func_77572_b(matrix);
		return null;
	}
}
