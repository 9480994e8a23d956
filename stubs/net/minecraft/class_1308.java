// Stand-in for Minecraft's MobEntity: an entity that keeps a target.
package net.minecraft;

public class class_1308 extends class_1297 {
	private class_1297 target;

	public class_1308(class_1299 type) { super(type); }
	public void method_5980(class_1297 target) { this.target = target; }
	public class_1297 method_5968() { return target; }
}
