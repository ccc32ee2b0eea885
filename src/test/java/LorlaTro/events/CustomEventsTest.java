/*
 * Drives custom events of the running game from outside: rooms are entered through TestGame,
 * sprites and controllers are made through LevelInitData as a scene would make them, and touches
 * go through the canvas with a frame after each. The hero and its physics values live in static
 * fields that startRun resets, so each run test calls it first and then reads the hero, its active
 * box and the globals after each frame. Positions and velocities are in PX units per pixel, with y
 * growing downwards.
 */
package LorlaTro.events;

import static LorlaTro.TestGame.*;
import static LorlaTro.tools.Indicators.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.TestGame;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Variables;

import com.mominis.runtime.BasicSpriteLinkIterator;

import platforms.base.ResourceManager;

/** Custom events through their callers; what the empty scenes would hold is made as they would. */
class CustomEventsTest
{
    /**
     * Units per pixel, as in all the game's positions.
     */
    private static final int PX = 2880;
    private static BasicSprite hero;
    private static int gravity;
    private static int floorY;

    @BeforeAll
    static void start()
    {
        TestGame.start();
        // Two frames bring the game into room 1 before any test changes the room.
        frames(2);
    }

    // The first finger at (x, y) pixels, handled in the next frame.
    private static void down(int x, int y)
    {
        canvas.pointerPressed(x, y, 0);
        frames(1);
    }

    private static void up(int x, int y)
    {
        canvas.pointerReleased(x, y, 0);
        frames(1);
    }

    // In the level room: the hero (with a fall boost) alive at x 100, the slide (49) and jump
    // (48) buttons given the input.
    private static void startRun()
    {
        enterRoom(6);
        hero = LevelInitData.Instance.createAnimatableSprite(4, 0, 0, 0, false, ResourceManager.mySpriteToDefaultAnimationMapping[4], true);
        LevelInitData.onNewSprite(hero);
        // Both globals are fixed point with 2880 as one, so the product is taken in long and
        // divided once; if [30] is 2880, gravity equals [11].
        gravity = (int) ((long) Variables.global_intVolatile[11] * Variables.global_intVolatile[30] / 2880L);
        // The hero's top when it stands on the ground line kept in [0].
        floorY = Variables.global_intVolatile[0] - getSpriteHeight(hero);
        // The slide test expects a slide held in the air to add this value on top of gravity.
        hero.NumProp[27] = gravity;
        CustomEventHandler._init_lvl__64(hero);
        Actions.setPositionX(hero, 100 * PX);
        // Taps at (150, 250) px reach the slide button and taps at (600, 200) px the jump button.
        LevelInitData.onNewSprite(LevelInitData.Instance.createCanvasOnlySprite(49, 0, 100 * PX, 1000, false, true));
        LevelInitData.onNewSprite(LevelInitData.Instance.createCanvasOnlySprite(48, 420 * PX, 100 * PX, 1000, false, true));
        CustomEventHandler._in_game_input__64(hero, 2880L);
    }

    // The kind of the hero's active box: 8640 running, 5760 sliding.
    private static int box()
    {
        return activeBox().NumProp[6];
    }

    // The box of the hero's current kind (InstProp[8]), the one that collides.
    private static BasicSprite activeBox()
    {
        return hero.InstProp[8].retrieveFirstSprite();
    }

    // Frames until the hero is on the floor again; returns the top of the jump.
    private static int land()
    {
        int top = getSpritePositionY(hero);
        // Stops once NumProp[17] is 0, which the tests take as standing again; after 90 frames the
        // assert below fails instead of looping on.
        for (int i = 0; i < 90 && hero.NumProp[17] != 0; i++)
        {
            frames(1);
            // y grows downwards, so the smallest y seen is the top of the jump.
            top = Math.min(top, getSpritePositionY(hero));
        }
        assertEquals(floorY, getSpritePositionY(hero));
        return top;
    }

    @Test
    void heldJumpRisesHigherThanATapAndAirPressJumpsOnLanding()
    {
        startRun();
        // Scaled by [30] as gravity is: if [30] is 2880, the take-off velocity is -1152000 units,
        // 400 px upward.
        final int takeOff = (int) (-1152000L * Variables.global_intVolatile[30] / 2880L);
        down(600, 200);
        // The press acts within the frame that down runs: velocity and gravity are set at once,
        // and the active box gets the same velocity.
        assertEquals(takeOff, getSpriteVelocityY(hero));
        assertEquals(gravity, getSpriteAccelerationY(hero));
        assertEquals(takeOff, getSpriteVelocityY(hero.InstProp[8].retrieveFirstSprite()));
        // Held six frames, then released.
        frames(6);
        up(600, 200);
        // Kept for the landing, whose jump is never released.
        down(600, 200);
        up(600, 200);
        // Waits until the velocity is the take-off value again, the sign that the buffered jump
        // has started; 60 frames at most.
        for (int i = 0; i < 60 && getSpriteVelocityY(hero) != takeOff; i++)
        {
            frames(1);
        }
        assertEquals(floorY, getSpritePositionY(hero));
        // At that frame the hero is still at floor height and NumProp[13] is back to 0.
        assertEquals(0, hero.NumProp[13]);
        // Positive, since the top has the smaller y.
        final int heldRise = floorY - land();

        // Released before task 11 (150 ms), the rise is cut.
        down(600, 200);
        up(600, 200);
        // A tap must rise less than half as high as the held jump.
        assertTrue(2 * (floorY - land()) < heldRise);
    }

    @Test
    void slideLowersTheBoxOnTheGroundAndSpeedsTheFallInTheAir()
    {
        startRun();
        // On the ground the slide button swaps the active box to the sliding kind at once.
        down(150, 250);
        assertEquals(5760, box());
        up(150, 250);
        // After the release the hero shows animation 1.
        assertEquals(1, getSpriteAnimationId(hero));

        // Jump, then hold slide in the air.
        down(600, 200);
        up(600, 200);
        down(150, 250);
        // NumProp[14] marks the slide held while airborne, and the acceleration adds NumProp[27]
        // to gravity.
        assertEquals(2880, hero.NumProp[14]);
        assertEquals(gravity + hero.NumProp[27], getSpriteAccelerationY(hero));
        // Held, it slides on landing.
        land();
        assertEquals(5760, box());
        up(150, 250);
        // The release clears the mark and restores the running box.
        assertEquals(0, hero.NumProp[14]);
        assertEquals(8640, box());
    }

    @Test
    void jumpOverANestLaysAnEggThatStopsOnTheNestFloor()
    {
        startRun();
        down(600, 200);
        // The x of the active box, at which the nest is laid 380 px down.
        final int x = getSpritePositionX(hero.InstProp[8].retrieveFirstSprite());
        CustomEventHandler._set_nest__61(LevelInitData.Instance.createController(61, true), x, 380 * PX);
        // The first member of group 94 holds the nest sprite in InstProp[1].
        final BasicSprite nest = GameManager.groupsArray[94].linkIterator().next().InstProp[1].retrieveFirstSprite();
        // Bottom edge of the nest.
        final int nestFloor = getSpritePositionY(nest) + getSpriteHeight(nest);
        frames(1);
        final BasicSprite egg = GameManager.groupsArray[89].linkIterator().next();
        // One frame after the lay, the egg holds the nest floor in NumProp[0] and falls under the
        // same gravity.
        assertEquals(nestFloor, egg.NumProp[0]);
        assertEquals(gravity, getSpriteAccelerationY(egg));
        frames(30);
        // After 30 frames it rests with its bottom 7 px, 20160 units, above the nest floor.
        assertEquals(nestFloor - getSpriteHeight(egg) - 20160, getSpritePositionY(egg));
    }

    @Test
    void levelSettingsSetTheSpeedAndTheHeroWalksToItsMarkOnceTheTargetsAreRead()
    {
        enterRoom(6);
        hero = make(4, 0, 0);
        // Reset to 0, so the next assert shows the controller set it.
        Variables.global_intVolatile[1] = 0;
        LevelInitData.onNewSprite(LevelInitData.Instance.createController(64, true));
        // The start speed of the level's settings (group 65).
        assertEquals(GameManager.groupsArray[65].linkIterator().next().NumProp[3], Variables.global_intVolatile[1]);
        frames(3);
        // Three frames in, the hero waits just off the left edge, its x minus its own width.
        assertEquals(-getSpriteWidth(hero), getSpritePositionX(hero));
        // The targets dialog closes as its buttons do (_Act__67).
        Variables.global_intVolatile[12] = 0;
        // Waits up to 60 frames for [2] to turn on, as the run starts.
        for (int i = 0; i < 60 && Variables.global_intVolatile[2] == 0; i++)
        {
            frames(1);
        }
        assertEquals(2880, Variables.global_intVolatile[2]);
        // The mark is a quarter of the canvas width.
        assertEquals(getCanvasWidth(BasicCanvas.Canvas) / 4, getSpritePositionX(hero));
    }

    // Each obstacle is laid where the running box is, as the level generator (61) lays them.
    @Test
    void heroFallsIntoAPitLandsOnAHaystackAndDiesAtAHaystackFront()
    {
        startRun();
        // A pit under the running box; six frames later NumProp[0] is 0 and the hero has dropped
        // below the floor.
        CustomEventHandler._set_pit__61(LevelInitData.Instance.createController(61, true), getSpritePositionX(activeBox()), 0L);
        frames(6);
        assertEquals(0, hero.NumProp[0]);
        assertTrue(getSpritePositionY(hero) > floorY);

        // Laid just below the running box at the top of a jump.
        startRun();
        down(600, 200);
        // Frames until the velocity stops being negative, the top of the jump.
        for (int i = 0; i < 60 && getSpriteVelocityY(hero) < 0; i++)
        {
            frames(1);
        }
        // One pixel below the box's bottom, so the box meets the haystack as it falls.
        final int top = getSpritePositionY(activeBox()) + getSpriteHeight(activeBox()) + PX;
        CustomEventHandler._set_haystack_row__61(LevelInitData.Instance.createController(61, true), getSpritePositionX(activeBox()), top, 2880L, 0L);
        // Waits for the landing, at most 30 frames.
        for (int i = 0; i < 30 && hero.NumProp[17] != 0; i++)
        {
            frames(1);
        }
        // The box sinks 2 into the haystack's top box, and the hero follows it.
        assertEquals(top + 5760 - getSpriteHeight(activeBox()) - activeBox().NumProp[5], getSpritePositionY(hero));

        // A haystack (67 high) on the ground.
        startRun();
        // The haystack's top is 67 px above the ground line, right where the running box is.
        CustomEventHandler._set_haystack_row__61(LevelInitData.Instance.createController(61, true), getSpritePositionX(activeBox()), Variables.global_intVolatile[0] - 67 * PX, 2880L, 0L);
        frames(3);
        // Three frames later [4] has reached [5] and the hero has left group 4, which this test
        // takes as dying.
        assertEquals(Variables.global_intVolatile[5], Variables.global_intVolatile[4]);
        assertTrue(!inGroup(4, hero));
    }

    @Test
    void loadingBarFollowsTheStepsOfARoomChange()
    {
        final BasicCanvas game = BasicCanvas.Canvas;
        // One frame puts the game in the loading room with room 3 queued.
        game.setNextLevel(3);
        frames(1);
        // No type is in group 1: the bar is made bare, 200 px wide.
        final BasicSprite bar = game.Manager.append(BasicSprite.CreateOnlyCanvas(new short[] {1}, 200 * PX, 20 * PX, 0, 0, 0, 0, 0, null, false));
        // Given the creation actions of its groups, as a scene's sprite would be.
        LevelInitData.onNewSprite(bar);
        game.performProgressBarStep(0); // as the room is shown
        // Steps are absolute values, not increments: 96000 gives a third of 200 px, 192000 units,
        // and NumProp[2] shows 2 × 2880.
        game.performProgressBarStep(96000);
        assertEquals(200 * PX / 3, getSpriteWidth(bar));
        assertEquals((3 - 1) * 2880, bar.NumProp[2]);
        // Never back, never past full.
        game.performProgressBarStep(48000);
        assertEquals(200 * PX / 3, getSpriteWidth(bar));
        // 302400 fills the bar to its full 200 px.
        game.performProgressBarStep(302400);
        assertEquals(200 * PX, getSpriteWidth(bar));
        // One more frame lets the queued change build room 3.
        frames(1);
    }

    @Test
    void levelButtonOpensItsLevelOnlyWhenReached()
    {
        enterRoom(3);
        Variables.global_intCloud[6] = 3 * PX; // level reached
        // Controller 45 is what lays the buttons and areas read below.
        LevelInitData.onNewSprite(LevelInitData.Instance.createController(45, true));
        // Touch areas (143) of an open and a locked button (140).
        BasicSprite open = null;
        BasicSprite locked = null;
        for (BasicSpriteLinkIterator it = GameManager.groupsArray[143].linkIterator(); it.hasNext(); )
        {
            final BasicSprite area = it.next();
            // An area counts as open when its button's NumProp[2] equals [19]; the loop keeps the
            // last open and the last locked area.
            final boolean isOpen = area.InstProp[1].retrieveFirstSprite().NumProp[2] == Variables.global_intVolatile[19];
            open = isOpen ? area : open;
            locked = isOpen ? locked : area;
        }
        // A locked button does nothing: three frames later the room is still 3.
        press(locked);
        frames(3);
        assertEquals(3, BasicCanvas.Canvas.myCurrentLevel);

        // Level number of the open button, in units of 2880.
        final int level = open.InstProp[1].retrieveFirstSprite().NumProp[0];
        Variables.global_intCloud[97] = 0; // no start-of-level ad is due
        press(open);
        // The press stores that level in the persistent globals.
        assertEquals(level, Variables.global_intPersistent[0]);
        frames(2);
        assertEquals(6, BasicCanvas.Canvas.myCurrentLevel); // where _start_level__214 goes
    }

    @Test
    void pageTurnCarriesTheLevelButtonsToTheNextPage()
    {
        enterRoom(3);
        final BasicSprite selection = LevelInitData.Instance.createController(45, true);
        LevelInitData.onNewSprite(selection);
        // Page before the turn; pages step by 2880.
        final int page = selection.NumProp[15];
        frames(1);
        // As the right arrow's release does (TouchEventHandler, group 138).
        selection.NumProp[11] = Variables.global_intVolatile[23];
        CustomEventHandler._initMoveLevelObjects__45(selection);
        // Twenty frames let the buttons slide to the new page and stop.
        frames(20);
        assertEquals(page + 2880, selection.NumProp[15]);
        for (BasicSpriteLinkIterator it = GameManager.groupsArray[140].linkIterator(); it.hasNext(); )
        {
            final BasicSprite button = it.next();
            // Ten levels a page, from 1.
            assertEquals(page / 2880, (button.NumProp[0] / 2880 - 1) / 10);
            // Each button has stopped moving.
            assertEquals(0, getSpriteVelocityX(button));
        }
    }

    @Test
    void mainMenuPlayButtonOpensTheNewGameRoomAndTheRatingOfferCloses()
    {
        enterRoom(2);
        // Made at (300, 100) px with its groups' creation actions.
        final BasicSprite play = make(44, 300, 100);
        frames(2); // task 13 lays its touch area
        press(play);
        frames(2);
        // The play button leads to room 3.
        assertEquals(3, BasicCanvas.Canvas.myCurrentLevel);

        // The rating offer, added to its groups as a scene would add it.
        final BasicSprite offer = LevelInitData.Instance.createCanvasOnlySprite(168, 0, 0, 0, false, true);
        LevelInitData.onNewSprite(offer);
        final BasicSprite later = make(190, 500, 300);
        assertTrue(inGroup(168, offer));
        press(later);
        frames(1);
        // After the later button's press and one frame, the offer is out of group 168.
        assertTrue(!inGroup(168, offer));
    }

    private static void press(BasicSprite area)
    {
        // Centre in pixels, as in TestGame.tap; down and up each run a frame.
        final int x = (getSpritePositionX(area) + getSpriteWidth(area) / 2) / PX;
        final int y = (getSpritePositionY(area) + getSpriteHeight(area) / 2) / PX;
        down(x, y);
        up(x, y);
    }
}
