// Host stand-in.
package net.minecraft.util;
import java.util.*;
public class RegistryNamespaced<K, V> {
	Map<K, V> objects = new HashMap<>();
	Map<V, K> names = new HashMap<>();
	public void func_82595_a(K name, V value) { objects.put(name, value); names.put(value, name); }
	public V func_82594_a(K name) { return objects.get(name); }
	public K func_177774_c(V value) { return names.get(value); }
}
