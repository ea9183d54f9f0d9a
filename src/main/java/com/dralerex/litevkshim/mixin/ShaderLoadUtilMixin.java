package com.dralerex.litevkshim.mixin;

import com.dralerex.litevkshim.ShaderJarLookup;
import com.mojang.blaze3d.shaders.ShaderType;

import net.minecraft.class_2960;
import net.vulkanmod.render.shader.ShaderLoadUtil;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * When VulkanMod's shader source lookup finds nothing, falls back to
 * searching the jar of the mod that owns the shader's namespace.
 */
@Mixin(ShaderLoadUtil.class)
public abstract class ShaderLoadUtilMixin {
    /**
     * At RETURN this runs after VulkanMod's own lookup. cancellable is required for setReturnValue
     * to replace the result.
     */
    @Inject(method = "getShaderSource(Lnet/minecraft/class_2960;Lcom/mojang/blaze3d/shaders/ShaderType;)Ljava/lang/String;",
            at = @At("RETURN"), cancellable = true)
    private static void litevkshim$fallbackToOwningModJar(class_2960 resourceLocation, ShaderType type,
            CallbackInfoReturnable<String> cir) {
        // VulkanMod already found the source; leave it alone
        if (cir.getReturnValue() != null) {
            return;
        }
        String source = ShaderJarLookup.findShaderSource(resourceLocation, type);
        // If the fallback also finds nothing, VulkanMod's null result stands.
        if (source != null) {
            cir.setReturnValue(source);
        }
    }
}
