package com.lanbevio.game.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.contact.FrameAnimation;

/**
 * Physics positions are in metres and drawn at 100 pixels per metre, centred on the body.
 */
public class PhysicsSprite
{

  /**
   * Physics body.
   */
  protected Body body;

  /**
   * Animation renderer.
   */
  protected FrameAnimation renderer;

  /**
   * Sprite width.
   */
  protected float width;

  /**
   * Sprite height.
   */
  protected float height;

  /**
   * Constructor.
   * 
   * @param b
   *          The b2Body.
   */
  public PhysicsSprite(final Body b)
  {
    body = b;
    renderer = new FrameAnimation();
  }

  /**
   * Getter of the body.
   * 
   * @return The body.
   */
  public final Body getBody()
  {
    return body;
  }

  /**
   * Draw method.
   * 
   * @param batch
   *          The sprite batch.
   */
  public void draw(final SpriteBatch batch)
  {
    batch.begin();
    // Only the vertical position is truncated to whole pixels; the horizontal one stays
    // fractional.
    batch.draw(renderer.currentFrame(), body.b().d * 100
        - (width / 2), (int) (body.b().e * 100
        - (height / 2)), width, height);
    batch.end();
  }
}
