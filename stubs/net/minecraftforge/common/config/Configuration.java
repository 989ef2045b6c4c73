// Host stand-in.
package net.minecraftforge.common.config;
import java.io.*;
/**
 * Stores flat category.key pairs in Java properties format, not Forge's bracketed category file
 * syntax.
 */
public class Configuration {
	File file;
	java.util.Properties values = new java.util.Properties();
	public Configuration(File file) { this.file = file; }
	public void load() {
		if (file.exists()) try (Reader in = new FileReader(file)) { values.load(in); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
	public Property get(String category, String key, int def) { return get(category, key, "" + def); }
	public Property get(String category, String key, boolean def) { return get(category, key, "" + def); }
	public Property get(String category, String key, String[] def) { return get(category, key, String.join(",", def)); }
	Property get(String category, String key, String def) { return new Property((String) values.computeIfAbsent(category + "." + key, k -> def)); }
	public void save() {
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) { values.store(out, null); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
