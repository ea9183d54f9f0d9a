package com.dralerex.litevkshim;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Entry point for litevkshim: a small workaround mod that lets litematica's
 * schematic overlay render correctly under VulkanMod.
 *
 * The real work happens in this mod's mixins; this class only logs that
 * the mod loaded.
 */
public class LitematicaVulkanShim implements ClientModInitializer {

    public static final String MOD_ID = "litevkshim";
    /**
     * Shared logger; ShaderJarLookup logs through it, so its messages carry the litevkshim name.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitializeClient() {
        // Runs once at client initialization and only logs, because the patching itself is done by
        // the mixins.
        LOGGER.info("[litevkshim] Loaded -- patching VulkanMod's shader source lookup to search other mods' jars by namespace instead of only its own. This fixes Litematica/malilib schematic rendering (blank/blue schematics) under VulkanMod.");
    }
}
