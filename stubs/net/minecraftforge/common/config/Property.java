// Host stand-in.
package net.minecraftforge.common.config;
public class Property {
	String value;
	Property(String value) { this.value = value.trim(); }
	/**
	 * Rejects ten-digit ints, which Forge parses.
	 */
	public int getInt(int def) { return value.matches("-?\\d{1,9}") ? Integer.parseInt(value) : def; }
	public boolean getBoolean(boolean def) { return value.equals("true") || !value.equals("false") && def; }
	public String[] getStringList() { return value.isEmpty() ? new String[0] : value.split("\\s*,\\s*"); }
}
