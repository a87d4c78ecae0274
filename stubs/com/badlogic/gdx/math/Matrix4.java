// Stand-in for the game engine's Matrix4: only handed from cameras to batches, which draw nothing.
package com.badlogic.gdx.math;

public class Matrix4 {
}
