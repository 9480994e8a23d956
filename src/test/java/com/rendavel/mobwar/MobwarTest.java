/*
 * Tests that load the mod once through its main entrypoint and then drive it only through the
 * registry and the events it fills. They check the item registry and the combat tab, two-click
 * pairing with the War Stick, the tick listener that restores targets, and the clicks it rejects
 * or ignores. Each helper hands a click to UseEntityCallback's invoker with a hit result on the
 * clicked entity, or runs one end-of-server-tick. All tests share the static registry, the events
 * and one server world, while each test builds fresh players and mobs.
 */
package com.rendavel.mobwar;

import static org.junit.jupiter.api.Assertions.*;

import com.rendavel.mobwar.item.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MobwarTest {
	static final class_1937 SERVER_WORLD = new class_1937(false);

	/**
	 * Loading runs only once per class, because a second onInitialize would register a second
	 * combat-tab listener and the exact-list check below would then see the stick twice.
	 */
	@BeforeAll
	static void load() {
		new Mobwar().onInitialize();
	}

	/**
	 * Returning the same player type lets calls nest, as in the test that puts the stick in both
	 * hands.
	 */
	static <P extends class_1657> P holdingStick(P player, class_1268 hand) {
		player.setStackInHand(hand, new class_1799(ModItems.WAR_STICK));
		return player;
	}

	static class_1308 mob(String type) {
		return new class_1308(new class_1299(type));
	}

	static class_1269 click(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity) {
		return UseEntityCallback.EVENT.invoker().interact(player, world, hand, entity, new class_3966(entity));
	}

	static class_1269 click(class_1657 player, class_1297 entity) {
		return click(player, SERVER_WORLD, class_1268.field_5808, entity);
	}

	/**
	 * This throws on a player that was sent no message, so tests that expect silence check
	 * messages.isEmpty() instead.
	 */
	static String lastMessage(class_1657 player) {
		return player.messages.get(player.messages.size() - 1).string();
	}

	static void tick() {
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(new MinecraftServer());
	}

	@Test
	void loadingRegistersTheWarStickInTheCombatTab() {
		assertSame(ModItems.WAR_STICK, class_7923.field_41178.get(class_5321.method_29179(class_7924.field_41197, Mobwar.id("war_stick"))));
		assertEquals(1, ModItems.WAR_STICK.getMaxCount());
		List<class_1792> tab = new ArrayList<>();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(tab::add);
		// Comparing the whole list proves the stick is the only entry and is added once.
		assertEquals(List.of(ModItems.WAR_STICK), tab);
	}

	@Test
	void twoClicksSetTheMobsFighting() {
		class_3222 player = holdingStick(new class_3222(), class_1268.field_5808);
		class_1308 a = mob("zombie"), b = mob("skeleton");
		assertEquals(class_1269.field_5812, click(player, a));
		assertTrue(lastMessage(player).contains("Ilk mob secildi!"));
		assertEquals(class_1269.field_5812, click(player, b));
		assertTrue(lastMessage(player).contains("Savas basladi!"));
		// After the second click, each mob targets the other.
		assertSame(b, a.method_5968());
		assertSame(a, b.method_5968());
		// A click after a finished pair starts a new pick rather than joining the pair.
		click(player, mob("creeper"));
		assertTrue(lastMessage(player).contains("Ilk mob secildi!"));
	}

	@Test
	void eachTickRestoresTargetsUntilOneDies() {
		class_3222 player = holdingStick(new class_3222(), class_1268.field_5808);
		class_1308 a = mob("zombie"), b = mob("skeleton");
		click(player, a);
		click(player, b);
		// The target is cleared by hand so the tick below has to set it back.
		a.method_5980(null);
		tick();
		assertSame(b, a.method_5968());
		a.kill();
		// Once one mob of the pair is dead, the tick no longer restores the survivor's target.
		b.method_5980(null);
		tick();
		assertNull(b.method_5968());
	}

	@Test
	void wrongPicksFailAndDeadPicksAreReplaced() {
		class_3222 player = holdingStick(new class_3222(), class_1268.field_5808);
		// Clicking a player, which is not a mob, gives field_5814 and a message.
		assertEquals(class_1269.field_5814, click(player, new class_3222()));
		assertTrue(lastMessage(player).contains("Bu bir mob degil!"));
		class_1308 a = mob("zombie"), b = mob("skeleton"), c = mob("creeper");
		click(player, a);
		assertEquals(class_1269.field_5814, click(player, a));
		assertTrue(lastMessage(player).contains("Ayni moba tekrar tiklayamazsin"));
		// If the first pick dies before the second click, the next click becomes a new first pick,
		// and c then pairs with b.
		a.kill();
		assertEquals(class_1269.field_5812, click(player, b));
		assertTrue(lastMessage(player).contains("Ilk mob secildi!"));
		click(player, c);
		assertSame(c, b.method_5968());
	}

	@Test
	void clicksOutsideTheRulesPassAndChangeNothing() {
		class_3222 player = holdingStick(holdingStick(new class_3222(), class_1268.field_5808), class_1268.field_5810);
		class_3222 emptyHanded = new class_3222();
		class_1657 notServerPlayer = holdingStick(new class_1657(), class_1268.field_5808);
		class_1308 a = mob("zombie"), b = mob("skeleton");
		// These four clicks use the off hand, a client world, an empty hand and a player that is
		// not a server player; each gives field_5811.
		assertEquals(class_1269.field_5811, click(player, SERVER_WORLD, class_1268.field_5810, a));
		assertEquals(class_1269.field_5811, click(player, new class_1937(true), class_1268.field_5808, a));
		assertEquals(class_1269.field_5811, click(emptyHanded, a));
		assertEquals(class_1269.field_5811, click(notServerPlayer, a));
		for (class_1657 p : List.of(player, emptyHanded, notServerPlayer)) assertTrue(p.messages.isEmpty());
		// None of the ignored clicks counted as a first pick, so b starts a fresh selection.
		click(player, b);
		assertTrue(lastMessage(player).contains("Ilk mob secildi!"));
	}
}
