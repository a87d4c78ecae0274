// Stand-in for the skeletal-animation runtime's SkeletonJson: reads the placeholder skeleton data
// file (JSON with "skins", "events" and "animations", see the README) into an ac.
package com.a.a;

import com.badlogic.gdx.files.FileHandle;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SkeletonJson {
    public ac readSkeletonData(FileHandle file) {
        String text = file.readString();
        ac data = new ac();
        try {
            JSONObject root = new JSONObject(text);
            JSONArray skins = root.getJSONArray("skins");
            for (int i = 0; i < skins.length(); i++) {
                skins.getString(i); // each skin is given by its name, which is not kept
                // Each skin is a bare object, unlike the runtime's Skin, which has a name and
                // attachments.
                data.skins.a(new af());
            }
            JSONArray events = root.optJSONArray("events");
            for (int i = 0; events != null && i < events.length(); i++) {
                String name = events.getString(i);
                data.events.put(name, new y());
            }
            JSONObject animations = root.optJSONObject("animations");
            if (animations != null) {
                Iterator<String> names = animations.keys();
                while (names.hasNext()) {
                    String name = names.next();
                    JSONObject json = animations.getJSONObject(name);
                    // The duration is taken from the file here, while the runtime's reader works
                    // it out from the animation's keyframes.
                    Animation animation = new Animation((float) json.getDouble("duration"));
                    JSONObject times = json.optJSONObject("events");
                    if (times != null) {
                        Iterator<String> eventNames = times.keys();
                        while (eventNames.hasNext()) {
                            String eventName = eventNames.next();
                            y event = data.events.get(eventName);
                            if (event == null) {
                                throw new RuntimeException("Event not found: " + eventName);
                            }
                            animation.addEvent(event, (float) times.getDouble(eventName));
                        }
                    }
                    data.animations.put(name, animation);
                }
            }
        } catch (JSONException e) {
            throw new RuntimeException("Error reading skeleton file: " + file.path(), e);
        }
        return data;
    }
}
