// Stand-in for Minecraft's Entity: a type, a UUID, and alive until killed.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	private final class_1299 type;
	private final UUID uuid = UUID.randomUUID();
	private boolean alive = true;

	public class_1297(class_1299 type) { this.type = type; }
	public UUID method_5667() { return uuid; }
	public boolean method_5805() { return alive; }
	public class_1299 method_5864() { return type; }
	public void kill() { alive = false; }
}
