package com.rendavel.mobwar.war;

import com.rendavel.mobwar.Mobwar;
import com.rendavel.mobwar.item.ModItems;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3966;
import net.minecraft.server.MinecraftServer;

/**
 * War Stick ile iki moba dokununca aralarında savaş başlar.
 */
public class WarManager {

    // Sağ tıklanan ilk moblar (oyuncu başına)
    private static final Map<UUID, class_1308> pendingSelection = new HashMap<>();

    // Aktif savaşlar listesi
    private static final List<WarPair> activeWars = new ArrayList<>();

    /**
     * İki mobun aktif savaşını tutar.
     */
    private record WarPair(class_1308 a, class_1308 b) {
        /**
         * A war stays alive only while both mobs are alive; once either dies the pair is dropped
         * on the next tick.
         */
        boolean isValid() {
            return a.method_5805() && b.method_5805();
        }
    }

    /**
     * Both listeners are static and shared across all players and worlds, so this must run only
     * once.
     */
    public static void register() {
        // Moblara sağ tıklandığında tetiklenen olay
        UseEntityCallback.EVENT.register(WarManager::onUseEntity);

        // Her tick aktif savaşları kontrol et ve güncelle
        ServerTickEvents.END_SERVER_TICK.register(WarManager::onServerTick);
    }

    /**
     * Sağ tıklama olayını yakalar.
     * İlk tıklanan moba "bekleyen" diye işaretlenir,
     * ikinci tıklanan mobla savaş başlatılır.
     */
    private static class_1269 onUseEntity(
            class_1657 player,
            class_1937 world,
            class_1268 hand,
            class_1297 entity,
            class_3966 hitResult
    ) {
        // Sadece sunucuda çalış
        if (world.method_8608()) return class_1269.field_5811;

        // Sadece ana elden etkileşime izin ver
        if (hand != class_1268.field_5808) return class_1269.field_5811;

        // Only server players get status messages and pending selections, keyed by their UUID.
        if (!(player instanceof class_3222 serverPlayer)) return class_1269.field_5811;

        class_1799 heldItem = player.method_5998(hand);

        // Sadece War Stick tutuluysa çalış
        if (!heldItem.method_31574(ModItems.WAR_STICK)) return class_1269.field_5811;

        // Hedef mob mu?
        if (!(entity instanceof class_1308 mob)) {
            serverPlayer.method_7353(
                    class_2561.method_43470("§cBu bir mob degil!"),
                    true
            );
            // Returning field_5814 here and on a repeated click stops further handling of the
            // click without starting a war.
            return class_1269.field_5814;
        }

        UUID playerId = serverPlayer.method_5667();
        class_1308 firstSelection = pendingSelection.get(playerId);

        // A dead first pick is treated as no pick, so the clicked mob becomes the new first
        // selection.
        if (firstSelection == null || !firstSelection.method_5805()) {
            // İlk mob seçiliyor
            pendingSelection.put(playerId, mob);
            serverPlayer.method_7353(
                    class_2561.method_43470("§eIlk mob secildi! Savastirmak icin baska bir moba sagtikla."),
                    true
            );
            return class_1269.field_5812;
        }

        // Aynı mob tekrar seçildiyse iptal et
        if (firstSelection == mob) {
            serverPlayer.method_7353(
                    class_2561.method_43470("§cAyni moba tekrar tiklayamazsin, farkli bir mob sec."),
                    true
            );
            return class_1269.field_5814;
        }

        // İki mob seçildi → savaş başlat!
        startWar(firstSelection, mob);
        // Clearing the pending entry makes the next click start a fresh pair instead of reusing
        // the first mob.
        pendingSelection.remove(playerId);

        serverPlayer.method_7353(
                class_2561.method_43470("§aSavas basladi!"),
                true
        );
        return class_1269.field_5812;
    }

    /**
     * İki mobu birbirine karşı savaşa sokar.
     */
    private static void startWar(class_1308 a, class_1308 b) {
        // Birbirlerini hedef al
        a.method_5980(b);
        b.method_5980(a);

        // A mob may appear in several pairs; each tick, later pairs overwrite the target set by
        // earlier ones.
        activeWars.add(new WarPair(a, b));

        Mobwar.LOGGER.info("[{}] Yeni savas: {} vs {}",
                Mobwar.MOD_ID,
                a.method_5864().method_35050(),
                b.method_5864().method_35050()
        );
    }

    /**
     * Her sunucu tick'inde çalışır.
     * Aktif savaşların mobları birbirini hâlâ hedef alıyor mu kontrol eder.
     * Hedef düşerse tekrar atar, ölen mobları listeden çıkarır.
     */
    private static void onServerTick(MinecraftServer server) {
        // Skips the removeIf pass when no war is active.
        if (activeWars.isEmpty()) return;

        // Ölü veya geçersiz savaşları temizle
        activeWars.removeIf(war -> {
            // Returning true removes the pair, so dead mobs are no longer retargeted.
            if (!war.isValid()) return true;

            // Hedef silinmişse tekrar ata
            if (war.a().method_5968() != war.b()) {
                war.a().method_5980(war.b());
            }
            if (war.b().method_5968() != war.a()) {
                war.b().method_5980(war.a());
            }

            return false;
        });
    }
}
