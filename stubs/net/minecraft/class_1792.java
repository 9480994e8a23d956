// Stand-in for Minecraft's Item and Item.Settings; an item needs its key in the settings, as from 1.21.2.
package net.minecraft;

import java.util.Objects;

public class class_1792 {
	private final class_1793 settings;

	public class_1792(class_1793 settings) {
		Objects.requireNonNull(settings.key, "Item id not set");
		this.settings = settings;
	}
	public int getMaxCount() { return settings.maxCount; }
	@Override public String toString() { return settings.key.value().toString(); }

	public static class class_1793 {
		private int maxCount = 64;
		private class_5321<class_1792> key;

		public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
		public class_1793 method_63686(class_5321<class_1792> key) { this.key = key; return this; }
	}
}
