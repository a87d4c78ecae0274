// Stand-in for the game engine's TextureAtlas. Reads the text .atlas layout (subset): a page block
// starts at the top or after a blank line with the page image name, then unindented "key: value"
// page lines; each region is an unindented name line followed by an indented "size: W, H" line
// (other lines, "xy" among them, are ignored). Page images are read as Textures next to the atlas
// file.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import java.util.ArrayList;
import java.util.List;

public class TextureAtlas {
    final List<AtlasRegion> regions = new ArrayList<>();

    public TextureAtlas(FileHandle atlasFile) {
        Texture page = null;
        boolean pageNext = true;
        AtlasRegion region = null;
        for (String line : atlasFile.readString().split("\r?\n")) {
            if (line.trim().isEmpty()) {
                pageNext = true;
                region = null;
            } else if (pageNext) {
                page = new Texture(atlasFile.sibling(line.trim()));
                pageNext = false;
            } else if (!Character.isWhitespace(line.charAt(0))) {
                if (region == null && line.contains(":")) {
                    continue;
                }
                region = new AtlasRegion(page, line.trim());
                regions.add(region);
            } else if (region != null) {
                String[] entry = line.trim().split(":", 2);
                if (entry.length < 2) {
                    continue;
                }
                String[] values = entry[1].split(",");
                // Only the "size" key is read; regions that give "bounds" instead keep size 0.
                if (entry[0].trim().equals("size")) {
                    region.width = Integer.parseInt(values[0].trim());
                    region.height = Integer.parseInt(values[1].trim());
                }
            }
        }
    }

    /** findRegion(name); a missing name fails loudly. */
    public AtlasRegion findRegion(String name) {
        for (AtlasRegion region : regions) {
            if (region.name.equals(name)) {
                return region;
            }
        }
        // libGDX returns null for a missing name instead.
        throw new IllegalArgumentException("Region not found: " + name);
    }
}
