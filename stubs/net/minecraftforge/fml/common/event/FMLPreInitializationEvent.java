// Host stand-in.
package net.minecraftforge.fml.common.event;
import java.io.File;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
public class FMLPreInitializationEvent {
	File config;
	ASMDataTable asm;
	public FMLPreInitializationEvent(File config, ASMDataTable asm) { this.config = config; this.asm = asm; }
	public File getSuggestedConfigurationFile() { return config; }
	public ASMDataTable getAsmData() { return asm; }
}
