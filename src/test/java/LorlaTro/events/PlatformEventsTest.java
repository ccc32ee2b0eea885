/*
 * Drives the platform callbacks (purchase results and video-ad endings) and the back key through
 * the running game, and checks what reaches the sprite groups. It also checks the analytics page
 * views, the purchase store and the cloud and volatile globals. Each test enters room 3, makes its
 * sprites with the helpers below so the game's creation actions run, queues a platform event, then
 * steps frames so the handlers dispatch. All tests share one started game, so its static globals,
 * groups and page-view list carry over from test to test. Every stored purchase record is compared
 * byte for byte with the layout `record` builds.
 */
package LorlaTro.events;

import static LorlaTro.TestGame.*;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.TestGame;
import LorlaTro.events.PurchaseDoneEventHandler.PurchaseResult;
import LorlaTro.events.VideoAdEndedEventHandler.VideoAdEndedEvent;
import LorlaTro.menus.BasicScreen;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;

import com.mominis.billing.Price;
import com.mominis.platform.Platform;

import platforms.base.ResourceManager;

/**
 * The platform's callbacks (purchase, video ad) and the back key, each reaching the sprite groups
 * the game's handlers name. Every test starts in a fresh room 3, where none of those groups has a
 * sprite.
 */
class PlatformEventsTest
{
    /**
     * Storage property under which the purchase handler keeps the results no group has taken yet;
     * the first test reads it back to see what is still pending.
     */
    private static final String QUEUE_KEY = "persistentPurchaseQueue";

    @BeforeAll
    static void start()
    {
        // Starts the shared game once for the whole class; every test then runs in that same game
        // and its static state.
        TestGame.start();
    }

    // Made as the game makes them: the factory, then the creation actions of its groups.
    private static BasicSprite canvasSprite(int type)
    {
        // The sprite is placed at the current screen position so it sits in view. `onNewSprite`
        // runs its groups' creation actions; without it the sprite would exist but none of the
        // game's creation rules would have fired.
        final BasicSprite s = LevelInitData.Instance.createCanvasOnlySprite(type, Indicators.getScreenPositionX(),
                Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
        LevelInitData.onNewSprite(s);
        return s;
    }

    private static BasicSprite animatedSprite(int type)
    {
        // Same as `canvasSprite`, but with the type's default animation taken from the resource
        // mapping, for types that need to animate.
        final BasicSprite s = LevelInitData.Instance.createAnimatableSprite(type, Indicators.getScreenPositionX(),
                Indicators.getScreenPositionY(), Integer.MAX_VALUE, false,
                ResourceManager.mySpriteToDefaultAnimationMapping[type], true);
        LevelInitData.onNewSprite(s);
        return s;
    }

    private static long count(List<String> list, String item)
    {
        // Counts exact matches rather than testing membership, so a result handled twice shows up
        // as 2.
        return list.stream().filter(item::equals).count();
    }

    // One stored record: id length, id in ISO8859_1, state.
    private static byte[] record(String id, int state)
    {
        // ByteBuffer writes big-endian ints, so the record is a 4-byte length, the id bytes and a
        // 4-byte state. The length equals the byte count only because ISO 8859-1 uses one byte per
        // character. For "remove_ads" that is 4 + 10 + 4 = 18 bytes.
        return ByteBuffer.allocate(8 + id.length()).putInt(id.length())
                .put(id.getBytes(StandardCharsets.ISO_8859_1)).putInt(state).array();
    }

    @Test
    void purchaseResultReachesGroup221AndAnUnhandledOneIsReplayedAfterARestart()
    {
        enterRoom(3);
        final Platform.Storage storage = Platform.getFactory().getStorage();
        final List<String> pageViews = Platform.getFactory().getAnalytics().myPageViews;
        // The price the store reported reaches the purchase's page view through its handler.
        final String success = "remove_ads/BuyProductResult/Success/1.99/USD";
        // Registers the store's price up front so the page view for this purchase ends in
        // "/1.99/USD"; a handler that has no price logs the shorter form checked at the end.
        BasicCanvas.myPriceReceivedEventHandler.addPrice("remove_ads", new Price("1.99", "USD"));
        assertEquals(0, GameManager.groupsArray[221].getSize());

        // With no sprite in group 221 the result is kept, in memory and in storage.
        Platform.getFactory().getBilling().queuePurchaseResult(PurchaseResult.STATE_SUCCESS, "remove_ads");
        // Four frames give the handler several chances to dispatch; with no receiver in group 221
        // the result must stay queued.
        frames(4);
        assertEquals(0, count(pageViews, success));
        // The whole stored value must be exactly one record, so any duplicate or leftover bytes
        // fail this check.
        assertArrayEquals(record("remove_ads", PurchaseResult.STATE_SUCCESS), storage.getProperty(QUEUE_KEY));

        // A restart: a new handler reads the stored queue back.
        final PurchaseDoneEventHandler restarted = new PurchaseDoneEventHandler();
        // Building a new handler stands for a restart: its delay queue is filled from the stored
        // bytes, not from memory.
        assertEquals(1, restarted.getDelayQueueSize());

        // Once the result has a group-221 sprite it is handled there and leaves the store.
        canvasSprite(221);
        frames(3);
        assertEquals(1, count(pageViews, success));
        // Once handled, the property is written back as an empty array, not left holding the old
        // record.
        assertEquals(0, storage.getProperty(QUEUE_KEY).length);
        // Three more frames must not log the purchase again, which proves the live handler dropped
        // it after dispatching.
        frames(3);
        assertEquals(1, count(pageViews, success));

        // The restarted handler hands its replayed result to group 221 on its second update (the
        // group's handler may have ended the first sprite).
        canvasSprite(221);
        frames(1);
        // A restarted handler has not been told the price yet.
        final String unpriced = "remove_ads/BuyProductResult/Success";
        // The restarted handler is driven by hand in 33 ms steps, as one frame would drive it. The
        // first update does not yet log the page view and the second does, which matches the
        // two-update hand-off the comment above describes.
        restarted.update(33);
        assertEquals(0, count(pageViews, unpriced));
        restarted.update(33);
        assertEquals(1, count(pageViews, unpriced));
        // Both queues of the restarted handler are empty, so the replayed result is not kept for
        // yet another replay.
        assertEquals(0, restarted.getDelayQueueSize() + restarted.getDispatchQueueSize());
    }

    @Test
    void boughtRemoveAdsTakesItsButtonsAway()
    {
        enterRoom(3);
        // Cloud slot 105 is cleared so the purchase arrives as a new one; the level-start tests
        // use the same slot for "ads removed".
        Variables.global_intCloud[105] = 0; // not bought yet
        final BasicSprite button = animatedSprite(42);
        assertTrue(inGroup(42, button));
        // A group-221 receiver must exist before the result is queued, otherwise it would only be
        // stored and the buttons would stay.
        canvasSprite(221);
        Platform.getFactory().getBilling().queuePurchaseResult(PurchaseResult.STATE_SUCCESS, "remove_ads");
        frames(3);
        assertTrue(!inGroup(42, button));
    }

    @Test
    void failedIncentivisedVideoWaitsForGroup178AndReachesIt()
    {
        enterRoom(3);
        // Requested with no offer on screen: the failure waits for a group-178 sprite.
        Platform.getFactory().getAds().showVideoAd(VideoAdEndedEvent.INCENTIVISED);
        frames(2);
        final BasicSprite offer = canvasSprite(178);
        // NumProp[5] is first set to true (2880) so that the handler's write of 0 can be seen.
        offer.NumProp[5] = 2880;
        frames(1);
        // The offer stops waiting for the video: NumProp[5] takes the "false" of global 20.
        assertEquals(0, offer.NumProp[5]);

        // Handled once: a later value is left alone.
        offer.NumProp[5] = 2880;
        // Two more frames leave the new true value alone, which shows the held failure was
        // delivered once and then dropped.
        frames(2);
        assertEquals(2880, offer.NumProp[5]);
    }

    @Test
    void backPressRunsTheBackButtonRulesOnce()
    {
        enterRoom(3);
        // No screen is shown to take the key (room 3 keeps only its invisible menu).
        final BasicScreen screen = BasicCanvas.Canvas.getBasicScreen();
        // If a visible screen were shown it would take the back key first and the group rules
        // below would not run.
        assertTrue(screen == null || !screen.isVisible());
        // Group 26 asks to leave with a yes/no dialog (a sprite of type 104) when its NumProp[0]
        // is true and no dialog is open.
        final BasicSprite asker = animatedSprite(26);
        // 2880 is true in the game's values; this meets one of the two conditions for asking to
        // leave.
        asker.NumProp[0] = 2880;
        frames(1);
        // The dialog count is read after a frame, so that any dialog made on creation is already
        // in the baseline.
        final int dialogs = GameManager.groupsArray[104].getSize();

        // Two presses before one update give one run; later frames run nothing more.
        canvas.backPressed();
        canvas.backPressed();
        frames(3);
        // Exactly one new type-104 dialog: the second press in the same frame and the later frames
        // add none, since an open dialog blocks another ask.
        assertEquals(dialogs + 1, GameManager.groupsArray[104].getSize());
    }

    // A level starter (214) where a start-of-level ad is due and only the video has a priority;
    // returns the levels started so far.
    private static int startLevel(BasicSprite[] starter)
    {
        // Slot 92 is set to true and slots 93 and 94 to false, which per the comment above gives
        // only the video a priority.
        Variables.global_intCloud[92] = 2880;
        Variables.global_intCloud[93] = 0;
        Variables.global_intCloud[94] = 0;
        // The level counter is read before the starter exists, because making it can count the
        // level at once.
        final int started = Variables.global_intCloud[104];
        // Creating the 214 runs its creation actions right away, so by the time this returns the
        // starter has already chosen whether to wait for an ad.
        starter[0] = canvasSprite(214);
        return started;
    }

    @Test
    void levelStartVideoIsAskedForAndOnItsFailureTheLevelStarts()
    {
        enterRoom(3);
        // Ads not removed, so a start-of-level ad may be due.
        Variables.global_intCloud[105] = 0;
        // Slot 97 equal to slot 95 meets the "enough levels since the last ad" rule; the next test
        // makes it fail with one unit less.
        Variables.global_intCloud[97] = Variables.global_intCloud[95];
        // Volatile 85 at 0 means the ad's time has come; a large value there holds it back, as the
        // next test shows.
        Variables.global_intVolatile[85] = 0;
        final BasicSprite[] starter = new BasicSprite[1];
        final int started = startLevel(starter);
        // Waiting for the video (NumProp[9]); the stand-in has already answered that it failed.
        assertEquals(2880, starter[0].NumProp[9]);
        assertEquals(started, Variables.global_intCloud[104]);
        frames(3);
        assertEquals(0, starter[0].NumProp[5]);
        // After the failure comes in, the level is counted once (one 2880 unit) and the game moves
        // to room 6.
        assertEquals(started + 2880, Variables.global_intCloud[104]);
        assertEquals(6, BasicCanvas.Canvas.myCurrentLevel);
    }

    @Test
    void noLevelStartAdWhenAdsAreRemovedOrNoneIsDue()
    {
        enterRoom(3);
        final BasicSprite[] starter = new BasicSprite[1];
        Variables.global_intVolatile[85] = 0;
        Variables.global_intCloud[97] = Variables.global_intCloud[95];
        Variables.global_intCloud[105] = 2880;
        // Java evaluates the left operand first, so `startLevel` runs and returns the old count
        // before slot 104 is read. A level started with no ad shows as exactly one unit more. Here
        // ads are removed (slot 105 true).
        assertEquals(startLevel(starter) + 2880, Variables.global_intCloud[104]);
        // Too few levels since the last ad.
        Variables.global_intCloud[105] = 0;
        Variables.global_intCloud[97] = Variables.global_intCloud[95] - 2880;
        // Slot 97 one unit below slot 95 means too few levels since the last ad.
        assertEquals(startLevel(starter) + 2880, Variables.global_intCloud[104]);
        // Not yet its time (volatile[85] is kept once set).
        Variables.global_intVolatile[85] = 86400 * 2880;
        assertEquals(startLevel(starter) + 2880, Variables.global_intCloud[104]);
        // In every case without a due ad, the starter never waits for a video.
        assertEquals(0, starter[0].NumProp[9]);
        frames(2);
        assertEquals(6, BasicCanvas.Canvas.myCurrentLevel);
    }

    @Test
    void acceptingTheBonusOfferWaitsForTheIncentivisedVideo()
    {
        enterRoom(3);
        final BasicSprite offer = canvasSprite(178);
        final BasicSprite button = animatedSprite(177);
        // The button is linked into the offer's InstProp[2] list, which is how the offer's
        // handlers find it.
        offer.InstProp[2].addSprite(button);
        // The press at 110, 110 px is meant to land on this button, placed at 100, 100 px.
        Actions.setPosition(button, 100 * 2880, 100 * 2880);
        offer.NumProp[3] = -2880;
        // Slot 6 starts one unit below volatile 24, so the bonus level being opened shows as the
        // two becoming equal.
        Variables.global_intCloud[6] = Variables.global_intVolatile[24] - 2880;
        canvas.pointerPressed(110, 110, 0);
        frames(1);
        // A test's own completed video, answered before the stand-in's failure of the request.
        BasicCanvas.mVideoAdEndedHandler.enqueueEvent(new VideoAdEndedEvent(VideoAdEndedEvent.INCENTIVISED, VideoAdEndedEvent.STATE_COMPLETED));
        canvas.pointerReleased(110, 110, 0);
        frames(1);
        // Completed while waiting: the bonus level is open (_bonus_level_set__178).
        assertEquals(Variables.global_intVolatile[24], Variables.global_intCloud[6]);
        // Then the failure: _set_no_video_layout__178 with type 0, the prompt gone.
        assertEquals(0, offer.NumProp[3]);
        // Layout type 0 and NumProp[5] false mean the offer has stopped waiting; the button
        // leaving group 177 shows the prompt was taken down.
        assertEquals(0, offer.NumProp[5]);
        assertTrue(!TestGame.inGroup(177, button));
    }
}
