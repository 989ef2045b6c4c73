// Host stand-in.
package net.minecraftforge.fml.common.discovery;
import java.util.*;
public class ASMDataTable {
	Map<String, Set<ASMData>> data = new HashMap<>();
	public void addASMData(String annotation, String className) { data.computeIfAbsent(annotation, k -> new LinkedHashSet<>()).add(new ASMData(className)); }
	public Set<ASMData> getAll(String annotation) { return data.getOrDefault(annotation, Collections.emptySet()); }
	public static class ASMData {
		String className;
		ASMData(String className) { this.className = className; }
		public String getClassName() { return className; }
	}
}
