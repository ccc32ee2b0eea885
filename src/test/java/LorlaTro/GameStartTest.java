/*
 * Runs one game for the whole class through TestGame, frame by frame, and checks room changes,
 * page views, the in-game menu and pause. The tests share that game, so each one first enters the
 * room it needs; the ordering annotation makes the start test run first, before any room change.
 * Every pause is followed by a resume, so the next test finds a running game.
 */
package LorlaTro;

import static LorlaTro.TestGame.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import LorlaTro.events.GameManager;
import LorlaTro.tools.Variables;

import com.mominis.platform.Platform;

/**
 * The start, room changes, the soft keys and pause, driven as the host drives the game: through
 * the platform canvas, one frame at a time.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class GameStartTest
{
    @BeforeAll
    static void start()
    {
        TestGame.start();
    }

    @Test
    @Order(1)
    void startsInRoomOneThroughTheLoadingRoom()
    {
        // Two frames: the first shows the loading room, the second builds room 1.
        frames(2);
        // Only the loading room sets the room to load.
        assertEquals(1, BasicCanvas.Canvas.myLevelToLoad);
        assertEquals(1, BasicCanvas.Canvas.myCurrentLevel);
    }

    @Test
    void roomChangePassesTheLoadingRoomAndBuildsTheRoom()
    {
        final BasicCanvas game = enterRoom(1);
        // The analytics list is shared by all tests, so only views added after this size are
        // counted.
        final List<String> pageViews = Platform.getFactory().getAnalytics().myPageViews;
        final int viewsBefore = pageViews.size();
        game.setNextLevel(3);
        frames(1);
        // After one frame the change stands in the loading room and has recorded both the target
        // room and the room left.
        assertEquals(BasicCanvas.LOADING_ROOM, game.myCurrentLevel);
        assertEquals(3, game.myLevelToLoad);
        assertEquals(1, game.myLevelWeCameFrom);
        // No page view is logged for the loading room.
        assertEquals(viewsBefore, pageViews.size());
        frames(1);
        assertEquals(3, game.myCurrentLevel);
        // Room 3 is 800 by 1000 pixels; page views count from room 2.
        assertEquals(1000 * 2880, game.myCurrentRoomLogicalHeight);
        // The sublist holds exactly one new view, for the one room built.
        assertEquals(List.of("/room/1"), pageViews.subList(viewsBefore, pageViews.size()));
    }

    @Test
    void softKeyInARoomOpensTheInGameMenu()
    {
        final BasicCanvas game = enterRoom(3);
        assertFalse(game.isIngameMenuVisible());
        // The key code goes to the canvas as the host would send it; the menu shows at once, with
        // no frame run.
        canvas.keyPressed(-6);
        assertTrue(game.isIngameMenuVisible());
        assertTrue(game.getBasicScreen().isVisible());
    }

    @Test
    void pauseStopsTheUpdatesAndOpensTheMenuUntilResumed()
    {
        final BasicCanvas game = enterRoom(3);
        // Two frames run first, so the paused counters are read from a running room.
        frames(2);
        canvas.hostPaused();
        assertTrue(game.isIngameMenuVisible());
        assertTrue(Platform.getFactory().getResourceManager().isPaused());
        // Game time and update count, to compare after the paused frames.
        final int time = game.myTotalTimeElapsed;
        final int iterations = game.myLogicalIterationsInLevel;
        // Three frames while paused must leave both unchanged.
        frames(3);
        assertEquals(time, game.myTotalTimeElapsed);
        assertEquals(iterations, game.myLogicalIterationsInLevel);

        canvas.hostResumed();
        assertFalse(Platform.getFactory().getResourceManager().isPaused());
        // The hidden time is not game time: the first frame after the resume counts 0 ms.
        frames(1);
        assertEquals(time, game.myTotalTimeElapsed);
        // Only the second frame adds its 33 ms, while both frames count as updates, hence +33 and
        // +2.
        frames(1);
        assertEquals(time + 33, game.myTotalTimeElapsed);
        assertEquals(iterations + 2, game.myLogicalIterationsInLevel);
    }

    @Test
    void roomsListedWithoutMenuGetNoInGameMenu()
    {
        // The test reads this array as the list of rooms without the menu; an empty list would
        // leave the loop proving nothing, hence the check.
        final int[] rooms = Variables.__arraydataInt[26];
        assertTrue(rooms.length > 0, "no room is listed without the in-game menu");
        for (int room : rooms)
        {
            // The loading room is skipped: enterRoom expects to stand in the room asked for after
            // two frames.
            if (room == BasicCanvas.LOADING_ROOM)
            {
                continue;
            }
            final BasicCanvas game = enterRoom(room);
            canvas.keyPressed(-6);
            assertNull(game.getBasicScreen(), "room " + room);
            // A pause there is handed to the game as a pause event instead.
            canvas.hostPaused();
            assertNull(game.getBasicScreen(), "room " + room);
            // The pause is reported through the GameManager flag instead of a screen.
            assertTrue(GameManager.getInstance().DispatchPauseEvent);
            // Resumed each time, so the next room is entered unpaused.
            canvas.hostResumed();
        }
    }
}
