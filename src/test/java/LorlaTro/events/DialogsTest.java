/*
 * Makes dialogs of type 104 as the game's events do, waits out the frames until their buttons come
 * on, and taps those buttons through the canvas to check where each leads. Buttons are picked in
 * the order the dialog's InstProp[5] lists them. All tests share one game; the ordering puts the
 * yes/no test last because its yes answer ends the game.
 */
package LorlaTro.events;

import static LorlaTro.TestGame.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.TestGame;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Variables;

import com.mominis.platform.Platform;
import com.mominis.runtime.BasicSpriteLinkIterator;

import platforms.base.ResourceManager;

/** The dialogs' buttons and the level-selection arrows, tapped where they stand. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class DialogsTest
{
    private static final int PX = 2880;

    @BeforeAll
    static void start()
    {
        TestGame.start();
        frames(2);
    }

    // A dialog as the game's rules make one; its buttons come on (task 22) within 20 frames.
    private static BasicSprite dialog()
    {
        // Laid at (0, 0) and announced to its groups; the test then calls the event that fills it
        // as a failed, in-game or yes/no dialog.
        final BasicSprite dialog = LevelInitData.Instance.createAnimatableSprite(104, 0, 0, Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[104], true);
        LevelInitData.onNewSprite(dialog);
        return dialog;
    }

    private static BasicSprite button(BasicSprite dialog, int index)
    {
        // Buttons in InstProp[5] order: index 0 is the first.
        final BasicSpriteLinkIterator it = dialog.InstProp[5].getSpriteIterator();
        for (int i = 0; i < index; i++)
        {
            it.next();
        }
        return it.next();
    }

    private static int dialogs()
    {
        // Open dialogs: the size of group 104.
        return GameManager.groupsArray[104].getSize();
    }

    @Test
    void targetDialogButtonStartsTheRun()
    {
        enterRoom(6);
        final BasicSprite hero = LevelInitData.Instance.createAnimatableSprite(4, 0, 0, 0, false, ResourceManager.mySpriteToDefaultAnimationMapping[4], true);
        LevelInitData.onNewSprite(hero);
        LevelInitData.onNewSprite(LevelInitData.Instance.createController(64, true));
        // Controller 64 opens the targets dialog; its first button is read before the frames that
        // switch it on.
        final BasicSprite play = button(GameManager.groupsArray[104].linkIterator().next(), 0);
        frames(20);
        // [12] is 2880 while a dialog is up, and 0 once the last one closes.
        assertEquals(2880, Variables.global_intVolatile[12]);
        tap(play);
        assertEquals(0, dialogs());
        // The tapped button is detached along with its dialog.
        assertFalse(play.IsAttached);
        assertEquals(0, Variables.global_intVolatile[12]);
    }

    @Test
    void failedDialogRetriesOrLeaves()
    {
        enterRoom(6);
        final List<String> pageViews = Platform.getFactory().getAnalytics().myPageViews;
        BasicSprite failed = dialog();
        CustomEventHandler._on_lvl_failed__104(failed);
        frames(20);
        // Views counted from here, so get(views) is the first one logged after the retry.
        final int views = pageViews.size();
        tap(button(failed, 0));
        frames(2);
        // Retry rebuilds the level room; room 6 is logged as /room/4, two below its number, as
        // room 3 is logged as /room/1.
        assertEquals("/room/4", pageViews.get(views));

        failed = dialog();
        CustomEventHandler._on_lvl_failed__104(failed);
        frames(20);
        // The second button leaves for room 3.
        tap(button(failed, 1));
        frames(2);
        assertEquals(3, BasicCanvas.Canvas.myCurrentLevel);
    }

    @Test
    void inGameDialogResumes()
    {
        enterRoom(6);
        CustomEventHandler._in_game_menu__104(dialog());
        frames(20);
        // The first button closes the dialog and clears [12].
        tap(button(GameManager.groupsArray[104].linkIterator().next(), 0));
        assertEquals(0, dialogs());
        assertEquals(0, Variables.global_intVolatile[12]);
    }

    @Test
    void arrowTapTurnsThePage()
    {
        enterRoom(3);
        final BasicSprite selection = LevelInitData.Instance.createController(45, true);
        LevelInitData.onNewSprite(selection);
        frames(30);
        // A raw touch at (740, 208) px on the right arrow, 30 frames after the controller laid it.
        canvas.pointerPressed(740, 208, 0);
        frames(1);
        canvas.pointerReleased(740, 208, 0);
        frames(1);
        // The page is now 2 × 2880, and no room change followed.
        assertEquals(2 * 2880, selection.NumProp[15]);
        assertEquals(3, BasicCanvas.Canvas.myCurrentLevel);
    }

    // Last: yes ends the game.
    @Test
    @Order(Integer.MAX_VALUE)
    void yesNoAnswers()
    {
        enterRoom(2);
        CustomEventHandler._yes_no_dlg__104(dialog(), 0, 2880L);
        frames(20);
        // The second button closes the dialog without ending the game.
        tap(button(GameManager.groupsArray[104].linkIterator().next(), 1));
        assertEquals(0, dialogs());
        assertFalse(BasicCanvas.Canvas.myExitingGame);

        CustomEventHandler._yes_no_dlg__104(dialog(), 0, 2880L);
        frames(20);
        // The first button sets myExitingGame.
        tap(button(GameManager.groupsArray[104].linkIterator().next(), 0));
        assertTrue(BasicCanvas.Canvas.myExitingGame);
    }
}
