// Host stand-in.
package org.lwjgl.opengl;
public class GL11 {
	/**
	 * No-op, unlike OpenGL.
	 */
	public static void glColor4f(float red, float green, float blue, float alpha) {}
}
