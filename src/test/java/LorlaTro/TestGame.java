package LorlaTro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import LorlaTro.events.GameManager;
import LorlaTro.tools.BasicSprite;

import com.mominis.render.Canvas;
import com.mominis.runtime.BasicSpriteLinkIterator;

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
            canvas.runFrame(33);
        }
    }

    // A change is queued, the next frame shows the loading room and the one after builds the room.
    public static BasicCanvas enterRoom(int room)
    {
        BasicCanvas.Canvas.setNextLevel(room);
        frames(2);
        assertEquals(room, BasicCanvas.Canvas.myCurrentLevel);
        return BasicCanvas.Canvas;
    }

    public static boolean inGroup(int group, BasicSprite sprite)
    {
        boolean found = false;
        for (BasicSpriteLinkIterator it = GameManager.groupsArray[group].linkIterator(); it.hasNext(); )
        {
            found |= it.next() == sprite;
        }
        return found;
    }
}
