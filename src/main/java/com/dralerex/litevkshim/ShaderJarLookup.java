package com.dralerex.litevkshim;

import com.mojang.blaze3d.shaders.ShaderType;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2960;

/**
 * Given a resource location, locates the corresponding GLSL shader source
 * by looking inside the jar of the mod that owns the location's namespace
 * -- see {@link com.dralerex.litevkshim.mixin.ShaderLoadUtilMixin} for how
 * this gets wired in.
 *
 * Two paths are tried in order: {@code assets/<ns>/shaders/<path>/<filename><ext>}
 * and the flat {@code assets/<ns>/shaders/<path><ext>}.
 */
public final class ShaderJarLookup {
    private ShaderJarLookup() {}

    /**
     * @return the shader source text, or {@code null} if the namespace
     *         isn't a loaded mod, or no file was found at either candidate
     *         path (or none could be read).
     */
    public static String findShaderSource(class_2960 resourceLocation, ShaderType type) {
        String namespace = resourceLocation.method_12836();
        String path = resourceLocation.method_12832();
        // There is no default branch, so a ShaderType other than VERTEX or FRAGMENT throws here
        // instead of picking an extension.
        String ext = switch (type) {
            case VERTEX -> ".vsh";
            case FRAGMENT -> ".fsh";
        };

        Optional<ModContainer> container = FabricLoader.getInstance().getModContainer(namespace);
        if (container.isEmpty()) return null; // namespace isn't a loaded mod; nothing to find

        // Example: with namespace "ns" and path "foo/bar", name is "bar". The candidates are then
        // assets/ns/shaders/foo/bar/bar.vsh and assets/ns/shaders/foo/bar.vsh. A path with no
        // slash uses the whole path as the name.
        int lastSlash = path.lastIndexOf('/');
        String name = lastSlash >= 0 ? path.substring(lastSlash + 1) : path;
        String[] candidates = {
                String.format("assets/%s/shaders/%s/%s%s", namespace, path, name, ext),
                String.format("assets/%s/shaders/%s%s", namespace, path, ext),
        };

        for (String candidate : candidates) {
            Optional<Path> found = container.get().findPath(candidate);
            // Directories are skipped. A read failure is logged and the next candidate is tried,
            // so null means every candidate missed.
            if (found.isPresent() && Files.isRegularFile(found.get())) {
                try {
                    String source = Files.readString(found.get(), StandardCharsets.UTF_8);
                    LitematicaVulkanShim.LOGGER.info("[litevkshim] Resolved {} shader '{}' from mod '{}' (VulkanMod's own lookup missed it)", type, resourceLocation, namespace);
                    return source;
                } catch (IOException e) {
                    LitematicaVulkanShim.LOGGER.warn("[litevkshim] Found but couldn't read shader at {}", candidate, e);
                }
            }
        }
        return null;
    }
}
