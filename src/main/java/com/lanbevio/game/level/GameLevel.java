/*
 * Builds a Box2D world from a level text file and plays one level on it. The constructor reads the
 * world number first, creates the player body with its foot, face and back sensors, then turns
 * every other line into bodies and actors through add. Each update drives the player, steps the
 * world, then applies what PlayerContactListener collected during the step, since bodies may only
 * change once the step is over; only then are death, the finish and the actor lists handled. Many
 * static fields carry state between this screen, its actors and the screens that replace it, so
 * they must be set or reset in the right order. Render draws in layers, opening and closing the
 * sprite batch around each group that needs it.
 */
package com.lanbevio.game.level;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.lanbevio.game.actor.Boss;
import com.lanbevio.game.actor.Boss2;
import com.lanbevio.game.actor.Checkpoint;
import com.lanbevio.game.actor.Creature;
import com.lanbevio.game.actor.Debris;
import com.lanbevio.game.actor.Debris2;
import com.lanbevio.game.actor.DirectionHint;
import com.lanbevio.game.actor.Effect;
import com.lanbevio.game.actor.Enemy;
import com.lanbevio.game.actor.Enemy2;
import com.lanbevio.game.actor.Enemy3;
import com.lanbevio.game.actor.Marker;
import com.lanbevio.game.actor.MovingPlatform;
import com.lanbevio.game.actor.Particle;
import com.lanbevio.game.actor.Pickup;
import com.lanbevio.game.actor.Powerup;
import com.lanbevio.game.actor.Projectile;
import com.lanbevio.game.actor.SpawnConfig;
import com.lanbevio.game.actor.Turret;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.contact.PlayerContactListener;
import com.lanbevio.game.contact.ScreenManager;
import com.lanbevio.game.contact.TouchInput;
import com.lanbevio.game.goal.Goal;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The screen where a level is played. The level is read from levels/levelN.txt (N is levelIndex + 1,
 * positions in metres; 1 metre is 100 pixels). The player runs on his own; the fire and jump areas
 * and keys throw a rock or jump. Reaching the finish marker clears the level.
 */
public final class GameLevel extends BaseScreen {

    /**
     * Static, so it must be set before a GameLevel is constructed; the constructor reads it only
     * once, to choose the file.
     */
    public static int levelIndex;
    /**
     * Overwritten by a "world N" line of the level file; a file without one keeps the value left
     * by the previous level, 1 at first start. World 2 changes how jump and throwBullet behave.
     */
    public static int worldIndex = 1;
    /**
     * Where the player starts, in metres; a checkpoint moves it.
     */
    public static final Vector2 spawnPoint = new Vector2(2, 3.2f);
    /**
     * Not reset by the constructor, so lives carry over when the screen is rebuilt after a death;
     * update takes one away each time the death animation ends.
     */
    public static int livesLeft = 3;
    /**
     * Coins and crystals collected in this level.
     */
    public static int score;
    /**
     * The player's bounds in pixels.
     */
    public static final com.badlogic.gdx.math.Rectangle coinBounds = new com.badlogic.gdx.math.Rectangle();
    /**
     * The visible area in pixels.
     */
    public static final com.badlogic.gdx.math.Rectangle backgroundBounds = new com.badlogic.gdx.math.Rectangle();
    /**
     * Copied from the camera by follow after each camera move, so it always holds the clamped
     * centre.
     */
    public static final Vector2 cameraPos = new Vector2();
    /**
     * The constructor resets this, bossLevel and gameOver to false; of the flags below it sets
     * only jumpLevel, from the world number, and leaves hideHud, restarting, disposed and
     * turtleMode as they were.
     */
    public static boolean hardMode;
    public static boolean hideHud;
    public static boolean jumpLevel;
    public static boolean bossLevel;
    public static boolean restarting;
    public static boolean disposed;
    public static boolean gameOver;
    public static boolean turtleMode;

    /**
     * Set on the player at every update while running; divided by 60 it also sizes the turret
     * trigger band, 3.5 / 60 being about 0.058.
     */
    static final float RUN_SPEED = 3.5f;
    /**
     * Used for ground jumps and stomp jumps alike; a spring gives 1.6 times it, 7.5 * 1.6 = 12.
     */
    static final float JUMP_SPEED = 7.5f;
    /**
     * Tags made into sensors by fixture; any tag not in this list, such as player, ground, spring
     * or bullet, gives a solid fixture.
     */
    static final java.util.List<String> SENSORS = java.util.Arrays.asList("foot", "face", "back", "checkpoints",
            "crystal", "spike", "powerup");

    /**
     * The player runs and takes input only while this is set.
     */
    public boolean running = true;
    /**
     * Counts down by one per update; while above 0 update does not switch the player back to the
     * run animation.
     */
    public int stunFrames;
    /**
     * Raised by the rock pickup; jumping needs it above 0 outside world 2.
     */
    public int coinsRemaining = 20;
    public int introState;
    /**
     * Filled during world.step; handleContacts drains and clears its lists right after each step.
     */
    public final PlayerContactListener contacts;
    /**
     * Created in the constructor before the level lines are parsed, because enemies, creatures,
     * bosses and rides are given it as an argument.
     */
    Enemy3 player;
    final Vector3 touchVector = new Vector3();
    /**
     * Scale of the fire button drawn in render; at 1 it is 120 pixels square around (590, 100).
     */
    float playerFrame = 1;
    /**
     * Scale of the jump button drawn in render; at 1 it is 120 pixels square around (740, 110).
     */
    float bossFrame = 1;

    /**
     * Gravity is -10 on y, and bodies may sleep, the second World argument.
     */
    private final World world;
    private final ArrayList<Enemy2> enemies = new ArrayList<Enemy2>();
    private final ArrayList<Creature> creatures = new ArrayList<Creature>();
    private final ArrayList<Enemy> flyingBosses = new ArrayList<Enemy>();
    private final ArrayList<Boss> chasers = new ArrayList<Boss>();
    private final ArrayList<Boss2> elephants = new ArrayList<Boss2>();
    private final ArrayList<Powerup> rides = new ArrayList<Powerup>();
    private final ArrayList<Checkpoint> checkpoints = new ArrayList<Checkpoint>();
    private final ArrayList<MovingPlatform> platforms = new ArrayList<MovingPlatform>();
    private final ArrayList<Pickup> pickups = new ArrayList<Pickup>();
    private final ArrayList<Goal> goals = new ArrayList<Goal>();
    private final ArrayList<DirectionHint> hints = new ArrayList<DirectionHint>();
    private final ArrayList<Projectile> projectiles = new ArrayList<Projectile>();
    private final ArrayList<Turret> turrets = new ArrayList<Turret>();
    private final ArrayList<Debris> debris = new ArrayList<Debris>();
    private final ArrayList<Debris2> pieces = new ArrayList<Debris2>();
    private final ArrayList<Particle> particles = new ArrayList<Particle>();
    private final ArrayList<Effect> effects = new ArrayList<Effect>();
    private final ArrayList<SpawnConfig> emitters = new ArrayList<SpawnConfig>();
    /**
     * Static bodies drawn with one region each: ground, spikes, springs, crystals.
     */
    private final ArrayList<Body> tiles = new ArrayList<Body>();
    /**
     * tileRegions and tileSizes run parallel to tiles: index i of all three describes one body, so
     * every add or remove must touch all three, as tile and the crystal branch of handleContacts
     * do.
     */
    private final ArrayList<TextureRegion> tileRegions = new ArrayList<TextureRegion>();
    private final ArrayList<float[]> tileSizes = new ArrayList<float[]>();
    private Marker finish;
    /**
     * Level width in pixels for the camera bounds; 800 unless a length line sets it, e.g. "length
     * 40" gives 4000.
     */
    private float lengthPx = 800;
    /**
     * Counts the coin lines of the file; it is what setResult receives when the level is cleared.
     */
    private int coinTotal;
    /**
     * Update counter; smoke emitters spawn dust when frame modulo their interval equals their
     * delay.
     */
    private int frame;
    /**
     * Set once when the player dies, so death is not triggered twice and the finish check is
     * skipped until the screen is replaced.
     */
    private boolean dying;
    private boolean cleared;
    /**
     * Spring state from the previous update, so a spring launches the player once when contact
     * begins and not on every frame the contact lasts.
     */
    private boolean sprung;

    public GameLevel(ScreenManager screenManager) {
        super(screenManager);
        score = 0;
        gameOver = false;
        hardMode = false;
        bossLevel = false;
        world = new World(new Vector2(0, -10), true);
        contacts = new PlayerContactListener(this);
        world.setContactListener(contacts);

        // Lines are split on \n only; a file with \r\n endings still parses because both passes
        // trim the words.
        String[] lines = Gdx.files.internal("levels/level" + (levelIndex + 1) + ".txt").readString().split("\n");
        // The world comes first, since the player's animations depend on it.
        for (String line : lines) {
            if (line.startsWith("world ")) {
                worldIndex = Integer.parseInt(line.substring(6).trim());
            }
        }
        // World 2 is the jump level.
        jumpLevel = worldIndex == 2;

        // The player's main box is 0.5 by 1.1 metres; the foot sensor sits 0.55 m below its
        // centre, at the bottom edge, and the face and back sensors 0.3 m to either side.
        Body body = box(BodyDef.BodyType.DynamicBody, spawnPoint.d, spawnPoint.e, 0.25f, 0.55f, "player");
        body.createFixture(fixture(0.2f, 0.1f, 0, -0.55f, "foot")).setUserData("foot");
        body.createFixture(fixture(0.05f, 0.4f, 0.3f, 0.05f, "face")).setUserData("face");
        body.createFixture(fixture(0.05f, 0.4f, -0.3f, 0.05f, "back")).setUserData("back");
        player = new Enemy3(body, this);
        body.setUserData(player);

        // Lines with fewer than two words, blank lines and lines starting with # are skipped;
        // world lines pass through but match no kind in add, and unknown kinds are ignored in the
        // same way.
        for (String line : lines) {
            String[] w = line.trim().split("\\s+");
            if (w.length > 1 && !w[0].startsWith("#")) {
                add(w);
            }
        }

        // The level's processor gets input after TouchInput, which the dialogs' buttons still read.
        Gdx.input.setInputProcessor(new InputMultiplexer(new TouchInput(), new GameInputProcessor(this)));
        // Set after all lines are parsed, so a length line anywhere in the file takes effect.
        camera.setBounds(0, lengthPx, 960);
        // Also fills coinBounds and backgroundBounds, which actors and render read before the
        // first update.
        follow();
    }

    /**
     * A missing word throws ArrayIndexOutOfBoundsException and a malformed one
     * NumberFormatException, which aborts building the level.
     */
    private static float f(String[] w, int n) {
        return Float.parseFloat(w[n]);
    }

    private static int n(String[] w, int n) {
        return Integer.parseInt(w[n]);
    }

    /**
     * Builds one object of the level from its line: a kind, then its numbers.
     */
    private void add(String[] w) {
        String kind = w[0];
        float x = f(w, 1);
        // Lines with a single number, such as length, get y 0.
        float y = w.length > 2 ? f(w, 2) : 0;
        Body body;
        if (kind.equals("length")) {
            lengthPx = x * 100;
        } else if (kind.equals("ground")) {
            // Width and height are full sizes in metres, halved for the box; e.g. "ground 5 0 10
            // 1" makes a 10 by 1 metre slab drawn 1000 by 100 pixels.
            tile(box(BodyDef.BodyType.StaticBody, x, y, f(w, 3) / 2, f(w, 4) / 2, "ground"),
                    GameAssets.INSTANCE.groundRegion, f(w, 3), f(w, 4));
        } else if (kind.equals("spike") || kind.equals("spring") || kind.equals("crystal")) {
            TextureRegion region = kind.equals("spike") ? GameAssets.INSTANCE.spikeRegion
                    : kind.equals("spring") ? GameAssets.INSTANCE.springRegion : GameAssets.INSTANCE.crystalRegion;
            // A fixed 0.5 by 0.4 metre body tagged with its kind; spike and crystal become
            // sensors, while spring stays solid.
            tile(box(BodyDef.BodyType.StaticBody, x, y, 0.25f, 0.2f, kind), region, 0.5f, 0.4f);
        } else if (kind.equals("box") || kind.equals("rock")) {
            // A rock is tagged ground so it acts as terrain; only boxes keep the box tag, and
            // breakBox finds them again in debris by their body.
            body = box(BodyDef.BodyType.StaticBody, x, y, 0.3f, 0.3f, kind.equals("box") ? "box" : "ground");
            debris.add(new Debris(kind.equals("box") ? GameAssets.INSTANCE.boxRegion : GameAssets.INSTANCE.rockRegion,
                    new Vector2(60, 60), body, true, 1));
        } else if (kind.equals("bush")) {
            particles.add(new Particle(GameAssets.INSTANCE.bushRegion, new Vector2(f(w, 3), f(w, 4)),
                    new Vector2(x * 100, y * 100), n(w, 5)));
        } else if (kind.equals("coin")) {
            // Each coin gets a 50 by 60 pixel rectangle centred on its point; e.g. "coin 3 2"
            // covers x 275 to 325 and y 170 to 230.
            goals.add(new Goal(new com.badlogic.gdx.math.Rectangle(x * 100 - 25, y * 100 - 30, 50, 60), this));
            coinTotal++;
        } else if (kind.equals("pickup")) {
            Pickup pickup = new Pickup(new Vector2(x * 100, y * 100), coinBounds, n(w, 3), this);
            pickup.activate();
            pickups.add(pickup);
        } else if (kind.equals("checkpoint")) {
            body = box(BodyDef.BodyType.StaticBody, x, y, 0.2f, 0.6f, "checkpoints");
            Checkpoint checkpoint = new Checkpoint(body);
            body.setUserData(checkpoint);
            checkpoints.add(checkpoint);
        } else if (kind.equals("enemy") || kind.equals("jkenemy")) {
            body = box(BodyDef.BodyType.DynamicBody, x, y, 0.35f, 0.3f, kind);
            Enemy2 enemy = new Enemy2(body, player, n(w, 3), n(w, 4), false, 0);
            body.setUserData(enemy);
            enemies.add(enemy);
        } else if (kind.equals("fly") || kind.equals("seacreatures")) {
            body = box(BodyDef.BodyType.KinematicBody, x, y, 0.3f, 0.3f, kind);
            // w[6] is compared with "v", so these lines need seven words.
            Creature creature = new Creature(body, n(w, 4), n(w, 5), w[6].equals("v"), 1, n(w, 3), player);
            body.setUserData(creature);
            creatures.add(creature);
        } else if (kind.equals("boss")) {
            body = box(BodyDef.BodyType.DynamicBody, x, y, 0.4f, 0.4f, "boss");
            Enemy boss = new Enemy(body, n(w, 3), player);
            body.setUserData(boss);
            flyingBosses.add(boss);
        } else if (kind.equals("backdino")) {
            body = box(BodyDef.BodyType.DynamicBody, x, y, 0.4f, 0.35f, "backdino");
            Boss chaser = new Boss(body, player, n(w, 3) == 1);
            body.setUserData(chaser);
            chasers.add(chaser);
        } else if (kind.equals("platform") || kind.equals("breakable")) {
            boolean breakable = kind.equals("breakable");
            // Both kinds share the movingbar tag; a breakable line needs only four words, its
            // third number going to the last argument, while a platform line needs six, since w[5]
            // is read.
            body = box(BodyDef.BodyType.KinematicBody, x, y, 0.7f, 0.2f, "movingbar");
            platforms.add(new MovingPlatform(breakable ? 100 : f(w, 3), breakable ? 0 : n(w, 4), null, body,
                    !breakable && w[5].equals("v"), 0, false, breakable, breakable ? n(w, 3) : 0));
        } else if (kind.equals("turret")) {
            turrets.add(new Turret(box(BodyDef.BodyType.StaticBody, x, y, 0.35f, 0.4f, "ground")));
        } else if (kind.equals("ride") || kind.equals("elephant")) {
            // A sensor before the ride starts it once the player reaches it.
            body = box(BodyDef.BodyType.StaticBody, x - 3, y, 0.2f, 1, "powerup");
            // The sensor's user data is the ride itself, which handleContacts reads back to start
            // it; e.g. a ride at x 20 gets a 0.4 by 2 metre sensor from x 16.8 to 17.2.
            if (kind.equals("ride")) {
                Powerup ride = new Powerup(new Vector2(x * 100, y * 100), false, coinBounds, player, this, n(w, 3));
                body.setUserData(ride);
                rides.add(ride);
            } else {
                Boss2 elephant = new Boss2(new Vector2(x * 100, y * 100), true, coinBounds, player, this, n(w, 3));
                body.setUserData(elephant);
                elephants.add(elephant);
            }
        } else if (kind.equals("hint")) {
            // At most one flag is true; a word other than right, left, up or down sets none.
            DirectionHint hint = new DirectionHint(new Vector2(x * 100, y * 100), w[3].equals("right"), w[3].equals("left"),
                    w[3].equals("up"), w[3].equals("down"));
            hint.activate();
            hints.add(hint);
        } else if (kind.equals("smoke")) {
            emitters.add(new SpawnConfig(new Vector2(x * 100, y * 100), n(w, 3), n(w, 4), false, false, true, n(w, 5), 0));
        } else if (kind.equals("finish")) {
            // Only the last finish line counts; without one, finish stays null and the level can
            // never be cleared.
            finish = new Marker(new Vector2(x * 100, y * 100));
        }
    }

    private Body box(BodyDef.BodyType type, float x, float y, float halfWidth, float halfHeight, String tag) {
        BodyDef def = new BodyDef();
        def.type = type;
        def.position.set(x, y);
        // Every body, the player's included, is kept from rotating.
        def.fixedRotation = true;
        // Flying enemies keep their own height.
        def.gravityScale = tag.equals("boss") ? 0 : 1;
        // Every body of this screen is created here, each with one main fixture whose user data is
        // its tag.
        Body body = world.createBody(def);
        body.createFixture(fixture(halfWidth, halfHeight, 0, 0, tag)).setUserData(tag);
        return body;
    }

    private static FixtureDef fixture(float halfWidth, float halfHeight, float x, float y, String tag) {
        PolygonShape shape = new PolygonShape();
        // Half extents and centre offset are in metres relative to the body.
        shape.setAsBox(halfWidth, halfHeight, new Vector2(x, y), 0);
        FixtureDef def = new FixtureDef();
        def.shape = shape;
        def.density = 1;
        // Only the tag "player" gets zero friction; the player's sensor fixtures carry their own
        // tags and get 0.5.
        def.friction = tag.equals("player") ? 0 : 0.5f;
        // The player's feet and sides, and what the player passes through, only report contacts.
        def.isSensor = SENSORS.contains(tag);
        return def;
    }

    private void tile(Body body, TextureRegion region, float width, float height) {
        tiles.add(body);
        tileRegions.add(region);
        // Sizes are stored in pixels, 100 per metre, ready for render.
        tileSizes.add(new float[] {width * 100, height * 100});
    }

    /**
     * Fire: the attack animation throws the rock on its "fire" event.
     */
    void fireBullet() {
        // Does nothing while the player's input is disabled; the projectile itself is created
        // later by throwBullet.
        if (player.inputEnabled) {
            player.attack();
        }
    }

    /**
     * Jump from the ground, again after a stomp, or in world 2 at any time.
     */
    void jump() {
        Body body = player.getBody();
        if (!player.inputEnabled) {
            return;
        }
        // The ground test comes first, so a ground jump leaves the jump-ready flag set and it can
        // still be spent in the air; clearing it on use makes each stomp worth one extra jump.
        if (worldIndex == 2 || contacts.isOnGround()) {
            body.b(body.e().d, JUMP_SPEED);
            player.jump();
        } else if (contacts.isJumpReady()) {
            contacts.clearJumpReady();
            body.b(body.e().d, JUMP_SPEED);
            player.doubleJump();
        }
    }

    /**
     * Throws a rock (a fireball in world 2) from in front of the player.
     */
    public void throwBullet() {
        Body playerBody = player.getBody();
        boolean flipped = player.isFlipped();
        // A 0.2 metre square tagged bullet, placed 0.6 m in front of the player on the side it
        // faces and 0.2 m up; bullet is not a sensor tag, so the fixture is solid.
        Body body = box(BodyDef.BodyType.DynamicBody, playerBody.b().d + (flipped ? -0.6f : 0.6f),
                playerBody.b().e + 0.2f, 0.1f, 0.1f, "bullet");
        body.b(playerBody.e().d, 0);
        if (worldIndex == 2) {
            body.a(0);
        }
        // Stored both on the body and in projectiles; updateActors destroys the body and drops it
        // once its update returns true.
        Projectile projectile = new Projectile(body, flipped, this);
        body.setUserData(projectile);
        projectiles.add(projectile);
    }

    public PlayerContactListener getWorldBox() {
        return contacts;
    }

    public Enemy3 getPlayer() {
        return player;
    }

    /**
     * The most lives a life pickup can bring the player to.
     */
    public int getLives() {
        return 5;
    }

    @Override
    public void update(float delta) {
        frame++;
        if (stunFrames > 0) {
            stunFrames--;
        }
        Body body = player.getBody();
        // While running and not dying the run speed is set before every step; the run animation is
        // chosen only when stunFrames has reached 0 and the contact listener reports ground.
        if (running && !dying) {
            body.b(RUN_SPEED, body.e().e);
            if (stunFrames <= 0 && contacts.isOnGround() && body.e().e <= 0.1f) {
                player.run();
            }
        }
        // Six velocity and two position iterations; Box2D forbids creating or destroying bodies
        // during the step, which is why contacts are queued and handled just after it.
        world.step(delta, 6, 2);
        handleContacts();

        // Death comes from the contact listener or from the body's -2 check, and only while dying
        // is still false.
        if (!dying && (contacts.isDead() || body.b().e < -2)) {
            dying = true;
            running = false;
            body.b(0, body.e().e);
            player.die();
        }
        player.update(delta);
        follow();
        if (dying && player.isAlive()) {
            // The "dead" animation has ended: respawn at the last checkpoint, or the game is over.
            livesLeft--;
            // E.g. starting from 3, the first death leaves 2 and replaces the screen; the third
            // reaches 0, sets gameOver and shows the overlay instead.
            if (livesLeft > 0) {
                screenManager.replaceScreen(388031654);
            } else {
                gameOver = true;
                screenManager.replaceOverlay(94571675);
            }
            // Returning here keeps the finish check and actor updates from running on a screen
            // that is being replaced.
            return;
        }
        // Marker positions are stored multiplied by 100 in add, so the body value is multiplied by
        // 100 before comparing.
        if (!cleared && !dying && finish != null && body.b().d * 100 >= finish.getPosition().d) {
            cleared = true;
            running = false;
            body.b(0, body.e().e);
            player.idle();
            // coinTotal is the number of coin lines in the file, not the score collected so far.
            screenManager.setResult(coinTotal);
            GameSettings settings = GameSettings.instance;
            settings.lastPlayedLevel = levelIndex;
            // The level number is saved before the result overlay appears.
            settings.save();
            screenManager.replaceOverlay(957179);
        }
        updateActors(delta);
    }

    /**
     * Handles what the contact listener collected during the step, now that bodies may change.
     */
    private void handleContacts() {
        // The bodies in each list must carry the actor type that list implies as user data; each
        // list is cleared right after it is handled, so every reported contact is acted on once.
        for (Object o : contacts.getKilledEnemies()) {
            ((Enemy2) ((Body) o).p()).die(true);
        }
        contacts.getKilledEnemies().clear();
        for (Object o : contacts.getBulletTargets()) {
            ((Projectile) ((Body) o).p()).fire();
        }
        contacts.getBulletTargets().clear();
        for (Object o : contacts.getBoxHits()) {
            breakBox((Body) o);
        }
        contacts.getBoxHits().clear();
        // Read once before the fly and sea creature hits, so all of them die with the same stomp
        // value for this step.
        boolean stomp = contacts.isJumpReady();
        for (Object o : contacts.getFlyHits()) {
            ((Creature) ((Body) o).p()).die(stomp);
        }
        contacts.getFlyHits().clear();
        for (Object o : contacts.getSeaCreatureHits()) {
            ((Creature) ((Body) o).p()).die(stomp);
        }
        contacts.getSeaCreatureHits().clear();
        for (Object o : contacts.getCrystals()) {
            Body crystal = (Body) o;
            // A crystal reported twice in one step is no longer in tiles the second time, so score
            // rises once and the body is destroyed once.
            int index = tiles.indexOf(crystal);
            if (index >= 0) {
                score++;
                tiles.remove(index);
                tileRegions.remove(index);
                tileSizes.remove(index);
                world.destroyBody(crystal);
            }
        }
        contacts.getCrystals().clear();
        for (Object o : contacts.getPowerups()) {
            Object ride = ((Body) o).p();
            // Rides and elephants share the powerup sensor; start runs only while the ride is
            // inactive, so touching the sensor again does not restart it.
            if (ride instanceof Powerup && !((Powerup) ride).isActive()) {
                ((Powerup) ride).start();
            } else if (ride instanceof Boss2 && !((Boss2) ride).isActive()) {
                ((Boss2) ride).start();
            }
        }
        contacts.getPowerups().clear();
        Body body = player.getBody();
        if (contacts.getSpikeBody() != null) {
            // Knocked back up from what hurt the player.
            body.b(body.e().d, 4);
            contacts.clearSpikeBody();
        }
        if (contacts.isOnSpring() && !sprung) {
            // Runs only on the first update of a spring contact, because sprung still holds the
            // previous state; 7.5 * 1.6 gives 12.
            body.b(body.e().d, JUMP_SPEED * 1.6f);
            player.springJump();
        }
        sprung = contacts.isOnSpring();
    }

    private void breakBox(Body box) {
        for (Iterator<Debris> it = debris.iterator(); it.hasNext();) {
            Debris crate = it.next();
            // The crate is found by body identity; its two pieces spawn 0.15 m either side of the
            // box, i being -1 then 1, before the box body is destroyed.
            if (crate.getBody() == box) {
                // Removal goes through the iterator, since removing from debris directly would
                // make its next call throw ConcurrentModificationException.
                it.remove();
                crate.release();
                for (int i = -1; i <= 1; i += 2) {
                    Body piece = box(BodyDef.BodyType.DynamicBody, box.b().d + i * 0.15f, box.b().e, 0.1f, 0.1f,
                            "ground");
                    piece.a(i * 0.02f, 0.05f, piece.c().d, piece.c().e);
                    pieces.add(new Debris2(GameAssets.INSTANCE.boxPieceRegion, piece));
                }
                world.destroyBody(box);
            }
        }
    }

    private void updateActors(float delta) {
        // Read once after the world step, so every actor in this pass compares against the same
        // player value.
        float playerX = player.getBody().b().d;
        for (Iterator<Enemy2> it = enemies.iterator(); it.hasNext();) {
            Enemy2 enemy = it.next();
            enemy.update(delta);
            // Every living enemy within 1.5 of playerX in either direction is told to attack on
            // each update.
            if (enemy.isAlive() && Math.abs(enemy.getBody().b().d - playerX) < 1.5f) {
                enemy.attack();
            }
            if (enemy.isFinished()) {
                world.destroyBody(enemy.getBody());
                enemy.dispose();
                it.remove();
            }
        }
        for (Iterator<Creature> it = creatures.iterator(); it.hasNext();) {
            Creature creature = it.next();
            creature.update(delta);
            if (creature.isFinished()) {
                world.destroyBody(creature.getBody());
                it.remove();
            }
        }
        for (Iterator<Enemy> it = flyingBosses.iterator(); it.hasNext();) {
            Enemy boss = it.next();
            // The difference is not absolute, so a boss less than 8 ahead or anywhere behind the
            // player is activated.
            if (boss.getBody().b().d - playerX < 8) {
                boss.activate();
            }
            boss.update(delta);
            // die is called on each update once health reaches 0; the body is destroyed only when
            // getDeathDone reports the end.
            if (boss.getHealth() <= 0) {
                boss.die();
            }
            if (boss.getDeathDone()) {
                world.destroyBody(boss.getBody());
                it.remove();
            }
        }
        for (Iterator<Boss> it = chasers.iterator(); it.hasNext();) {
            Boss chaser = it.next();
            chaser.update(delta);
            if (chaser.hasPassedPlayer()) {
                chaser.dispose();
                it.remove();
            }
        }
        for (Iterator<Boss2> it = elephants.iterator(); it.hasNext();) {
            Boss2 elephant = it.next();
            elephant.update(delta);
            if (elephant.isExitReady()) {
                elephant.release();
                it.remove();
            }
        }
        for (Iterator<Powerup> it = rides.iterator(); it.hasNext();) {
            Powerup ride = it.next();
            ride.update(delta);
            if (ride.isDone()) {
                ride.release();
                it.remove();
            }
        }
        for (Checkpoint checkpoint : checkpoints) {
            checkpoint.update(delta);
        }
        for (MovingPlatform platform : platforms) {
            platform.update(delta);
        }
        for (Iterator<Pickup> it = pickups.iterator(); it.hasNext();) {
            Pickup pickup = it.next();
            pickup.update(delta);
            if (pickup.isCollected()) {
                pickup.deactivate();
                it.remove();
            }
        }
        for (Goal goal : goals) {
            goal.update();
        }
        for (DirectionHint hint : hints) {
            hint.update(delta);
        }
        for (Iterator<Projectile> it = projectiles.iterator(); it.hasNext();) {
            Projectile projectile = it.next();
            if (projectile.update()) {
                world.destroyBody(projectile.getBody());
                projectile.release();
                it.remove();
            }
        }
        for (Turret turret : turrets) {
            // A turret puffs smoke each time the player comes within 6 metres of it.
            float distance = turret.getPosition().d - playerX;
            // The band runs from 5.9 - 3.5 / 60, about 5.842, up to 6, roughly one frame of
            // running wide, so one approach starts one cooldown and one puff.
            if (distance < 6 && distance > 5.9f - RUN_SPEED / 60) {
                turret.startCooldown();
                effects.add(new Effect(GameAssets.INSTANCE.dustRegion, new Vector2(turret.getPosition().d * 100,
                        turret.getPosition().e * 100 + 40), 0, 1, 30, 30, 40));
            }
        }
        for (SpawnConfig emitter : emitters) {
            // Active within 800 pixels of the player, one screen width; the interval must be
            // positive and the delay below it, e.g. interval 30 and delay 5 spawn dust on frames
            // 5, 35, 65.
            emitter.setActive(Math.abs(emitter.getPosition().d - playerX * 100) < 800);
            if (emitter.isActive() && frame % emitter.getInterval() == emitter.getDelay()) {
                effects.add(new Effect(GameAssets.INSTANCE.dustRegion, new Vector2(emitter.getPosition().d,
                        emitter.getPosition().e), 0, 1.5f, emitter.getWidth(), emitter.getHeight(), 60));
            }
        }
        // Effects added by turrets and emitters above are updated in the same pass they were
        // created.
        for (Iterator<Effect> it = effects.iterator(); it.hasNext();) {
            Effect effect = it.next();
            effect.update();
            if (effect.isExpired()) {
                effect.releaseTexture();
                it.remove();
            }
        }
    }

    /**
     * Keeps the camera on the player within the level, and the bounds the actors read current.
     */
    private void follow() {
        Body body = player.getBody();
        // camera.position is read back after clampPosition, so cameraPos and both bounds hold the
        // clamped view rather than the raw target.
        camera.clampPosition(body.b().d * 100 + 200, body.b().e * 100);
        camera.update();
        cameraPos.set(camera.position.x, camera.position.y);
        // The 800 by 480 view centred on the camera; a centre of (600, 240) gives x 200 to 1000
        // and y 0 to 480.
        backgroundBounds.set(camera.position.x - 400, camera.position.y - 240, 800, 480);
        // 50 by 130 pixels, reaching 65 pixels below and above the player's point.
        coinBounds.set(body.b().d * 100 - 25, body.b().e * 100 - 65, 50, 130);
    }

    @Override
    public void render() {
        // Draws back to front: background, tiles, back-layer particles and crates in one batch,
        // then groups drawn outside the open batch, skeleton actors, and finally front particles
        // and the HUD.
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        batch.draw(GameAssets.INSTANCE.levelBackgroundRegion, backgroundBounds.x, backgroundBounds.y, 800, 480);
        for (int i = 0; i < tiles.size(); i++) {
            Body body = tiles.get(i);
            float[] size = tileSizes.get(i);
            // Sizes are in pixels, so subtracting half of each centres the region on its body.
            batch.draw(tileRegions.get(i), body.b().d * 100 - size[0] / 2, body.b().e * 100 - size[1] / 2, size[0], size[1]);
        }
        for (Particle particle : particles) {
            if (particle.getLayer() == 0) {
                particle.draw(batch);
            }
        }
        for (Debris crate : debris) {
            crate.draw(batch);
        }
        batch.end();
        for (Debris2 piece : pieces) {
            piece.render(batch);
        }
        for (Turret turret : turrets) {
            turret.draw(batch);
        }
        for (MovingPlatform platform : platforms) {
            platform.draw(batch, skeletonBatch);
        }
        for (Goal goal : goals) {
            batch.begin();
            goal.draw(batch);
            batch.end();
        }
        for (Effect effect : effects) {
            effect.render(batch);
        }

        // The skeleton batch shares the world camera, so skeleton actors draw in world pixels like
        // the tiles.
        skeletonBatch.setProjectionMatrix(camera.combined);
        for (Checkpoint checkpoint : checkpoints) {
            checkpoint.render(skeletonBatch);
        }
        for (DirectionHint hint : hints) {
            hint.render(skeletonBatch);
        }
        for (Pickup pickup : pickups) {
            pickup.draw(skeletonBatch);
        }
        for (Enemy2 enemy : enemies) {
            enemy.render(skeletonBatch);
        }
        for (Creature creature : creatures) {
            creature.draw(skeletonBatch);
        }
        for (Enemy boss : flyingBosses) {
            boss.render(skeletonBatch);
        }
        for (Boss chaser : chasers) {
            chaser.draw(skeletonBatch);
        }
        for (Powerup ride : rides) {
            ride.render(skeletonBatch);
        }
        for (Boss2 elephant : elephants) {
            elephant.render(skeletonBatch);
        }
        // The player is drawn after every other skeleton actor, so it appears in front of them.
        player.draw(skeletonBatch);
        for (Projectile projectile : projectiles) {
            projectile.render(batch);
        }

        batch.begin();
        for (Particle particle : particles) {
            if (particle.getLayer() != 0) {
                particle.draw(batch);
            }
        }
        // The fire and jump buttons shrink a little while held.
        batch.setProjectionMatrix(guiCamera.combined);
        // guiCamera never moves, so these coordinates stay fixed on the 800 by 480 screen; at
        // scale 1 the fire button spans x 530 to 650 and y 40 to 160, the jump button x 680 to 800
        // and y 50 to 170.
        batch.draw(GameAssets.INSTANCE.fireButtonRegion, 590 - 60 * playerFrame, 100 - 60 * playerFrame,
                120 * playerFrame, 120 * playerFrame);
        batch.draw(GameAssets.INSTANCE.jumpButtonRegion, 740 - 60 * bossFrame, 110 - 60 * bossFrame, 120 * bossFrame,
                120 * bossFrame);
        batch.draw(GameAssets.INSTANCE.coinRegion, 10, 420, 40, 50);
        batch.draw(GameAssets.INSTANCE.headRegion, 10, 365, 45, 45);
        // The HUD shows score, the crystals and coins collected, and livesLeft, each as "X n".
        GameAssets.INSTANCE.screenAssets.mediumFont.draw(batch, "X " + score, 60, 460);
        GameAssets.INSTANCE.screenAssets.mediumFont.draw(batch, "X " + livesLeft, 60, 400);
        batch.end();
    }

    @Override
    public void dispose() {
        for (Goal goal : goals) {
            goal.dispose();
        }
        player.dispose();
        // Replacing the multiplexer with a plain TouchInput stops this level's GameInputProcessor
        // from receiving input after the screen is gone.
        Gdx.input.setInputProcessor(new TouchInput());
    }
}
