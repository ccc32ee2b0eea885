package LorlaTro.events;

import static LorlaTro.TestGame.*;
import static LorlaTro.tools.Indicators.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import LorlaTro.LevelInitData;
import LorlaTro.TestGame;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Variables;

import platforms.base.ResourceManager;

/** A pause and a resume in the middle of a level, through the pause button and back. */
class PauseTest
{
    private static final int PX = 2880;

    @BeforeAll
    static void start()
    {
        TestGame.start();
        frames(2);
    }

    // Made by its factory (as a scene loads it), then the creation actions of its groups.
    private static BasicSprite make(int type, int x, int y)
    {
        final BasicSprite s = LevelInitData.Instance.createAnimatableSprite(type, x * PX, y * PX, 0, false, ResourceManager.mySpriteToDefaultAnimationMapping[type], true);
        LevelInitData.onNewSprite(s);
        return s;
    }

    private static void tap(BasicSprite sprite)
    {
        final int x = (getSpritePositionX(sprite) + getSpriteWidth(sprite) / 2) / PX;
        final int y = (getSpritePositionY(sprite) + getSpriteHeight(sprite) / 2) / PX;
        canvas.pointerPressed(x, y, 0);
        frames(1);
        canvas.pointerReleased(x, y, 0);
        frames(1);
    }

    // The level room with the hero and the pause button; the target dialog's button starts the
    // walk-in, and the run starts at the hero's mark.
    private static BasicSprite startRun()
    {
        final BasicSprite hero = make(4, 0, 0);
        LevelInitData.onNewSprite(LevelInitData.Instance.createController(64, true));
        final BasicSprite target = GameManager.groupsArray[104].linkIterator().next();
        frames(20);
        tap(target.InstProp[5].retrieveFirstSprite());
        frames(30);
        assertEquals(2880, Variables.global_intVolatile[2]);
        return hero;
    }

    @Test
    void resumeInTheRunLeavesTheHeroAtItsMark()
    {
        enterRoom(6);
        final BasicSprite pause = make(52, 700, 20);
        final BasicSprite hero = startRun();
        assertEquals(200 * PX, getSpritePositionX(hero));
        tap(pause);
        assertEquals(2880, Variables.global_intVolatile[12]);
        canvas.backPressed();
        frames(30);
        assertEquals(0, Variables.global_intVolatile[12]);
        assertEquals(200 * PX, getSpritePositionX(hero));
        assertEquals(0, getSpriteVelocityX(hero));
        assertEquals(0, GameManager.groupsArray[217].getSize());
    }
}
