// Host stand-in.
package net.minecraft.item.crafting;
import net.minecraft.inventory.InventoryCrafting;
/**
 * Lacks the size, output and remaining-items methods of Minecraft's interface.
 */
public interface IRecipe {
	boolean func_77569_a(InventoryCrafting matrix, net.minecraft.world.World world);
	net.minecraft.item.ItemStack func_77572_b(InventoryCrafting matrix);
}
