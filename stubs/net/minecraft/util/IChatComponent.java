// Host stand-in.
package net.minecraft.util;
public interface IChatComponent {}
