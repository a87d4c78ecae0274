// Stand-in for the game engine's AndroidApplicationConfiguration: the one flag the game sets is kept
// (its meaning is uncertain, likely useWakelock) and not acted on.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
    public boolean k;
}
