// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;

import com.google.gson.Gson;
import java.net.*;
import java.nio.file.*;
import java.util.*;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    public final Map<String, ModContainer> mods = new HashMap<>();

    private FabricLoader() {
        try {
            for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                URI uri = url.toURI();
                if (uri.getScheme().equals("jar")) FileSystems.newFileSystem(uri, Map.of());
                Path json = Path.of(uri);
                ModContainer mod = new Gson().fromJson(Files.readString(json), ModContainer.class);
                mod.root = json.getParent();
                mods.put(mod.id, mod);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Optional<ModContainer> getModContainer(String id) {
        return Optional.ofNullable(mods.get(id));
    }
}
