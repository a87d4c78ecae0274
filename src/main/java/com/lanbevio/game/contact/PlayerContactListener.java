/*
 * Turns Box2D contacts involving the player's fixtures into state the game reads later: counters,
 * flags, a few remembered bodies and lists of bodies. beginContact checks each rule against both
 * fixture orders. Some rules act at once, such as damage, boss hits, bullet hits on enemies and
 * checkpoint activation; others only hand the other body to a list. endContact reverses the
 * ground, face and back counters and clears the bar and spring flags. jumpReady, spikeBody and
 * dead are set here but never cleared by a contact end. clearJumpReady() and clearSpikeBody()
 * clear the first two, and nothing here clears dead.
 */
package com.lanbevio.game.contact;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.utils.Array;
import com.lanbevio.game.actor.Boss;
import com.lanbevio.game.actor.Checkpoint;
import com.lanbevio.game.actor.Enemy;
import com.lanbevio.game.actor.Enemy2;
import com.lanbevio.game.actor.Enemy3;
import com.lanbevio.game.level.GameLevel;

/**
 * Box2D contact callbacks for the player. beginContact() runs when a contact begins and endContact() runs when it
 * ends. Fixtures are matched by the string in their user data, and each rule is checked in both
 * orders because Box2D does not fix which fixture comes first.
 */
public final class PlayerContactListener
  implements ContactListener
{
  /**
   * Only isDead() reads this, and it hides the dead flag without clearing it, so turning
   * invincibility off reveals any death recorded while it was on.
   */
  public boolean invincible = false;
  GameLevel game;
  /**
   * Each foot begin adds one and each foot end takes one off. Begins that must not count as ground
   * take their own one off at once and pass the other fixture to uncountedFeet, so the count stays
   * balanced.
   */
  private int groundContacts;
  /**
   * Counts face contacts, leaving out box, enemy, fly, jkenemy, checkpoints and seacreatures;
   * beginContact and endContact must use the same list or the count drifts.
   */
  private int faceContacts;
  private int backContacts;
  /**
   * Holds the last spike or enemy body that hurt the player, and stays set until clearSpikeBody()
   * is called.
   */
  private Body spikeBody;
  /**
   * Set by the backdino rule and by any damage rule that leaves health at or below zero; nothing
   * in this class sets it back to false.
   */
  private boolean dead;
  /**
   * Not cleared when the spring contact ends; only onSpring is reset there.
   */
  private Body springBody;
  private Array crystals = new Array();
  /**
   * One enemy can reach this list twice in a step, for example in hard mode when the foot and the
   * face both touch it.
   */
  private Array killedEnemies = new Array();
  private Array unusedSet2 = new Array();
  /**
   * Receives the body of every bullet fixture at contact begin, whatever the bullet touched.
   */
  private Array bulletTargets = new Array();
  private Array boxHits = new Array();
  private Array powerups = new Array();
  private Array unusedTargets = new Array();
  private Array unusedSet = new Array();
  private Array unusedSet3 = new Array();
  private Array flyHits = new Array();
  private Array seaCreatureHits = new Array();
  /** What the foot touches without it counting as ground, so its end takes nothing off. */
  private Array uncountedFeet = new Array();
  private boolean onSpring;
  /**
   * Set by fly stomps and by jkenemy stomps, and stays true until clearJumpReady().
   */
  boolean jumpReady;
  /**
   * Set when the face or back touches a movingbar; any one such end clears it, even if another bar
   * contact is still open.
   */
  boolean onBar;
  boolean onMovingBar;

  public PlayerContactListener(GameLevel game)
  {
    this.game = game;
  }

  public final void clearSpikeBody() {
    spikeBody = null;
  }

  @Override
  public final void beginContact(Contact contact)
  {
    Fixture a = contact.getFixtureA();
    Fixture b = contact.getFixtureB();

    // After this guard every e() below is non-null, so the equals() calls cannot throw and the
    // repeated null tests further down always pass.
    if ((a == null) || (b == null) || (a.e() == null) || (b.e() == null)) return;

    // Every foot begin counts here, including enemies and flies; later rules take the extra one
    // off again when the contact must not count as ground.
    if ((a.e() != null) && (a.e().equals("foot"))) {
      groundContacts += 1;
      game.introState = 0;
    }

    if ((b.e() != null) && (b.e().equals("foot"))) {
      groundContacts += 1;
      game.introState = 0;
    }

    if ((a.e() != null) && (a.e().equals("bullet"))) {
      bulletTargets.a(a.d());
    }

    if ((b.e() != null) && (b.e().equals("bullet"))) {
      bulletTargets.a(b.d());
    }
    // The & operator evaluates both sides, which is fine only because the guard above ruled out
    // null. A movingbar contact counts toward faceContacts and also sets onBar.
    if (((a.e() != null ? 1 : 0) & (a.e().equals("face") ? 1 : 0)) != 0) {
      if ((!b.e().equals("box")) && (!b.e().equals("enemy")) && (!b.e().equals("fly")) && (!b.e().equals("jkenemy")) && (!b.e().equals("checkpoints")) && (!b.e().equals("seacreatures"))) {
        faceContacts += 1;
      }
      if ((b.e().equals("movingbar"))) {
    	  onBar = true;
      }
    }
    if (((b.e() != null ? 1 : 0) & (b.e().equals("face") ? 1 : 0)) != 0) {

      if ((!a.e().equals("box")) && (!a.e().equals("enemy")) && (!a.e().equals("fly")) && (!a.e().equals("jkenemy")) && (!a.e().equals("checkpoints")) && (!a.e().equals("seacreatures"))) {
        faceContacts += 1;

      }
      if ((a.e().equals("movingbar"))) {
    	  onBar = true;
      }
    }

    // Unlike the other damage rules, this one sets dead without any invulnerability or health
    // check; only the invincible flag can hide it.
    if (((a.e().equals("face") ? 1 : 0) & (b.e().equals("backdino") ? 1 : 0)) != 0) {
      dead = true;

      ((Boss)b.d().p()).hitPlayer();
    }

    if (((b.e().equals("face") ? 1 : 0) & (a.e().equals("backdino") ? 1 : 0)) != 0) {
      dead = true;
      ((Boss)a.d().p()).hitPlayer();
    }

    // Calls takeDamage() on the face fixture's d().p() cast to Enemy3 unless it is invulnerable,
    // then marks death if its health is at or below zero.
    if (((a.e().equals("face") ? 1 : 0) & (b.e().equals("seacreatures") ? 1 : 0)) != 0) {
      Enemy3 creature = (Enemy3)a.d().p();
      if (!creature.isInvulnerable()) creature.takeDamage();
      if (creature.getHealth() <= 0.0F) dead = true;

    }

    if (((b.e().equals("face") ? 1 : 0) & (a.e().equals("seacreatures") ? 1 : 0)) != 0) {
      Enemy3 creature = (Enemy3)b.d().p();
      if (!creature.isInvulnerable()) creature.takeDamage();
      if (creature.getHealth() <= 0.0F) dead = true;
    }

    if (((b.e().equals("back") ? 1 : 0) & (a.e().equals("seacreatures") ? 1 : 0)) != 0) {
      Enemy3 creature = (Enemy3)b.d().p();
      if (!creature.isInvulnerable()) creature.takeDamage();
      if (creature.getHealth() <= 0.0F) dead = true;
    }

    if (((a.e().equals("back") ? 1 : 0) & (b.e().equals("seacreatures") ? 1 : 0)) != 0) {
      Enemy3 creature = (Enemy3)a.d().p();
      if (!creature.isInvulnerable()) creature.takeDamage();
      if (creature.getHealth() <= 0.0F) dead = true;
    }

    // Damages the player's actor as in the sea creature rules, and also calls hitPlayer() on the
    // boss side's actor.
    if (((a.e().equals("face") ? 1 : 0) & (b.e().equals("boss") ? 1 : 0)) != 0) {
      Enemy3 player = (Enemy3)a.d().p();
      if (!player.isInvulnerable()) player.takeDamage();
      if (player.getHealth() <= 0.0F) dead = true;
      ((Enemy)b.d().p()).hitPlayer();
    }

    if (((b.e().equals("face") ? 1 : 0) & (a.e().equals("boss") ? 1 : 0)) != 0) {
      Enemy3 player = (Enemy3)b.d().p();
      if (!player.isInvulnerable()) player.takeDamage();
      if (player.getHealth() <= 0.0F) dead = true;
      ((Enemy)a.d().p()).hitPlayer();
    }

    if (((b.e().equals("back") ? 1 : 0) & (a.e().equals("boss") ? 1 : 0)) != 0) {
      Enemy3 player = (Enemy3)b.d().p();
      if (!player.isInvulnerable()) player.takeDamage();
      if (player.getHealth() <= 0.0F) dead = true;
      ((Enemy)a.d().p()).hitPlayer();
    }

    if (((a.e().equals("back") ? 1 : 0) & (b.e().equals("boss") ? 1 : 0)) != 0) {
      Enemy3 player = (Enemy3)a.d().p();
      if (!player.isInvulnerable()) player.takeDamage();
      if (player.getHealth() <= 0.0F) dead = true;
      ((Enemy)b.d().p()).hitPlayer();
    }

    // A foot on the boss gets no ground correction, so the boss still counts as ground while the
    // foot touches it.
    if (((b.e().equals("foot") ? 1 : 0) & (a.e().equals("boss") ? 1 : 0)) != 0) {
      ((Enemy)a.d().p()).takeHit();
    }

    if (((a.e().equals("foot") ? 1 : 0) & (b.e().equals("boss") ? 1 : 0)) != 0) {
      ((Enemy)b.d().p()).takeHit();
    }
    if (((b.e().equals("bullet") ? 1 : 0) & (a.e().equals("boss") ? 1 : 0)) != 0) {
      ((Enemy)a.d().p()).takeHit();
    }

    if (((a.e().equals("bullet") ? 1 : 0) & (b.e().equals("boss") ? 1 : 0)) != 0) {
      ((Enemy)b.d().p()).takeHit();
    }

    // The +1 from the foot rule is cancelled here and the creature fixture is remembered, so its
    // end will not take off a second one.
    if (((b.e().equals("foot") ? 1 : 0) & (a.e().equals("seacreatures") ? 1 : 0)) != 0) {
      groundContacts -= 1;
      uncountedFeet.a(a);
      seaCreatureHits.a(a.d());
    }

    if (((a.e().equals("foot") ? 1 : 0) & (b.e().equals("seacreatures") ? 1 : 0)) != 0) {
      groundContacts -= 1;
      uncountedFeet.a(b);
      seaCreatureHits.a(b.d());
    }

    if (((b.e().equals("bullet") ? 1 : 0) & (a.e().equals("seacreatures") ? 1 : 0)) != 0) {
      seaCreatureHits.a(a.d());
    }
    if (((a.e().equals("bullet") ? 1 : 0) & (b.e().equals("seacreatures") ? 1 : 0)) != 0) {
      seaCreatureHits.a(b.d());
    }

    // Only the foot sets onMovingBar; the face and back set onBar instead.
    if (((a.e().equals("foot") ? 1 : 0) & (b.e().equals("movingbar") ? 1 : 0)) != 0) {
      onMovingBar = true;
    }

    if (((b.e().equals("foot") ? 1 : 0) & (a.e().equals("movingbar") ? 1 : 0)) != 0) {
      onMovingBar = true;
    }

    // A foot on a fly is a stomp: the fly's body goes to flyHits, the ground count is cancelled as
    // for sea creatures, and a jump is allowed.
    if (((a.e().equals("foot") ? 1 : 0) & (b.e().equals("fly") ? 1 : 0)) != 0) {
      flyHits.a(b.d());
      groundContacts -= 1;
      uncountedFeet.a(b);
      jumpReady = true;
    }

    if (((b.e().equals("foot") ? 1 : 0) & (a.e().equals("fly") ? 1 : 0)) != 0) {
      flyHits.a(a.d());
      groundContacts -= 1;
      uncountedFeet.a(a);
      jumpReady = true;
    }

    if (((a.e().equals("bullet") ? 1 : 0) & (b.e().equals("fly") ? 1 : 0)) != 0) {
      flyHits.a(b.d());
    }

    if (((b.e().equals("bullet") ? 1 : 0) & (a.e().equals("fly") ? 1 : 0)) != 0) {
      flyHits.a(a.d());
    }

    if (((a.e() != null ? 1 : 0) & (a.e().equals("back") ? 1 : 0)) != 0) {
      if ((!b.e().equals("box")) && (!b.e().equals("enemy")) && (!b.e().equals("fly")) && (!b.e().equals("jkenemy")) && (!b.e().equals("checkpoints")) && (!b.e().equals("seacreatures"))) {
        backContacts += 1;
      }
      if ((b.e().equals("movingbar"))) {
    	  onBar = true;
      }
    }
    if (((b.e() != null ? 1 : 0) & (b.e().equals("back") ? 1 : 0)) != 0) {
      if ((!a.e().equals("box")) && (!a.e().equals("enemy")) && (!a.e().equals("fly")) && (!a.e().equals("jkenemy")) && (!a.e().equals("checkpoints")) && (!a.e().equals("seacreatures"))) {
        backContacts += 1;
      }
      if ((a.e().equals("movingbar"))) {
    	  onBar = true;
      }
    }

    if (((a.e() != null ? 1 : 0) & (a.e().equals("crystal") ? 1 : 0)) != 0) {
      crystals.a(a.d());
    }
    if (((b.e() != null ? 1 : 0) & (b.e().equals("crystal") ? 1 : 0)) != 0) {
      crystals.a(b.d());
    }

    if (((a.e() != null ? 1 : 0) & (a.e().equals("powerup") ? 1 : 0)) != 0) {
      powerups.a(a.d());
    }
    if (((b.e() != null ? 1 : 0) & (b.e().equals("powerup") ? 1 : 0)) != 0) {
      powerups.a(b.d());
    }

    // Spikes only act outside hard mode; in hard mode a spike contact changes nothing here.
    if (((b.e().equals("player") ? 1 : 0) & (a.e().equals("spike") ? 1 : 0) & (!GameLevel.hardMode ? 1 : 0)) != 0) {
      Enemy3 player = (Enemy3)b.d().p();

      if (!player.isInvulnerable()) player.takeDamage();
      if (player.getHealth() <= 0.0F) dead = true;
      spikeBody = a.d();
    }

    if (((a.e().equals("player") ? 1 : 0) & (b.e().equals("spike") ? 1 : 0) & (!GameLevel.hardMode ? 1 : 0)) != 0) {
      Enemy3 player = (Enemy3)a.d().p();

      if (!player.isInvulnerable()) player.takeDamage();
      if (player.getHealth() <= 0.0F) dead = true;
      spikeBody = b.d();
    }

    // Outside hard mode an enemy under the foot hurts the player and is not taken off the ground
    // count. In hard mode the enemy is handed to killedEnemies and the contact does not count as
    // ground.
    if (((a.e().equals("foot") ? 1 : 0) & (b.e().equals("enemy") ? 1 : 0)) != 0) {
      if (!GameLevel.hardMode) {
        Enemy3 player = (Enemy3)a.d().p();

        if (!player.isInvulnerable()) player.takeDamage();
        if (player.getHealth() <= 0.0F) dead = true;
        spikeBody = b.d();


      } else {
        killedEnemies.a(b.d());
        groundContacts -= 1;
        uncountedFeet.a(b);
      }
    }
    if (((b.e().equals("foot") ? 1 : 0) & (a.e().equals("enemy") ? 1 : 0)) != 0) {
      if (!GameLevel.hardMode) {
        Enemy3 player = (Enemy3)b.d().p();

        if (!player.isInvulnerable()) player.takeDamage();
        if (player.getHealth() <= 0.0F) dead = true;
        spikeBody = a.d();


      } else {
        killedEnemies.a(a.d());
        groundContacts -= 1;
        uncountedFeet.a(a);
      }
    }

    // A stomp only counts when the foot is clearly above the enemy
    if (((a.e().equals("foot") ? 1 : 0) & (b.e().equals("jkenemy") ? 1 : 0)) != 0)
    {
      // Example: foot body .b().e = 2.0 and enemy 1.5 gives 2.0 - 0.45 = 1.55 > 1.5, a stomp. With
      // the foot at 1.9, 1.45 is not above 1.5, so nothing happens and the contact stays counted
      // as ground.
      if (a.d().b().e - 0.45 > b.d().b().e) {
        killedEnemies.a(b.d());
        jumpReady = true;
        groundContacts -= 1;
        uncountedFeet.a(b);
      }
    }

    if (((b.e().equals("foot") ? 1 : 0) & (a.e().equals("jkenemy") ? 1 : 0)) != 0)
    {
      if (b.d().b().e - 0.45 > a.d().b().e) {
        killedEnemies.a(a.d());
        jumpReady = true;
        groundContacts -= 1;
        uncountedFeet.a(a);
      }
    }

    // Either the face or the back touching a checkpoint activates it at once.
    if (((a.e().equals("face") ? 1 : 0) & (b.e().equals("checkpoints") ? 1 : 0)) != 0) {
      ((Checkpoint)b.d().p()).activate();
    }

    if (((b.e().equals("face") ? 1 : 0) & (a.e().equals("checkpoints") ? 1 : 0)) != 0) {
      ((Checkpoint)a.d().p()).activate();
    }

    if (((a.e().equals("back") ? 1 : 0) & (b.e().equals("checkpoints") ? 1 : 0)) != 0) {
      ((Checkpoint)b.d().p()).activate();
    }

    if (((b.e().equals("back") ? 1 : 0) & (a.e().equals("checkpoints") ? 1 : 0)) != 0) {
      ((Checkpoint)a.d().p()).activate();
    }

    // Each bullet contact calls takeHit() once; the enemy goes to killedEnemies only when its
    // health has fallen to zero or below.
    if (((a.e().equals("bullet") ? 1 : 0) & (b.e().equals("enemy") ? 1 : 0)) != 0) {
      Enemy2 enemy = (Enemy2)b.d().p();
      enemy.takeHit();
      if (enemy.getHealth() <= 0) {
        killedEnemies.a(b.d());
      }
    }

    if (((b.e().equals("bullet") ? 1 : 0) & (a.e().equals("enemy") ? 1 : 0)) != 0) {
      Enemy2 enemy = (Enemy2)a.d().p();
      enemy.takeHit();
      if (enemy.getHealth() <= 0) {
        killedEnemies.a(a.d());
      }
    }

    if (((a.e().equals("bullet") ? 1 : 0) & (b.e().equals("jkenemy") ? 1 : 0)) != 0) {
      Enemy2 enemy = (Enemy2)b.d().p();
      enemy.takeHit();
      if (enemy.getHealth() <= 0) {
        killedEnemies.a(b.d());
      }
    }

    if (((b.e().equals("bullet") ? 1 : 0) & (a.e().equals("jkenemy") ? 1 : 0)) != 0) {
      Enemy2 enemy = (Enemy2)a.d().p();
      enemy.takeHit();
      if (enemy.getHealth() <= 0) {
        killedEnemies.a(a.d());
      }
    }

    // Bullet hits on boxes are only handed to boxHits, with no effect applied here.
    if (((a.e().equals("bullet") ? 1 : 0) & (b.e().equals("box") ? 1 : 0)) != 0) {
      boxHits.a(b.d());
    }

    if (((b.e().equals("bullet") ? 1 : 0) & (a.e().equals("box") ? 1 : 0)) != 0) {
      boxHits.a(a.d());
    }



    // Side contacts with a jkenemy have no height test: outside hard mode they hurt the player,
    // and in hard mode they kill the enemy whatever the relative position.
    if (((a.e().equals("face") ? 1 : 0) & (b.e().equals("jkenemy") ? 1 : 0)) != 0) {
      if (!GameLevel.hardMode) {
        Enemy3 player = (Enemy3)a.d().p();

        if (!player.isInvulnerable()) player.takeDamage();
        if (player.getHealth() <= 0.0F) dead = true;
        spikeBody = b.d();


      } else {
        killedEnemies.a(b.d());
      }
    }

    if (((b.e().equals("face") ? 1 : 0) & (a.e().equals("jkenemy") ? 1 : 0)) != 0) {
      if (!GameLevel.hardMode) {
        Enemy3 player = (Enemy3)b.d().p();

        if (!player.isInvulnerable()) player.takeDamage();
        if (player.getHealth() <= 0.0F) dead = true;
        spikeBody = a.d();


      } else {
        killedEnemies.a(a.d());
      }
    }

    if (((a.e().equals("back") ? 1 : 0) & (b.e().equals("jkenemy") ? 1 : 0)) != 0) {
      if (!GameLevel.hardMode) {
        Enemy3 player = (Enemy3)a.d().p();

        if (!player.isInvulnerable()) player.takeDamage();
        if (player.getHealth() <= 0.0F) dead = true;
        spikeBody = b.d();


      } else {
        killedEnemies.a(b.d());
      }
    }

    if (((b.e().equals("back") ? 1 : 0) & (a.e().equals("jkenemy") ? 1 : 0)) != 0) {
      if (!GameLevel.hardMode) {
        Enemy3 player = (Enemy3)b.d().p();

        if (!player.isInvulnerable()) player.takeDamage();
        if (player.getHealth() <= 0.0F) dead = true;
        spikeBody = a.d();


      } else {
        killedEnemies.a(a.d());
      }
    }

    if (((a.e().equals("face") ? 1 : 0) & (b.e().equals("enemy") ? 1 : 0)) != 0) {
      if (!GameLevel.hardMode) {
        Enemy3 player = (Enemy3)a.d().p();

        if (!player.isInvulnerable()) player.takeDamage();
        if (player.getHealth() <= 0.0F) dead = true;
        spikeBody = b.d();


      } else {
        killedEnemies.a(b.d());
      }
    }

    if (((b.e().equals("face") ? 1 : 0) & (a.e().equals("enemy") ? 1 : 0)) != 0) {
      if (!GameLevel.hardMode) {
        Enemy3 player = (Enemy3)b.d().p();

        if (!player.isInvulnerable()) player.takeDamage();
        if (player.getHealth() <= 0.0F) dead = true;
        spikeBody = a.d();


      } else {
        killedEnemies.a(a.d());
      }
    }

    if (((a.e().equals("back") ? 1 : 0) & (b.e().equals("enemy") ? 1 : 0)) != 0) {
      if (!GameLevel.hardMode) {
        Enemy3 player = (Enemy3)a.d().p();

        if (!player.isInvulnerable()) player.takeDamage();
        if (player.getHealth() <= 0.0F) dead = true;
        spikeBody = b.d();


      } else {
        killedEnemies.a(b.d());
      }
    }

    if (((b.e().equals("back") ? 1 : 0) & (a.e().equals("enemy") ? 1 : 0)) != 0) {
      if (!GameLevel.hardMode) {
        Enemy3 player = (Enemy3)b.d().p();

        if (!player.isInvulnerable()) player.takeDamage();
        if (player.getHealth() <= 0.0F) dead = true;
        spikeBody = a.d();


      } else {
        killedEnemies.a(a.d());
      }
    }

    // Fly side contacts do not set spikeBody, unlike the enemy and jkenemy side rules.
    if (((a.e().equals("face") ? 1 : 0) & (b.e().equals("fly") ? 1 : 0)) != 0) {
      if (!GameLevel.hardMode) {
        Enemy3 player = (Enemy3)a.d().p();

        if (!player.isInvulnerable()) player.takeDamage();
        if (player.getHealth() <= 0.0F) dead = true;
      } else {
        flyHits.a(b.d());
      }
    }

    if (((b.e().equals("face") ? 1 : 0) & (a.e().equals("fly") ? 1 : 0)) != 0) {
      if (!GameLevel.hardMode) {
        Enemy3 player = (Enemy3)b.d().p();

        if (!player.isInvulnerable()) player.takeDamage();
        if (player.getHealth() <= 0.0F) dead = true;
      } else {
        flyHits.a(a.d());
      }
    }

    if (((a.e().equals("back") ? 1 : 0) & (b.e().equals("fly") ? 1 : 0)) != 0) {
      if (!GameLevel.hardMode) {
        Enemy3 player = (Enemy3)a.d().p();

        if (!player.isInvulnerable()) player.takeDamage();
        if (player.getHealth() <= 0.0F) dead = true;
      } else {
        flyHits.a(b.d());
      }
    }

    if (((b.e().equals("back") ? 1 : 0) & (a.e().equals("fly") ? 1 : 0)) != 0) {
      if (!GameLevel.hardMode) {
        Enemy3 player = (Enemy3)b.d().p();

        if (!player.isInvulnerable()) player.takeDamage();
        if (player.getHealth() <= 0.0F) dead = true;
      } else {
        flyHits.a(a.d());
      }
    }

    // The spring body is kept in springBody so callers can reach it while onSpring is true.
    if (((a.e().equals("player") ? 1 : 0) & (b.e().equals("spring") ? 1 : 0)) != 0) {
      onSpring = true;
      springBody = b.d();
    }

    if (((b.e().equals("player") ? 1 : 0) & (a.e().equals("spring") ? 1 : 0)) != 0) {
      onSpring = true;
      springBody = a.d();
    }
  }

  /**
   * jumpReady is never cleared by a contact end, so this is the only way to reset it.
   */
  public final void clearJumpReady()
  {
    jumpReady = false;
  }

  @Override
  public final void endContact(Contact contact)
  {
    Fixture a = contact.getFixtureA();
    Fixture b = contact.getFixtureB();
    if ((a == null) || (b == null) || (a.e() == null) || (b.e() == null)) return;
    // One end clears the flag outright, since these flags are not counted.
    if ((a.e().equals("foot")) && (b.e().equals("movingbar"))) onMovingBar = false;
    if ((b.e().equals("foot")) && (a.e().equals("movingbar"))) onMovingBar = false;
    if ((a.e().equals("face")) && (b.e().equals("movingbar"))) onBar = false;
    if ((b.e().equals("face")) && (a.e().equals("movingbar"))) onBar = false;
    if ((a.e().equals("back")) && (b.e().equals("movingbar"))) onBar = false;
    if ((b.e().equals("back")) && (a.e().equals("movingbar"))) onBar = false;

    // A foot end subtracts one, but not for a contact whose begin had already been cancelled out.
    if (((a.e() != null ? 1 : 0) & (a.e().equals("foot") ? 1 : 0)) != 0)
    {

      // Example: the foot rests on ground (count 1) and lands on a fly, so begin adds 1 and takes
      // 1 off, leaving 1, and hands the fly fixture to uncountedFeet. When that contact ends,
      // remove() finds the fly fixture, so the count stays 1 instead of dropping to 0.
      if (!uncountedFeet.remove(b)) groundContacts -= 1;
    }

    if (((b.e() != null ? 1 : 0) & (b.e().equals("foot") ? 1 : 0)) != 0)
    {
      if (!uncountedFeet.remove(a)) groundContacts -= 1;
    }

    if (
        ((a.e() != null ? 1 : 0) & (a.e().equals("back") ? 1 : 0)) != 0) {
      // This must list the same exclusions as beginContact, or backContacts ends up off by one
      // after each mismatched pair.
      if ((!b.e().equals("box")) && (!b.e().equals("enemy")) && (!b.e().equals("fly")) && (!b.e().equals("jkenemy")) && (!b.e().equals("checkpoints")) && (!b.e().equals("seacreatures"))) {
        backContacts -= 1;
      }
    }if (
      ((b.e() != null ? 1 : 0) & (b.e().equals("back") ? 1 : 0)) != 0) {
      if ((!a.e().equals("box")) && (!a.e().equals("enemy")) && (!a.e().equals("fly")) && (!a.e().equals("jkenemy")) && (!a.e().equals("checkpoints")) && (!a.e().equals("seacreatures"))) {
        backContacts -= 1;
      }
    }

    if (
        ((a.e() != null ? 1 : 0) & (a.e().equals("face") ? 1 : 0)) != 0) {
      if ((!b.e().equals("box")) && (!b.e().equals("enemy")) && (!b.e().equals("fly")) && (!b.e().equals("jkenemy")) && (!b.e().equals("checkpoints")) && (!b.e().equals("seacreatures"))) {
        faceContacts -= 1;
      }
    }
    if (
      ((b.e() != null ? 1 : 0) & (b.e().equals("face") ? 1 : 0)) != 0) {
      if ((!a.e().equals("box")) && (!a.e().equals("enemy")) && (!a.e().equals("fly")) && (!a.e().equals("jkenemy")) && (!a.e().equals("checkpoints")) && (!a.e().equals("seacreatures"))) {
        faceContacts -= 1;
      }
    }

    // springBody is left as it is; only the flag is cleared.
    if (((a.e().equals("player") ? 1 : 0) & (b.e().equals("spring") ? 1 : 0)) != 0) {
      onSpring = false;
    }

    if (((b.e().equals("player") ? 1 : 0) & (a.e().equals("spring") ? 1 : 0)) != 0)
      onSpring = false;
  }



  public final boolean isJumpReady()
  {
    return jumpReady;
  }

  public final boolean isOnGround()
  {
    // True while at least one counted foot contact is open.
    return groundContacts > 0;
  }

  public final int getGroundContactCount()
  {
    return groundContacts;
  }

  public final boolean isTouchingFace()
  {
    return faceContacts > 0;
  }

  public final boolean isTouchingBack()
  {
    return backContacts > 0;
  }

  /**
   * Returns the last body that hurt the player, or null if there has been none since
   * clearSpikeBody().
   */
  public final Body getSpikeBody()
  {
    return spikeBody;
  }

  /**
   * Returns the field itself, not a copy, so anything the caller removes from this array is also
   * gone from the listener.
   */
  public final Array getKilledEnemies()
  {
    return killedEnemies;
  }

  public final Body getSpringBody()
  {
    return springBody;
  }

  public final Array getBulletTargets()
  {
    return bulletTargets;
  }

  public final Array getBoxHits()
  {
    return boxHits;
  }

  public final Array getFlyHits()
  {
    return flyHits;
  }

  public final Array getSeaCreatureHits()
  {
    return seaCreatureHits;
  }

  public final Array getCrystals()
  {
    return crystals;
  }

  public final Array getPowerups()
  {
    return powerups;
  }

  public final boolean isOnMovingBar()
  {
    return onMovingBar;
  }

  public final boolean isOnBar()
  {
    return onBar;
  }

  public final boolean isOnSpring()
  {
    return onSpring;
  }

  public final boolean isDead()
  {
    // Invincibility keeps this false.
    return (dead) && (!invincible);
  }
}
