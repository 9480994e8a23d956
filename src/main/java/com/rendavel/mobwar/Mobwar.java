/*
 * Fabric entry point that registers the mod's items, then its war event handlers, and provides the
 * shared logger plus an id helper under MOD_ID.
 */
package com.rendavel.mobwar;

import com.rendavel.mobwar.item.ModItems;
import com.rendavel.mobwar.war.WarManager;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Mobwar implements ModInitializer {
	public static final String MOD_ID = "mobwar";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Calling this first loads ModItems, whose static initializer registers WAR_STICK before
		// WarManager refers to it.
		ModItems.register();
		WarManager.register();
		LOGGER.info("Mobwar yuklendi! War Stick hazir.");
	}

	/**
	 * Pairs the given path with the MOD_ID namespace.
	 */
	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}
}
