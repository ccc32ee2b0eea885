/*
 * Checks pause and resume in the middle of a level: the pause button (type 52) is made at (700,
 * 20) px, tapped to open the menu, and canvas.backPressed closes it again. startRun brings the
 * hero through the targets dialog to its mark, and the tests then lay pieces through the level
 * generator's events (controller 61) and compare positions and velocities before the pause, while
 * paused and after the resume. All tests share one game and enter room 6 first.
 */
package LorlaTro.events;

import static LorlaTro.TestGame.*;
import static LorlaTro.tools.Indicators.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import LorlaTro.LevelInitData;
import LorlaTro.TestGame;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Variables;

import com.mominis.runtime.BasicSpriteLinkIterator;

/** A pause and a resume in the middle of a level, and what the level generator lays. */
class PauseTest
{
    private static final int PX = 2880;

    @BeforeAll
    static void start()
    {
        TestGame.start();
        frames(2);
    }

    // The hero in the level room: the target dialog's button starts its walk-in, and the run
    // starts at its mark.
    private static BasicSprite startRun()
    {
        // Made at the origin; controller 64 then opens the targets dialog in group 104.
        final BasicSprite hero = make(4, 0, 0);
        LevelInitData.onNewSprite(LevelInitData.Instance.createController(64, true));
        final BasicSprite target = GameManager.groupsArray[104].linkIterator().next();
        // Twenty frames switch the dialog's buttons on before the tap.
        frames(20);
        tap(target.InstProp[5].retrieveFirstSprite());
        // Thirty frames for the walk-in; [2] at 2880 shows the run has started.
        frames(30);
        assertEquals(2880, Variables.global_intVolatile[2]);
        return hero;
    }

    @Test
    void resumeInTheRunLeavesTheHeroAtItsMark()
    {
        enterRoom(6);
        // Made before the run so it is on screen during it.
        final BasicSprite pause = make(52, 700, 20);
        final BasicSprite hero = startRun();
        // The mark is at 200 px.
        assertEquals(200 * PX, getSpritePositionX(hero));
        tap(pause);
        // Tapping pause opens the menu dialog, which sets [12].
        assertEquals(2880, Variables.global_intVolatile[12]);
        // Back closes the menu and resumes.
        canvas.backPressed();
        frames(30);
        assertEquals(0, Variables.global_intVolatile[12]);
        assertEquals(200 * PX, getSpritePositionX(hero));
        // The hero is still at its mark and not moving, and group 217 is empty.
        assertEquals(0, getSpriteVelocityX(hero));
        assertEquals(0, GameManager.groupsArray[217].getSize());
    }

    @Test
    void resumeInTheWalkOutWalksTheHeroOn()
    {
        enterRoom(6);
        final BasicSprite pause = make(52, 700, 20);
        final BasicSprite hero = startRun();
        // The distance is run and no stretch end is left: condition 33 sends the hero out.
        CustomEventHandler._fly_away__4(hero);
        frames(2);
        tap(pause);
        // Paused, the hero stands.
        assertEquals(0, getSpriteVelocityX(hero));
        canvas.backPressed();
        frames(6);
        // Six frames after the resume it moves at the level speed, [1].
        assertEquals(Variables.global_intVolatile[1], getSpriteVelocityX(hero));
    }

    // The newest member of the group: what the generator's event just laid.
    private static BasicSprite last(int group)
    {
        // Walks the whole group and keeps its final member; null if the group is empty.
        BasicSprite last = null;
        for (BasicSpriteLinkIterator it = GameManager.groupsArray[group].linkIterator(); it.hasNext(); )
        {
            last = it.next();
        }
        return last;
    }

    @Test
    void laidPiecesStandStillWhilePausedAndMoveOnAfterTheResume()
    {
        enterRoom(6);
        final BasicSprite pause = make(52, 700, 20);
        startRun();
        final BasicSprite generator = GameManager.groupsArray[61].linkIterator().next();
        final int ground = Variables.global_intVolatile[0];
        // A pipe at 900 px, a nest at 1000 px and a trigger at 400 px, all to the right of the
        // mark.
        CustomEventHandler._set_pipe__61(generator, 900 * PX, ground - 200 * PX, 4032000L, 2880L, 14400000L);
        CustomEventHandler._set_nest__61(generator, 1000 * PX, ground - 150 * PX);
        CustomEventHandler._set_trigger__61(generator, 400 * PX);
        final BasicSprite line = last(94);
        // The pipe, the nest's line, the nest sprite that line holds, and the newest member of
        // group 106.
        final BasicSprite[] laid = {last(149), line, line.InstProp[1].retrieveFirstSprite(), last(106)};
        tap(pause);
        final int[] at = new int[laid.length];
        for (int i = 0; i < laid.length; i++)
        {
            // x positions at the moment of the pause.
            at[i] = getSpritePositionX(laid[i]);
        }
        frames(30);
        for (int i = 0; i < laid.length; i++)
        {
            // Thirty paused frames leave each x unchanged.
            assertEquals(at[i], getSpritePositionX(laid[i]));
        }
        canvas.backPressed();
        frames(5);
        for (BasicSprite piece : laid)
        {
            // After the resume every piece moves left at the level speed.
            assertEquals(-Variables.global_intVolatile[1], getSpriteVelocityX(piece));
        }
    }

    @Test
    void laidPipeGoesWhenItLeavesOnTheLeftAndAHaystackFrontIsParkedWithItsHaystack()
    {
        enterRoom(6);
        startRun();
        final BasicSprite generator = GameManager.groupsArray[61].linkIterator().next();
        final int ground = Variables.global_intVolatile[0];
        // Pipe and haystack row both laid at x 0, the left edge.
        CustomEventHandler._set_pipe__61(generator, 0, ground - 300 * PX, 4032000L, 2880L, 14400000L);
        CustomEventHandler._set_haystack_row__61(generator, 0, ground - 200 * PX, 2880L, 0L);
        final BasicSprite pipe = last(149);
        final BasicSprite haystack = last(86);
        final BasicSprite front = haystack.InstProp[4].retrieveFirstSprite();
        // Twenty frames carry the pipe out to the left, where it is detached.
        frames(20);
        assertFalse(pipe.IsAttached);
        // The generator's InstProp[24] holds the haystack, and the haystack's front stays
        // attached.
        assertEquals(haystack, generator.InstProp[24].retrieveFirstSprite());
        assertTrue(front.IsAttached);
    }
}
