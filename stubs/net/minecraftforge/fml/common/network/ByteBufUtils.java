// Host stand-in.
package net.minecraftforge.fml.common.network;
import io.netty.buffer.*;
import java.io.*;
import net.minecraft.nbt.NBTTagCompound;
public class ByteBufUtils {
	/**
	 * Uses Java serialization, not Minecraft's NBT binary encoding.
	 */
	public static void writeTag(ByteBuf to, NBTTagCompound tag) {
		try (ObjectOutputStream out = new ObjectOutputStream(new ByteBufOutputStream(to))) { out.writeObject(tag); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
	public static NBTTagCompound readTag(ByteBuf from) {
		try (ObjectInputStream in = new ObjectInputStream(new ByteBufInputStream(from))) { return (NBTTagCompound) in.readObject(); } catch (IOException | ClassNotFoundException e) { throw new IllegalStateException(e); }
	}
}
