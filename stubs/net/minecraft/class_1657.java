// Stand-in for Minecraft's PlayerEntity: what each hand holds and the messages it was sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1657 extends class_1297 {
	private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
	public final List<class_2561> messages = new ArrayList<>();

	public class_1657() { super(new class_1299("player")); }
	public void setStackInHand(class_1268 hand, class_1799 stack) { hands.put(hand, stack); }
	public class_1799 method_5998(class_1268 hand) { return hands.getOrDefault(hand, new class_1799(null)); }
	/**
	 * Keeps every message whatever the overlay flag; the game shows overlay ones above the hotbar,
	 * not in chat.
	 */
	public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }
}
