/*
 * Registers the War Stick item, limited to a stack of one, in the item registry when this class
 * initializes, and register() adds it to a creative tab's entries. Simply loading the class
 * performs the registry step.
 */
package com.rendavel.mobwar.item;

import com.rendavel.mobwar.Mobwar;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems {

    // War Stick öğesi
    // Sağ tıkla iki moba dokun → aralarında savaş başlar
    public static final class_1792 WAR_STICK = registerItem(
            "war_stick",
            class_1792::new,
            new class_1792.class_1793().method_7889(1)
    );

    /**
     * Builds a registry key from the mod namespace and the name, then registers and returns the
     * item under that key; for example, "war_stick" gives namespace mobwar and path war_stick.
     */
    private static class_1792 registerItem(String name, Function<class_1792.class_1793, class_1792> factory, class_1792.class_1793 settings) {
        class_5321<class_1792> itemKey = class_5321.method_29179(
                class_7924.field_41197,
                Mobwar.id(name)
        );
        // The key is attached to the settings before the factory runs, so the new item is built
        // from settings that already carry its key.
        class_1792 item = factory.apply(settings.method_63686(itemKey));
        return class_2378.method_39197(class_7923.field_41178, itemKey, item);
    }

    /**
     * Mod öğelerini kaydeder ve creative moda ekler.
     */
    public static void register() {
        // Calling this static method loads the class, so WAR_STICK is registered by the time the
        // listener below can run.
        Mobwar.LOGGER.info("[{}] Esyalar kaydediliyor...", Mobwar.MOD_ID);

        // War Stick'i yaratıcı mod sekmesine ekle
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            // Runs whenever the tab's entries event fires and appends the already registered
            // stick.
            entries.method_45421(WAR_STICK);
        });
    }
}
