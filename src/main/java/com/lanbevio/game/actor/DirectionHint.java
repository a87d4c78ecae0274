/*
 * Shows a looping arrow animation at a fixed spot, chosen by the right, left, up and down flags,
 * and draws it only while that spot is near GameLevel.backgroundBounds. activate() builds the
 * renderer, skeleton and animation state and must come before update() and render() do anything;
 * deactivate() drops them.
 */
package com.lanbevio.game.actor;

import com.a.a.ab;
import com.a.a.ae;
import com.a.a.o;
import com.a.a.t;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.level.GameLevel;

public final class DirectionHint
{
  boolean active = false;
  private ae renderer;
  private ab skeleton;
  private o animationState;
  private t stateData;
  Vector2 position;
  boolean right;
  boolean left;
  boolean up;
  boolean down;

  public DirectionHint(final Vector2 paramVector2, final boolean paramBoolean1, final boolean paramBoolean2, final boolean paramBoolean3, final boolean paramBoolean4)
  {
    this.position = paramVector2;
    this.right = paramBoolean1;
    this.left = paramBoolean2;
    this.up = paramBoolean3;
    this.down = paramBoolean4;
  }

  public final void activate()
  {
    this.active = true;
    this.renderer = new ae();
    this.skeleton = new ab(GameAssets.INSTANCE.directionSkeleton);
    this.skeleton.a(this.position.d);
    this.skeleton.b(this.position.e);
    this.skeleton.a();
    this.stateData = new t(GameAssets.INSTANCE.directionSkeleton);
    this.animationState = new o(this.stateData);
    this.skeleton.a(GameAssets.INSTANCE.directionSkeleton.a().c());
    // Several flags may be true; their calls then run in the order right, left, up, down.
    if (this.right)
      this.animationState.a("right", true);
    if (this.left)
      this.animationState.a("left", true);
    if (this.up)
      this.animationState.a("up", true);
    if (this.down)
      this.animationState.a("down", true);
    this.animationState.b(1.2F);
  }

  public final void update(final float paramFloat)
  {
    if (this.active)
    {
      this.animationState.a(paramFloat);
      this.animationState.a(this.skeleton);
      this.skeleton.a();
    }
  }

  public final void render(final PolygonSpriteBatch sb)
  {
    if (this.active)
    {
      sb.begin();
      // Culls against the background rectangle with a margin of 30 on each side horizontally, 200
      // below and 100 above; for bounds x = 1000 and width 800 the hint is drawn for x just above
      // 970 up to 1830.
      if ((this.position.d + 30.0F > GameLevel.backgroundBounds.x) && (this.position.d - 30.0F <= GameLevel.backgroundBounds.x + GameLevel.backgroundBounds.width) && (this.position.e + 200.0F > GameLevel.backgroundBounds.y) && (this.position.e - 100.0F <= GameLevel.backgroundBounds.y + GameLevel.backgroundBounds.height))
        this.renderer.a(sb, this.skeleton);
      sb.end();
    }
  }

  public final void deactivate() {
    this.active = false;
    this.skeleton = null;
    // The null check lets deactivate() run on a hint that was never activated.
    if (this.animationState != null)
      this.animationState.a();
    this.renderer = null;
    this.stateData = null;
  }

  public final Vector2 getPosition() {
    return this.position;
  }

  public final boolean isActive() {
    return this.active;
  }
}
