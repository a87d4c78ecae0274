/*
 * Static sprite on a physics body that swaps between an idle and a cooldown frame; startCooldown
 * arms a 50-step counter and each draw call spends one step, so the cooldown is tied to draw
 * calls, not time.
 */
package com.lanbevio.game.actor;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Audio;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.level.GameLevel;

public final class Turret extends PhysicsSprite
{
  /**
   * Shoot cooldown counter.
   */
  int cooldown;

  /**
   * Current frame.
   */
  TextureRegion currentFrame;
  
  /**
   * Constructor.
   * 
   * @param b
   *          The b2Body.
   */
  public Turret(final Body b)
  {
    super(b);

    width = 80;
    height = 90;
  }
  
  @Override
  public final void draw(final SpriteBatch batch)
  {
    // Decrementing before the check means that after startCooldown the next 49 draws show the
    // cooldown frame and the 50th shows idle.
    if (cooldown > 0)
    {
      cooldown -= 1;
    }
    
    if (cooldown > 0)
    {
      currentFrame = GameAssets.INSTANCE.turretCooldownFrame;
    }
    else
    {
      currentFrame = GameAssets.INSTANCE.turretIdleFrame;
    }
    
    batch.begin();
    
    // World 3 uses a smaller vertical offset: height/6 is 15 instead of height/5 = 18 for the
    // 90-unit sprite.
    if (GameLevel.worldIndex != 3)
    {
      batch.draw(currentFrame, body.b().d * 100
          - (width / 2) , (int)  (body.b().e * 100
          - (height / 5)), width, height);
    }
    else
    {
      batch.draw(currentFrame, body.b().d * 100
          - (width / 2) , (int)  (body.b().e * 100
          - (height / 6)), width, height);
    }
    
    batch.end();
  }
  
  /**
   * Start cooldown and play the turret sound.
   */
  public final void startCooldown()
  {
    cooldown = 50;
    
    Audio.applyVolume(GameAssets.INSTANCE.turretSound);
  }
  
  /**
   * Getter of the current position.
   * 
   * @return The current position.
   */
  public final Vector2 getPosition()
  {
    return body.b();
  }
}
