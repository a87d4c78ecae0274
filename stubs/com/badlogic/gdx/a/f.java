// Stand-in for the game engine's AssetManager under its shrunk name. Queued files are loaded from
// the classpath on update, one per call; a missing file fails when it is loaded. Loadable types:
// Texture (graphics.n), TextureAtlas (g2d.u), Sound (b.c) and Music (b.a_2).
package com.badlogic.gdx.a;

import com.badlogic.gdx.b.a_2;
import com.badlogic.gdx.b.c;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.graphics.n;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class f {
    final LinkedHashMap<String, Class<?>> queue = new LinkedHashMap<>();
    final Map<String, Object> loaded = new HashMap<>();

    /** Queues the file; nothing is read until update or finishLoading. */
    public void load(String path, Class<?> type) {
        if (type != n.class && type != u.class && type != c.class && type != a_2.class) {
            throw new IllegalArgumentException("No loader for type: " + type.getName());
        }
        if (!loaded.containsKey(path)) {
            queue.putIfAbsent(path, type);
        }
    }

    /** update(): loads one queued asset; true once nothing is queued. */
    public boolean a() {
        if (!queue.isEmpty()) {
            Map.Entry<String, Class<?>> next = queue.entrySet().iterator().next();
            queue.remove(next.getKey());
            loaded.put(next.getKey(), read(next.getKey(), next.getValue()));
        }
        return queue.isEmpty();
    }

    public void finishLoading() {
        while (!queue.isEmpty()) {
            a();
        }
    }

    public <T> T get(String path, Class<T> type) {
        Object asset = loaded.get(path);
        if (asset == null) {
            throw new RuntimeException("Asset not loaded: " + path);
        }
        return type.cast(asset);
    }

    /** Drops the asset (or its queue entry); loading it again reads it again. */
    public void unload(String path) {
        queue.remove(path);
        Object asset = loaded.remove(path);
        if (asset instanceof n) {
            ((n) asset).d();
        }
    }

    static Object read(String path, Class<?> type) {
        FileHandle file = new FileHandle(path);
        if (type == n.class) {
            return new n(file);
        } else if (type == u.class) {
            return new u(file);
        } else if (type == c.class) {
            return new c(file);
        }
        return new a_2(file);
    }
}
