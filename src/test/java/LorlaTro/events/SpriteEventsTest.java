/*
 * Checks per-frame group logic in the running game, mostly in room 4, where the view is 800 by 480
 * pixels and no scene sprites get in the way. Covered are while-conditions, leaving the view,
 * frame start and end events, the platform-init result and what ends up drawn. Helpers take pixel
 * coordinates and scale them by `PX` into the game's position units. They then run the creation
 * actions so the group handlers see the sprite. The drawing test reads the rendered target image
 * pixel by pixel to find the in-game menu and its rows.
 */
package LorlaTro.events;

import static LorlaTro.TestGame.*;
import static LorlaTro.tools.Indicators.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.TestGame;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Defines;

import com.mominis.render.Font;
import com.mominis.render.Render;

import platforms.base.ResourceManager;

/**
 * Conditions, positions, frame events, the platform-init event and drawing, each reaching the
 * groups the handlers name. Room 4 is 800 by 480, white, with the world at 0, 0 and no scene.
 */
class SpriteEventsTest
{
    /**
     * Position units per pixel: 400 px is 400 × 2880 = 1152000 units; the ease test also uses 2880
     * units per millisecond.
     */
    private static final int PX = 2880;

    @BeforeAll
    static void start()
    {
        TestGame.start();
        // Two warm-up frames so the game has loaded its first room before any test enters its own.
        frames(2);
    }

    private static BasicSprite canvasSprite(int type, int xPx, int yPx)
    {
        final BasicSprite s = LevelInitData.Instance.createCanvasOnlySprite(type, xPx * PX, yPx * PX, 0, false, true);
        LevelInitData.onNewSprite(s);
        return s;
    }

    private static BasicSprite animatedSprite(int type, int xPx, int yPx)
    {
        final BasicSprite s = LevelInitData.Instance.createAnimatableSprite(type, xPx * PX, yPx * PX, 0, false,
                ResourceManager.mySpriteToDefaultAnimationMapping[type], true);
        LevelInitData.onNewSprite(s);
        return s;
    }

    @Test
    void whileConditionsOfGroupTwoRunInEveryFrameTheyHold()
    {
        enterRoom(4);
        // A group-2 controller: NumProp[1] says whether the group NumProp[0] names has sprites.
        final BasicSprite watcher = LevelInitData.Instance.createController(2, true);
        LevelInitData.onNewSprite(watcher);
        watcher.NumProp[0] = 165;
        // Starts as true so the first check proves the condition wrote false while group 165 was
        // empty.
        watcher.NumProp[1] = 2880;
        frames(2);
        assertEquals(0, watcher.NumProp[1]);
        canvasSprite(165, 400, 200);
        frames(2);
        assertEquals(2880, watcher.NumProp[1]);
        // Not only as it starts: each frame while it holds.
        watcher.NumProp[1] = 0;
        frames(1);
        assertEquals(2880, watcher.NumProp[1]);
    }

    @Test
    void groupOneSixtyFiveIsDestroyedWhenItLeavesTheViewToTheRight()
    {
        enterRoom(4);
        // 700 px is inside the 800 px view; 900 px is already past its right edge.
        final BasicSprite right = canvasSprite(165, 700, 200);
        // Already out when made: no crossing, no event.
        final BasicSprite outside = canvasSprite(165, 900, 200);
        frames(2);
        // Well past the edge: a 165 moves on with the world (group 56).
        Actions.setPositionX(right, 850 * PX);
        frames(1);
        assertTrue(!inGroup(165, right) && inGroup(165, outside));
        // The sprite made outside never crosses the edge, so it survives even after more frames.
        frames(2);
        assertTrue(inGroup(165, outside));
    }

    @Test
    void frameStartedEasesTheBallAndFrameEndedPutsGroup268OnTheLogo()
    {
        enterRoom(4);
        // The ball eases out from x0 100 px by 200 px over 330 ms (t and T in 2880 units of ms).
        final BasicSprite ball = animatedSprite(269, 100, 300);
        // Ten frames move the room clock off 0, so a start time of 0 cannot pass by accident.
        frames(10); // the room's clock is past 0 when it starts
        final int x0 = 100 * PX, dist = 200 * PX, duration = 330 * PX;
        ball.NumProp[0] = 2880;
        // The ease starts at the current total time, so the first frame after this is about 33 ms
        // in.
        ball.NumProp[2] = getTotalTimeElapsed(BasicCanvas.Canvas);
        ball.NumProp[3] = duration;
        ball.NumProp[4] = dist;
        ball.NumProp[5] = x0;
        frames(1);
        final int moved = getSpritePositionX(ball) - x0;
        // Fast first: ahead of an even pace (33 of 330 ms), short of the end.
        assertTrue(moved > dist / 10 && moved < dist, "moved " + moved);
        frames(9);
        // After ten frames (330 ms) it sits exactly on x0 + dist, and NumProp[0] going to 0 shows
        // the move has finished.
        assertEquals(x0 + dist, getSpritePositionX(ball));
        assertEquals(0, ball.NumProp[0]);

        final BasicSprite logo = animatedSprite(15, 0, 40);
        final BasicSprite mark = animatedSprite(268, 600, 400);
        frames(1);
        // One frame later the mark is already on the logo's x: the frame-ended event moves it
        // after the logo's own update.
        assertEquals(getSpritePositionX(logo), getSpritePositionX(mark));
        Actions.setPosition(logo, 300 * PX, 100 * PX);
        frames(1);
        // Moving the logo drags the mark along in the next frame, in both x and y.
        assertEquals(300 * PX, getSpritePositionX(mark));
        assertEquals(100 * PX, getSpritePositionY(mark));
    }

    @Test
    void failedCloudInitTurnsTheLightRedAndCountsOneSplashStep()
    {
        enterRoom(4);
        final BasicSprite splash = canvasSprite(10, 0, 0);
        final BasicSprite light = animatedSprite(266, 50, 50);
        final BasicSprite master = canvasSprite(12, 0, 0);
        frames(1);
        // The stand-in's cloud service reports a failed init: red (255 is 734400).
        assertEquals(734400, light.TintRed);
        assertEquals(0, light.TintGreen + light.TintBlue);
        // The step (task 45) and the master's end (task 39) come a frame later.
        frames(1);
        // One splash step (2880) is counted one frame after the init result, and in that frame the
        // group-12 master is destroyed.
        assertEquals(2880, splash.NumProp[3]);
        assertTrue(!inGroup(12, master));
        // With the sync master gone, the repeating event reaches nobody.
        frames(3);
        // The count stays at one step, because the repeating event had only the master to reach.
        assertEquals(2880, splash.NumProp[3]);
    }

    @Test
    void sceneIsClearedToTheRoomColourAndTheInGameMenuDrawsItsRows()
    {
        // The test reads the game's render target, so pixels are what was drawn in the last frame.
        final BufferedImage screen = Defines.TargetGraphics.getImage();
        enterRoom(1);
        // The centre pixel of the 800 by 480 view shows each room's clear colour: black in room 1,
        // white in room 4.
        assertEquals(0x000000, screen.getRGB(400, 240) & 0xFFFFFF);
        enterRoom(4);
        assertEquals(0xFFFFFF, screen.getRGB(400, 240) & 0xFFFFFF);

        // Soft key -6 opens the in-game menu, the same key the menu tests use.
        canvas.keyPressed(-6);
        frames(1);
        // The menu is black inside its white border: its box is where the black is.
        int x0 = screen.getWidth(), y0 = screen.getHeight(), x1 = 0, y1 = 0;
        // The bounding box of every black pixel: the room is white and empty, so any black is the
        // menu's inside.
        for (int y = 0; y < screen.getHeight(); y++)
        {
            for (int x = 0; x < screen.getWidth(); x++)
            {
                if ((screen.getRGB(x, y) & 0xFFFFFF) == 0)
                {
                    x0 = Math.min(x0, x);
                    y0 = Math.min(y0, y);
                    x1 = Math.max(x1, x);
                    y1 = Math.max(y1, y);
                }
            }
        }
        final Render.FontManager fonts = Render.getFactory().getFontManager();
        // The row height is the taller of the normal and inverse menu fonts, the same measure the
        // menu tests use for touching rows.
        final int line = Math.max(fonts.getFont(Font.MENU_FONT_ID).getHeight(), fonts.getFont(Font.MENU_INVERSE_FONT_ID).getHeight());
        // Six rows of white text, a quarter line apart, after half a line of padding.
        int top = y0 - 1 + line / 2;
        for (int row = 0; row < 6; row++, top += line + line / 4)
        {
            assertTrue(whitePixels(screen, x0, x1, top, top + line) > 0, "row " + row);
            assertEquals(0, whitePixels(screen, x0, x1, top + line, top + line + line / 4), "gap " + row);
        }
        // Resume: the scene alone again.
        final int x = (x0 + x1) / 2;
        // y0 + line falls within the first row's band, so this touch lands on Resume.
        canvas.pointerPressed(x, y0 + line, 0);
        canvas.pointerReleased(x, y0 + line, 0);
        frames(1);
        // After Resume the whole former box must be white again, so nothing of the menu is left.
        assertEquals(0, (x1 - x0) * (y1 - y0) - whitePixels(screen, x0, x1, y0, y1));
    }

    // Columns x0 to x1 - 1, rows y0 to y1 - 1.
    private static int whitePixels(BufferedImage screen, int x0, int x1, int y0, int y1)
    {
        // Counts only pure white, ignoring alpha; the ranges are half-open, so a band of `line`
        // rows starting at `top` ends before `top + line`.
        int count = 0;
        for (int y = y0; y < y1; y++)
        {
            for (int x = x0; x < x1; x++)
            {
                count += (screen.getRGB(x, y) & 0xFFFFFF) == 0xFFFFFF ? 1 : 0;
            }
        }
        return count;
    }
}
