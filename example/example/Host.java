// Example host: plays Fabric Loader's and the game's part to run one War Stick scene.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Host {
	private static final Logger LOGGER = LoggerFactory.getLogger("host");

	public static void main(String[] args) throws Exception {
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		// Every main entrypoint runs before any client entrypoint, and each named class needs a
		// no-argument constructor for create.
		for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
		for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();

		List<class_1792> combat = new ArrayList<>();
		// Passing combat::add as the entries object collects whatever the registered listeners add
		// to the combat tab.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(combat::add);
		for (class_1792 item : combat) LOGGER.info("Combat tab: {}", item);

		// false makes a server world; the tests show that the stick's click handler passes without
		// acting in a client world.
		class_1937 world = new class_1937(false);
		class_3222 player = new class_3222();
		// The stick is looked up after the entrypoints have run; before that, get would return
		// null and the stack would be empty.
		player.setStackInHand(class_1268.field_5808, new class_1799(class_7923.field_41178.get(
				class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("mobwar", "war_stick")))));
		List<class_1308> mobs = new ArrayList<>();
		// Each argument names a mob type that is clicked in turn: the first click picks a mob, the
		// second pairs the two, and a third starts a new pick. At least one argument is needed,
		// since mobs.get(0) below fails on an empty list.
		for (String type : args) {
			class_1308 mob = new class_1308(new class_1299(type));
			mobs.add(mob);
			class_1269 result = UseEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, mob, new class_3966(mob));
			// This reads the newest message, which assumes that the click sent one; a field_5811
			// result sends none.
			LOGGER.info("Right-click {}: {} {}", type, result, player.messages.get(player.messages.size() - 1).string());
		}

		// With the arguments zombie skeleton, the first pass logs each mob targeting the other,
		// and the second pass, after the zombie is killed, logs the skeleton targeting nothing.
		tickAfterTargetsCleared(mobs);
		mobs.get(0).kill();
		tickAfterTargetsCleared(mobs);
	}

	private static Object create(JsonElement name) throws Exception {
		return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
	}

	private static void tickAfterTargetsCleared(List<class_1308> mobs) {
		// Targets are cleared first so the log shows only what the tick listener sets back.
		mobs.forEach(mob -> mob.method_5980(null));
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(new MinecraftServer());
		for (class_1308 mob : mobs) LOGGER.info("{} targets {}", mob.method_5864().method_35050(), mob.method_5968() == null ? "nothing" : mob.method_5968().method_5864().method_35050());
	}
}
