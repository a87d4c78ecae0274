// Stand-in for the game engine's Gdx under its shrunk name: the same objects as Gdx's fields.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL10;

public class g {
    /** Gdx.app. */
    public static Application a;
    /** Gdx.graphics. */
    public static h b;
    /** Gdx.input. */
    public static Input d;
    /** Gdx.files. */
    public static Files e;
    /** Gdx.gl. */
    public static GL10 g;
}
