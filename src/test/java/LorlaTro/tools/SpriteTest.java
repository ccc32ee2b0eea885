/*
 * Runs sprites through the game's own frame loop in room 4. Each test enters the room, makes
 * sprites with LevelInitData's factories at pixel positions scaled by PX, and runs frames through
 * TestGame. It then reads the results back through Indicators, the group arrays of GameManager,
 * its z-ordered draw lists and the pixels of the screen image. Type 55 serves where only movement
 * or drawing matters; 86 and 165 serve the collision handler.
 */
package LorlaTro.tools;

import static LorlaTro.TestGame.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import LorlaTro.LevelInitData;
import LorlaTro.TestGame;
import LorlaTro.events.GameManager;

import com.mominis.runtime.GenericIterator;

import platforms.base.ResourceManager;

/**
 * Sprites as the game makes them: created through LevelInitData's factories in a room, moved,
 * collided and drawn by the frames the host runs. Type 55 has no logic of its own; 165 (canvas
 * only) and 86 have a collision handler that destroys the 165.
 */
class SpriteTest
{
    /**
     * Fixed-point units per pixel: positions and velocities passed to the game are pixel counts
     * times PX, so 100 pixels is 288000.
     */
    private static final int PX = 2880;

    @BeforeAll
    static void start()
    {
        TestGame.start();
        frames(2);
    }

    // Room 4 is 800 by 480 with the world at 0, 0 and an empty scene.
    private static GameManager enterRoom()
    {
        // Returns the room's GameManager, whose draw lists sceneIsDrawnBackToFrontByZ reads.
        return TestGame.enterRoom(4).Manager;
    }

    private static BasicSprite create(int type, int xPx, int yPx, int z)
    {
        // Pixel positions are scaled to fixed point, and the animation is the type's default from
        // ResourceManager's mapping.
        return LevelInitData.Instance.createAnimatableSprite(type, xPx * PX, yPx * PX, z, false,
                ResourceManager.mySpriteToDefaultAnimationMapping[type], true);
    }

    @Test
    void spriteMovesByItsVelocityEachFrame()
    {
        enterRoom();
        final BasicSprite sprite = create(55, 100, 200, 0);
        // One frame runs before any velocity is set, so the expected position below counts only
        // the ten frames after setVelocity.
        frames(1);
        // 100 pixels a second to the right, 50 up: 33 ms move 3.3 and 1.65 pixels.
        Actions.setVelocity(sprite, 100 * PX, -50 * PX);
        frames(10);
        // 3.3 pixels is 3.3 × 2880 = 9504 units, so ten frames add 95040 to x. The 1.65-pixel step
        // is 4752 units, taken from y because the y velocity is negative.
        assertEquals(100 * PX + 10 * 9504, Indicators.getSpritePositionX(sprite));
        assertEquals(200 * PX - 10 * 4752, Indicators.getSpritePositionY(sprite));

        // Acceleration adds to the velocity frame by frame.
        Actions.setVelocity(sprite, 0, 0);
        Actions.setAccelerationX(sprite, 1000 * PX);
        final int x = Indicators.getSpritePositionX(sprite);
        frames(3);
        // After three 33 ms frames at 1000 pixels per second squared, the velocity is 99 pixels a
        // second, or 99 × 2880 = 285120 units. The division by 1000 turns milliseconds into
        // seconds.
        assertEquals(3 * 33 * 1000 * PX / 1000, Indicators.getSpriteVelocityX(sprite));
        assertTrue(Indicators.getSpritePositionX(sprite) > x);
    }

    @Test
    void frozenSpriteStandsStillUntilThawed()
    {
        enterRoom();
        final BasicSprite sprite = create(55, 100, 200, 0);
        Actions.setVelocity(sprite, 100 * PX, 0);
        // A freeze with no sprite excluded freezes every sprite.
        Actions.freezeAll(true);
        frames(1);
        // Read after one frame under the freeze, so the five frames that follow must leave it
        // exactly the same.
        final int x = Indicators.getSpritePositionX(sprite);
        frames(5);
        assertEquals(x, Indicators.getSpritePositionX(sprite));
        Actions.freezeAll(false);
        frames(5);
        assertTrue(Indicators.getSpritePositionX(sprite) > x);
    }

    @Test
    void sceneRecordOfATypeWithoutASpriteGivesNullAndKeepsTheCallersSprite()
    {
        enterRoom();
        final BasicSprite callers = create(55, 100, 200, 0);
        // Set beforehand so the test can tell whether a failed creation overwrites it.
        Variables.groupElementIndex = callers;
        // Type -2 and an id with no case, each as an animatable (tag 3) and a canvas-only (tag 2) record.
        final short[] scene = { 4, 3, -2, 10, 10, 0, 0, 0, 1, 2, -2, 10, 10, 0, 0, 1,
                3, 9999, 10, 10, 0, 0, 0, 1, 2, 9999, 10, 10, 0, 0, 1 };
        // A record that makes no sprite leaves null in its slot; the result keeps one slot per
        // record.
        assertArrayEquals(new BasicSprite[4], LevelInitData.createObjects(scene, 0, 0));
        assertEquals(callers, Variables.groupElementIndex);
    }

    @Test
    void collisionHandlerActsOnTheOverlappingPairOnly()
    {
        enterRoom();
        final BasicSprite target = create(86, 300, 200, 0);
        // Placed 10 pixels right of and below the 86, near enough for the frames below to act on
        // the pair; the second 165 sits far from both.
        final BasicSprite hit = LevelInitData.Instance.createCanvasOnlySprite(165, 310 * PX, 210 * PX, 0, false, true);
        final BasicSprite apart = LevelInitData.Instance.createCanvasOnlySprite(165, 600 * PX, 50 * PX, 0, false, true);
        assertTrue(inGroup(165, hit) && inGroup(165, apart) && inGroup(86, target));

        frames(3);
        // The handler destroys the 165 of the pair; the one elsewhere and the 86 stay.
        assertFalse(inGroup(165, hit));
        assertTrue(inGroup(165, apart));
        assertTrue(inGroup(86, target));
        frames(3);
        assertTrue(inGroup(165, apart));
        // Group 165 now holds only the distant sprite, so the destroyed one has left the group.
        assertEquals(1, GameManager.groupsArray[165].getSize());

        // Moved onto the 86, the other one meets the same end.
        Actions.setPosition(apart, 320 * PX, 220 * PX);
        frames(2);
        assertFalse(inGroup(165, apart));
        assertTrue(inGroup(86, target));
    }

    @Test
    void sceneIsDrawnBackToFrontByZ()
    {
        final GameManager manager = enterRoom();
        final BasicSprite front = create(55, 100, 100, 5);
        final BasicSprite back = create(55, 120, 110, -5);
        final BasicSprite middle = create(55, 140, 120, 0);
        // Created in the order front, back, middle, yet listed by ascending z: -5, 0, 5.
        assertEquals(List.of(back, middle, front), drawOrder(manager.mySprites));

        // A new z re-sorts the sprite; an overlay one moves to the list drawn after the normal one.
        Actions.setPositionZ(manager, back, 10, false);
        // A z of 10 puts back after front's 5.
        assertEquals(List.of(middle, front, back), drawOrder(manager.mySprites));
        Actions.setPositionZ(manager, front, -100, true);
        // With overlay set, front leaves mySprites altogether and is drawn from myOverlaySprites.
        assertEquals(List.of(middle, back), drawOrder(manager.mySprites));
        assertEquals(List.of(front), drawOrder(manager.myOverlaySprites));

        // The frame paints the blank art's grey frame at the sprite's corner; not when hidden.
        frames(1);
        final BufferedImage screen = Defines.TargetGraphics.getImage();
        // getRGB also returns the alpha byte, so the mask keeps only the colour. Front is checked
        // at its corner, although it is now drawn as an overlay.
        assertEquals(0x808080, screen.getRGB(100, 100) & 0xFFFFFF);
        assertEquals(0x808080, screen.getRGB(140, 120) & 0xFFFFFF);
        Actions.setVisibility(middle, false);
        frames(1);
        // With middle hidden, nothing is drawn at that pixel, and it reads as white.
        assertEquals(0xFFFFFF, screen.getRGB(140, 120) & 0xFFFFFF);
    }

    private static List<BasicSprite> drawOrder(LorlaTro.tools.zorder.FixedPointZCollection sprites)
    {
        // Collects the whole iteration, so each assertion compares both the order and the length
        // at once.
        final List<BasicSprite> order = new ArrayList<BasicSprite>();
        for (GenericIterator<BasicSprite> it = sprites.backToFrontIterator(); it.hasNext(); )
        {
            order.add(it.next());
        }
        return order;
    }
}
