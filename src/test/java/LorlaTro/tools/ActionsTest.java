/*
 * Checks the basic actions the group logic uses: timed tasks, destroy handling, run-once
 * animations and cloud value defaults. It runs them through the game's own handlers in room 4,
 * which starts with no sprites. Each test makes sprites of types whose handlers have a known
 * effect, then steps 33 ms frames. It reads that effect from sprite properties, group membership
 * or the manager's update vector. Sprites made here are not passed to `onNewSprite`, so only the
 * actions the test calls give them behaviour.
 */
package LorlaTro.tools;

import static LorlaTro.TestGame.*;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import LorlaTro.LevelInitData;
import LorlaTro.TestGame;
import LorlaTro.events.GameManager;

import platforms.base.ResourceManager;

/**
 * The rules the group logic rests on, through the game's handlers: timer 20 sets
 * NumProp[2] of its sprite to 2880; destroying a 188 destroys every 192; a 85 whose run-once
 * sequence 5 ends switches to sequence 49.
 */
class ActionsTest
{
    @BeforeAll
    static void start()
    {
        TestGame.start();
        frames(2);
    }

    // Room 4 has an empty scene, so the test's sprites are the only ones.
    private static GameManager enterRoom()
    {
        // The empty update vector proves room 4 brings no sprites of its own, so later counts are
        // the test's sprites only.
        final GameManager manager = TestGame.enterRoom(4).Manager;
        assertEquals(0, manager.myUpdateVector.getSize());
        return manager;
    }

    private static BasicSprite create(int type)
    {
        // Placed at 200, 200 px in position units, with the type's default animation.
        return LevelInitData.Instance.createAnimatableSprite(type, 200 * 2880, 200 * 2880, 0, false,
                ResourceManager.mySpriteToDefaultAnimationMapping[type], true);
    }

    @Test
    void timedTaskFiresAfterItsDelayAndARescheduleReplacesIt()
    {
        enterRoom();
        final BasicSprite sprite = create(55);
        Actions.addTimedTask(20, sprite, 200, false);
        frames(5);
        // Five frames are 132 ms of the 200, so the task has not fired; by eight frames it has.
        assertEquals(0, sprite.NumProp[2], "fired before its 200 ms");
        frames(3);
        assertEquals(2880, sprite.NumProp[2]);

        sprite.NumProp[2] = 0;
        // Rescheduled when 1 ms is left: the old timer would be due in the very frame the new one
        // waits to join.
        Actions.addTimedTask(20, sprite, 100, false);
        // With the timer counted from the frame after it is added, four frames leave 1 ms of the
        // 100.
        frames(4);
        assertEquals(0, sprite.NumProp[2]);
        Actions.addTimedTask(20, sprite, 400, false);
        frames(8);
        // Eight frames are 264 ms: neither the old 100 ms timer nor the new 400 ms one has fired.
        assertEquals(0, sprite.NumProp[2], "the 100 ms timer was not replaced");
        frames(8);
        assertEquals(2880, sprite.NumProp[2]);
        sprite.NumProp[2] = 0;
        frames(20);
        // Twenty more frames with nothing fired show the replaced timer was dropped and not kept
        // beside the new one.
        assertEquals(0, sprite.NumProp[2], "a replaced timer fired as well");
    }

    @Test
    void destroyRunsTheGroupsDestroyHandlerOnceAndLeavesTheGroups()
    {
        final GameManager manager = enterRoom();
        final BasicSprite owner = create(188);
        final BasicSprite first = create(192);
        final BasicSprite second = create(192);
        frames(1);
        assertTrue(inGroup(192, first) && inGroup(192, second));

        // Queued twice; group 188's destroy handler, which destroys every 192, runs in this frame
        // only.
        Actions.destroySpriteDrawing(manager, owner, true);
        Actions.destroySpriteDrawing(manager, owner, true);
        frames(1);
        assertFalse(inGroup(192, first));
        assertFalse(inGroup(192, second));
        // Owner and both 192s are gone, so the update vector is empty again.
        assertEquals(0, manager.myUpdateVector.getSize());

        final BasicSprite later = create(192);
        frames(3);
        // A 192 made afterwards survives, so the handler did not run again in later frames.
        assertTrue(inGroup(192, later), "the destroy handler ran again");

        // Without the destroy events the sprite just goes.
        final BasicSprite quiet = create(188);
        // With `false` the destroy events are skipped: the 188 goes, and the 192 it would have
        // destroyed stays, leaving one sprite in the update vector.
        Actions.destroySpriteDrawing(manager, quiet, false);
        frames(1);
        assertTrue(inGroup(192, later));
        assertEquals(1, manager.myUpdateVector.getSize());
    }

    @Test
    void runOnceAnimationRaisesAnimationEnded()
    {
        final GameManager manager = enterRoom();
        final BasicSprite sprite = create(85);
        // A looping sequence never ends.
        Actions.setAnimationSequence(manager, sprite, 5);
        frames(6);
        assertEquals(5, Indicators.getSpriteAnimationId(sprite));

        // Group 85 answers the end of sequence 5 with sequence 49.
        Actions.setAnimationSequenceRunOnce(manager, sprite, 5, true);
        // Still sequence 5 one frame after the run-once start; the switch to 49 only comes when it
        // has played through.
        frames(1);
        assertEquals(5, Indicators.getSpriteAnimationId(sprite));
        frames(6);
        assertEquals(49, Indicators.getSpriteAnimationId(sprite));
    }

    @Test
    void cloudValuesFallBackToTheDefaults()
    {
        // The defaults are taken first so that the load can be compared with them in full.
        Variables.defaultCloudVariables();
        final int[] defaults = Variables.global_intCloud.clone();
        assertEquals(172800, defaults[108]);
        // The loaded flag is cleared so that setting it again shows the load ran.
        Variables.CloudVariablesLoaded = false;
        // The platform has no cloud values here.
        Variables.loadCloudVariables();
        assertTrue(Variables.CloudVariablesLoaded);
        // With no cloud values, the load keeps every default and still marks itself loaded.
        assertArrayEquals(defaults, Variables.global_intCloud);
    }
}
