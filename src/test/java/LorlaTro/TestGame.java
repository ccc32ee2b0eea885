/*
 * Shared helpers that drive one game the way the host does, through a single static canvas. start
 * must run first; every other helper uses the canvas it sets and reads BasicCanvas.Canvas
 * afterwards.
 */
package LorlaTro;

import static LorlaTro.tools.Indicators.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import LorlaTro.events.GameManager;
import LorlaTro.tools.BasicSprite;

import com.mominis.render.Canvas;
import com.mominis.runtime.BasicSpriteLinkIterator;

import platforms.base.ResourceManager;

/** The game a test class drives, as the host does: one canvas, 33 ms frames. */
public final class TestGame
{
    public static Canvas canvas;

    public static void start()
    {
        canvas = new Canvas();
        BasicCanvas.init(canvas);
    }

    public static void frames(int count)
    {
        for (int i = 0; i < count; i++)
        {
            // Each frame is handed 33 ms of elapsed time.
            canvas.runFrame(33);
        }
    }

    // A change is queued, the next frame shows the loading room and the one after builds the room.
    public static BasicCanvas enterRoom(int room)
    {
        BasicCanvas.Canvas.setNextLevel(room);
        frames(2);
        // Fails the calling test if the room was not reached in those two frames.
        assertEquals(room, BasicCanvas.Canvas.myCurrentLevel);
        return BasicCanvas.Canvas;
    }

    public static boolean inGroup(int group, BasicSprite sprite)
    {
        boolean found = false;
        for (BasicSpriteLinkIterator it = GameManager.groupsArray[group].linkIterator(); it.hasNext(); )
        {
            // The |= keeps scanning the whole group; the result is true if any member is this
            // sprite.
            found |= it.next() == sprite;
        }
        return found;
    }

    // Made by its factory (as a scene loads it), then the creation actions of its groups.
    public static BasicSprite make(int type, int x, int y)
    {
        // Pixel arguments are scaled by 2880 into units; the sprite's default animation comes from
        // the resource mapping.
        final BasicSprite s = LevelInitData.Instance.createAnimatableSprite(type, x * 2880, y * 2880, 0, false, ResourceManager.mySpriteToDefaultAnimationMapping[type], true);
        LevelInitData.onNewSprite(s);
        return s;
    }

    // The first finger down and up on the sprite's centre, each handled in the next frame.
    public static void tap(BasicSprite sprite)
    {
        // Centre in pixels: position plus half the size, in units, divided by 2880. A sprite at
        // 288000 units and 57600 wide gives (288000 + 28800) / 2880 = 110.
        final int x = (getSpritePositionX(sprite) + getSpriteWidth(sprite) / 2) / 2880;
        final int y = (getSpritePositionY(sprite) + getSpriteHeight(sprite) / 2) / 2880;
        canvas.pointerPressed(x, y, 0);
        frames(1);
        canvas.pointerReleased(x, y, 0);
        frames(1);
    }
}
