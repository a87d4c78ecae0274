// Stand-in for the game engine's AssetManager. Queued files are loaded from the classpath on
// update, one per call; a missing file fails when it is loaded. Loadable types: Texture,
// TextureAtlas, Sound and Music.
package com.badlogic.gdx.assets;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.Texture;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class AssetManager {
    final LinkedHashMap<String, Class<?>> queue = new LinkedHashMap<>();
    final Map<String, Object> loaded = new HashMap<>();

    /** Queues the file; nothing is read until update or finishLoading. */
    public void load(String path, Class<?> type) {
        if (type != Texture.class && type != TextureAtlas.class && type != Sound.class && type != Music.class) {
            throw new IllegalArgumentException("No loader for type: " + type.getName());
        }
        // Unlike libGDX, a second load of a path adds no reference count, so one unload drops it.
        if (!loaded.containsKey(path)) {
            queue.putIfAbsent(path, type);
        }
    }

    /** update(): loads one queued asset; true once nothing is queued. */
    public boolean update() {
        if (!queue.isEmpty()) {
            Map.Entry<String, Class<?>> next = queue.entrySet().iterator().next();
            queue.remove(next.getKey());
            loaded.put(next.getKey(), read(next.getKey(), next.getValue()));
        }
        return queue.isEmpty();
    }

    public void finishLoading() {
        while (!queue.isEmpty()) {
            update();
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
        // Only Textures are disposed here; libGDX disposes any disposable asset.
        if (asset instanceof Texture) {
            ((Texture) asset).dispose();
        }
    }

    static Object read(String path, Class<?> type) {
        FileHandle file = new FileHandle(path);
        if (type == Texture.class) {
            return new Texture(file);
        } else if (type == TextureAtlas.class) {
            return new TextureAtlas(file);
        } else if (type == Sound.class) {
            return new Sound(file);
        }
        return new Music(file);
    }
}
