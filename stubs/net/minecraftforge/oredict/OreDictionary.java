// Host stand-in.
package net.minecraftforge.oredict;
import java.util.*;
import net.minecraft.item.ItemStack;
public class OreDictionary {
	private static final List<String> names = new ArrayList<>();
	private static final Map<ItemStack, Integer> ores = new LinkedHashMap<>();
	public static void registerOre(String name, ItemStack stack) {
		if (!names.contains(name)) names.add(name);
		ores.put(stack, names.indexOf(name));
	}
	public static int[] getOreIDs(ItemStack stack) {
		return ores.keySet().stream().filter(ore -> ore.func_77973_b() == stack.func_77973_b() && (ore.func_77952_i() == 32767 || ore.func_77952_i() == stack.func_77952_i()))
				.mapToInt(ores::get).distinct().toArray();
	}
	public static String getOreName(int id) { return names.get(id); }
}
