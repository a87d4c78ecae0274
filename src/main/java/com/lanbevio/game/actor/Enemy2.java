/*
 * Drives one enemy of a chosen kind. The constructor picks skeleton assets, health and yOffset by
 * kind, then registers DeathListener3 and StateListener on animState; those listeners later set
 * finished and paused. Each update counts down invulnTimer, attackTimer and turnCooldown and moves
 * the skeleton to body.b() scaled by 100. It then either patrols by setting body.b(...) from
 * moveSpeed, faces stage.body while chasing, or holds the body still once dead. attack, takeHit
 * and die only change the flags and timers that later update and render calls read. dispose nulls
 * the drawing state, and update and render cannot run after it.
 */
package com.lanbevio.game.actor;

import com.a.a.ab;
import com.a.a.ae;
import com.a.a.af;
import com.a.a.o;
import com.a.a.t;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Audio;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.level.GameLevel;

public final class Enemy2 {
	private ae renderer;
	private ab skeleton;
	private t skeletonData;
	private o animState;
	/**
	 * Starts at 100 and is negated each time update takes either patrol branch.
	 */
	float velocity;
	float range;
	public boolean dead;
	Body body;
	Enemy3 stage;
	/**
	 * attacking lasts until attackTimer drops below 0. StateListener toggles paused, and
	 * DeathListener3 sets finished, which stops render from drawing.
	 */
	boolean attacking , charging, paused, stunned, retreating, finished;
	/**
	 * Toggled by flipFacing and directly by the non-chasing branch of update; for a boss it
	 * changes without flipping the skeleton.
	 */
	Boolean facingLeft = false;
	boolean turned = false;
	boolean visible;
	boolean canTurn = true;
	boolean hitWall;
	/**
	 * Frames left before flipFacing may toggle again. Each flip resets it to 50, and update lowers
	 * it by one per call.
	 */
	int turnCooldown = 50;
	/**
	 * Reset to 50 by attack and lowered only while attacking, so attacking clears on the 51st
	 * update after an attack (50 down to -1).
	 */
	int attackTimer = 50;
	/**
	 * Added to the scaled body.b().e when update places the skeleton. The default 10 is replaced
	 * by every listed kind.
	 */
	int yOffset;
	/**
	 * Set from the speed argument: speed 8 gives 0.8, and any speed below 3 gives 0.3, as speed 3
	 * does.
	 */
	float moveSpeed;
	boolean chasing;
	int kind;
	int health;
	int group;
	/**
	 * Set to 50 by takeHit; it only drives the blinking in update, and takeHit itself does not
	 * check it.
	 */
	int invulnTimer;
	boolean boss;
	/**
	 * Cleared only on die's non-boss path, while dead is set by every die call.
	 */
	boolean alive;
	int maxHp;
	public Enemy2(Body body, Enemy3 stage, int kind, int speed, boolean chase, int group) {
		alive = true;
		maxHp = 100;
		invulnTimer = 0;
		health = 50;
		visible = true;
		yOffset = 10;
		this.kind = kind;
			// Kind 40 is the boss: attack, takeHit and die skip their main work for it, and its
			// skeleton is never flipped.
			if(kind == 40) {
				boss = true;
			}
            // kind must be one of these cases; any other value, such as 13, leaves skeleton null,
            // and skeleton.a(0f) below then throws a NullPointerException.
            switch(kind){
            case 1:
            	skeleton = new ab(GameAssets.INSTANCE.dino1Skeleton);
                skeletonData = new t(GameAssets.INSTANCE.dino1Skeleton);
                skeleton.a((af)GameAssets.INSTANCE.dino1Skeleton.a().c());
                health = 70;
            	yOffset = -25;
            	break;
            case 2:
            	skeleton = new ab(GameAssets.INSTANCE.dino2Skeleton);
                skeletonData = new t(GameAssets.INSTANCE.dino2Skeleton);
                skeleton.a((af)GameAssets.INSTANCE.dino2Skeleton.a().c());
                health = 70;
            	yOffset = -25;
            	break;
            case 3:
            	skeleton = new ab(GameAssets.INSTANCE.dino3Skeleton);
                skeletonData = new t(GameAssets.INSTANCE.dino3Skeleton);
                skeleton.a((af)GameAssets.INSTANCE.dino3Skeleton.a().c());
                health = 70;
            	yOffset = -25;
            	break;
            case 4:
            	skeleton = new ab(GameAssets.INSTANCE.dino4Skeleton);
                skeletonData = new t(GameAssets.INSTANCE.dino4Skeleton);
                // MathUtils.random(1,4) includes both ends, so each spawn gets get(1) through
                // get(4) at random.
                skeleton.a((af)GameAssets.INSTANCE.dino4Skeleton.a().get(MathUtils.random(1,4)));
                health = 50;
            	yOffset = -27;
            	break;
            case 5:
            	skeleton = new ab(GameAssets.INSTANCE.dino5Skeleton);
                skeletonData = new t(GameAssets.INSTANCE.dino5Skeleton);
                skeleton.a((af)GameAssets.INSTANCE.dino5Skeleton.a().get(MathUtils.random(1,4)));
                health = 50;
            	yOffset = -27;
            	break;
            case 6:
            	skeleton = new ab(GameAssets.INSTANCE.dino6Skeleton);
                skeletonData = new t(GameAssets.INSTANCE.dino6Skeleton);
                skeleton.a((af)GameAssets.INSTANCE.dino6Skeleton.a().c());
                health = 50;
            	yOffset = -30;
            	break;
            case 7:
            	skeleton = new ab(GameAssets.INSTANCE.dino7Skeleton);
                skeletonData = new t(GameAssets.INSTANCE.dino7Skeleton);
                skeleton.a((af)GameAssets.INSTANCE.dino7Skeleton.a().get(MathUtils.random(1,2)));
                health = 50;
            	yOffset = -25;
            	break;
            case 8:
            	skeleton = new ab(GameAssets.INSTANCE.dino8Skeleton);
                skeletonData = new t(GameAssets.INSTANCE.dino8Skeleton);
                skeleton.a((af)GameAssets.INSTANCE.dino8Skeleton.a().c());
                health = 50;
            	yOffset = -25;
            	break;
            case 9:
            	skeleton = new ab(GameAssets.INSTANCE.dino9Skeleton);
                skeletonData = new t(GameAssets.INSTANCE.dino9Skeleton);
                skeleton.a((af)GameAssets.INSTANCE.dino9Skeleton.a().c());
                health = 30;
            	yOffset = -25;
            	break;
            case 10:
            	skeleton = new ab(GameAssets.INSTANCE.dino10Skeleton);
                skeletonData = new t(GameAssets.INSTANCE.dino10Skeleton);
                skeleton.a((af)GameAssets.INSTANCE.dino10Skeleton.a().c());
                health = 30;
            	yOffset = -25;
            	break;
            case 11:
            	skeleton = new ab(GameAssets.INSTANCE.dino11Skeleton);
                skeletonData = new t(GameAssets.INSTANCE.dino11Skeleton);
                skeleton.a((af)GameAssets.INSTANCE.dino11Skeleton.a().c());
                health = 30;
            	yOffset = -27;
            	break;
            case 12:
            	skeleton = new ab(GameAssets.INSTANCE.dino12Skeleton);
                skeletonData = new t(GameAssets.INSTANCE.dino12Skeleton);
                skeleton.a((af)GameAssets.INSTANCE.dino12Skeleton.a().c());
                health = 10;
            	yOffset = -25;
            	break;
            case 14:
            	skeleton = new ab(GameAssets.INSTANCE.dino14Skeleton);
                skeletonData = new t(GameAssets.INSTANCE.dino14Skeleton);
                skeleton.a((af)GameAssets.INSTANCE.dino14Skeleton.a().c());
                health = 30;
            	yOffset = -30;
            	break;
            case 15:
            	skeleton = new ab(GameAssets.INSTANCE.dino15Skeleton);
                skeletonData = new t(GameAssets.INSTANCE.dino15Skeleton);
                skeleton.a((af)GameAssets.INSTANCE.dino15Skeleton.a().c());
                health = 30;
            	yOffset = -25;
            	break;
            case 16:
            	skeleton = new ab(GameAssets.INSTANCE.dino16Skeleton);
                skeletonData = new t(GameAssets.INSTANCE.dino16Skeleton);
                skeleton.a((af)GameAssets.INSTANCE.dino16Skeleton.a().c());
                health = 50;
            	yOffset = -25;
            	break;
            case 17:
            	skeleton = new ab(GameAssets.INSTANCE.dino17Skeleton);
                skeletonData = new t(GameAssets.INSTANCE.dino17Skeleton);
                skeleton.a((af)GameAssets.INSTANCE.dino17Skeleton.a().c());
                health = 10;
            	yOffset = -25;
            	break;
            case 18:
            	skeleton = new ab(GameAssets.INSTANCE.dino18Skeleton);
                skeletonData = new t(GameAssets.INSTANCE.dino18Skeleton);
                skeleton.a((af)GameAssets.INSTANCE.dino18Skeleton.a().get(1));
                health = 30;
            	yOffset = -25;
            	break;
            case 19:
            	skeleton = new ab(GameAssets.INSTANCE.dino19Skeleton);
                skeletonData = new t(GameAssets.INSTANCE.dino19Skeleton);
                skeleton.a((af)GameAssets.INSTANCE.dino19Skeleton.a().c());
                health = 50;
            	yOffset = -25;
            	break;
            case 20:
            	skeleton = new ab(GameAssets.INSTANCE.dino20Skeleton);
                skeletonData = new t(GameAssets.INSTANCE.dino20Skeleton);
                skeleton.a((af)GameAssets.INSTANCE.dino20Skeleton.a().get(MathUtils.random(1,2)));
                health = 10;
            	yOffset = -35;
            	break;
            case 21:
            	skeleton = new ab(GameAssets.INSTANCE.dino21Skeleton);
                skeletonData = new t(GameAssets.INSTANCE.dino21Skeleton);
                skeleton.a((af)GameAssets.INSTANCE.dino21Skeleton.a().c());
                health = 30;
            	yOffset = -25;
            	break;
            case 22:
            	skeleton = new ab(GameAssets.INSTANCE.dino22Skeleton);
                skeletonData = new t(GameAssets.INSTANCE.dino22Skeleton);
                skeleton.a((af)GameAssets.INSTANCE.dino22Skeleton.a().c());
                health = 30;
            	yOffset = -25;
            	break;
            case 23:
            	skeleton = new ab(GameAssets.INSTANCE.dino23Skeleton);
                skeletonData = new t(GameAssets.INSTANCE.dino23Skeleton);
                skeleton.a((af)GameAssets.INSTANCE.dino23Skeleton.a().get(1));
                health = 30;
            	yOffset = -25;
            	break;
            case 24:
            	skeleton = new ab(GameAssets.INSTANCE.dino24Skeleton);
                skeletonData = new t(GameAssets.INSTANCE.dino24Skeleton);
                skeleton.a((af)GameAssets.INSTANCE.dino24Skeleton.a().c());
                health = 10;
            	yOffset = -25;
            	break;
            case 40:
            	skeleton = new ab(GameAssets.INSTANCE.fireSkeleton);
                skeletonData = new t(GameAssets.INSTANCE.fireSkeleton);
                skeleton.a((af)GameAssets.INSTANCE.fireSkeleton.a().c());
                health = 500;
            	yOffset = -25;
            	break;
            }
        this.stage = stage;
        this.velocity = 100f;
        this.range = 200f;
        this.chasing = chase;
        // Speeds of 3 and up are divided by 10, so speed 5 gives 0.5; below that the floor of 0.3
        // applies.
        if(speed >= 3) {
        this.moveSpeed = (float)speed / 10f;
        }
        else {
        	this.moveSpeed = 0.3f;
        }
        
        this.group = group;
        renderer = new ae();
        skeleton.a(0f);
		skeleton.b(-200);
        skeleton.a();
        animState = new o(skeletonData);
        animState.a("run", true);
		// The listeners compare events by identity against these looked-up values, so the names
		// must match entries in the skeleton's data.
		com.a.a.y deadAnim = this.skeleton.c().e("dead");
		animState.a(new DeathListener3(this, deadAnim));
		com.a.a.y stopAnim = this.skeleton.c().e("stop");
		com.a.a.y startAnim = this.skeleton.c().e("start");
		animState.a(new StateListener(this, stopAnim, startAnim));
		this.body = body;
    }
    
    private void flipFacing() {
    	// Within one update the second call becomes a no-op, because the first flip has just reset
    	// turnCooldown to 50.
    	if(turnCooldown <= 0) {
    	facingLeft = !facingLeft;
    	if(!boss) {
    	if(facingLeft) {
    		skeleton.a(true);
    	}else {
    		skeleton.a(false);
    	}
    	}
    	turnCooldown = 50;
    	}
    }
    public final void attack() {
    	// The animation, timer and sound run only for a non-boss that isn't already attacking. The
    	// flag resets below run on every call, and they also clear dead.
    	if(!attacking && !boss) {
			if(!retreating) {
				// turn the skeleton toward the target before attacking
				if(stage.body.b().d < body.b().d && skeleton.f()){
					skeleton.a(false);
				}else if(stage.body.b().d > body.b().d && !skeleton.f()) {
					skeleton.a(true);
				}
			}
    	animState.a();
    	animState.a("attack", false, 2f);
    	animState.b(0.5f);
    	animState.a("run", true, 0f);
    	animState.b(1.2f);
    	attackTimer = 50;
    	Audio.instance.applyVolume(GameAssets.INSTANCE.dinoSound);
    	}
    	stunned = false;
		attacking = true;
		charging = false;
		dead = false;
    }
    
    public final void update(float dt) {
    	
    	// blink while invulnerable
    	if(invulnTimer > 0) {
    		invulnTimer -= 1;
        	// With invulnTimer at 50, the decremented values 45, 40 … 0 hide the enemy, so it
        	// blinks off one frame in five. The frame after 0 shows it again through the else
        	// branch.
        	if(invulnTimer % 5 == 0) {
        		visible = false;
        	}else {
        		visible = true;
        	}
        }else {
        	visible = true;
        }
    	
    	if(attacking) {
    		attackTimer -= 1;
    	}
    	if(attackTimer < 0 && attacking) {
    		attacking = false;
    	}
    	if(skeleton != null && body != null) {
    		skeleton.a(body.b().d * 100);
        	skeleton.b(body.b().e * 100 + yOffset);
    	}
    	
    	if(turnCooldown > 0) {
    		turnCooldown -= 1;
    	}
    	
    	// animState is advanced by dt and applied to the skeleton, so the listeners' flags can
    	// change during this call.
    	animState.a(dt);
        animState.a(this.skeleton);
        skeleton.a();
        // Either condition can start a flip, but both go through flipFacing, so turnCooldown
        // allows at most one per 50 frames.
        if(Math.abs(body.g()) > 0.5f) {
        	flipFacing();
        }
        
        if(Math.abs(body.e().d) < 0.2f && attacking == false && dead == false) {
        	flipFacing();
        }
    		
    	if(!dead) {
    		if(body != null) {
    		if(chasing == false) {
    			// This toggle bypasses flipFacing and its cooldown whenever body.e().d is exactly
    			// 0 and no attack is running.
    			if(body.e().d == 0f && attacking == false) {
    				facingLeft = !facingLeft;
    				if(!boss) {
    				if(facingLeft) {
					skeleton.a(true);
    				}else {
    					skeleton.a(false);
    				}
    				}
    			}
    			// hitWall only ever becomes true, here.
    			if(body.e().d > 1f && !facingLeft && hitWall == false) {
    				hitWall = true;
    			}
    			// While attacking or paused, the body.b call is skipped, but turned, canTurn and
    			// velocity still change. body.e().e is passed through unchanged.
    			if (facingLeft) {
          			if (turned) {
          				if (!attacking && !paused) {
          					body.b(moveSpeed, body.e().e);
          				}
          				canTurn = true;
          				velocity = -velocity;
          			}
          		}
          		else if(canTurn) {
          			if (!attacking && !paused) {
          				body.b(-moveSpeed, body.e().e);
          			}
          			turned = true;
          			velocity = -velocity;
          		}
          		}else {
          		// A chasing enemy never gains horizontal movement here; it only faces stage.body
          		// by comparing body.b().d values.
          		body.b(0f, body.e().e);
          		if(!boss) {
          			if(body.b().d > stage.body.b().d) {
          			skeleton.a(false);
          			}else {
            			skeleton.a(true);
          			}
          		}
          			
    		}
    	}
    	}else {
    		// Once dead, the body is held still on every frame.
    		this.body.b(0f, 0f);
    		}

    }
    public final void render(PolygonSpriteBatch batch) {
    	// begin and end are called here, so the caller must not already have begun the batch.
    	batch.begin();
    	if(finished == false) {
    		if(visible == true) {
    	// draw only when close to the visible area
    	if(body.b().d * 100 + 100 > GameLevel.backgroundBounds.x && body.b().d * 100 - 100 <= GameLevel.backgroundBounds.x + GameLevel.backgroundBounds.width && body.b().e * 100 + 100 > GameLevel.backgroundBounds.y && body.b().e * 100 - 100 <= GameLevel.backgroundBounds.y + GameLevel.backgroundBounds.height) {
        renderer.a(batch, skeleton);
    	}
            }
    	}
    	batch.end();
    }
	
	public final void die(boolean spawnWarrior) {
		// A second call does nothing but reset the flags, since dead is already true. A boss gets
		// dead set without the dead animation or sound.
		if(dead == false && !boss) {
			if(spawnWarrior && !GameLevel.hideHud) {
			// bounce the stage body upward
			stage.body.b(stage.body.e().d,0f);
			stage.body.a(0f, 7f,stage.body.c().d,stage.body.c().e);
			}
		alive = false;
		animState.a();
		skeleton.b();
		animState.a("dead", false);
		animState.b(1.5f);
		body.l();
		Audio.instance.applyVolume(GameAssets.INSTANCE.dinoSound);
		}
		charging = false;
		attacking = false;
		stunned = false;
		dead = true;
	}
    
    public final void takeHit() {
    	if(!boss) {
    	// Each hit removes 20; kind 1 goes 70, 50, 30, 10, -10, and the fourth hit sets no
    	// invulnTimer. Reaching zero does not call die.
    	health -= 20;
    	if(health > 0) {
    		invulnTimer = 50;
    	}
    	}
    }
    
    public final Body getBody() {
    	return body;
    }
    public final Vector2 getPosition() {
   		 // Scales by 100 like the skeleton placement in update, and returns a new Vector2 on each
   		 // call.
   		 return new Vector2(body.b().d * 100, body.b().e * 100);
   	 }
    public final boolean isFinished() {
    	return finished;
    }
    
    public final boolean isAlive() {
    	return alive;
    }
    
    public final int getHealth() {
    	return health;
    }
    public final int getGroup() {
    	return group;
    }
    
    public final void dispose() {
    	// update and render dereference these fields, so neither may be called after this.
    	skeleton = null;
    	renderer = null;
    	animState = null;
    	skeletonData = null;
    }
}
