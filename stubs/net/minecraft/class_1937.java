// Stand-in for Minecraft's World: a client's or the server's.
package net.minecraft;

public record class_1937(boolean isClient) {
	public boolean method_8608() { return isClient; }
}
