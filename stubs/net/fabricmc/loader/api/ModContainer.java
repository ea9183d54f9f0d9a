// Stand-in for Fabric Loader's mod container.
package net.fabricmc.loader.api;

import java.nio.file.*;
import java.util.*;

public final class ModContainer {
    String id;
    public List<String> mixins = List.of();
    public Map<String, List<String>> entrypoints = Map.of();
    Path root;

    public Optional<Path> findPath(String file) {
        return Optional.of(root.resolve(file)).filter(Files::exists);
    }
}
