package LorlaTro.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;

import com.mominis.render.Canvas;
import com.mominis.runtime.BasicSpriteLinkIterator;

import platforms.base.ResourceManager;

/**
 * The hero's moves, the loading bar and the level selection, driven as the game drives them. The
 * scenes are empty, so what a room's scene would hold is made here through LevelInitData's
 * factories and onNewSprite; touches and frames come through the platform canvas.
 */
class CustomEventsTest
{
    private static final int PX = 2880;
    // The room _start_level__214 goes to.
    private static final int GAME_ROOM = 6;
    private static Canvas theCanvas;

    @BeforeAll
    static void start()
    {
        theCanvas = new Canvas();
        BasicCanvas.init(theCanvas);
        frames(2);
    }

    private static void frames(int count)
    {
        for (int i = 0; i < count; i++)
        {
            theCanvas.runFrame(33);
        }
    }

    private static void enterRoom(int room)
    {
        BasicCanvas.Canvas.setNextLevel(room);
        frames(2);
        assertEquals(room, BasicCanvas.Canvas.myCurrentLevel);
    }

    private static void touch(int xPx, int yPx, boolean press)
    {
        if (press)
        {
            theCanvas.pointerPressed(xPx, yPx, 0);
        }
        else
        {
            theCanvas.pointerReleased(xPx, yPx, 0);
        }
        frames(1);
    }

    private static BasicSprite first(int group)
    {
        final BasicSpriteLinkIterator it = GameManager.groupsArray[group].linkIterator();
        return it.hasNext() ? it.next() : null;
    }

    /**
     * The hero as the level's scene makes it, alive as _init_lvl__64 leaves it and walked in to
     * x 100; the jump (48) and slide (49) buttons of the scene, with the input given to them.
     */
    private static BasicSprite startRun()
    {
        enterRoom(GAME_ROOM);
        final BasicSprite hero = LevelInitData.Instance.createAnimatableSprite(4, 0, 0, 0, false,
                ResourceManager.mySpriteToDefaultAnimationMapping[4], true);
        LevelInitData.onNewSprite(hero);
        CustomEventHandler._init_lvl__64(hero);
        Actions.setPositionX(hero, 100 * PX);
        LevelInitData.onNewSprite(LevelInitData.Instance.createCanvasOnlySprite(49, 0, 100 * PX, 1000, false, true));
        LevelInitData.onNewSprite(LevelInitData.Instance.createCanvasOnlySprite(48, 420 * PX, 100 * PX, 1000, false, true));
        CustomEventHandler._in_game_input__64(hero, 2880L);
        return hero;
    }

    private static int gravity()
    {
        return (int) ((long) Variables.global_intVolatile[11] * Variables.global_intVolatile[30] / 2880L);
    }

    @Test
    void jumpButtonLaunchesTheHeroAndATapJumpsLowerThanAHold()
    {
        final BasicSprite hero = startRun();
        final int floorY = Variables.global_intVolatile[0] - Indicators.getSpriteHeight(hero);
        assertEquals(floorY, Indicators.getSpritePositionY(hero));
        assertEquals(0, hero.NumProp[17]);

        touch(600, 200, true);
        assertEquals(2880, hero.NumProp[16]);
        assertEquals(2880, hero.NumProp[17]);
        assertEquals(gravity(), Indicators.getSpriteAccelerationY(hero));
        System.out.println("v " + Indicators.getSpriteVelocityY(hero) + " y " + Indicators.getSpritePositionY(hero) + " floor " + floorY);
        frames(1);
        System.out.println("v " + Indicators.getSpriteVelocityY(hero) + " y " + Indicators.getSpritePositionY(hero) + " floor " + floorY);
        assertTrue(Indicators.getSpriteVelocityY(hero) < 0);
        assertTrue(Indicators.getSpritePositionY(hero) < floorY);
        System.out.println("v after press frame " + Indicators.getSpriteVelocityY(hero));
        // The boxes move with the hero.
        final BasicSprite box = hero.InstProp[8].retrieveFirstSprite();
        assertEquals(Indicators.getSpriteVelocityY(hero), Indicators.getSpriteVelocityY(box));

        // Held past 150 ms the hero is still rising; released, the rise would have been cut.
        frames(5);
        assertTrue(Indicators.getSpriteVelocityY(hero) < 0);
        touch(600, 200, false);
        assertEquals(0, hero.NumProp[16]);

        // A press in the air is kept, not a second jump.
        touch(600, 200, true);
        assertEquals(Indicators.getTotalTimeElapsed(BasicCanvas.Canvas), hero.NumProp[13], 33 * PX);
        touch(600, 200, false);

        // The hero lands back on the floor and stands.
        for (int i = 0; i < 60 && hero.NumProp[17] != 0; i++)
        {
            frames(1);
            final BasicSprite b = hero.InstProp[8].retrieveFirstSprite();
            if (i > 16 && i < 26) System.out.println("v " + Indicators.getSpriteVelocityY(hero) + " y " + Indicators.getSpritePositionY(hero) + " a " + Indicators.getSpriteAccelerationY(hero) + " box " + (b == null ? "none" : Indicators.getSpritePositionY(b) + Indicators.getSpriteHeight(b)) + " 0:" + hero.NumProp[0]+ " x " + Indicators.getSpritePositionX(hero));
        }
        assertEquals(0, hero.NumProp[17]);
        assertEquals(floorY, Indicators.getSpritePositionY(hero));
    }
}
