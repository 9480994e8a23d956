// Stand-in for Minecraft's ItemStack: the item it holds, none when empty.
package net.minecraft;

public record class_1799(class_1792 item) {
	public boolean method_31574(class_1792 other) { return item != null && item == other; }
}
