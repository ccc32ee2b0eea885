package LorlaTro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mominis.platform.Platform;
import com.mominis.render.Canvas;

/**
 * The start, room changes, the soft keys and pause, driven as the host drives the game: through
 * the platform canvas, one frame at a time.
 */
class GameStartTest
{
    private static Canvas theCanvas;

    @BeforeAll
    static void start()
    {
        theCanvas = new Canvas();
        BasicCanvas.init(theCanvas);
    }

    private static void frames(int count)
    {
        for (int i = 0; i < count; i++)
        {
            theCanvas.runFrame(33);
        }
    }

    @Test
    void startsInRoomOneThroughTheLoadingRoom()
    {
        frames(2);
        // Only the loading room sets the room to load.
        assertEquals(1, BasicCanvas.Canvas.myLevelToLoad);
        assertEquals(1, BasicCanvas.Canvas.myCurrentLevel);
    }
}
