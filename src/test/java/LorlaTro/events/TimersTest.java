/*
 * Starts the timers that the game's custom events set up and steps 33 ms frames until each one has
 * its effect. Elapsed times are counted as frames × 33 ms. Groups with no sprite type of their own
 * are filled with bare sprites built straight from a group list, with the property their handlers
 * read already set before the creation actions run. Some tests call handlers such as `_close__47`
 * directly and then watch the timers those handlers queue.
 */
package LorlaTro.events;

import static LorlaTro.TestGame.*;
import static LorlaTro.tools.Indicators.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.TestGame;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Variables;

import platforms.base.ResourceManager;

/** The timers the custom events start, each run to its effect; frames are 33 ms. */
class TimersTest
{
    /**
     * Position units per pixel; timer property values in the tests below use the same 2880 unit.
     */
    private static final int PX = 2880;

    @BeforeAll
    static void start()
    {
        TestGame.start();
        frames(2);
    }

    private static BasicSprite animated(int type)
    {
        final BasicSprite s = LevelInitData.Instance.createAnimatableSprite(type, 0, 0, 0, false, ResourceManager.mySpriteToDefaultAnimationMapping[type], true);
        LevelInitData.onNewSprite(s);
        return s;
    }

    // No type is in groups 1 and 30: their sprites are made bare, with NumProp[4] or NumProp[0].
    private static BasicSprite bare(int group, int slot, int value)
    {
        // The group list is given as a one-element array and the sprite is appended to the manager
        // by hand. The property is set before `onNewSprite` so the creation actions already see
        // it.
        final BasicSprite s = BasicCanvas.Canvas.Manager.append(BasicSprite.CreateOnlyCanvas(new short[] {(short) group}, 100 * PX, 100 * PX, 0, 0, 0, 0, 0, null, false));
        s.NumProp[slot] = value;
        LevelInitData.onNewSprite(s);
        return s;
    }

    @Test
    void treesPutOutLeavesOnceGrownAndATimedBarEndsInTheMainMenu()
    {
        enterRoom(4);
        final BasicSprite tree = bare(30, 0, 7 * PX);
        // The key is removed so its later presence can only come from the tree's event.
        CustomEventHandler.customEventArgs.remove("t");
        animated(24); // its task 36 (700 ms) spawns the trees 500 ms later, growing for 750
        // 700 + 500 + 750 = 1950 ms until the trees are grown; 57 frames are 1881 ms, just short,
        // and the next 6 bring it to 2079 ms.
        frames(57);
        assertEquals(null, CustomEventHandler.customEventArgs.get("t"));
        frames(6);
        assertTrue(tree.myPhysicalSprite.LogicalBox.ScaleX * 100 >= 282240);
        // The event argument carries the tree's own NumProp[0], the 7 units set above.
        assertEquals(7 * PX, CustomEventHandler.customEventArgs.get("t"));

        bare(1, 4, PX); // 21 steps of 70 ms (three frames each) after 50, then one more
        // Still in room 4 after 62 frames; within ten more the bar's end sends the game to room 2.
        frames(62);
        assertEquals(4, BasicCanvas.Canvas.myCurrentLevel);
        frames(10);
        assertEquals(2, BasicCanvas.Canvas.myCurrentLevel);
    }

    @Test
    void backOverTheTitleIntroStartsTheGameAndThenRemovesItsController()
    {
        enterRoom(4);
        // A level picked in the selection, a new title intro wanted and not yet shown.
        Variables.global_intVolatile[72] = PX;
        Variables.global_intVolatile[32] = 0;
        Variables.global_intCloud[36] = 0;
        Variables.global_intCloud[37] = PX;
        Variables.global_intCloud[45] = PX;
        final BasicSprite intro = LevelInitData.Instance.createController(47, true);
        LevelInitData.onNewSprite(intro);
        // Creating the controller has already marked the intro as playing.
        assertEquals(PX, Variables.global_intVolatile[73]); // intro_is_playing
        // Calling the close handler directly stands for the back key over the intro.
        CustomEventHandler._close__47(intro);
        frames(2);
        assertEquals(1, GameManager.groupsArray[64].getSize());
        // The controller outlives the game's start by a frame and is removed one frame later.
        assertTrue(inGroup(47, intro));
        frames(1);
        assertTrue(!inGroup(47, intro));
    }

    @Test
    void videoOfferSetsItsButtonInPlaceAndTheBubblePleads()
    {
        enterRoom(4);
        final BasicSprite button = animated(189);
        final BasicSprite bubble = animated(191);
        // NumProp[1] is set before the offer appears, so the bubble's plead animation has a size
        // to work from.
        bubble.NumProp[1] = 300 * PX;
        // Creating a group-187 sprite runs the events that set the button and the bubble going.
        LevelInitData.onNewSprite(LevelInitData.Instance.createCanvasOnlySprite(187, 0, 0, 0, false, true));
        frames(2);
        // After two frames the button has arrived at 599 px, has stopped, and shows sequence 69;
        // four frames later its arrival has played and sequence 20 is shown.
        assertEquals(599 * PX, getSpritePositionX(button));
        assertEquals(0, getSpriteVelocityX(button));
        assertEquals(69, getSpriteAnimationId(button));
        frames(4);
        assertEquals(20, getSpriteAnimationId(button)); // its arrival has played
        final int before = bubble.myPhysicalSprite.LogicalBox.ScaleX * 100;
        frames(6);
        final int scale = bubble.myPhysicalSprite.LogicalBox.ScaleX * 100;
        // The bubble's scale keeps changing within its range, and the scale speed stays at 576000.
        assertTrue(scale > 0 && scale < 288000 && scale != before, "scale " + scale);
        assertEquals(576000, bubble.myPhysicalSprite.XScaleSpeed);
    }

    @Test
    void failedDialogsButtonsComeOnHalfASecondLater()
    {
        enterRoom(4);
        final BasicSprite dialog = animated(104);
        // The failed-level handler is called directly; it fills the dialog's InstProp[5] with its
        // button and starts the button's timer.
        CustomEventHandler._on_lvl_failed__104(dialog);
        final BasicSprite button = dialog.InstProp[5].getSpriteIterator().next();
        frames(14);
        // 14 frames are 462 ms, under the half second, so the button is not on yet.
        assertEquals(0, button.NumProp[11]);
        frames(3);
        // After 17 frames (561 ms) it is on, at full alpha (255 × 2880 = 734400).
        assertEquals(2880, button.NumProp[11]);
        assertEquals(734400, button.TintAlpha);
    }
}
