/*
 * Hooks two level-renderer methods at their start and hands their arguments to the singleton
 * litematica renderer; the prepare hook also passes one shadowed renderer field. Neither hook
 * cancels, so the renderer's own block entity work still runs in full afterwards.
 */
package com.dralerex.litevkshim.mixin;

import fi.dy.masa.litematica.render.LitematicaRenderer;

import net.minecraft.class_10209;
import net.minecraft.class_11658;
import net.minecraft.class_11661;
import net.minecraft.class_3695;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4604;
import net.minecraft.class_761;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Calls litematica's piecewise block entity prepare/render at the head of
 * the level renderer's own block entity prepare and render methods, so the
 * schematic's block entities are handled alongside the world's.
 */
@Mixin(value = class_761.class, priority = 500)
public abstract class LevelRendererBlockEntityMixin {
    /**
     * Shadowed renderer field that may be null; it is passed to litematica unchanged, without a
     * null check.
     */
    @Shadow @Nullable private class_4604 field_4056;

    @Inject(method = "method_74314", at = @At("HEAD"))
    private void litevkshim$prepareSchematicBlockEntities(class_4184 camera, float partialTickProgress, class_11658 renderStates, CallbackInfo ci) {
        class_3695 profiler = class_10209.method_64146();
        // Runs before the renderer's own prepare step, so litematica sees the same camera, tick
        // progress and render states.
        LitematicaRenderer.getInstance().piecewisePrepareBlockEntities(camera, this.field_4056, renderStates, partialTickProgress, profiler);
    }

    @Inject(method = "method_62208", at = @At("HEAD"))
    private void litevkshim$renderSchematicBlockEntities(class_4587 poseStack, class_11658 renderStates, class_11661 submitNodeStorage, CallbackInfo ci) {
        class_3695 profiler = class_10209.method_64146();
        // Gets the same render states and submit storage as the world's pass, so schematic block
        // entities go into that same storage.
        LitematicaRenderer.getInstance().piecewiseRenderBlockEntities(poseStack, renderStates, submitNodeStorage, profiler);
    }
}
