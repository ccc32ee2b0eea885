/*
 * Plays the in-game menu as a player would: it opens the menu with soft key -6 in a room and
 * touches rows at the positions the menu is drawn at. Then it checks the game state the choices
 * change. `touchRow` works out the touch point from the menu's position and the taller menu font,
 * and the yes/no box uses the same layout. Tests share one started game and run in a set order
 * only at the end: the exit test must run last because Yes ends the game.
 */
package LorlaTro.menus;

import static LorlaTro.TestGame.*;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import LorlaTro.BasicCanvas;
import LorlaTro.TestGame;
import LorlaTro.tools.Configuration;
import LorlaTro.tools.Variables;

import com.mominis.platform.Platform;
import com.mominis.render.Font;
import com.mominis.render.Render;

/**
 * The in-game menu as the player meets it: opened with a soft key in a room, its items touched
 * where they are drawn. Rows: Resume, Music, Sound, Restart level, Main menu, Exit game; the
 * yes/no box: question, Yes, No.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class InGameMenuTest
{
    /**
     * Row indices in the in-game menu, top to bottom; Sound (row 2) is not used.
     */
    private static final int RESUME = 0, MUSIC = 1, RESTART = 3, MAIN_MENU = 4, EXIT = 5;
    /**
     * Row indices in the yes/no box, where row 0 is the question.
     */
    private static final int YES = 1, NO = 2;

    private static BasicCanvas theGame;

    @BeforeAll
    static void start()
    {
        TestGame.start();
        theGame = BasicCanvas.Canvas;
        frames(2);
    }

    private static BasicMenu openMenuInRoom(int room)
    {
        // Two frames let the room load before the soft key opens the menu.
        theGame.setNextLevel(room);
        frames(2);
        canvas.keyPressed(-6);
        assertTrue(theGame.isIngameMenuVisible());
        return (BasicMenu) theGame.getBasicScreen();
    }

    // Padding is 2 and spacing 1 quarter of the font's line, in both menus; the rows are a line high.
    private static void touchRow(int row)
    {
        final BasicMenu menu = (BasicMenu) theGame.getBasicScreen();
        final int line = Math.max(font(Font.MENU_FONT_ID).getHeight(), font(Font.MENU_INVERSE_FONT_ID).getHeight());
        final int x = menu.myX + menu.getWidth() / 2;
        // Rows start after two quarters of padding and step a line plus a quarter; the touch lands
        // in the middle of the row. For a 20 px line, row 3 is touched at 10 + 3 × 25 + 10 = 95 px
        // below the menu top.
        final int y = menu.myY + 2 * line / 4 + row * (line + line / 4) + line / 2;
        canvas.pointerPressed(x, y, 0);
        canvas.pointerReleased(x, y, 0);
    }

    private static Font font(int id)
    {
        return Render.getFactory().getFontManager().getFont(id);
    }

    @Test
    void resumeClosesTheMenu()
    {
        final BasicMenu menu = openMenuInRoom(3);
        touchRow(RESUME);
        frames(1);
        assertFalse(theGame.isIngameMenuVisible());
        // The menu gives way to another screen, which stays hidden, and the game is no longer
        // paused.
        assertNotSame(menu, theGame.getBasicScreen());
        assertFalse(theGame.getBasicScreen().isVisible());
        assertFalse(Platform.getFactory().getResourceManager().isGamePaused());
    }

    @Test
    void musicSetsTheVolumeAndStoresIt()
    {
        openMenuInRoom(3);
        // Volume steps through 0, 25, 50, 75, 100 and back: 75 / 25 + 1 = 4 → 100, while 100 gives
        // 5 % 5 = 0.
        final int expected = (Configuration.getMusicVolume() / 25 + 1) % 5 * 25;
        touchRow(MUSIC);
        assertEquals(expected, Configuration.getMusicVolume());
        assertEquals(expected, Platform.getFactory().getResourceManager().getCategoryVolume(1));
        // The stored record is what a restart reads back.
        Configuration.setMusicVolume(-1);
        Configuration.loadConfiguration();
        assertEquals(expected, Configuration.getMusicVolume());
    }

    @Test
    void restartLevelPutsBackTheGlobalsAndReloadsTheRoom()
    {
        theGame.setNextLevel(3);
        frames(1);
        // The snapshot is taken as the loading room is left, in the next frame.
        Variables.global_intVolatile[0] = 7 * 2880;
        final int[] onLeaving = Variables.global_intVolatile.clone();
        frames(1);
        canvas.keyPressed(-6);
        // Changed after the snapshot; Restart must put back the snapshot's values, this one
        // included.
        Variables.global_intVolatile[0] = 0;
        touchRow(RESTART);
        assertArrayEquals(onLeaving, Variables.global_intVolatile);
        assertTrue(theGame.myHasRestarted);
        frames(2);
        assertEquals(3, theGame.myCurrentLevel);
        // The level is reloaded into itself, so the room it came from is 3 as well.
        assertEquals(3, theGame.myLevelWeCameFrom);
        assertFalse(theGame.isIngameMenuVisible());
    }

    @Test
    void mainMenuGoesToRoomTwoAndResetsTheGlobals()
    {
        openMenuInRoom(3);
        Variables.global_intVolatile[0] = 0;
        Variables.global_intVolatile[90] = 0;
        touchRow(MAIN_MENU);
        frames(2);
        assertEquals(2, theGame.myCurrentLevel);
        // gameStarting's values
        assertEquals(1149120, Variables.global_intVolatile[0]);
        assertEquals(43200, Variables.global_intVolatile[90]);
        assertFalse(theGame.myHasRestarted);
    }

    // Last: Yes ends the game for this class.
    @Test
    @Order(Integer.MAX_VALUE)
    void exitGameAsksAndOnlyYesEndsTheGame()
    {
        final BasicMenu menu = openMenuInRoom(3);
        touchRow(EXIT);
        final BasicScreen box = theGame.getBasicScreen();
        assertNotSame(menu, box);
        // No shuts the box and shows the same menu object again, and the game goes on.
        touchRow(NO);
        assertSame(menu, theGame.getBasicScreen());
        frames(1);
        assertFalse(theGame.myExitedGame);

        touchRow(EXIT);
        // Choosing Exit again brings back the same box object, not a new one.
        assertSame(box, theGame.getBasicScreen());
        touchRow(YES);
        frames(1);
        assertTrue(theGame.myExitedGame);
        final int iterations = theGame.myLogicalIterationsInLevel;
        frames(3);
        // Once exited, no more logical iterations are counted however many frames are stepped.
        assertEquals(iterations, theGame.myLogicalIterationsInLevel);
    }
}
