// Stand-in for Minecraft's server, a mixin target and the argument of a server tick.
package net.minecraft.server;

public class MinecraftServer {
}
