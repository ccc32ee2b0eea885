/*
 * Runs the game's custom events: static methods that the rest of the game calls with the sprite
 * that should act. They change the game through Actions and read it through Indicators. All their
 * state lives in the sprites' NumProp and InstProp slots and in the volatile, persistent and cloud
 * arrays of Variables, so the order in which events fire decides what each one finds. Events call
 * one another directly: the hero's motion events end in _sync_hb__4, the placement events share
 * takeHaystack and the recycling pools, and dialog buttons come from addButton. Every new sprite
 * comes from LevelInitData.Instance and then goes through LevelInitData.onNewSprite.
 */
package LorlaTro.events;

import java.util.HashMap;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.SubFunctions_1;
import LorlaTro.events.VideoAdEndedEventHandler.VideoAdEndedEvent;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;

import com.mominis.platform.Platform;
import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.runtime.BasicSpriteListBase;
import com.mominis.support.MemorySupport;

import platforms.base.ResourceManager;

/**
 * The game's own custom events, named _event__group. Each one runs with Variables.firstSprite set
 * to the sprite it is given and puts back firstSprite, groupElementIndex and groupElements on
 * exit, since most callers pass Variables.groupElementIndex in the middle of their own group
 * loop. Integer and long arguments are in the 2880 fixed point (2880 is 1, booleans are 2880 and
 * 0).
 */
public final class CustomEventHandler
{
    /**
     * Callers put each argument here by name just before a call, with the same value they pass
     * (positions as int, the rest as long). The events take their values from their parameters.
     */
    public static final HashMap<String, Number> customEventArgs = new HashMap<String, Number>();

    /**
     * Static and null until the constructor runs. Every event that raises a variable change or
     * queues the next room reaches the canvas through it.
     */
    private static BasicCanvas myCanvas;

    /**
     * Passed to the Actions calls that change an animation or destroy a sprite.
     */
    private static GameManager myManager;

    /**
     * BasicCanvas creates this once and keeps no reference: the events are static and only need
     * the canvas and its manager.
     */
    public CustomEventHandler(BasicCanvas aCanvas, GameManager aManager)
    {
        // Nothing here is per instance, so a second construction replaces both references for
        // every event at once.
        myCanvas = aCanvas;
        myManager = aManager;
    }

    /**
     * Loading room controller: the bar starts empty. NumProp[4], read after this, decides whether
     * the timed progress (task 49) runs; it counts global_intVolatile[91] up from 0.
     */
    public static final void _init__1(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // NumProp[0] holds the fullest the bar has been. _progressUpdate__1 only ever raises it,
        // so it has to start at 0 for each loading room.
        Variables.firstSprite.NumProp[0] = 0;
        // Reset so that each loading room counts its timed progress from the start, not from where
        // the last one stopped.
        Variables.global_intVolatile[91] = 0;
        // Width 0 and height 288000 (100 percent): the bar keeps its full height and starts with
        // no width.
        Actions.setScale(Variables.firstSprite, 0, 288000);
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * The bar fills from the left with the progress: 0 to 288000 is 0 to 100 percent, the same
     * units setScale takes. The room being loaded is kept in NumProp[2]. A timed bar (NumProp[4],
     * task 49) has no room to go to: its last step passes 288000, and one step later task 48 goes
     * to the main menu.
     */
    public static final void _progressUpdate__1(final BasicSprite sprite, final int progress, final long roomToLoad)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // The raw progress keeps its own name. The clamp below changes only value, so the timed
        // test at the end still sees the unclamped number.
        int value = progress;
        if (value > 288000)
        {
            // Worked: a report of 300000 draws a full bar of 288000.
            value = 288000;
        }
        // The bar never goes back: a timed step and a load step may report out of order.
        if (value > Variables.firstSprite.NumProp[0])
        {
            Variables.firstSprite.NumProp[0] = value;
        }
        // Written on every report, so the room kept is always the one named last.
        Variables.firstSprite.NumProp[2] = (int) roomToLoad;
        // The bar is drawn from the kept maximum, not from this report: a report of 100000 after
        // one of 150000 leaves the bar at 150000.
        Actions.setScale(Variables.firstSprite, Variables.firstSprite.NumProp[0], 288000);
        // Only a raw report above 288000 passes. NumProp[4] of 2880 marks the timed bar.
        if (progress > 288000 && Variables.firstSprite.NumProp[4] == 2880)
        {
            // Task 48 is queued 70 ms away.
            Actions.addTimedTask(48, Variables.firstSprite, 70, false);
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * NumProp[0] names the group this sprite watches and NumProp[1] says whether it has members
     * (conditions 1 and 2). A pause while that group exists creates sprite 6, whose creation
     * picks the in-game menu (task 26) or a plain resume (task 25).
     */
    public static final void _on_pause__2(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // Only the member flag NumProp[1] is read here. A pause while the watched group has no
        // members creates nothing.
        if (Variables.firstSprite.NumProp[1] == 2880)
        {
            // Made at the screen position with z Integer.MAX_VALUE, as is every sprite created in
            // this file. onNewSprite follows at once, as it does after every creation here.
            final BasicSprite newSprite = LevelInitData.Instance.createCanvasOnlySprite(6, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
            LevelInitData.onNewSprite(newSprite);
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * A walker stops while the game is paused. It walks on at the game speed afterwards while it
     * walks in to its mark (NumProp[20], before the run starts) or out at the end (NumProp[9]);
     * during the run it stays at its mark, where condition 28 left it.
     */
    public static final void _on_pause__3(final BasicSprite sprite, final long on)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // 2880 means the pause is starting; any other value means it has ended.
        if (on == 2880L)
        {
            // Only the horizontal speed is stopped.
            Actions.setVelocityX(Variables.firstSprite, 0);
        }
        else if ((Variables.global_intVolatile[2] == 0 || Variables.firstSprite.NumProp[9] == 2880) && Indicators.getSpritePositionX(Variables.firstSprite) < Variables.firstSprite.NumProp[20])
        {
            // Worked: before the run (volatile[2] 0), a walker at x 100000 with its mark at 230400
            // walks on at volatile[1]. One at or past its mark stays still. During the run, only a
            // walker whose NumProp[9] is set can move.
            Actions.setVelocityX(Variables.firstSprite, Variables.global_intVolatile[1]);
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * Stores in NumProp[0] the seconds since the time of day h (hours) and s (seconds past the
     * hour), both in 2880 units. A time later than now is taken as yesterday's.
     */
    public static final void _calc_time_elapsed_since__5(final BasicSprite sprite, final int h, final int s)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // 10368000 / 2880 is 3600 and 172800 / 2880 is 60, as in the group-214 setup.
        long elapsed = Indicators.getCalendarHour() * 10368000L / 2880L + Indicators.getCalendarMinute() * 172800L / 2880L + Indicators.getCalendarSecond() - (h * 10368000L / 2880L + s);
        // Worked: at 10:15:30, with h 25920 (9) and s 5184000 (1800 seconds), the result is (36930
        // - 34200) seconds, which is 7862400 in these units.
        if (elapsed < 0L)
        {
            // Worked: asked at 01:00 about 23:00, the difference is 3600 - 82800 = -79200 seconds.
            // Adding the 86400 seconds of a day gives 7200, two hours.
            elapsed += 86400L * 2880L;
        }
        // Any result under one day, 248832000, fits in the int.
        Variables.firstSprite.NumProp[0] = (int) elapsed;
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * The hero's boxes: type 112 for running and type 83 for sliding. Each one holds the hero in
     * InstProp[3], its offset from the hero in NumProp[4] and NumProp[5] and its kind in
     * NumProp[6]; the hero keeps them all in InstProp[6].
     */
    public static final void _CreateHitboxes__4(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        {
            // Box 112 is made first. While onNewSprite registers it, fatherSprite is the hero and
            // firstSprite is the box. Both are put back before box 83 is made the same way.
            final BasicSprite newSprite = LevelInitData.Instance.createCanvasOnlySprite(112, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
            final BasicSprite previousFirstSprite = Variables.firstSprite;
            final BasicSprite previousFatherSprite = Variables.fatherSprite;
            Variables.fatherSprite = Variables.firstSprite;
            Variables.firstSprite = newSprite;
            LevelInitData.onNewSprite(newSprite);
            // The box points at the hero and the hero keeps the box. _sync_hb__4 can then move
            // boxes from the hero, and _correct_owner_pos__112 can move the hero from a box.
            Variables.firstSprite.InstProp[3].addSprite(Variables.fatherSprite);
            Variables.fatherSprite.InstProp[6].addSprite(Variables.firstSprite);
            Variables.firstSprite = previousFirstSprite;
            Variables.fatherSprite = previousFatherSprite;
        }
        {
            final BasicSprite newSprite = LevelInitData.Instance.createCanvasOnlySprite(83, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
            final BasicSprite previousFirstSprite = Variables.firstSprite;
            final BasicSprite previousFatherSprite = Variables.fatherSprite;
            Variables.fatherSprite = Variables.firstSprite;
            Variables.firstSprite = newSprite;
            LevelInitData.onNewSprite(newSprite);
            Variables.firstSprite.InstProp[3].addSprite(Variables.fatherSprite);
            Variables.fatherSprite.InstProp[6].addSprite(Variables.firstSprite);
            Variables.firstSprite = previousFirstSprite;
            Variables.fatherSprite = previousFatherSprite;
        }
        // 8640 is the running kind, the NumProp[6] of type 112.
        Variables.firstSprite.NumProp[25] = 8640;
        // _set_hitbox__4 comes first so that InstProp[8] holds the running box. _sync_hb__4 then
        // places both boxes on the hero.
        _set_hitbox__4(Variables.firstSprite, Variables.firstSprite.NumProp[25]);
        _sync_hb__4(Variables.firstSprite);
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * Only the box of the given kind stays visible, and a hidden box collides with nothing. That
     * box is also the one in InstProp[8], whose bottom the landing test (condition 29) reads.
     */
    public static final void _set_hitbox__4(final BasicSprite sprite, final int type)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // Cleared first, so InstProp[8] ends with exactly the boxes of this kind. A kind that no
        // box has leaves it empty and hides every box.
        Variables.firstSprite.InstProp[8].clear();
        final BasicSpriteLinkIterator iter = Variables.firstSprite.InstProp[6].getSpriteIterator();
        while (iter.hasNext())
        {
            Variables.groupElementIndex = iter.next();
            // A box that is not visible to logic keeps its visibility and never goes into
            // InstProp[8].
            if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
            {
                // Worked: kind 5760 shows box 83 and hides box 112. Kind 8640 does the reverse.
                if (Variables.groupElementIndex.NumProp[6] == type)
                {
                    Actions.setVisibility(Variables.groupElementIndex, true);
                    Variables.firstSprite.InstProp[8].addSprite(Variables.groupElementIndex);
                }
                else
                {
                    Actions.setVisibility(Variables.groupElementIndex, false);
                }
            }
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * The boxes take the hero's position (plus their own offsets), velocity and vertical
     * acceleration, so they move with it until the next change of motion.
     */
    public static final void _sync_hb__4(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        final BasicSpriteLinkIterator iter = Variables.firstSprite.InstProp[6].getSpriteIterator();
        while (iter.hasNext())
        {
            Variables.groupElementIndex = iter.next();
            if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
            {
                // Worked: a hero at (576000, 1036800) with a box offset of (14400, 178560) puts
                // the box at (590400, 1215360). The sums are taken in long and then cast back.
                Actions.setPosition(Variables.groupElementIndex, (int) ((long) Indicators.getSpritePositionX(Variables.firstSprite) + Variables.groupElementIndex.NumProp[4]), (int) ((long) Indicators.getSpritePositionY(Variables.firstSprite) + Variables.groupElementIndex.NumProp[5]));
                Actions.setVelocity(Variables.groupElementIndex, Indicators.getSpriteVelocityX(Variables.firstSprite), Indicators.getSpriteVelocityY(Variables.firstSprite));
                // Horizontal acceleration is always set to 0, not copied; only the vertical
                // acceleration follows the hero.
                Actions.setAcceleration(Variables.groupElementIndex, 0, Indicators.getSpriteAccelerationY(Variables.firstSprite));
            }
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * on 2880 is a press, 0 a release. NumProp[16] holds the press: task 11 ends the rise early
     * when the finger is already up, so a tap jumps low and a hold jumps high. A press in the air
     * is kept in NumProp[13], and a landing within global_intVolatile[8] of it jumps again
     * (condition 29).
     */
    public static final void _Jump__4(final BasicSprite sprite, final long on)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        if (on == 2880L)
        {
            // Recorded on every press, whether or not it leads to a jump.
            Variables.firstSprite.NumProp[16] = 2880;
            // NumProp[0] 2880 means alive and NumProp[17] 2880 means in the air, so only a living
            // hero on the ground takes off.
            if (Variables.firstSprite.NumProp[0] == 2880 && Variables.firstSprite.NumProp[17] == 0)
            {
                // Dropping the buffered press keeps the landing after this jump from starting
                // another jump by itself.
                Variables.firstSprite.NumProp[13] = 0;
                // Marked airborne at once, so a second press before the next frame is buffered
                // instead of taking off again.
                Variables.firstSprite.NumProp[17] = 2880;
                // The take-off speed scales with speed_factor like gravity does, so the arc keeps
                // its shape: 1152000 is 400 units a second.
                Actions.setVelocityY(Variables.firstSprite, (int) (0L - 1152000L * Variables.global_intVolatile[30] / 2880L));
                // Gravity from volatile[11] takes the same speed factor as the take-off. Worked:
                // at a factor of 4320 (1.5), the take-off is -1152000 * 4320 / 2880 = -1728000,
                // and gravity is half as much again as at 2880.
                Actions.setAccelerationY(Variables.firstSprite, (int) ((long) Variables.global_intVolatile[11] * Variables.global_intVolatile[30] / 2880L));
                // Animation 38, the same one _Fall__4 gives a body in the air.
                Actions.setAnimationSequence(myManager, Variables.firstSprite, 38);
                // Task 11 is queued 150 ms after take-off.
                Actions.addTimedTask(11, Variables.firstSprite, 150, true);
                // The boxes take the new upward speed and gravity. Without this they would stay on
                // the ground.
                _sync_hb__4(Variables.firstSprite);
            }
            else if (Variables.firstSprite.NumProp[17] == 2880)
            {
                // Reached by any hero in the air, living or dead. A dead hero on the ground
                // records only NumProp[16].
                Variables.firstSprite.NumProp[13] = Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
            }
        }
        else
        {
            // A release only clears the hold. A buffered press in NumProp[13] stays.
            Variables.firstSprite.NumProp[16] = 0;
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * on 2880 slides on the ground (the low box, kind 5760, in NumProp[25]) or, in the air,
     * boosts the fall instead and drops a pending jump press. on 0 stands up again and ends the
     * boost.
     */
    public static final void _Slide__4(final BasicSprite sprite, final long on)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        if (on == 2880L)
        {
            // A dead hero ignores a slide press, but the release below is handled in every state.
            if (Variables.firstSprite.NumProp[0] == 2880)
            {
                if (Variables.firstSprite.NumProp[17] == 2880)
                {
                    Variables.firstSprite.NumProp[13] = 0;
                    // In the air, a pending jump press is dropped and the fall is boosted; the
                    // boxes do not change.
                    _set_g_boost__4(Variables.firstSprite, 2880L);
                }
                else
                {
                    // On the ground, the low box becomes the visible one. The slide animation 41
                    // follows, and then the boxes are placed.
                    Variables.firstSprite.NumProp[25] = 5760;
                    _set_hitbox__4(Variables.firstSprite, Variables.firstSprite.NumProp[25]);
                    Actions.setAnimationSequence(myManager, Variables.firstSprite, 41);
                    _sync_hb__4(Variables.firstSprite);
                }
            }
        }
        else
        {
            // Every release ends the boost, even after a ground slide where none was on.
            // _set_g_boost__4 raises nothing when the value stays 0.
            _set_g_boost__4(Variables.firstSprite, 0L);
            // Only a slide that switched to the low box has anything to undo. A release after an
            // air boost leaves the boxes alone.
            if (Variables.firstSprite.NumProp[25] == 5760)
            {
                Variables.firstSprite.NumProp[25] = 8640;
                _set_hitbox__4(Variables.firstSprite, Variables.firstSprite.NumProp[25]);
                // The run animation 1 returns only on the ground and while alive; in the air the
                // fall animation stays.
                if (Variables.firstSprite.NumProp[0] == 2880 && Variables.firstSprite.NumProp[17] == 0)
                {
                    Actions.setAnimationSequence(myManager, Variables.firstSprite, 1);
                }
                _sync_hb__4(Variables.firstSprite);
            }
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * NumProp[14] is the gravity boost flag; changing it raises variable 16, whose handler adds
     * or takes off NumProp[27] from the fall while the hero is in the air.
     */
    public static final void _set_g_boost__4(final BasicSprite sprite, final long on)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // The hero is kept under its own name for the change event, which is raised before
        // firstSprite is restored.
        final BasicSprite currentVariableId = Variables.firstSprite;
        final int oldValue = Variables.firstSprite.NumProp[14];
        final int newValue = (int) on;
        Variables.firstSprite.NumProp[14] = newValue;
        // Raised only on a real change. Going from 0 to 2880 raises variable 16, and a second 2880
        // raises nothing, so a repeated press does not add NumProp[27] again.
        if (oldValue != newValue)
        {
            myCanvas.variableChangedEvent(16, currentVariableId);
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * The hero's box went into a pit: it is already dead (NumProp[0] is 0), and now drops through
     * the ground until it leaves the screen at the bottom.
     */
    public static final void _Fall__4(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // Marked as in the air, so the jump, slide and pause events treat the body as airborne.
        Variables.firstSprite.NumProp[17] = 2880;
        // The forward motion stops, but the vertical speed is left as it was, so the body keeps
        // whatever vertical motion it had.
        Actions.setVelocityX(Variables.firstSprite, 0);
        // Gravity is scaled by the speed factor, as for a jump.
        Actions.setAccelerationY(Variables.firstSprite, (int) ((long) Variables.global_intVolatile[11] * Variables.global_intVolatile[30] / 2880L));
        Actions.setAnimationSequence(myManager, Variables.firstSprite, 38);
        // The boxes drop with the body.
        _sync_hb__4(Variables.firstSprite);
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * The run is over and the hero is on the ground: the world stops scrolling and the hero runs
     * out to the right, where condition 27 completes the level.
     */
    public static final void _Stop__4(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        {
            // Stopping the scrolling objects (group 56), the ground tiles (58) and the scenery
            // (224) leaves the world still. Only the hero moves from here on.
            final BasicSpriteLinkIterator iter = GameManager.groupsArray[56].linkIterator();
            while (iter.hasNext())
            {
                final BasicSprite element = iter.next();
                if (GameManager.isVisibleToLogic(element))
                {
                    Variables.groupElementIndex = element;
                    customEventArgs.put("on", 0L);
                    _move__56(Variables.groupElementIndex, 0L);
                }
            }
        }
        {
            final BasicSpriteLinkIterator iter = GameManager.groupsArray[58].linkIterator();
            while (iter.hasNext())
            {
                final BasicSprite element = iter.next();
                if (GameManager.isVisibleToLogic(element))
                {
                    Variables.groupElementIndex = element;
                    customEventArgs.put("on", 0L);
                    _move__58(Variables.groupElementIndex, 0L);
                }
            }
        }
        {
            final BasicSpriteLinkIterator iter = GameManager.groupsArray[224].linkIterator();
            while (iter.hasNext())
            {
                final BasicSprite element = iter.next();
                if (GameManager.isVisibleToLogic(element))
                {
                    Variables.groupElementIndex = element;
                    customEventArgs.put("on", 0L);
                    _move__224(Variables.groupElementIndex, 0L);
                }
            }
        }
        // The hero takes the world speed, now moving it rightward, with no vertical speed. Its
        // acceleration is left as it was.
        Actions.setVelocity(Variables.firstSprite, Variables.global_intVolatile[1], 0);
        Actions.setAnimationSequence(myManager, Variables.firstSprite, 1);
        // The boxes follow the new speed.
        _sync_hb__4(Variables.firstSprite);
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * Called every frame once the level's distance is run and no trigger is left (condition 33).
     * NumProp[9] marks the finish: on the ground the hero leaves at once, in the air on landing
     * (condition 29 calls _Stop__4).
     */
    public static final void _fly_away__4(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // Once NumProp[9] is set this test fails, so of the calls made every frame only the first
        // starts the finish. A dead hero never starts it.
        if (Variables.firstSprite.NumProp[9] == 0 && Variables.firstSprite.NumProp[0] == 2880)
        {
            Variables.firstSprite.NumProp[9] = 2880;
            // On the ground the hero leaves now. In the air, leaving is left to the landing.
            if (Variables.firstSprite.NumProp[17] == 0)
            {
                _Stop__4(Variables.firstSprite);
            }
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * on 2880 holds the hero where it is; on 0 (the get-ready animation has ended) lets it fall
     * again if it is in the air.
     */
    public static final void _on_pause__4(final BasicSprite sprite, final long on)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        if (on == 2880L)
        {
            // Speed and gravity both go to 0, so a hero in mid-air hangs where it is.
            Actions.setVelocityY(Variables.firstSprite, 0);
            Actions.setAccelerationY(Variables.firstSprite, 0);
        }
        else if (Variables.firstSprite.NumProp[17] == 2880)
        {
            // Only gravity comes back, not the speed the hero had. A hero paused on the way up
            // starts to fall from a standstill at that height.
            Actions.setAccelerationY(Variables.firstSprite, (int) ((long) Variables.global_intVolatile[11] * Variables.global_intVolatile[30] / 2880L));
        }
        // Runs on pause and resume alike, so the boxes always take what the hero now has.
        _sync_hb__4(Variables.firstSprite);
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * Drops an egg (sprite 89) from under the hero over a nest. The egg keeps the nest floor in
     * NumProp[0] and condition 24 stops it there and counts it.
     */
    public static final void _Lay_Egg__4(final BasicSprite sprite, final int nest_floor)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // An animatable sprite starts with the default animation that ResourceManager maps to its
        // type.
        final BasicSprite newSprite = LevelInitData.Instance.createAnimatableSprite(89, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[89], true);
        final BasicSprite previousFirstSprite = Variables.firstSprite;
        final BasicSprite previousFatherSprite = Variables.fatherSprite;
        Variables.fatherSprite = Variables.firstSprite;
        Variables.firstSprite = newSprite;
        // Once registered, the egg is placed. Worked: a hero at x 288000 that is 115200 wide, with
        // an egg 57600 wide, gives x = 288000 + 57600 - 28800 = 316800. The egg's bottom meets the
        // hero's bottom.
        LevelInitData.onNewSprite(newSprite);
        // Centred under the father: half widths are 2880 * w / 5760, as elsewhere.
        Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) - Indicators.getSpriteHeight(Variables.firstSprite)));
        Variables.firstSprite.NumProp[0] = nest_floor;
        Variables.firstSprite.NumProp[1] = 0;
        // The egg starts at rest and falls with the same scaled gravity as the hero.
        Actions.setVelocityY(Variables.firstSprite, 0);
        Actions.setAccelerationY(Variables.firstSprite, (int) ((long) Variables.global_intVolatile[11] * Variables.global_intVolatile[30] / 2880L));
        Variables.firstSprite = previousFirstSprite;
        Variables.fatherSprite = previousFatherSprite;
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * Splash controller. Its status, NumProp[3], counts up to 31680 (11 units), where variable 1
     * moves on to the next room: task 43 adds 10 units when the splash time is over and the sync
     * master adds the last one when it is done (_on_done__12).
     */
    public static final void _init__10(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        Variables.firstSprite.NumProp[3] = 0;
        // The 2000 ms splash. Worked: the status goes from 0, by 28800 (task 43) and 2880 (the
        // sync master), to 31680. Both only add, so the order does not matter.
        Actions.addTimedTask(43, Variables.firstSprite, 2000, false);
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * The cloud sync is over, whatever its result: task 45 counts one step of the splash status.
     * The init events repeat while the status stays final, so the sync master then goes (task
     * 39); it is not destroyed here, since that would drop task 45 with it. Task 39 is borrowed:
     * its body only destroys its sprite, and the owner its number implies (the timers come in
     * blocks per object: 39 to 41 lie between group 24's 36 to 38 and group 264's 42, while the
     * sync master's own are 44 and 45) is named nowhere.
     */
    public static final void _on_done__12(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        // Only firstSprite is saved, because this event runs no group loop.
        Variables.firstSprite = sprite;
        Actions.addTimedTask(45, Variables.firstSprite, 1, false);
        // Queued after task 45; both are 1 ms away.
        Actions.addTimedTask(39, Variables.firstSprite, 1, false);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * Sets the bar's fill, the sprites in InstProp[3], to percent (288000 is full, the scale
     * unit) and stops any growth still going on.
     */
    public static final void _set_fill__14(final BasicSprite sprite, final long percent)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // The fill is kept in NumProp[5] even when the bar has no parts to scale.
        Variables.firstSprite.NumProp[5] = (int) percent;
        final BasicSpriteLinkIterator iter = Variables.firstSprite.InstProp[3].getSpriteIterator();
        while (iter.hasNext())
        {
            Variables.groupElementIndex = iter.next();
            if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
            {
                // The growth speed goes to 0 first; otherwise a running growth would carry the
                // scale away from the value set next.
                Actions.setScaleSpeed(Variables.groupElementIndex, 0, 0);
                // The height passed is the part's own LogicalBox.ScaleY times 100, so only the
                // width follows percent. Worked: percent 144000 shows the part at half width.
                Actions.setScale(Variables.groupElementIndex, (int) percent, Variables.groupElementIndex.myPhysicalSprite.LogicalBox.ScaleY * 100);
            }
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * Same as _set_fill__14 for the bar whose fill is in InstProp[4].
     */
    public static final void _set_fill__272(final BasicSprite sprite, final long percent)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // The fill is kept in NumProp[5] here as well; only the parts' slot differs.
        Variables.firstSprite.NumProp[5] = (int) percent;
        final BasicSpriteLinkIterator iter = Variables.firstSprite.InstProp[4].getSpriteIterator();
        while (iter.hasNext())
        {
            Variables.groupElementIndex = iter.next();
            if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
            {
                Actions.setScaleSpeed(Variables.groupElementIndex, 0, 0);
                Actions.setScale(Variables.groupElementIndex, (int) percent, Variables.groupElementIndex.myPhysicalSprite.LogicalBox.ScaleY * 100);
            }
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * Starts a round of balls: NumProp[1] keeps task 46 repeating, NumProp[3] counts the balls
     * thrown up to NumProp[4], and the interval is NumProp[0] * NumProp[5].
     */
    public static final void _start__16(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // NumProp[1] is set before the task is queued, and the ball count starts over at 0.
        Variables.firstSprite.NumProp[1] = 2880;
        Variables.firstSprite.NumProp[3] = 0;
        // The product is taken in long. NumProp[0] 5760 times NumProp[5] 720000 is 4147200000,
        // past the int range; divided by 2880 it gives 1440000 for Defines.unPrecise.
        Actions.addTimedTask(46, Variables.firstSprite, Defines.unPrecise((long) Variables.firstSprite.NumProp[0] * Variables.firstSprite.NumProp[5] / 2880L), false);
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * Throws one ball (sprite 269) across the thrower. The ball eases out over eight intervals,
     * the same time task 47 waits before clearing the balls.
     */
    public static final void _create_ball__16(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // One more ball is counted, in 2880 units.
        Variables.firstSprite.NumProp[3] = Variables.firstSprite.NumProp[3] + 2880;
        final BasicSprite newSprite = LevelInitData.Instance.createAnimatableSprite(269, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[269], true);
        final BasicSprite previousFirstSprite = Variables.firstSprite;
        final BasicSprite previousFatherSprite = Variables.fatherSprite;
        Variables.fatherSprite = Variables.firstSprite;
        Variables.firstSprite = newSprite;
        LevelInitData.onNewSprite(newSprite);
        // The ball starts at the thrower's own position.
        Actions.setPosition(Variables.firstSprite, Indicators.getSpritePositionX(Variables.fatherSprite), Indicators.getSpritePositionY(Variables.fatherSprite));
        // NumProp[0] 2880 keeps the ease-out going until _ease_out__269 clears it. NumProp[1] 0
        // keeps the ease-in off.
        Variables.firstSprite.NumProp[0] = 2880;
        Variables.firstSprite.NumProp[1] = 0;
        // The time of the throw, kept in game time.
        Variables.firstSprite.NumProp[2] = Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
        // Eight of the thrower's intervals, since 23040 / 2880 is 8. Worked: a NumProp[0] of 1440
        // gives 11520.
        Variables.firstSprite.NumProp[3] = (int) (Variables.fatherSprite.NumProp[0] * 23040L / 2880L);
        // The thrower's width less the ball's: the ball can travel this far and still end inside
        // the thrower's right edge.
        Variables.firstSprite.NumProp[4] = (int) ((long) Indicators.getSpriteWidth(Variables.fatherSprite) - Indicators.getSpriteWidth(Variables.firstSprite));
        // The thrower's x, which is where the ball starts.
        Variables.firstSprite.NumProp[5] = Indicators.getSpritePositionX(Variables.fatherSprite);
        Variables.firstSprite = previousFirstSprite;
        Variables.fatherSprite = previousFatherSprite;
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * Moves along x from x0 by dist over T, fast first and slowing down (t and T in the same
     * time units). At T the ball stops easing.
     */
    public static final void _ease_out__269(final BasicSprite sprite, final int t, final int x0, final int T, final int dist)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // A T of 0 or less would divide by zero below, so it snaps to the end like a finished
        // ease.
        if (T <= 0 || t >= T)
        {
            Actions.setPositionX(Variables.firstSprite, (int) ((long) x0 + dist));
            // Clearing NumProp[0] ends the ease-out, leaving the ball exactly at x0 + dist.
            Variables.firstSprite.NumProp[0] = 0;
        }
        else
        {
            // x0 + dist * (1 - (1 - t/T)^2), kept in long so dist * left * left cannot wrap.
            final long left = (long) T - t;
            // Worked: x0 0, dist 1000, T 8, t 2. left is 6, 1000 * 6 / 8 = 750, 750 * 6 / 8 = 562,
            // so x is 438 against an exact 437.5. Dividing after each multiply keeps the values
            // small at the cost of about a unit.
            Actions.setPositionX(Variables.firstSprite, (int) ((long) x0 + dist - (long) dist * left / T * left / T));
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * Moves along x from x0 by dist over T, slow first and speeding up. At T the ball stops
     * easing.
     */
    public static final void _ease_in__269(final BasicSprite sprite, final int t, final int x0, final int T, final int dist)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // Same guard against a T of 0. Worked for the ease: x0 0, dist 1000, T 8, t 2 gives 1000 *
        // 2 / 8 = 250, then 250 * 2 / 8 = 62.
        if (T <= 0 || t >= T)
        {
            Actions.setPositionX(Variables.firstSprite, (int) ((long) x0 + dist));
            // Clearing NumProp[1] ends the ease-in.
            Variables.firstSprite.NumProp[1] = 0;
        }
        else
        {
            // x0 + dist * (t/T)^2.
            Actions.setPositionX(Variables.firstSprite, (int) ((long) x0 + (long) dist * t / T * t / T));
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * Closes the Playscape offer: every button either of its two screens shows (groups 199,
     * 200, 201 and 229, then 204 and 206).
     */
    public static final void _CloseAll__17(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // One pass over all six groups. A group with no members costs nothing, so this works
        // whichever screen is up.
        final short[] dialogGroups = { 199, 200, 201, 229, 204, 206 };
        for (int i = 0; i < dialogGroups.length; i++)
        {
            final BasicSpriteLinkIterator iter = GameManager.groupsArray[dialogGroups[i]].linkIterator();
            while (iter.hasNext())
            {
                final BasicSprite element = iter.next();
                if (GameManager.isVisibleToLogic(element))
                {
                    Variables.groupElementIndex = element;
                    // Each visible member is destroyed with the flag true, as is every destroy in
                    // this file.
                    Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                }
            }
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * The "what is Playscape" screen: its install button (group 204) and its cancel button
     * (group 206), each closing the screen again.
     */
    public static final void _WhatsPlayScape__17(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // Both buttons are made at the screen position and placed by their own rules. fatherSprite
        // is not set, so it stays whatever the caller had.
        LevelInitData.onNewSprite(LevelInitData.Instance.createAnimatableSprite(204, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[204], true));
        LevelInitData.onNewSprite(LevelInitData.Instance.createAnimatableSprite(206, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[206], true));
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * Runs once per install (persistent[3] guards it): draws whether this player sees ads in the
     * aggressive mode, persistent[2]; persistent[1] switches ads on.
     */
    public static final void _ads_lottery__18(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // Ads are switched on for everyone before the draw picks the mode.
        Variables.global_intPersistent[1] = 2880;
        // A draw of 0 or 2880, even odds, as the other coin flips in the game.
        Variables.global_intPersistent[2] = Indicators.genRandomPrecision(0, 2880L) + Indicators.getRandomSlotRounded(0);
        // Saved at once, so the draw still holds on the next launch.
        Variables.savePersistentVariables();
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * The intro is over (it ended, or back was pressed): it no longer plays and goes away.
     */
    public static final void _intro_ended__19(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // volatile[73] goes back to FALSE (volatile[20]); the title intro event sets it to TRUE.
        Variables.global_intVolatile[73] = Variables.global_intVolatile[20];
        // The intro sprite destroys itself.
        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * The ad segment is drawn once: persistent[4] holds it (0 means not drawn yet) and the
     * internal settings, cloud[101] to [103], start from it.
     */
    public static final void _new_init__21(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        if (Variables.global_intPersistent[4] == 0)
        {
            _initialize_segments_data__21(Variables.firstSprite);
        }
        // Runs on every launch, so a change to cloud[101] to [103] takes effect even when the
        // segment was drawn long ago. On the first launch it also runs inside the draw, with the
        // same result.
        _override_segments_data__21(Variables.firstSprite);
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * Draws the segment, 1 to 4 units, into persistent[4] and switches the three internal ad
     * systems on; the QA buttons toggle them one by one afterwards.
     */
    public static final void _initialize_segments_data__21(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // Worked: a stored 8640 is segment 3. Adding 2880 keeps every result above 0, which means
        // not drawn.
        Variables.global_intPersistent[4] = Indicators.genRandomPrecision(0, 8640L) + Indicators.getRandomSlotRounded(0) + 2880;
        // The three internal settings start on, so the override that follows switches all three
        // systems on.
        Variables.global_intCloud[101] = 2880;
        Variables.global_intCloud[102] = 2880;
        Variables.global_intCloud[103] = 2880;
        _override_segments_data__21(Variables.firstSprite);
        // Saved after the override, so the stored state already holds the segment.
        Variables.savePersistentVariables();
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * The internal settings, when set (not negative), win over the segment systems cloud[98] to
     * [100]; the QA buttons toggle them.
     */
    public static final void _override_segments_data__21(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // Worked: cloud[101] at -2880 leaves cloud[98] as the segment set it; 0 forces that system
        // off and 2880 forces it on.
        if (Variables.global_intCloud[101] >= 0)
        {
            Variables.global_intCloud[98] = Variables.global_intCloud[101];
        }
        if (Variables.global_intCloud[102] >= 0)
        {
            Variables.global_intCloud[99] = Variables.global_intCloud[102];
        }
        if (Variables.global_intCloud[103] >= 0)
        {
            Variables.global_intCloud[100] = Variables.global_intCloud[103];
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * The sound master plays the game's effects; sounds 0 to 3 are the ones it preloads.
     */
    public static final void _acorn__25(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // The four sound events differ only in the sound index; each also passes the master's
        // group, 25.
        Actions.playSoundAction(0, 25, 0, false);
        Variables.firstSprite = tempFirstSprite;
    }

    public static final void _button__25(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        Actions.playSoundAction(1, 25, 0, false);
        Variables.firstSprite = tempFirstSprite;
    }

    public static final void _cactus__25(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        Actions.playSoundAction(2, 25, 0, false);
        Variables.firstSprite = tempFirstSprite;
    }

    public static final void _impact__25(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        Actions.playSoundAction(3, 25, 0, false);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * A main-menu button (group 28) pressed through its touch area: it shows pressed (34) with
     * a click.
     */
    public static final void _on_touch_start__28(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        Actions.setAnimationSequence(myManager, Variables.firstSprite, 34);
        // Every sound master present plays the click. With none present, the press is silent.
        final BasicSpriteLinkIterator iter = GameManager.groupsArray[25].linkIterator();
        while (iter.hasNext())
        {
            final BasicSprite element = iter.next();
            if (GameManager.isVisibleToLogic(element))
            {
                Variables.groupElementIndex = element;
                _button__25(Variables.groupElementIndex);
            }
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * Released on the button that was pressed. NumProp[4] is the button's kind: 2880 plays (the
     * room "New game" opens), and a dialog kind the back key closes (volatile[61], [64]) opens
     * that dialog.
     */
    public static final void _on_touch_end__28(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // Only a button that still shows the pressed animation 34 acts, so a release on a button
        // that was never pressed does nothing.
        if (Indicators.getSpriteAnimationId(Variables.firstSprite) == 34)
        {
            // The button returns to the resting animation 3 before its kind is acted on.
            Actions.setAnimationSequence(myManager, Variables.firstSprite, 3);
            if (Variables.firstSprite.NumProp[4] == 2880)
            {
                // Room 3 is queued with both flags false.
                myCanvas.setNextLevel(3, false, false);
            }
            else if ((long) Variables.firstSprite.NumProp[4] == Variables.global_intVolatile[61] || (long) Variables.firstSprite.NumProp[4] == Variables.global_intVolatile[64])
            {
                final BasicSprite newSprite = LevelInitData.Instance.createAnimatableSprite(104, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[104], true);
                final BasicSprite previousFirstSprite = Variables.firstSprite;
                final BasicSprite previousFatherSprite = Variables.fatherSprite;
                // While the dialog registers, this button is its father.
                Variables.fatherSprite = Variables.firstSprite;
                Variables.firstSprite = newSprite;
                LevelInitData.onNewSprite(newSprite);
                // The dialog's kind is the button's kind.
                Variables.firstSprite.NumProp[0] = Variables.fatherSprite.NumProp[4];
                // NumProp[2] 2880 marks the dialog as asked from the main menu; this is the slot
                // _yes_no_dlg__104 fills from in_main_menu.
                Variables.firstSprite.NumProp[2] = 2880;
                // A button that closes it; back closes it through the dialog's own rule.
                addButton(Variables.firstSprite, 103, 14, 0, 1);
                Variables.firstSprite = previousFirstSprite;
                Variables.fatherSprite = previousFatherSprite;
            }
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * Grows a sprite of group 30 from nothing to full size in duration (2880 is one second);
     * condition 30 stops the growth near 100 percent, and the grown tree puts out its leaves
     * (task 10).
     */
    public static final void _spawn__30(final BasicSprite sprite, final long duration)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // Scaled to 0 by 0 before it is made visible, so it never shows at its old size.
        Actions.setScale(Variables.firstSprite, 0, 0);
        Actions.setVisibility(Variables.firstSprite, true);
        if (duration > 0L)
        {
            // Worked: a duration of 5760 (two seconds) gives 288000 * 2880 / 5760 = 144000 a
            // second, which is 50 percent, so full size comes after two seconds.
            Actions.setScaleSpeed(Variables.firstSprite, (int) (288000L * 2880L / duration), (int) (288000L * 2880L / duration));
        }
        else
        {
            // A duration of 0 or less would divide by zero; the sprite goes to full size at once
            // instead.
            Actions.setScale(Variables.firstSprite, 288000, 288000);
        }
        // duration times 1000 is the growth time in 2880 units of a millisecond, so task 10 comes
        // when the growth should be complete.
        Actions.addTimedTask(10, Variables.firstSprite, Defines.unPrecise(duration * 1000L), false);
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * Lays out one page of level buttons, levelsNumColumns by levelsNumRows: the page that holds
     * the current level (persistent[0]). Each button (sprite 140) gets its level in NumProp[0]
     * and a touch area (sprite 143) that points back to it through InstProp[1]. NumProp[15] is
     * the page, from 2880; task 18 then sets the arrows for it.
     */
    public static final void _buildLevelSelection__45(final BasicSprite sprite, final long worldID)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // The grid size is held in 2880 units and turned into whole counts here.
        final int columns = Defines.unPrecise(Variables.global_intVolatile[25]);
        final int rows = Defines.unPrecise(Variables.global_intVolatile[26]);
        final int perPage = columns * rows;
        int current = Defines.unPrecise(Variables.global_intPersistent[0]);
        // A current level of 0 or less is treated as level 1, which keeps page from going
        // negative.
        if (current < 1)
        {
            current = 1;
        }
        // Worked: 5 columns by 3 rows make 15 a page. Current level 17 gives (17 - 1) / 15 = page
        // 1, the second page, so NumProp[15] is 5760 and the buttons run from 16 to 30.
        final int page = (current - 1) / perPage;
        // The world is kept as given; the layout does not read it.
        Variables.firstSprite.NumProp[0] = (int) worldID;
        // No arrow direction is pending.
        Variables.firstSprite.NumProp[11] = 0;
        Variables.firstSprite.NumProp[15] = (page + 1) * 2880;
        // NumProp[16] and NumProp[18] start FALSE: no page move is under way, so the first arrow
        // tap is taken.
        Variables.firstSprite.NumProp[16] = Variables.global_intVolatile[20];
        Variables.firstSprite.NumProp[18] = Variables.global_intVolatile[20];
        for (int row = 0; row < rows; row++)
        {
            for (int column = 0; column < columns; column++)
            {
                // Every cell gets a new button; the page is rebuilt each time and nothing is
                // reused.
                final BasicSprite newSprite = LevelInitData.Instance.createAnimatableSprite(140, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[140], true);
                final BasicSprite previousFirstSprite = Variables.firstSprite;
                final BasicSprite previousFatherSprite = Variables.fatherSprite;
                Variables.fatherSprite = Variables.firstSprite;
                Variables.firstSprite = newSprite;
                // Once registered, the button is placed in its cell. Worked: a canvas of 2304000
                // with 5 columns gives cells of (2304000 - 576000) / 5 = 345600, so column 0
                // centres at 288000 + 172800 = 460800. On a 1382400 canvas with 3 rows, row 0
                // centres at 1382400 / 4 = 345600.
                LevelInitData.onNewSprite(newSprite);
                // Cells split the canvas evenly but for 100 px at each side, where the page arrows
                // stand (LevelInitData puts them at x 30 and 710 px, 60 px wide), so a tap on an
                // arrow reaches no level; each button is centred in its cell.
                Actions.setPosition(Variables.firstSprite, (int) (288000L + ((long) Indicators.getCanvasWidth(BasicCanvas.Canvas) - 576000L) * (2 * column + 1) / (2 * columns) - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) ((long) Indicators.getCanvasHeight(BasicCanvas.Canvas) * (row + 1) / (rows + 1) - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
                // Worked: on page 1 with 5 columns and 15 a page, row 2 column 3 is level 15 + 10
                // + 3 + 1 = 29, stored as 83520.
                Variables.firstSprite.NumProp[0] = (page * perPage + row * columns + column + 1) * 2880;
                // The touch area is a canvas-only sprite. firstSprite moves to it while
                // buttonSprite keeps the button.
                final BasicSprite touchSprite = LevelInitData.Instance.createCanvasOnlySprite(143, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
                final BasicSprite buttonSprite = Variables.firstSprite;
                Variables.firstSprite = touchSprite;
                LevelInitData.onNewSprite(touchSprite);
                // Centred on the button, so the button and its touch area share a centre whatever
                // their sizes.
                Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(buttonSprite) + 2880L * Indicators.getSpriteWidth(buttonSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) (Indicators.getSpritePositionY(buttonSprite) + 2880L * Indicators.getSpriteHeight(buttonSprite) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
                Variables.firstSprite.NumProp[2] = Variables.global_intVolatile[20];
                // This reference to the button is the touch area's only link to its level.
                Variables.firstSprite.InstProp[1].addSprite(buttonSprite);
                // Visibility and the open or locked look are set as soon as the button has its
                // level.
                _checkState__140(buttonSprite);
                // Restored inside the loop, so every button registers with the builder as its
                // father.
                Variables.firstSprite = previousFirstSprite;
                Variables.fatherSprite = previousFatherSprite;
            }
        }
        // Queued once, after the whole page exists, so the arrows are set for the page in
        // NumProp[15].
        Actions.addTimedTask(18, Variables.firstSprite, 1, false);
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * An arrow asked for the next page (NumProp[11] is CONST_LEFT) or the previous one
     * (CONST_RIGHT). The moving objects (group 136) travel one canvas width in half a second;
     * the buttons wrap round with their new levels as they leave, and task 18 stops them.
     */
    public static final void _initMoveLevelObjects__45(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // NumProp[16] TRUE means a move is under way. A tap during a move finds it TRUE and does
        // nothing.
        if ((long) Variables.firstSprite.NumProp[16] != Variables.global_intVolatile[19])
        {
            Variables.firstSprite.NumProp[16] = Variables.global_intVolatile[19];
            Variables.firstSprite.NumProp[18] = Variables.global_intVolatile[19];
            // volatile[23] is CONST_LEFT, so the page number goes up by one.
            if ((long) Variables.firstSprite.NumProp[11] == Variables.global_intVolatile[23])
            {
                Variables.firstSprite.NumProp[15] = Variables.firstSprite.NumProp[15] + 2880;
            }
            else
            {
                Variables.firstSprite.NumProp[15] = Variables.firstSprite.NumProp[15] - 2880;
            }
            final BasicSpriteLinkIterator iter = GameManager.groupsArray[136].linkIterator();
            while (iter.hasNext())
            {
                final BasicSprite element = iter.next();
                if (GameManager.isVisibleToLogic(element))
                {
                    Variables.groupElementIndex = element;
                    // Worked: a direction of size 2880 on a canvas of 2304000 gives 2 * 2304000 =
                    // 4608000 a second, one width in the 500 ms before task 18.
                    Actions.setVelocityX(Variables.groupElementIndex, (int) ((long) Variables.firstSprite.NumProp[11] * Indicators.getCanvasWidth(BasicCanvas.Canvas) * 2L / 2880L));
                }
            }
            // Task 18 stops the move after 500 ms.
            Actions.addTimedTask(18, Variables.firstSprite, 500, true);
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    public static final void _stop__136(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // Only the horizontal speed is stopped, the only one a page move sets.
        Actions.setVelocityX(Variables.firstSprite, 0);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * A page arrow: NumProp[2] is its side (2880 right, -2880 left) and NumProp[0] where it
     * comes to rest; for the left arrow that is its x less its width, as condition 18 reads it.
     */
    public static final void _init__138(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        if (Variables.firstSprite.NumProp[2] == 2880)
        {
            // The right arrow rests at its starting x.
            Variables.firstSprite.NumProp[0] = Indicators.getSpritePositionX(Variables.firstSprite);
        }
        else
        {
            // The left arrow's rest is kept one width lower. _initAnimation__138 adds the width
            // back, so both arrows work out their start from NumProp[0].
            Variables.firstSprite.NumProp[0] = (int) ((long) Indicators.getSpritePositionX(Variables.firstSprite) - Indicators.getSpriteWidth(Variables.firstSprite));
        }
        // The slide-in starts at once, from the rest point just stored.
        _initAnimation__138(Variables.firstSprite);
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * The arrow slides in again from 100 units further out (task 17 starts it, condition 18
     * stops it at NumProp[0]).
     */
    public static final void _initAnimation__138(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        if (Variables.firstSprite.NumProp[2] == 2880)
        {
            // Worked: a right arrow resting at 2044800 starts at 2332800, 100 units further right.
            Actions.setPositionX(Variables.firstSprite, (int) ((long) Variables.firstSprite.NumProp[0] + 288000L));
        }
        else
        {
            // For the left arrow, NumProp[0] plus its width is its own x, so it starts 100 units
            // to the left of that.
            Actions.setPositionX(Variables.firstSprite, (int) ((long) Variables.firstSprite.NumProp[0] + Indicators.getSpriteWidth(Variables.firstSprite) - 288000L));
        }
        // Task 17 is queued 1 ms away.
        Actions.addTimedTask(17, Variables.firstSprite, 1, false);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * A level button shows its level (NumProp[0]): it can be played (NumProp[2] is TRUE) up to
     * the level reached, cloud[6], and is hidden past the last level.
     */
    public static final void _checkState__140(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // Worked: with 35 levels (volatile[24] 100800), a page showing 31 to 45 shows 31 to 35 and
        // hides the rest. A level of 0 is hidden too.
        Actions.setVisibility(Variables.firstSprite, Variables.firstSprite.NumProp[0] > 0 && Variables.firstSprite.NumProp[0] <= Variables.global_intVolatile[24]);
        // Playable needs all three: a real level, one already reached, and not past the last
        // level.
        if (Variables.firstSprite.NumProp[0] > 0 && Variables.firstSprite.NumProp[0] <= Variables.global_intCloud[6] && Variables.firstSprite.NumProp[0] <= Variables.global_intVolatile[24])
        {
            Variables.firstSprite.NumProp[2] = Variables.global_intVolatile[19];
            // Only a playable button gets animation 14; a locked one keeps the animation it has.
            Actions.setAnimationSequence(myManager, Variables.firstSprite, 14);
        }
        else
        {
            Variables.firstSprite.NumProp[2] = Variables.global_intVolatile[20];
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    public static final void _levelPressed__140(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // Animation 34 is the same pressed look as the main-menu buttons.
        Actions.setAnimationSequence(myManager, Variables.firstSprite, 34);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * The pressed button is the chosen one until it is released elsewhere.
     */
    public static final void _select__140(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // NumProp[5] TRUE marks the button chosen. _deselect__140 sets it back to FALSE.
        Variables.firstSprite.NumProp[5] = Variables.global_intVolatile[19];
        Variables.firstSprite = tempFirstSprite;
    }

    public static final void _deselect__140(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        Variables.firstSprite.NumProp[5] = Variables.global_intVolatile[20];
        // The button also looks open again, with animation 14.
        Actions.setAnimationSequence(myManager, Variables.firstSprite, 14);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * Released on the chosen button: its level becomes the current one and the level starter
     * (sprite 214) is created, which goes to the level once any start-of-level ad is done.
     */
    public static final void _moveToLevel__140(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // The button returns to its open look before the room changes.
        Actions.setAnimationSequence(myManager, Variables.firstSprite, 14);
        // The chosen level becomes the current one, persistent[0], which _init__65 and the level
        // banner read.
        Variables.global_intPersistent[0] = Variables.firstSprite.NumProp[0];
        Variables.global_intVolatile[72] = Variables.global_intVolatile[19];
        // Saved before the starter is made, so the choice is stored even if the level never
        // starts.
        Variables.savePersistentVariables();
        // From here the starter, a canvas-only sprite, decides about the ad and the room.
        LevelInitData.onNewSprite(LevelInitData.Instance.createCanvasOnlySprite(214, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true));
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * The start-of-level ad. None when the ads are removed (cloud[105]) or none is due: fewer
     * levels started since the last one (cloud[97]) than LEVEL_START_AD_NUM_SESSIONS (cloud[95]),
     * or the time of day (NumProp[6]) before LEVEL_START_AD_DUE_TIME (volatile[85]). Otherwise the
     * available kind (NumProp[3] house ad, [4] interstitial, [5] video) of the highest priority
     * (NumProp[0] to [2]); a priority of 0 never wins. A video makes the starter wait (NumProp[9])
     * for its end, at most max_connection_time (task 35); a failed one clears NumProp[5] and
     * comes back here for the next kind.
     */
    public static final void _initialize__214(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // kind -1 means no ad. Only the loop below can change it, to 0, 1 or 2.
        int kind = -1;
        int priority = 0;
        // Worked: with cloud[95] at 8640 (three levels), an ad is due only once cloud[97] has
        // reached 8640 and the time of day has reached volatile[85].
        if (Variables.global_intCloud[105] != 2880 && Variables.global_intCloud[97] >= Variables.global_intCloud[95] && Variables.firstSprite.NumProp[6] >= Variables.global_intVolatile[85])
        {
            // A strictly greater priority is needed to win, so on a tie the lower index wins.
            // Worked: priorities 2880, 5760 and 5760, all available, choose the interstitial over
            // the video.
            for (int i = 0; i < 3; i++)
            {
                if (Variables.firstSprite.NumProp[3 + i] == 2880 && Variables.firstSprite.NumProp[i] > priority)
                {
                    kind = i;
                    priority = Variables.firstSprite.NumProp[i];
                }
            }
        }
        if (kind == 0)
        {
            // The house ad is the cross promotion; its end (group 227's destroy rule) starts the
            // level.
            _after_displayed_success__214(Variables.firstSprite);
            // The house ad counts as shown when it is created; the level then waits for it to
            // close.
            LevelInitData.onNewSprite(LevelInitData.Instance.createAnimatableSprite(227, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[227], true));
        }
        else if (kind == 1)
        {
            // The platform shows the interstitial over the game, which goes on to the level.
            Platform.getFactory().getAds().showInterstitial();
            // Counted as shown right after the request, and the level starts in the same call.
            _after_displayed_success__214(Variables.firstSprite);
            _start_level__214(Variables.firstSprite);
        }
        else if (kind == 2)
        {
            // The starter now waits. The level starts from the video's end or from task 35, not
            // from here.
            Variables.firstSprite.NumProp[9] = 2880;
            Actions.addTimedTask(35, Variables.firstSprite, Defines.unPrecise(Variables.global_intCloud[106]), false);
            Platform.getFactory().getAds().showVideoAd(VideoAdEndedEvent.NON_INCENTIVISED);
        }
        else
        {
            // No ad is due, so the level starts now.
            _start_level__214(Variables.firstSprite);
        }
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * Counts the play and goes to the level room; the starter is no longer needed.
     */
    public static final void _start_level__214(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // cloud[104] counts every level started; cloud[97] counts those since the last
        // start-of-level ad.
        Variables.global_intCloud[104] = Variables.global_intCloud[104] + 2880;
        Variables.global_intCloud[97] = Variables.global_intCloud[97] + 2880;
        // Room 6 is queued with both flags false.
        myCanvas.setNextLevel(6, false, false);
        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * A start-of-level ad was shown: the count of levels since the last ad starts again, and the
     * next one is due LEVEL_START_AD_TIME_INTERVAL (cloud[96]) seconds from now.
     */
    public static final void _after_displayed_success__214(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // The count of levels since the last ad goes back to 0.
        Variables.global_intCloud[97] = 0;
        // Worked: NumProp[6] at 103680000 and cloud[96] at 864000 make 104544000, the earliest
        // time the next ad is due.
        Variables.global_intVolatile[85] = Variables.firstSprite.NumProp[6] + Variables.global_intCloud[96];
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * The offered video was watched: the next level is opened up.
     */
    public static final void _bonus_level_set__178(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // Worked: with 35 levels, a reached level of 35 stays 35, and 20 becomes 21.
        if (Variables.global_intCloud[6] < Variables.global_intVolatile[24])
        {
            Variables.global_intCloud[6] = Variables.global_intCloud[6] + 2880;
        }
        // Saved whether or not the level changed.
        Variables.savePersistentVariables();
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * The offer accepted: it asks for the incentivised video and waits for its end (NumProp[5] is
     * TRUE), at most max_connection_time (task 24). A waiting offer asks for no second one.
     */
    public static final void _watch_video__178(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // NumProp[5] TRUE marks the wait, so a second accept while waiting asks for nothing.
        if (Variables.firstSprite.NumProp[5] != Variables.global_intVolatile[19])
        {
            Variables.firstSprite.NumProp[5] = Variables.global_intVolatile[19];
            // The timeout is queued before the video is asked for.
            Actions.addTimedTask(24, Variables.firstSprite, Defines.unPrecise(Variables.global_intCloud[106]), false);
            Platform.getFactory().getAds().showVideoAd(VideoAdEndedEvent.INCENTIVISED);
        }
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * No video came (type 0: it failed, 2880: it was skipped or took too long): the offer stops
     * waiting and its prompt, InstProp[2], goes.
     */
    public static final void _set_no_video_layout__178(final BasicSprite sprite, final long type)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // The wait ends, so the offer can be accepted again.
        Variables.firstSprite.NumProp[5] = Variables.global_intVolatile[20];
        // The type is kept in NumProp[3], cast from the long argument.
        Variables.firstSprite.NumProp[3] = (int) type;
        // Every part of the prompt in InstProp[2] is destroyed; the offer itself stays.
        final BasicSpriteLinkIterator iter = Variables.firstSprite.InstProp[2].getSpriteIterator();
        while (iter.hasNext())
        {
            Variables.groupElementIndex = iter.next();
            if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
            {
                Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
            }
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * Intro controller. NumProp[4] is -2880 while no skip tap is pending. The intro runs on
     * timers: task 4 lets the world run for NumProp[1], task 5 stops it for NumProp[2], task 6
     * plays the closing animation, whose end asks for the last timer (_set_last_timer__47). The
     * titles come in with tasks 0 and 1.
     */
    public static final void _init__47(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        Variables.firstSprite.NumProp[4] = -2880;
        // NumProp[7] FALSE means the intro has not been closed; _close__47 needs that before it
        // acts.
        Variables.firstSprite.NumProp[7] = Variables.global_intVolatile[20];
        Actions.addTimedTask(0, Variables.firstSprite, 1, false);
        // Task 1 comes a second after task 0.
        Actions.addTimedTask(1, Variables.firstSprite, 1000, false);
        // The delay of task 4 is NumProp[0], passed through Defines.unPrecise.
        Actions.addTimedTask(4, Variables.firstSprite, Defines.unPrecise(Variables.firstSprite.NumProp[0]), false);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * The closing animation has ended: the game itself starts after NumProp[3] (task 7).
     */
    public static final void _set_last_timer__47(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        Actions.addTimedTask(7, Variables.firstSprite, Defines.unPrecise(Variables.firstSprite.NumProp[3]), false);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * The game controller now exists, so the intro is over as far as the game is concerned: it
     * can no longer be skipped and is not shown again before a level. Here it is only marked
     * gone; task 2 removes the intro controllers at once after. The game controller's creation
     * has already removed them while is_intro was set (the old intro), but not a title intro
     * that back skipped.
     */
    public static final void _fake_Destoyred__47(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // NumProp[7] TRUE makes any later _close__47 do nothing.
        Variables.firstSprite.NumProp[7] = Variables.global_intVolatile[19];
        Variables.global_intVolatile[32] = 0;
        Variables.global_intCloud[36] = Variables.global_intVolatile[19];
        Actions.addTimedTask(2, Variables.firstSprite, 1, false);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * Skips the intro (a double tap or back): its pending timers are dropped and the game
     * starts at once through task 7.
     */
    public static final void _close__47(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // Acts only once: the first skip sets NumProp[7] TRUE, and every later double tap or back
        // finds it set.
        if ((long) Variables.firstSprite.NumProp[7] == Variables.global_intVolatile[20])
        {
            Variables.firstSprite.NumProp[7] = Variables.global_intVolatile[19];
            // Every task still queued for this controller is dropped, so none of its timers runs
            // after the skip.
            TimerEventHandler.getInstance().removeSpriteTasks(Variables.firstSprite);
            // Queued after the removal, so task 7 is the only task left.
            Actions.addTimedTask(7, Variables.firstSprite, 1, false);
        }
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * The title intro plays before the level; the in-game pause ends it (task 25, then task 27).
     */
    public static final void _show_NINJA_CHICKEN_intro__47(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // volatile[73] is TRUE while the title intro plays. _intro_ended__19 and the ended event
        // set it back to FALSE.
        Variables.global_intVolatile[73] = Variables.global_intVolatile[19];
        Variables.global_intCloud[36] = Variables.global_intVolatile[19];
        // Task 27 waits volatile[71], passed through Defines.unPrecise.
        Actions.addTimedTask(27, Variables.firstSprite, Defines.unPrecise(Variables.global_intVolatile[71]), false);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * The title intro is over: the level starts as it does without an intro, with the sound
     * master and the game controller, and the intro controller goes.
     */
    public static final void _show_NINJA_CHICKEN_intro_ended__47(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // The title intro no longer plays.
        Variables.global_intVolatile[73] = Variables.global_intVolatile[20];
        Variables.global_intVolatile[70] = Variables.global_intVolatile[19];
        // Made in this order: the sound master, then the game controller. The intro controller
        // goes only after both exist.
        LevelInitData.onNewSprite(LevelInitData.Instance.createCanvasOnlySprite(25, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true));
        LevelInitData.onNewSprite(LevelInitData.Instance.createController(64, true));
        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * The intro titles (groups 50 and 51) come in with their appearing animation and blink
     * (animation 22).
     */
    public static final void _show_intro__50(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        Actions.setVisibility(Variables.firstSprite, true);
        // Animation 7 runs once.
        Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 7, true);
        Variables.firstSprite = tempFirstSprite;
    }

    public static final void _show_intro__51(final BasicSprite sprite)
    {
        // Group 51 shows exactly as group 50 does.
        _show_intro__50(sprite);
    }

    public static final void _blink__50(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // Made visible before the blink, so a hidden title blinks too.
        Actions.setVisibility(Variables.firstSprite, true);
        Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 22, true);
        Variables.firstSprite = tempFirstSprite;
    }

    public static final void _blink__51(final BasicSprite sprite)
    {
        _blink__50(sprite);
    }

    /**
     * The pause button: the in-game menu (sprite 104) opens over the level.
     */
    public static final void _Act__52(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        // fatherSprite is saved here, unlike in most events, because it is set below.
        final BasicSprite tempFatherSprite = Variables.fatherSprite;
        Variables.firstSprite = sprite;
        // The pause button returns to animation 3.
        Actions.setAnimationSequence(myManager, Variables.firstSprite, 3);
        final BasicSprite newSprite = LevelInitData.Instance.createAnimatableSprite(104, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[104], true);
        // While the menu registers, the pause button is its father.
        Variables.fatherSprite = Variables.firstSprite;
        Variables.firstSprite = newSprite;
        LevelInitData.onNewSprite(newSprite);
        // The menu is filled in right after creation: its kind, its buttons and the held hero.
        _in_game_menu__104(Variables.firstSprite);
        Variables.firstSprite = tempFirstSprite;
        Variables.fatherSprite = tempFatherSprite;
    }

    /**
     * Shows or hides the banner; only its flag, banner_visible, is kept here.
     */
    public static final void _trigger_banner__53(final BasicSprite sprite, final long on)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // Worked: after the ads are bought (cloud[105] 2880), the flag is 0 whatever on says. The
        // same holds while volatile[69] is TRUE.
        if (Variables.global_intVolatile[69] != Variables.global_intVolatile[19] && Variables.global_intCloud[105] == 0)
        {
            Variables.global_intVolatile[87] = (int) on;
        }
        else
        {
            Variables.global_intVolatile[87] = 0;
        }
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * Scene test mode: the segment generators lay out the scene picked for the test,
     * _scene_to_test.
     */
    public static final void _Act__54(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        final BasicSpriteLinkIterator iter = GameManager.groupsArray[61].linkIterator();
        while (iter.hasNext())
        {
            final BasicSprite element = iter.next();
            if (GameManager.isVisibleToLogic(element))
            {
                Variables.groupElementIndex = element;
                // Every generator takes the scene chosen for the test, volatile[59], as its layout
                // key before laying.
                Variables.groupElementIndex.NumProp[15] = Variables.global_intVolatile[59];
                // Laid at once. In test mode, _next_obstacle__61 keeps this key.
                _next_obstacle__61(Variables.groupElementIndex);
            }
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * Scrolls with the world (on 2880) or stops (on 0). NumProp[10] slows a background layer
     * down (2160 is three quarters); 0 means the object moves at the world speed. NumProp[13]
     * keeps the state. A haystack takes its boxes along.
     */
    public static final void _move__56(final BasicSprite sprite, final long on)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // The state is kept even when stopping, so the object's own rules can tell whether it
        // scrolls.
        Variables.firstSprite.NumProp[13] = (int) on;
        if (on == 0L)
        {
            Actions.setVelocityX(Variables.firstSprite, 0);
        }
        else if (Variables.firstSprite.NumProp[10] == 0)
        {
            // NumProp[10] 0 moves leftward at the full world speed.
            Actions.setVelocityX(Variables.firstSprite, 0 - Variables.global_intVolatile[1]);
        }
        else
        {
            // Worked: a world speed of 864000 with NumProp[10] 2160 gives -864000 * 2160 / 2880 =
            // -648000.
            Actions.setVelocityX(Variables.firstSprite, (int) (0L - (long) Variables.global_intVolatile[1] * Variables.firstSprite.NumProp[10] / 2880L));
        }
        // A haystack passes the new speed on to its boxes; other objects have no boxes.
        if (Variables.firstSprite.isInGroup((short) 86))
        {
            _sync_hb__86(Variables.firstSprite);
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * The ground tiles (and groups 75 and 224) scroll at the world speed, or stop.
     */
    public static final void _move__58(final BasicSprite sprite, final long on)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        if (on == 0L)
        {
            Actions.setVelocityX(Variables.firstSprite, 0);
        }
        else
        {
            // Ground tiles always move leftward at the full world speed; they have no slowing
            // factor.
            Actions.setVelocityX(Variables.firstSprite, 0 - Variables.global_intVolatile[1]);
        }
        Variables.firstSprite = tempFirstSprite;
    }

    public static final void _move__75(final BasicSprite sprite, final long on)
    {
        // Group 75 moves exactly as the ground tiles do.
        _move__58(sprite, on);
    }

    public static final void _move__224(final BasicSprite sprite, final long on)
    {
        // The scenery moves exactly as the ground tiles do.
        _move__58(sprite, on);
    }

    /**
     * A ground tile that has left on the left comes back behind its neighbour: the tiles take
     * turns, two widths apart.
     */
    public static final void _on_exit_screen__58(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // Worked: two tiles 576000 wide stand side by side. The one that leaves jumps 1152000 to
        // the right and lands just behind the other.
        Actions.move(Variables.firstSprite, (int) (Indicators.getSpriteWidth(Variables.firstSprite) * 5760L / 2880L), 0);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * A scenery piece that has left on the left comes in again from the right edge.
     */
    public static final void _on_exit_screen__224(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // x becomes the canvas width, so the piece stands just past the right edge at the height
        // it had.
        Actions.setPositionX(Variables.firstSprite, Indicators.getCanvasWidth(BasicCanvas.Canvas));
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * The level banner over the game shows the level number and goes after two seconds (task
     * 19); while it is there the game takes no input.
     */
    public static final void _init__59(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // Text 0 shows the current level as a whole number.
        Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(Defines.unPrecise(Variables.global_intPersistent[0])), true);
        Actions.addTimedTask(19, Variables.firstSprite, 2000, false);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * Lays out the next stretch of the level from the right edge of the screen. NumProp[3] is
     * where it starts and NumProp[15] which layout it is; the layouts are read by
     * SubFunctions_1.__partialMethod8, and the test mode (global _TEST) keeps the layout it was
     * given. Once the level's distance (NumProp[19] of the level controller, in meters) is run,
     * nothing more is laid and the game controller is told the level is over.
     */
    public static final void _next_obstacle__61(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // The level controller holds the distance to run in NumProp[19]; 0 means no end.
        int distance = 0;
        {
            // When there are several level controllers, the last visible one in the group decides
            // the distance.
            final BasicSpriteLinkIterator iter = GameManager.groupsArray[62].linkIterator();
            while (iter.hasNext())
            {
                final BasicSprite element = iter.next();
                if (GameManager.isVisibleToLogic(element))
                {
                    // A controller that is not visible to logic is passed over, so distance stays
                    // 0, which means no end, when none is visible.
                    distance = element.NumProp[19];
                }
            }
        }
        // The end counts only outside test mode (volatile[14] 0), with a real distance, once
        // volatile[3] has reached it. Worked: a distance of 86400 (30 m) ends the laying at the
        // first call after volatile[3] reaches 86400.
        if (Variables.global_intVolatile[14] == 0 && distance > 0 && Variables.global_intVolatile[3] >= distance)
        {
            final BasicSpriteLinkIterator iter = GameManager.groupsArray[64].linkIterator();
            while (iter.hasNext())
            {
                final BasicSprite element = iter.next();
                if (GameManager.isVisibleToLogic(element))
                {
                    Variables.groupElementIndex = element;
                    // The game controller's finish flag is set, and no stretch is laid on this
                    // call.
                    Variables.groupElementIndex.NumProp[0] = 2880;
                }
            }
        }
        else
        {
            if (Variables.global_intVolatile[14] == 0)
            {
                // The four layouts here are keys 17280 to 25920; each is as likely.
                Variables.firstSprite.NumProp[15] = 17280 + Indicators.genRandomPrecision(0, 8640L) + Indicators.getRandomSlotRounded(0);
            }
            // The stretch starts at the right edge of the canvas.
            Variables.firstSprite.NumProp[3] = Indicators.getCanvasWidth(BasicCanvas.Canvas);
            // NumProp[14] counts one more stretch.
            Variables.firstSprite.NumProp[14] = Variables.firstSprite.NumProp[14] + 2880;
            // The layout runs with firstSprite still this generator, whose NumProp[3] and
            // NumProp[15] were just set.
            SubFunctions_1.__partialMethod8();
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * The end of a stretch (sprite 106), x past its start; when it comes on screen the next
     * stretch is laid (condition 22).
     */
    public static final void _set_trigger__61(final BasicSprite sprite, final int x)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // Created at the stretch start plus x, at the top of the screen.
        final BasicSprite newSprite = LevelInitData.Instance.createCanvasOnlySprite(106, (int) ((long) Variables.firstSprite.NumProp[3] + x), 0, Integer.MAX_VALUE, false, true);
        LevelInitData.onNewSprite(newSprite);
        // volatile[12] is nonzero while a dialog holds the game. The trigger then starts still,
        // like everything else the generator lays.
        _move__56(newSprite, Variables.global_intVolatile[12] == 0 ? 2880L : 0L);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * N haystacks side by side from (x, y), their top left, one step (NumProp[1]) apart.
     */
    public static final void _set_haystack_row__61(final BasicSprite sprite, final int x, final int y, final long N, final long on_shelf)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // Worked: N 8640 lays three haystacks, at x, x + step and x + 2 * step.
        for (int i = 0; i < Defines.unPrecise(N); i++)
        {
            final BasicSprite haystack = takeHaystack(Variables.firstSprite);
            // The step times i is taken in long before the cast back.
            Actions.setPosition(haystack, (int) ((long) x + (long) Variables.firstSprite.NumProp[1] * i), y);
            // A reused haystack may have been thrown, so its speed and gravity are cleared before
            // the scroll speed is set.
            Actions.setAcceleration(haystack, 0, 0);
            Actions.setVelocityY(haystack, 0);
            _move__56(haystack, Variables.global_intVolatile[12] == 0 ? 2880L : 0L);
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * A haystack for the generator: one that left the screen, parked in its InstProp[24], or a new
     * one with its landing top (box 77, InstProp[2]) and deadly front (box 81, InstProp[4]).
     */
    private static BasicSprite takeHaystack(final BasicSprite generator)
    {
        // A haystack parked in this generator's pool is used first.
        BasicSprite haystack = generator.InstProp[24].retrieveFirstSprite();
        if (haystack != null)
        {
            // Taken out of the pool, so this pool cannot give it out again.
            generator.InstProp[24].remove(haystack);
            // volatile[40] counts the reuses.
            Variables.global_intVolatile[40] = Variables.global_intVolatile[40] + 2880;
        }
        else
        {
            // With none parked, a new haystack is made with its two boxes.
            haystack = LevelInitData.Instance.createAnimatableSprite(86, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[86], true);
            LevelInitData.onNewSprite(haystack);
            final BasicSprite topBox = LevelInitData.Instance.createCanvasOnlySprite(77, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
            LevelInitData.onNewSprite(topBox);
            // The boxes hang off the haystack only through these slots; _sync_hb__86 and
            // _on_shuriken_collision__86 reach them there.
            haystack.InstProp[2].addSprite(topBox);
            final BasicSprite frontBox = LevelInitData.Instance.createCanvasOnlySprite(81, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
            LevelInitData.onNewSprite(frontBox);
            haystack.InstProp[4].addSprite(frontBox);
            // Parked and laid again with its haystack, so group 56 keeps it when it leaves.
            frontBox.NumProp[12] = 2880;
        }
        // NumProp[5] starts at 0 for reused and new haystacks alike.
        haystack.NumProp[5] = 0;
        return haystack;
    }

    /**
     * N haystacks stacked up from (x, y), one height step (NumProp[2]) apart.
     */
    public static final void _set_haystack_col__61(final BasicSprite sprite, final int x, final int y, final long N, final long on_shelf)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        for (int i = 0; i < Defines.unPrecise(N); i++)
        {
            customEventArgs.put("x", x);
            customEventArgs.put("y", (int) ((long) y - (long) Variables.firstSprite.NumProp[2] * i));
            customEventArgs.put("N", 2880L);
            customEventArgs.put("on_shelf", on_shelf);
            // Each level of the column is a row of one. Worked: N 8640, y 1152000 and a height
            // step of 230400 lay haystacks at y 1152000, 921600 and 691200, each one above the
            // last.
            _set_haystack_row__61(Variables.firstSprite, x, (int) ((long) y - (long) Variables.firstSprite.NumProp[2] * i), 2880L, on_shelf);
        }
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * N acorns from (x, y), half a step apart, each rise half a height step (2880 rise is one)
     * higher than the one before. Acorns already collected wait in InstProp[26].
     */
    public static final void _set_acorn_diagonal__61(final BasicSprite sprite, final int x, final int y, final long N, final long rise)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        for (int i = 0; i < Defines.unPrecise(N); i++)
        {
            // A parked acorn is used first; volatile[42] counts the reuses.
            BasicSprite acorn = Variables.firstSprite.InstProp[26].retrieveFirstSprite();
            if (acorn != null)
            {
                Variables.firstSprite.InstProp[26].remove(acorn);
                Variables.global_intVolatile[42] = Variables.global_intVolatile[42] + 2880;
            }
            else
            {
                acorn = LevelInitData.Instance.createAnimatableSprite(90, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[90], true);
                LevelInitData.onNewSprite(acorn);
            }
            // Made visible whether it is new or reused.
            Actions.setVisibility(acorn, true);
            // Worked: a step of 230400, a height step of 172800 and rise 2880 put acorn 2 at x +
            // 230400 and y - 172800. With rise 0, every acorn lies on y.
            Actions.setPosition(acorn, (int) ((long) x + (long) Variables.firstSprite.NumProp[1] * i / 2L), (int) ((long) y - (long) Variables.firstSprite.NumProp[2] * rise / 2880L * i / 2L));
            _move__56(acorn, Variables.global_intVolatile[12] == 0 ? 2880L : 0L);
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    public static final void _set_acorn_row__61(final BasicSprite sprite, final int x, final int y, final long N)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        customEventArgs.put("rise", 0L);
        // A row is a diagonal with no rise.
        _set_acorn_diagonal__61(Variables.firstSprite, x, y, N, 0L);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * The burst where an acorn was taken, centred on (x, y); its animation's end puts it back
     * into InstProp[28] (_save_for_recycle__145).
     */
    public static final void _set_acorn_pickup__61(final BasicSprite sprite, final int x, final int y)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // Bursts are taken from InstProp[28] first; volatile[44] counts the reuses.
        BasicSprite burst = Variables.firstSprite.InstProp[28].retrieveFirstSprite();
        if (burst != null)
        {
            Variables.firstSprite.InstProp[28].remove(burst);
            Variables.global_intVolatile[44] = Variables.global_intVolatile[44] + 2880;
        }
        else
        {
            burst = LevelInitData.Instance.createAnimatableSprite(145, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[145], true);
            LevelInitData.onNewSprite(burst);
        }
        Actions.setVisibility(burst, true);
        // Worked: a burst 57600 by 57600 at (576000, 864000) gets its top left at (547200,
        // 835200).
        Actions.setPosition(burst, (int) (x - 2880L * Indicators.getSpriteWidth(burst) / 5760L), (int) (y - 2880L * Indicators.getSpriteHeight(burst) / 5760L));
        // Animation 7 runs once, and its end parks the burst again.
        Actions.setAnimationSequenceRunOnce(myManager, burst, 7, true);
        _move__56(burst, Variables.global_intVolatile[12] == 0 ? 2880L : 0L);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * A coin at (x, y), gold when gold is 2880 (variable 14 picks its animation). Coins already
     * taken wait in InstProp[30].
     */
    public static final void _set_coin__61(final BasicSprite sprite, final int x, final int y, final long gold)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        BasicSprite coin = Variables.firstSprite.InstProp[30].retrieveFirstSprite();
        if (coin != null)
        {
            Variables.firstSprite.InstProp[30].remove(coin);
            Variables.global_intVolatile[48] = Variables.global_intVolatile[48] + 2880;
        }
        else
        {
            coin = LevelInitData.Instance.createAnimatableSprite(91, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[91], true);
            LevelInitData.onNewSprite(coin);
        }
        // The coin is not taken yet.
        coin.NumProp[1] = 0;
        // Variable 14 is raised only when the colour changes. A reused coin of the same colour
        // keeps its animation without an event.
        final int oldValue = coin.NumProp[0];
        coin.NumProp[0] = (int) gold;
        if (oldValue != coin.NumProp[0])
        {
            myCanvas.variableChangedEvent(14, coin);
        }
        Actions.setVisibility(coin, true);
        Actions.setPosition(coin, x, y);
        _move__56(coin, Variables.global_intVolatile[12] == 0 ? 2880L : 0L);
        Variables.firstSprite = tempFirstSprite;
    }

    public static final void _set_coins_row__61(final BasicSprite sprite, final int x, final int y, final long N, final long gold)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        for (int i = 0; i < Defines.unPrecise(N); i++)
        {
            // Coins sit half a step apart, as acorns do. Worked: a step of 230400 puts coin 3 at x
            // + 345600.
            customEventArgs.put("x", (int) ((long) x + (long) Variables.firstSprite.NumProp[1] * i / 2L));
            customEventArgs.put("y", y);
            customEventArgs.put("gold", gold);
            _set_coin__61(Variables.firstSprite, (int) ((long) x + (long) Variables.firstSprite.NumProp[1] * i / 2L), y, gold);
        }
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * A nest (sprite 87) with its top left at (x, y), and the tall trigger (sprite 94) that
     * lays an egg into it; the trigger keeps the nest in InstProp[1].
     */
    public static final void _set_nest__61(final BasicSprite sprite, final int x, final int y)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // Created at (x, y) and placed there again once registered.
        final BasicSprite nest = LevelInitData.Instance.createAnimatableSprite(87, x, y, Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[87], true);
        LevelInitData.onNewSprite(nest);
        Actions.setPosition(nest, x, y);
        // The trigger starts at the top of the screen, y 0.
        final BasicSprite trigger = LevelInitData.Instance.createCanvasOnlySprite(94, x, 0, Integer.MAX_VALUE, false, true);
        LevelInitData.onNewSprite(trigger);
        // Worked: a nest 172800 wide at x 1152000 and a trigger 57600 wide put the trigger at
        // 1152000 + 86400 - 28800 = 1209600, over the nest's centre.
        Actions.setPosition(trigger, (int) (x + 2880L * Indicators.getSpriteWidth(nest) / 5760L - 2880L * Indicators.getSpriteWidth(trigger) / 5760L), 0);
        // This slot is the trigger's only link to its nest.
        trigger.InstProp[1].addSprite(nest);
        _move__56(nest, Variables.global_intVolatile[12] == 0 ? 2880L : 0L);
        _move__56(trigger, Variables.global_intVolatile[12] == 0 ? 2880L : 0L);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * A cactus standing with its top left at (x, y): a deadly box (81) whose death type is
     * D_CACTUS. A fork on the haystack under it or on the ground before it is another deadly box,
     * of type D_PITCHFORK.
     */
    public static final void _set_cactus__61(final BasicSprite sprite, final int x, final int y, final long on_shelf, final long fork_on_haystack, final long fork_on_ground)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        final BasicSprite cactus = LevelInitData.Instance.createCanvasOnlySprite(81, x, y, Integer.MAX_VALUE, false, true);
        LevelInitData.onNewSprite(cactus);
        // The cactus stands on the line one height step below y. Worked: y 921600, a step of
        // 230400 and a cactus 115200 high put its top at 1036800.
        Actions.setPosition(cactus, x, (int) ((long) y + Variables.firstSprite.NumProp[2] - Indicators.getSpriteHeight(cactus)));
        // The death type D_CACTUS, volatile[6], is kept in NumProp[21].
        cactus.NumProp[21] = Variables.global_intVolatile[6];
        _move__56(cactus, Variables.global_intVolatile[12] == 0 ? 2880L : 0L);
        // At most one fork is made, even when both flags are set.
        if (fork_on_haystack == 2880L || fork_on_ground == 2880L)
        {
            final BasicSprite fork = LevelInitData.Instance.createCanvasOnlySprite(81, x, y, Integer.MAX_VALUE, false, true);
            LevelInitData.onNewSprite(fork);
            if (fork_on_ground == 2880L)
            {
                // On the ground, the fork stands one step before the cactus, on the ground line
                // volatile[0]. This case wins when both flags are set.
                Actions.setPosition(fork, (int) ((long) x - Variables.firstSprite.NumProp[1]), (int) ((long) Variables.global_intVolatile[0] - Indicators.getSpriteHeight(fork)));
            }
            else
            {
                // On the haystack, the fork stands one step after x, on the same line as the
                // cactus.
                Actions.setPosition(fork, (int) ((long) x + Variables.firstSprite.NumProp[1]), (int) ((long) y + Variables.firstSprite.NumProp[2] - Indicators.getSpriteHeight(fork)));
            }
            // The death type D_PITCHFORK, volatile[55].
            fork.NumProp[21] = Variables.global_intVolatile[55];
            _move__56(fork, Variables.global_intVolatile[12] == 0 ? 2880L : 0L);
        }
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * A pit (sprite 154) at x on the ground line, N wider than the sprite; the running box
     * falls into it.
     */
    public static final void _set_pit__61(final BasicSprite sprite, final int x, final long N)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // Created on the ground line, then raised to where the running box ends.
        final BasicSprite pit = LevelInitData.Instance.createCanvasOnlySprite(154, x, Variables.global_intVolatile[0], Integer.MAX_VALUE, false, true);
        LevelInitData.onNewSprite(pit);
        // The pit's top is where the running box ends, 4 units above the ground (the hero is 112
        // high, its running box 46 high at 62), so the two meet.
        Actions.setPosition(pit, x, (int) (Variables.global_intVolatile[0] - 11520L));
        // An N of 0 or less keeps the sprite's own width.
        if (N > 0L)
        {
            // Worked: a pit 288000 wide with N 144000 gets 288000 + 288000 * 144000 / 288000 =
            // 432000, which is 150 percent, 150 units wide.
            Actions.setScale(pit, (int) (288000L + 288000L * N / Indicators.getSpriteWidth(pit)), pit.myPhysicalSprite.LogicalBox.ScaleY * 100);
        }
        _move__56(pit, Variables.global_intVolatile[12] == 0 ? 2880L : 0L);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * A pipe (sprite 149) at (x, y) that fires times shots: the first delay after it comes on
     * screen, then every delay_between (condition 16 arms it, the frame event fires).
     */
    public static final void _set_pipe__61(final BasicSprite sprite, final int x, final int y, final long delay, final long times, final long delay_between)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        final BasicSprite pipe = LevelInitData.Instance.createAnimatableSprite(149, x, y, Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[149], true);
        LevelInitData.onNewSprite(pipe);
        Actions.setPosition(pipe, x, y);
        // _onEnterFrame__115 reads NumProp[2] after each shot; 0 or less disarms the pipe after
        // one shot.
        pipe.NumProp[0] = (int) times;
        pipe.NumProp[1] = (int) delay;
        pipe.NumProp[2] = (int) delay_between;
        // NumProp[4] 0 leaves the pipe unarmed until condition 16 arms it, so nothing fires before
        // then.
        pipe.NumProp[4] = 0;
        _move__56(pipe, Variables.global_intVolatile[12] == 0 ? 2880L : 0L);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * A shuriken (sprite 165) at (x, y), carried along with the world.
     */
    public static final void _set_shuriken__61(final BasicSprite sprite, final int x, final int y)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        final BasicSprite shuriken = LevelInitData.Instance.createCanvasOnlySprite(165, x, y, Integer.MAX_VALUE, false, true);
        LevelInitData.onNewSprite(shuriken);
        Actions.setPosition(shuriken, x, y);
        // Starts scrolling unless a dialog holds the game.
        _move__56(shuriken, Variables.global_intVolatile[12] == 0 ? 2880L : 0L);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * The level controller starts counting: eggs in NumProp[0], acorns in NumProp[1], coins in
     * NumProp[2]. The targets, NumProp[17] to [20], come from the level settings (_init__65).
     */
    public static final void _init__62(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        Variables.firstSprite.NumProp[0] = 0;
        Variables.firstSprite.NumProp[1] = 0;
        Variables.firstSprite.NumProp[2] = 0;
        // NumProp[3] starts at 0 as well.
        Variables.firstSprite.NumProp[3] = 0;
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * Acorns of the level and of all time; those taken while a hero's gravity boost (NumProp[14])
     * is on count apart.
     */
    public static final void _on_acorn_pickup__62(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        Variables.firstSprite.NumProp[1] = Variables.firstSprite.NumProp[1] + 2880;
        Variables.global_intCloud[21] = Variables.global_intCloud[21] + 2880;
        final BasicSpriteLinkIterator iter = GameManager.groupsArray[4].linkIterator();
        while (iter.hasNext())
        {
            final BasicSprite element = iter.next();
            // Counted once per boosted hero, so with two heroes boosting, one acorn adds twice to
            // cloud[26].
            if (GameManager.isVisibleToLogic(element) && element.NumProp[14] == 2880)
            {
                Variables.global_intCloud[26] = Variables.global_intCloud[26] + 2880;
            }
        }
        Variables.firstSprite = tempFirstSprite;
    }

    public static final void _on_egg_laying__62(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        Variables.firstSprite.NumProp[0] = Variables.firstSprite.NumProp[0] + 2880;
        // cloud[24] counts the eggs of all time.
        Variables.global_intCloud[24] = Variables.global_intCloud[24] + 2880;
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * The hero ran out of the level: the next level opens (the level reached, cloud[6], and the
     * current one, persistent[0]) and the engagement score counts a completed level. The level
     * complete controller (group 217) starts the next level.
     */
    public static final void _on_level_complete__62(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // The run flag goes to 0 first, so the frame event stops counting time and distance.
        Variables.global_intVolatile[2] = 0;
        // Reported as /custom/Level, then the level number, then /Completed, before the level
        // advances, so the page names the level just played.
        Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Level").appendPrecised(Variables.global_intPersistent[0]).append("/Completed"));
        // Worked: with 35 levels, finishing level 35 changes neither value. Finishing level 10
        // makes 11 current and raises the reached level to 11 only if it was lower.
        if (Variables.global_intPersistent[0] < Variables.global_intVolatile[24])
        {
            Variables.global_intPersistent[0] = Variables.global_intPersistent[0] + 2880;
            if (Variables.global_intCloud[6] < Variables.global_intPersistent[0])
            {
                Variables.global_intCloud[6] = Variables.global_intPersistent[0];
            }
        }
        final BasicSpriteLinkIterator iter = GameManager.groupsArray[196].linkIterator();
        while (iter.hasNext())
        {
            final BasicSprite element = iter.next();
            if (GameManager.isVisibleToLogic(element))
            {
                Variables.groupElementIndex = element;
                _update_score_on_level_complete__196(Variables.groupElementIndex);
            }
        }
        // Saved once, after both the level and the score have changed.
        Variables.savePersistentVariables();
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * The targets of the level come up in a dialog (sprite 104); the game waits, paused, until a
     * button of it closes it.
     */
    public static final void _show_lvl_target_dlg__62(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempFatherSprite = Variables.fatherSprite;
        Variables.firstSprite = sprite;
        final BasicSprite newSprite = LevelInitData.Instance.createAnimatableSprite(104, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[104], true);
        Variables.fatherSprite = Variables.firstSprite;
        Variables.firstSprite = newSprite;
        LevelInitData.onNewSprite(newSprite);
        // The dialog gets kind 0 and query 0.
        Variables.firstSprite.NumProp[0] = 0;
        Variables.firstSprite.NumProp[1] = 0;
        // volatile[12] 2880 holds the game while the dialog is up.
        Variables.global_intVolatile[12] = 2880;
        // Play. Back presses its kind too, as group 104's back rule leaves a dialog of kind 0
        // alone; and it is one of group 166, the buttons that are off while a level starter's
        // promotion is up (GameManager, LevelInitData).
        addButton(Variables.firstSprite, 166, 25, 0, 1);
        Variables.firstSprite = tempFirstSprite;
        Variables.fatherSprite = tempFatherSprite;
    }

    /**
     * A dialog takes the input (on 0) and gives it back (on 2880): the jump and slide buttons
     * (groups 48 and 49) only act while their NumProp[0] is 2880.
     */
    public static final void _in_game_input__64(final BasicSprite sprite, final long on)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        {
            final BasicSpriteLinkIterator iter = GameManager.groupsArray[48].linkIterator();
            while (iter.hasNext())
            {
                final BasicSprite element = iter.next();
                if (GameManager.isVisibleToLogic(element))
                {
                    Variables.groupElementIndex = element;
                    // on is cast into the flag; 0 turns the button off.
                    Variables.groupElementIndex.NumProp[0] = (int) on;
                }
            }
        }
        {
            final BasicSpriteLinkIterator iter = GameManager.groupsArray[49].linkIterator();
            while (iter.hasNext())
            {
                final BasicSprite element = iter.next();
                if (GameManager.isVisibleToLogic(element))
                {
                    Variables.groupElementIndex = element;
                    Variables.groupElementIndex.NumProp[0] = (int) on;
                }
            }
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * A new run: the per-level globals start over and the game controller's finish flag,
     * NumProp[0], is cleared.
     */
    public static final void _init_globals__64(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        Variables.firstSprite.NumProp[0] = 0;
        // The run flag (volatile[2]), the distance (volatile[3]), the death type (volatile[4]) and
        // the game time (volatile[13]) start at 0.
        Variables.global_intVolatile[2] = 0;
        Variables.global_intVolatile[3] = 0;
        Variables.global_intVolatile[4] = 0;
        Variables.global_intVolatile[13] = 0;
        Variables.global_intVolatile[52] = 0;
        // volatile[78] FALSE: the level has not failed, so _on_lvl_failed__104 may run once again.
        Variables.global_intVolatile[78] = Variables.global_intVolatile[20];
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * Runs once every controller of the level exists: the world runs at the level's start speed
     * (NumProp[3] of the settings, group 65), the hero is alive and will walk in to a quarter of
     * the screen, and the level's targets are shown.
     */
    public static final void _init_lvl__64(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        {
            final BasicSpriteLinkIterator iter = GameManager.groupsArray[65].linkIterator();
            while (iter.hasNext())
            {
                final BasicSprite element = iter.next();
                // Only a positive start speed is taken; when several settings sprites qualify, the
                // last one wins.
                if (GameManager.isVisibleToLogic(element) && element.NumProp[3] > 0)
                {
                    Variables.global_intVolatile[1] = element.NumProp[3];
                }
            }
        }
        {
            final BasicSpriteLinkIterator iter = GameManager.groupsArray[4].linkIterator();
            while (iter.hasNext())
            {
                final BasicSprite element = iter.next();
                if (GameManager.isVisibleToLogic(element))
                {
                    Variables.groupElementIndex = element;
                    // Each hero is alive and not finishing.
                    Variables.groupElementIndex.NumProp[0] = 2880;
                    Variables.groupElementIndex.NumProp[9] = 0;
                    // Worked: a canvas of 2304000 puts the mark at 2304000 * 2880 / 11520 =
                    // 576000, a quarter of the width.
                    Variables.groupElementIndex.NumProp[20] = (int) (Indicators.getCanvasWidth(BasicCanvas.Canvas) * 2880L / 11520L);
                }
            }
        }
        {
            final BasicSpriteLinkIterator iter = GameManager.groupsArray[62].linkIterator();
            while (iter.hasNext())
            {
                final BasicSprite element = iter.next();
                if (GameManager.isVisibleToLogic(element))
                {
                    Variables.groupElementIndex = element;
                    // The targets come last, after the speed and the heroes are set.
                    _show_lvl_target_dlg__62(Variables.groupElementIndex);
                }
            }
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * The level's settings, chosen by the current level, persistent[0]: NumProp[0] to [4] for
     * the run (NumProp[3] the start speed), NumProp[5] to [12] the odds of each kind of stretch,
     * and the targets of the level controllers (group 62, NumProp[17] to [20]). Levels 6 to 35
     * are in SubFunctions_1; the first five levels play with the settings of level 6.
     */
    public static final void _init__65(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // 17280 is level 6 in 2880 units, so this block runs only for levels 1 to 5.
        if (Variables.global_intPersistent[0] < 17280L)
        {
            // Worked values: NumProp[0] 2880000, NumProp[1] 28800, NumProp[2] 11520000, NumProp[3]
            // 1036800 (360 units a second) and NumProp[4] 1152000.
            Variables.firstSprite.NumProp[0] = (int) (1L * 2880L * 1000L);
            Variables.firstSprite.NumProp[1] = (int) (720L * 40L);
            Variables.firstSprite.NumProp[2] = (int) (4L * 2880L * 1000L);
            Variables.firstSprite.NumProp[3] = (int) (360L * 72L * 40L);
            Variables.firstSprite.NumProp[4] = (int) (5L * 2880L * 80L);
            final BasicSpriteLinkIterator iter = GameManager.groupsArray[62].linkIterator();
            while (iter.hasNext())
            {
                final BasicSprite element = iter.next();
                if (GameManager.isVisibleToLogic(element))
                {
                    Variables.groupElementIndex = element;
                    // The targets are 5760, 11520, 86400 (30 meters of distance) and 432000.
                    Variables.groupElementIndex.NumProp[17] = (int) (2L * 2880L);
                    Variables.groupElementIndex.NumProp[18] = (int) (4L * 2880L);
                    Variables.groupElementIndex.NumProp[19] = (int) (30L * 2880L);
                    Variables.groupElementIndex.NumProp[20] = (int) (150L * 2880L);
                }
            }
            // The first three stretch kinds get 30, 60 and 10, which add up to 100; the other five
            // get 0.
            Variables.firstSprite.NumProp[5] = (int) (30L * 2880L);
            Variables.firstSprite.NumProp[6] = (int) (60L * 2880L);
            Variables.firstSprite.NumProp[7] = (int) (10L * 2880L);
            Variables.firstSprite.NumProp[8] = 0;
            Variables.firstSprite.NumProp[9] = 0;
            Variables.firstSprite.NumProp[10] = 0;
            Variables.firstSprite.NumProp[11] = 0;
            Variables.firstSprite.NumProp[12] = 0;
        }
        // These run for every level, including levels 1 to 5 after the block above.
        SubFunctions_1.__partialMethod2();
        SubFunctions_1.__partialMethod3();
        SubFunctions_1.__partialMethod4();
        SubFunctions_1.__partialMethod5();
        SubFunctions_1.__partialMethod6();
        SubFunctions_1.__partialMethod7();
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * A deadly box hit the hero's body (the callers have marked it dead and set the death type):
     * the world stops, and the dead hero is removed, which leaves its falling body (sprite 82)
     * in its place.
     */
    public static final void _on_death__71(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // The run flag is cleared first.
        Variables.global_intVolatile[2] = 0;
        {
            final BasicSpriteLinkIterator iter = GameManager.groupsArray[56].linkIterator();
            while (iter.hasNext())
            {
                final BasicSprite element = iter.next();
                if (GameManager.isVisibleToLogic(element))
                {
                    Variables.groupElementIndex = element;
                    customEventArgs.put("on", 0L);
                    _move__56(Variables.groupElementIndex, 0L);
                }
            }
        }
        {
            final BasicSpriteLinkIterator iter = GameManager.groupsArray[58].linkIterator();
            while (iter.hasNext())
            {
                final BasicSprite element = iter.next();
                if (GameManager.isVisibleToLogic(element))
                {
                    Variables.groupElementIndex = element;
                    customEventArgs.put("on", 0L);
                    _move__58(Variables.groupElementIndex, 0L);
                }
            }
        }
        {
            final BasicSpriteLinkIterator iter = GameManager.groupsArray[224].linkIterator();
            while (iter.hasNext())
            {
                final BasicSprite element = iter.next();
                if (GameManager.isVisibleToLogic(element))
                {
                    Variables.groupElementIndex = element;
                    customEventArgs.put("on", 0L);
                    _move__224(Variables.groupElementIndex, 0L);
                }
            }
        }
        {
            final BasicSpriteLinkIterator iter = GameManager.groupsArray[4].linkIterator();
            while (iter.hasNext())
            {
                final BasicSprite element = iter.next();
                // Only heroes already marked dead (NumProp[0] 0) are removed; a living one stays.
                if (GameManager.isVisibleToLogic(element) && element.NumProp[0] == 0)
                {
                    Variables.groupElementIndex = element;
                    Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                }
            }
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    public static final void _set_pos_on_collision__82(final BasicSprite sprite, final int x, final int y)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // Moved straight to the point of the hit.
        Actions.setPosition(Variables.firstSprite, x, y);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * The sound of the hit that killed the hero, a prick or a blow by the death type, is task 15's.
     */
    public static final void _play_impact_sound__82(final BasicSprite sprite)
    {
        // Nothing is saved because no Variables field is touched; task 15 is queued 1 ms away.
        Actions.addTimedTask(15, sprite, 1, false);
    }

    /**
     * A haystack's landing top (InstProp[2]) sits on its top edge and its deadly front
     * (InstProp[4]) on its bottom edge, both centred, and they move as it does.
     */
    public static final void _sync_hb__86(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        {
            final BasicSpriteLinkIterator iter = Variables.firstSprite.InstProp[2].getSpriteIterator();
            while (iter.hasNext())
            {
                Variables.groupElementIndex = iter.next();
                if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
                {
                    // Worked: a haystack at x 576000 and 230400 wide, with a box 172800 wide, puts
                    // the box at 576000 + 115200 - 86400 = 604800, on the haystack's y.
                    Actions.setPosition(Variables.groupElementIndex, (int) (Indicators.getSpritePositionX(Variables.firstSprite) + 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.groupElementIndex) / 5760L), Indicators.getSpritePositionY(Variables.firstSprite));
                    Actions.setVelocity(Variables.groupElementIndex, Indicators.getSpriteVelocityX(Variables.firstSprite), Indicators.getSpriteVelocityY(Variables.firstSprite));
                    Actions.setAcceleration(Variables.groupElementIndex, 0, Indicators.getSpriteAccelerationY(Variables.firstSprite));
                }
            }
        }
        {
            final BasicSpriteLinkIterator iter = Variables.firstSprite.InstProp[4].getSpriteIterator();
            while (iter.hasNext())
            {
                Variables.groupElementIndex = iter.next();
                if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
                {
                    // The same centring, with the box's bottom on the haystack's bottom.
                    Actions.setPosition(Variables.groupElementIndex, (int) (Indicators.getSpritePositionX(Variables.firstSprite) + 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.groupElementIndex) / 5760L), (int) ((long) Indicators.getSpritePositionY(Variables.firstSprite) + Indicators.getSpriteHeight(Variables.firstSprite) - Indicators.getSpriteHeight(Variables.groupElementIndex)));
                    Actions.setVelocity(Variables.groupElementIndex, Indicators.getSpriteVelocityX(Variables.firstSprite), Indicators.getSpriteVelocityY(Variables.firstSprite));
                    Actions.setAcceleration(Variables.groupElementIndex, 0, Indicators.getSpriteAccelerationY(Variables.firstSprite));
                }
            }
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * A thrown haystack lands on floor: it stands there and moves on with the world.
     */
    public static final void _on_landing__86(final BasicSprite sprite, final int floor)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // Worked: a floor of 1152000 and a haystack 230400 high give y 921600.
        Actions.setPositionY(Variables.firstSprite, (int) ((long) floor - Indicators.getSpriteHeight(Variables.firstSprite)));
        Actions.setVelocityY(Variables.firstSprite, 0);
        // Gravity is switched off, so the haystack stays on the floor.
        Actions.setAcceleration(Variables.firstSprite, 0, 0);
        _move__56(Variables.firstSprite, Variables.global_intVolatile[12] == 0 ? 2880L : 0L);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * A shuriken cut the haystack: its front is no longer deadly.
     */
    public static final void _on_shuriken_collision__86(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // Only the front boxes go; the haystack and its landing top stay.
        final BasicSpriteLinkIterator iter = Variables.firstSprite.InstProp[4].getSpriteIterator();
        while (iter.hasNext())
        {
            Variables.groupElementIndex = iter.next();
            if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
            {
                Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
            }
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    public static final void _on_shuriken_collision__88(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // The sprite destroys itself.
        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * An acorn that was taken or has left the screen waits, parked left of the screen, in the
     * generators' InstProp[26] to be laid again; NumProp[0] is its turn (last_acorn_id).
     */
    public static final void _save_for_recycling__90(final BasicSprite sprite)
    {
        // Counter volatile[41], turn in NumProp[0], pool InstProp[26].
        parkForRecycling(sprite, 41, 0, 26);
    }

    /**
     * Same for a coin, in InstProp[30]; NumProp[2] is its turn (last_coin_id).
     */
    public static final void _save_for_recycling__91(final BasicSprite sprite)
    {
        // Counter volatile[47], turn in NumProp[2], pool InstProp[30].
        parkForRecycling(sprite, 47, 2, 30);
    }

    /**
     * Same for a coin's sparkle, in InstProp[32] (last_coin_pickup_id).
     */
    public static final void _save_for_recycle__92(final BasicSprite sprite)
    {
        // Counter volatile[49], turn in NumProp[0], pool InstProp[32].
        parkForRecycling(sprite, 49, 0, 32);
    }

    /**
     * Same for an acorn's burst, in InstProp[28] (last_acorn_pickup_id).
     */
    public static final void _save_for_recycle__145(final BasicSprite sprite)
    {
        // Counter volatile[43], turn in NumProp[0], pool InstProp[28].
        parkForRecycling(sprite, 43, 0, 28);
    }

    /**
     * Parks a sprite left of the screen, numbered from the global counter in the given NumProp
     * slot, in the generators' recycling collection at the given InstProp slot.
     */
    private static final void parkForRecycling(final BasicSprite sprite, final int counter, final int turnSlot, final int poolSlot)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // Worked: a counter at 8640 goes to 11520 and the sprite's turn becomes 11520, so later
        // parkings get higher turns.
        Variables.global_intVolatile[counter] = Variables.global_intVolatile[counter] + 2880;
        Variables.firstSprite.NumProp[turnSlot] = Variables.global_intVolatile[counter];
        // Stopped before it moves, so it stays where it is parked.
        Actions.setVelocity(Variables.firstSprite, 0, 0);
        // One canvas width left of the screen; y is left as it was.
        Actions.setPositionX(Variables.firstSprite, (int) (0L - Indicators.getCanvasWidth(BasicCanvas.Canvas)));
        final BasicSpriteLinkIterator iter = GameManager.groupsArray[61].linkIterator();
        while (iter.hasNext())
        {
            final BasicSprite element = iter.next();
            if (GameManager.isVisibleToLogic(element))
            {
                Variables.groupElementIndex = element;
                // Added to the pool of every visible generator.
                Variables.groupElementIndex.InstProp[poolSlot].addSprite(Variables.firstSprite);
            }
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * The hero took a coin (NumProp[1] marks it taken): a gold one is worth five. The coin's
     * sparkle (sprite 92) plays where it was, and the coin waits to be laid again.
     */
    public static final void _on_pickup__91(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // Marked as taken first.
        Variables.firstSprite.NumProp[1] = 2880;
        // Worked: a gold coin adds 14400 (five) to cloud[11] and to the level's coin count, and a
        // plain coin adds 2880.
        final int value = Variables.firstSprite.NumProp[0] == 2880 ? 5 * 2880 : 2880;
        Variables.global_intCloud[11] = Variables.global_intCloud[11] + value;
        // Only plain coins count in cloud[22]. Those taken while a hero's boost is on also count
        // in cloud[25], once per boosted hero.
        if (Variables.firstSprite.NumProp[0] != 2880)
        {
            Variables.global_intCloud[22] = Variables.global_intCloud[22] + 2880;
            final BasicSpriteLinkIterator iter = GameManager.groupsArray[4].linkIterator();
            while (iter.hasNext())
            {
                final BasicSprite element = iter.next();
                if (GameManager.isVisibleToLogic(element) && element.NumProp[14] == 2880)
                {
                    Variables.global_intCloud[25] = Variables.global_intCloud[25] + 2880;
                }
            }
        }
        {
            final BasicSpriteLinkIterator iter = GameManager.groupsArray[62].linkIterator();
            while (iter.hasNext())
            {
                final BasicSprite element = iter.next();
                if (GameManager.isVisibleToLogic(element))
                {
                    Variables.groupElementIndex = element;
                    Variables.groupElementIndex.NumProp[2] = Variables.groupElementIndex.NumProp[2] + value;
                }
            }
        }
        {
            final BasicSpriteLinkIterator iter = GameManager.groupsArray[61].linkIterator();
            while (iter.hasNext())
            {
                final BasicSprite element = iter.next();
                if (GameManager.isVisibleToLogic(element))
                {
                    Variables.groupElementIndex = element;
                    // Each generator gives a sparkle, taken from its InstProp[32] first;
                    // volatile[50] counts the reuses.
                    BasicSprite sparkle = Variables.groupElementIndex.InstProp[32].retrieveFirstSprite();
                    if (sparkle != null)
                    {
                        Variables.groupElementIndex.InstProp[32].remove(sparkle);
                        Variables.global_intVolatile[50] = Variables.global_intVolatile[50] + 2880;
                    }
                    else
                    {
                        sparkle = LevelInitData.Instance.createAnimatableSprite(92, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[92], true);
                        LevelInitData.onNewSprite(sparkle);
                    }
                    // Centred on the coin, whose position is read before the coin is parked.
                    Actions.setPosition(sparkle, (int) (Indicators.getSpritePositionX(Variables.firstSprite) + 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L - 2880L * Indicators.getSpriteWidth(sparkle) / 5760L), (int) (Indicators.getSpritePositionY(Variables.firstSprite) + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L - 2880L * Indicators.getSpriteHeight(sparkle) / 5760L));
                    // Animation 11 for a gold coin, 8 for a plain one, run once.
                    Actions.setAnimationSequenceRunOnce(myManager, sparkle, Variables.firstSprite.NumProp[0] == 2880 ? 11 : 8, true);
                    _move__56(sparkle, Variables.global_intVolatile[12] == 0 ? 2880L : 0L);
                }
            }
        }
        // The coin is parked last: parking moves it off screen, and the sparkle above needed its
        // position.
        _save_for_recycling__91(Variables.firstSprite);
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * NumProp[1] is the mirrored flag; changing it raises variable 13, which flips the sprite.
     */
    public static final void _mirror__95(final BasicSprite sprite, final long on)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        final BasicSprite currentVariableId = Variables.firstSprite;
        final int oldValue = Variables.firstSprite.NumProp[1];
        final int newValue = (int) on;
        Variables.firstSprite.NumProp[1] = newValue;
        // Only a change raises variable 13, so setting the same flag twice flips the sprite once.
        if (oldValue != newValue)
        {
            myCanvas.variableChangedEvent(13, currentVariableId);
        }
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * A piece that follows the head of its row: once the head has left on the left, the piece
     * comes in again from the right edge, as far past it as it was before.
     */
    public static final void _reset_position_by_head__98(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // Worked: on a canvas of 2304000, a piece 115200 wide moves 2419200 to the right.
        Actions.move(Variables.firstSprite, (int) ((long) Indicators.getCanvasWidth(BasicCanvas.Canvas) + Indicators.getSpriteWidth(Variables.firstSprite)), 0);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * The box (already moved) puts its owners, InstProp[3], back where they belong to it: the
     * owner is its offset, NumProp[4] and NumProp[5], away.
     */
    public static final void _correct_owner_pos__112(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        final BasicSpriteLinkIterator iter = Variables.firstSprite.InstProp[3].getSpriteIterator();
        while (iter.hasNext())
        {
            Variables.groupElementIndex = iter.next();
            if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
            {
                // The reverse of _sync_hb__4, which puts the box at the hero plus the offset.
                // Worked: a box at (590400, 1215360) with offset (14400, 178560) puts the hero at
                // (576000, 1036800).
                Actions.setPosition(Variables.groupElementIndex, (int) ((long) Indicators.getSpritePositionX(Variables.firstSprite) - Variables.firstSprite.NumProp[4]), (int) ((long) Indicators.getSpritePositionY(Variables.firstSprite) - Variables.firstSprite.NumProp[5]));
            }
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * Once a frame (dt is the time since the last, in 2880 units of a millisecond). While the
     * game runs: game time and distance grow (100 world units a meter), and the pipes and
     * throwers that are armed act when their time comes.
     */
    public static final void _onEnterFrame__115(final BasicSprite sprite, final int dt)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // Runs only while the run is on (volatile[2] 2880) and no dialog holds the game
        // (volatile[12] 0).
        if (Variables.global_intVolatile[2] == 2880 && Variables.global_intVolatile[12] == 0)
        {
            // Game time grows by dt. For distance, at a speed of 1036800 (360 units a second), a
            // 16 ms frame (dt 46080) adds 1036800 * 46080 / 2880 / 1000 / 100 = 165, so 30 meters
            // (86400) take about 8.4 seconds. Each frame drops its fraction.
            Variables.global_intVolatile[13] = Variables.global_intVolatile[13] + dt;
            // speed is in units a second and dt in 2880 units of a millisecond.
            Variables.global_intVolatile[3] = (int) (Variables.global_intVolatile[3] + (long) Variables.global_intVolatile[1] * dt / 2880L / 1000L / 100L);
            {
                final BasicSpriteLinkIterator iter = GameManager.groupsArray[149].linkIterator();
                while (iter.hasNext())
                {
                    final BasicSprite element = iter.next();
                    // A pipe fires when it is armed (NumProp[4] 2880) and its due time NumProp[3]
                    // has come.
                    if (GameManager.isVisibleToLogic(element) && element.NumProp[4] == 2880 && Variables.global_intVolatile[13] >= element.NumProp[3])
                    {
                        Variables.groupElementIndex = element;
                        _fire__149(Variables.groupElementIndex);
                        // A positive NumProp[2] sets the next shot that much later; otherwise the
                        // pipe disarms after this shot.
                        if (Variables.groupElementIndex.NumProp[2] > 0)
                        {
                            Variables.groupElementIndex.NumProp[3] = Variables.groupElementIndex.NumProp[3] + Variables.groupElementIndex.NumProp[2];
                        }
                        else
                        {
                            Variables.groupElementIndex.NumProp[4] = 0;
                        }
                    }
                }
            }
            {
                final BasicSpriteLinkIterator iter = GameManager.groupsArray[152].linkIterator();
                while (iter.hasNext())
                {
                    final BasicSprite element = iter.next();
                    // Throwers work the same way with their own slots: armed in NumProp[6], due at
                    // NumProp[5], interval in NumProp[0].
                    if (GameManager.isVisibleToLogic(element) && element.NumProp[6] == 2880 && Variables.global_intVolatile[13] >= element.NumProp[5])
                    {
                        Variables.groupElementIndex = element;
                        _throw_haystack__152(Variables.groupElementIndex);
                        if (Variables.groupElementIndex.NumProp[0] > 0)
                        {
                            // Worked: due at 1440000 with an interval of 2880000, the next throw
                            // is due at 4320000.
                            Variables.groupElementIndex.NumProp[5] = Variables.groupElementIndex.NumProp[5] + Variables.groupElementIndex.NumProp[0];
                        }
                        else
                        {
                            Variables.groupElementIndex.NumProp[6] = 0;
                        }
                    }
                }
            }
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * The pipe shoots a ball (sprite 233) out of its left side, twice as fast as the world.
     */
    public static final void _fire__149(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempFatherSprite = Variables.fatherSprite;
        Variables.firstSprite = sprite;
        final BasicSprite newSprite = LevelInitData.Instance.createAnimatableSprite(233, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[233], true);
        Variables.fatherSprite = Variables.firstSprite;
        Variables.firstSprite = newSprite;
        LevelInitData.onNewSprite(newSprite);
        // The ball's right edge meets the pipe's left edge, and the ball is centred on the pipe
        // vertically.
        Actions.setPosition(Variables.firstSprite, (int) ((long) Indicators.getSpritePositionX(Variables.fatherSprite) - Indicators.getSpriteWidth(Variables.firstSprite)), (int) (Indicators.getSpritePositionY(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
        // Worked: a world speed of 1036800 gives the ball -2073600.
        Actions.setVelocityX(Variables.firstSprite, (int) (0L - Variables.global_intVolatile[1] * 5760L / 2880L));
        Variables.firstSprite = tempFirstSprite;
        Variables.fatherSprite = tempFatherSprite;
    }

    /**
     * The thrower throws a haystack up and over: it rides a carrier (sprite 153) that lands it
     * on the ground (condition 14) or on another haystack (the carrier's collision with group
     * 86).
     */
    public static final void _throw_haystack__152(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        final BasicSprite carrier = LevelInitData.Instance.createCanvasOnlySprite(153, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
        LevelInitData.onNewSprite(carrier);
        // The carrier sits on top of the thrower.
        Actions.setPosition(carrier, Indicators.getSpritePositionX(Variables.firstSprite), (int) ((long) Indicators.getSpritePositionY(Variables.firstSprite) - Indicators.getSpriteHeight(carrier)));
        // One haystack per visible generator rides the carrier, and all take the same throw.
        final BasicSpriteLinkIterator iter = GameManager.groupsArray[61].linkIterator();
        while (iter.hasNext())
        {
            final BasicSprite element = iter.next();
            if (GameManager.isVisibleToLogic(element))
            {
                Variables.groupElementIndex = element;
                final BasicSprite haystack = takeHaystack(Variables.groupElementIndex);
                carrier.InstProp[1].addSprite(haystack);
                // The haystack's bottom is aligned with the carrier's bottom.
                Actions.setPosition(haystack, Indicators.getSpritePositionX(carrier), (int) ((long) Indicators.getSpritePositionY(carrier) + Indicators.getSpriteHeight(carrier) - Indicators.getSpriteHeight(haystack)));
                // Up at 300 units a second and back down with the game's gravity.
                Actions.setVelocity(haystack, 0 - Variables.global_intVolatile[1], -864000);
                // The throw uses volatile[11] as it is, not scaled by the speed factor as the
                // hero's gravity is.
                Actions.setAcceleration(haystack, 0, Variables.global_intVolatile[11]);
                // The haystack's boxes take the throw too.
                _sync_hb__86(haystack);
            }
        }
        // The carrier gets the same throw, so it stays with its haystacks.
        Actions.setVelocity(carrier, 0 - Variables.global_intVolatile[1], -864000);
        Actions.setAcceleration(carrier, 0, Variables.global_intVolatile[11]);
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * The level complete controller: the next level starts after two seconds (task 21 creates the
     * level starter).
     */
    public static final void _Init__217(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        Actions.addTimedTask(21, Variables.firstSprite, 2000, false);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * A pipe's ball hit the hero: the hero dies of it (D_PIPE, placed at the ball), the ball
     * goes.
     */
    public static final void _on_collsion__233(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // The hit counts only while volatile[37] and the run flag are both 2880; otherwise the
        // ball just goes.
        if (Variables.global_intVolatile[37] == 2880 && Variables.global_intVolatile[2] == 2880)
        {
            // The death type D_PIPE, from volatile[46].
            Variables.global_intVolatile[4] = Variables.global_intVolatile[46];
            final BasicSpriteLinkIterator iter = GameManager.groupsArray[4].linkIterator();
            while (iter.hasNext())
            {
                final BasicSprite element = iter.next();
                if (GameManager.isVisibleToLogic(element))
                {
                    Variables.groupElementIndex = element;
                    Variables.groupElementIndex.NumProp[0] = 0;
                    // Each hero is marked dead and keeps the ball's x in NumProp[2].
                    Variables.groupElementIndex.NumProp[2] = Indicators.getSpritePositionX(Variables.firstSprite);
                }
            }
            // _on_death__71 then stops the world and removes the heroes just marked.
            _on_death__71(Variables.firstSprite);
        }
        // The ball is destroyed in every case.
        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * A dialog button. A button of a bonus-level offer's prompt (its InstProp[2]) accepts the
     * offer. Otherwise NumProp[12] is its kind, compared with the kinds in NumProp[13] to [45]:
     * the kinds of the tips before a level (NumProp[36] to [38]) go on to the next dialog, resume
     * ([15]) resumes the game through the dialog, and any other closes the dialogs and lets a
     * waiting game run on, after which yes ([22]) ends the game, retry ([16]) plays the level
     * again and the others ([17], [13]) go to the main menu and the level selection.
     */
    public static final void _Act__67(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // Read once; firstSprite stays this button for the whole event.
        final int kind = Variables.firstSprite.NumProp[12];
        BasicSprite offer = null;
        // Every offer's prompt is searched for this button; if several hold it, the last one found
        // wins.
        for (BasicSpriteLinkIterator offers = GameManager.groupsArray[178].linkIterator(); offers.hasNext(); )
        {
            final BasicSprite element = offers.next();
            if (GameManager.isVisibleToLogic(element))
            {
                for (BasicSpriteLinkIterator prompt = element.InstProp[2].getSpriteIterator(); prompt.hasNext(); )
                {
                    if (prompt.next() == sprite)
                    {
                        offer = element;
                    }
                }
            }
        }
        if (offer != null)
        {
            // An offer button does only this, and no dialog closes.
            _watch_video__178(offer);
        }
        else if ((long) kind == Variables.firstSprite.NumProp[36] || (long) kind == Variables.firstSprite.NumProp[37] || (long) kind == Variables.firstSprite.NumProp[38])
        {
            // Tip buttons hand over to the next dialog and close nothing here.
            SubFunctions_1.__partialMethod1();
        }
        else
        {
            final BasicSpriteLinkIterator iter = GameManager.groupsArray[104].linkIterator();
            while (iter.hasNext())
            {
                final BasicSprite element = iter.next();
                if (GameManager.isVisibleToLogic(element))
                {
                    Variables.groupElementIndex = element;
                    // Worked: a resume button (slot 15) holds 43200, as does its NumProp[15], so
                    // every dialog resumes. A retry button (slot 16, 46080) closes them all
                    // instead.
                    if (kind == Variables.firstSprite.NumProp[15])
                    {
                        _resume__104(Variables.groupElementIndex);
                    }
                    else
                    {
                        Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                    }
                }
            }
            // The one question a yes/no dialog asks is the main menu's: whether to leave the game.
            if (kind == Variables.firstSprite.NumProp[22])
            {
                // The game ends after the dialogs are closed.
                Actions.exitGame();
            }
            else if (kind == Variables.firstSprite.NumProp[16])
            {
                // Retry queues the current room again.
                myCanvas.setNextLevel(myCanvas.myCurrentLevel, false, false);
            }
            else if (kind == Variables.firstSprite.NumProp[17])
            {
                // Slot 17 queues room 2, and slot 13 below queues room 3.
                myCanvas.setNextLevel(2, false, false);
            }
            else if (kind == Variables.firstSprite.NumProp[13])
            {
                myCanvas.setNextLevel(3, false, false);
            }
            // Only a resume leaves the game held, since it waits for the hero's get-ready
            // animation. Any other kind releases it when volatile[37] is 2880.
            if (kind != Variables.firstSprite.NumProp[15] && Variables.global_intVolatile[37] == 2880)
            {
                Variables.global_intVolatile[12] = 0;
            }
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * Adds a button of the given type (one of group 67's) to a dialog, in row `row` of `rows`
     * down its middle. kind is the slot of the button's kind among NumProp[13] to [45], 0 for
     * the kind its type sets when it is made. The kinds are group 67's constants and no data
     * gives their values, so each holds its own slot number, which keeps any two apart. Where
     * group 104's back rule answers the dialog's kind, its buttons take kinds that the group-67
     * back rule does not press, so one back does not act twice; text buttons (type 103) take
     * kinds that BasicCanvas gives a label (variable 10). The dialog keeps its buttons in
     * InstProp[5] and takes them along when it goes (GameManager); a button comes on (task 22)
     * once the dialog is up, so the touch that opened the dialog does not press it.
     */
    private static void addButton(final BasicSprite dialog, final int type, final int kind, final int row, final int rows)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempFatherSprite = Variables.fatherSprite;
        // Made at the screen position and placed below once it is registered.
        final BasicSprite button = LevelInitData.Instance.createAnimatableSprite(type, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[type], true);
        // Slots 13 to 17 and 20 to 45 get their constants; slots 18 and 19 are skipped and left
        // untouched.
        for (int slot = 13; slot <= 45; slot = slot == 17 ? 20 : slot + 1)
        {
            // Worked: slot 22 holds 63360 and slot 15 holds 43200.
            button.NumProp[slot] = slot * 2880;
        }
        // While the button registers, the dialog is its father.
        Variables.fatherSprite = dialog;
        Variables.firstSprite = button;
        LevelInitData.onNewSprite(button);
        // kind 0 keeps the kind the type's creation set. Any other kind takes the constant of that
        // slot, and variable 10 is raised so the label follows.
        if (kind > 0)
        {
            button.NumProp[12] = button.NumProp[kind];
            BasicCanvas.Canvas.variableChangedEvent(10, button);
        }
        // Worked: a dialog at y 345600 and 691200 high, with 3 rows, centres row 0 at 345600 +
        // 691200 / 4 = 518400; x is centred on the dialog.
        Actions.setPosition(button, (int) (Indicators.getSpritePositionX(dialog) + 2880L * Indicators.getSpriteWidth(dialog) / 5760L - 2880L * Indicators.getSpriteWidth(button) / 5760L), (int) (Indicators.getSpritePositionY(dialog) + (long) Indicators.getSpriteHeight(dialog) * (row + 1) / (rows + 1) - 2880L * Indicators.getSpriteHeight(button) / 5760L));
        dialog.InstProp[5].addSprite(button);
        // Task 22 is queued 500 ms away.
        Actions.addTimedTask(22, button, 500, false);
        Variables.firstSprite = tempFirstSprite;
        Variables.fatherSprite = tempFatherSprite;
    }

    /**
     * The in-game menu (kind DLG_IN_GAME_MENU): the game pauses and the hero stays where it is.
     */
    public static final void _in_game_menu__104(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // The kind is DLG_IN_GAME_MENU, volatile[60].
        Variables.firstSprite.NumProp[0] = Variables.global_intVolatile[60];
        // Not asked from the main menu.
        Variables.firstSprite.NumProp[2] = 0;
        // volatile[12] 2880 holds the game: the frame event stops counting, and newly laid objects
        // start still.
        Variables.global_intVolatile[12] = 2880;
        // Resume, retry and main menu; back resumes through the dialog's own rule.
        addButton(Variables.firstSprite, 103, 15, 0, 3);
        addButton(Variables.firstSprite, 103, 16, 1, 3);
        addButton(Variables.firstSprite, 103, 17, 2, 3);
        final BasicSpriteLinkIterator iter = GameManager.groupsArray[4].linkIterator();
        while (iter.hasNext())
        {
            final BasicSprite element = iter.next();
            if (GameManager.isVisibleToLogic(element))
            {
                Variables.groupElementIndex = element;
                customEventArgs.put("on", 2880L);
                // Each hero is held with on set to 2880.
                _on_pause__4(Variables.groupElementIndex, 2880L);
            }
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * Leaves the in-game menu: it closes, and the hero gets ready (animation 39), whose end lets
     * the world run again. Without a hero the game goes on at once.
     */
    public static final void _resume__104(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // The dialog goes first; the game stays held until the hero's animation ends.
        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
        Variables.global_intVolatile[63] = 0;
        // Positive whenever group 4 has a member.
        if (GameManager.groupsArray[4].getSize() * 2880 > 0)
        {
            final BasicSpriteLinkIterator iter = GameManager.groupsArray[4].linkIterator();
            while (iter.hasNext())
            {
                final BasicSprite element = iter.next();
                if (GameManager.isVisibleToLogic(element))
                {
                    Variables.groupElementIndex = element;
                    // Animation 39 runs once.
                    Actions.setAnimationSequenceRunOnce(myManager, Variables.groupElementIndex, 39, true);
                }
            }
        }
        else
        {
            // With no hero, the game is released at once.
            Variables.global_intVolatile[12] = 0;
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * A dialog answered no, or closed with back: it goes, and its creator gets the input back.
     */
    public static final void _on_no__104(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // The dialog destroys itself.
        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * Tells whoever asks (through _RESULT, which they clear first) that a dialog is open.
     */
    public static final void _is_exist__104(final BasicSprite sprite)
    {
        // No Variables field of a sprite is touched, so nothing is saved.
        Variables.global_intVolatile[54] = 2880;
    }

    /**
     * A question with a yes and a no: query_type says which (kept in NumProp[1]) and in_main_menu
     * (NumProp[2]) whether it was asked from the main menu.
     */
    public static final void _yes_no_dlg__104(final BasicSprite sprite, final int query_type, final long in_main_menu)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // The kind is volatile[62].
        Variables.firstSprite.NumProp[0] = Variables.global_intVolatile[62];
        Variables.firstSprite.NumProp[1] = query_type;
        Variables.firstSprite.NumProp[2] = (int) in_main_menu;
        // Yes is slot 22, which _Act__67 answers by ending the game. No is slot 24, which only
        // closes the dialogs.
        addButton(Variables.firstSprite, 103, 22, 0, 2);
        addButton(Variables.firstSprite, 103, 24, 1, 2);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * The level is lost (once per level, ctrl_level_failed): the run ends and the engagement
     * score counts a failed level.
     */
    public static final void _on_lvl_failed__104(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // volatile[78] TRUE marks this level as failed; _init_globals__64 clears it for the next
        // run.
        Variables.global_intVolatile[78] = Variables.global_intVolatile[19];
        // The run stops.
        Variables.global_intVolatile[2] = 0;
        // Kind 0, and not asked from the main menu.
        Variables.firstSprite.NumProp[0] = 0;
        Variables.firstSprite.NumProp[2] = 0;
        // Retry is the restart button (group 215, whose touch and back rules play the level
        // again); the other leaves for the level selection.
        addButton(Variables.firstSprite, 215, 0, 0, 2);
        // Slot 13, which _Act__67 sends to room 3.
        addButton(Variables.firstSprite, 103, 13, 1, 2);
        final BasicSpriteLinkIterator iter = GameManager.groupsArray[196].linkIterator();
        while (iter.hasNext())
        {
            final BasicSprite element = iter.next();
            if (GameManager.isVisibleToLogic(element))
            {
                Variables.groupElementIndex = element;
                _update_score_on_level_failed__196(Variables.groupElementIndex);
            }
        }
        // Saved once, after the score has been updated.
        Variables.savePersistentVariables();
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * The open dialog becomes the cannon tip (tip 2 in NumProp[1]); the game waits for it.
     */
    public static final void _show_cannon_tip__104(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        Variables.firstSprite.NumProp[1] = 5760;
        // The game is held until the tip is answered.
        Variables.global_intVolatile[12] = 2880;
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * The open dialog becomes the long jump tip (tip 3 in NumProp[1]); the game waits for it.
     */
    public static final void _show_long_jump_tip__104(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        Variables.firstSprite.NumProp[1] = 8640;
        Variables.global_intVolatile[12] = 2880;
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * The level is played again from its start.
     */
    public static final void _restart_dlg__215(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // The current room is queued again with both flags false, as the retry kind in _Act__67
        // does.
        myCanvas.setNextLevel(myCanvas.myCurrentLevel, false, false);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * The remove_ads purchase answered: bought (2880) or bought before (8640) removes the ads for
     * good, with the buttons that offered it (group 42); failed (5760) and cancelled (11520)
     * change nothing. Either way the purchase waiter goes.
     */
    public static final void _on_result__221(final BasicSprite sprite, final long result)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // Worked: 2880 and 8640 remove the ads; 5760 and 11520 reach only the destroy at the end.
        if (result == 2880L || result == 8640L)
        {
            Variables.global_intCloud[105] = 2880;
            // The banner flag goes off along with the ads.
            Variables.global_intVolatile[87] = 0;
            final BasicSpriteLinkIterator iter = GameManager.groupsArray[42].linkIterator();
            while (iter.hasNext())
            {
                final BasicSprite element = iter.next();
                if (GameManager.isVisibleToLogic(element))
                {
                    Variables.groupElementIndex = element;
                    Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                }
            }
            // Saved only when something changed.
            Variables.savePersistentVariables();
        }
        // The waiter destroys itself whatever the result.
        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * The cross promotion before a level was tapped: its game's page opens, the choice is
     * reported, and the promotion closes (which starts the level).
     */
    public static final void _trigger_touch__227(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // The address comes from the promotion sprite itself.
        Actions.openUrlAction(MemorySupport.Strings.get().append(Indicators.getPromotionUrl(Variables.firstSprite)));
        // Reported as /custom/CrossPromotion/Selected/ followed by the promotion's id, before the
        // promotion closes.
        Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("CrossPromotion/Selected/").append(Indicators.getPromotionId(Variables.firstSprite)));
        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
        Variables.firstSprite = tempFirstSprite;
    }

    public static final void _destroy__227(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // Closed without a tap; its destroy rule still starts the level.
        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * Closes the whole panel: its parts in InstProp[3] and InstProp[5], then itself.
     */
    public static final void _destroy_all__265(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        {
            final BasicSpriteLinkIterator iter = Variables.firstSprite.InstProp[3].getSpriteIterator();
            while (iter.hasNext())
            {
                Variables.groupElementIndex = iter.next();
                if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
                {
                    Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                }
            }
        }
        {
            final BasicSpriteLinkIterator iter = Variables.firstSprite.InstProp[5].getSpriteIterator();
            while (iter.hasNext())
            {
                Variables.groupElementIndex = iter.next();
                if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
                {
                    Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                }
            }
        }
        // The panel goes last, after the visible parts in both collections.
        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * The connection light turns red (sync failed) or green (sync done); 734400 is 255.
     */
    public static final void _red__266(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // Alpha is kept from the sprite's own TintAlpha, so only the colour changes.
        Actions.setTint(Variables.firstSprite, 734400, 0, 0, Variables.firstSprite.TintAlpha, false, 0L);
        Variables.firstSprite = tempFirstSprite;
    }

    public static final void _green__266(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        Actions.setTint(Variables.firstSprite, 0, 734400, 0, Variables.firstSprite.TintAlpha, false, 0L);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * The video offer shown before a level: it counts as shown. Its parts start: the button
     * (group 189) takes its place at once (task 28) and the chick's bubble (group 191) begins its
     * pleas after the interval it waits between them, NumProp[1] (task 32).
     */
    public static final void _init__187(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        Variables.firstSprite = sprite;
        // cloud[34] TRUE marks the offer as shown.
        Variables.global_intCloud[34] = Variables.global_intVolatile[19];
        // Saved at once, before the parts start.
        Variables.savePersistentVariables();
        BasicSpriteLinkIterator iter = GameManager.groupsArray[189].linkIterator();
        while (iter.hasNext())
        {
            final BasicSprite element = iter.next();
            if (GameManager.isVisibleToLogic(element))
            {
                Variables.groupElementIndex = element;
                // The button's task 28 is queued 1 ms away.
                Actions.addTimedTask(28, Variables.groupElementIndex, 1, false);
            }
        }
        iter = GameManager.groupsArray[191].linkIterator();
        while (iter.hasNext())
        {
            final BasicSprite element = iter.next();
            if (GameManager.isVisibleToLogic(element))
            {
                Variables.groupElementIndex = element;
                // Each bubble waits its own NumProp[1], passed through Defines.unPrecise, before
                // task 32.
                Actions.addTimedTask(32, Variables.groupElementIndex, Defines.unPrecise(Variables.groupElementIndex.NumProp[1]), false);
            }
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
    }

    /**
     * The rating offer's "rate" button: the game counts as rated and the offer closes.
     */
    public static final void _act__189(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // cloud[12] TRUE: the game counts as rated.
        Variables.global_intCloud[12] = Variables.global_intVolatile[19];
        // Reported as /custom/Rating/Rate.
        Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Rating/Rate"));
        // The whole offer, group 168, is destroyed.
        final BasicSpriteLinkIterator iter = GameManager.groupsArray[168].linkIterator();
        while (iter.hasNext())
        {
            final BasicSprite element = iter.next();
            if (GameManager.isVisibleToLogic(element))
            {
                Variables.groupElementIndex = element;
                Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
            }
        }
        Variables.savePersistentVariables();
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * The rating offer's "later" button: the offer closes and counts one more showing.
     */
    public static final void _act__190(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        // cloud[13] counts the showings put off.
        Variables.global_intCloud[13] = Variables.global_intCloud[13] + 2880;
        Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Rating/Later"));
        final BasicSpriteLinkIterator iter = GameManager.groupsArray[168].linkIterator();
        while (iter.hasNext())
        {
            final BasicSprite element = iter.next();
            if (GameManager.isVisibleToLogic(element))
            {
                Variables.groupElementIndex = element;
                Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
            }
        }
        Variables.savePersistentVariables();
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * The chick's speech bubble pops up from nothing (condition 13 stops it at full size).
     */
    public static final void _scale_up__191(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        Actions.setVisibility(Variables.firstSprite, true);
        Actions.setScale(Variables.firstSprite, 0, 0);
        // Worked: 576000 is 200 percent a second, so full size, 288000, comes after half a second.
        Actions.setScaleSpeed(Variables.firstSprite, 576000, 576000);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * The four pleas the bubble cycles through (task 30). Each one is the bubble's own art, so
     * showing it is all there is to do here.
     */
    public static final void _please__191(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        Actions.setVisibility(Variables.firstSprite, true);
        Variables.firstSprite = tempFirstSprite;
    }

    public static final void _pleeeeaaaase__191(final BasicSprite sprite)
    {
        // All four pleas only show the bubble.
        _please__191(sprite);
    }

    public static final void _seriously_dude__191(final BasicSprite sprite)
    {
        _please__191(sprite);
    }

    public static final void _paka__191(final BasicSprite sprite)
    {
        _please__191(sprite);
    }

    /**
     * The chick blinks (animation 22); the end of the blink looks up when NumProp[0] is TRUE and
     * hides it when NumProp[1] is TRUE.
     */
    public static final void _blink_and_look_up_1__192(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        Actions.setVisibility(Variables.firstSprite, true);
        // After the blink the chick looks up and is not hidden.
        Variables.firstSprite.NumProp[0] = Variables.global_intVolatile[19];
        Variables.firstSprite.NumProp[1] = Variables.global_intVolatile[20];
        Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 22, true);
        Variables.firstSprite = tempFirstSprite;
    }

    public static final void _blink_and_go_idle_1__192(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // After the blink the chick neither looks up nor hides.
        Variables.firstSprite.NumProp[0] = Variables.global_intVolatile[20];
        Variables.firstSprite.NumProp[1] = Variables.global_intVolatile[20];
        Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 22, true);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * Engagement score, cloud[68]: each action adds its weight (cloud[64] to [67]) and the score
     * stays between the minimum and maximum (cloud[63], cloud[62]); the user state follows.
     */
    public static final void _update_score_on_level_complete__196(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // Worked: a score of 57600, a weight of 14400 and a maximum of 288000 give 72000. A result
        // above the maximum is cut to it, and one below the minimum is raised to it.
        Variables.global_intCloud[68] = Math.max(Variables.global_intCloud[63], Math.min(Variables.global_intCloud[62], Variables.global_intCloud[68] + Variables.global_intCloud[64]));
        _update_user_state_according_to_current_score__196(Variables.firstSprite);
        Variables.firstSprite = tempFirstSprite;
    }

    public static final void _update_score_on_level_failed__196(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // The failed-level weight, cloud[65], clamped the same way.
        Variables.global_intCloud[68] = Math.max(Variables.global_intCloud[63], Math.min(Variables.global_intCloud[62], Variables.global_intCloud[68] + Variables.global_intCloud[65]));
        _update_user_state_according_to_current_score__196(Variables.firstSprite);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * A launch: the first one starts the score at its initial value; later ones add the launch
     * weight, less the weight for a day away when the last launch was on another day. The time
     * of this launch is kept (cloud[71] to [74]).
     */
    public static final void _update_activation_on_game_launch__196(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // cloud[74], the day of the last launch, is 0 when no launch has been recorded yet.
        if (Variables.global_intCloud[74] == 0)
        {
            Variables.global_intCloud[68] = Variables.global_intCloud[58];
        }
        else
        {
            int score = Variables.global_intCloud[68] + Variables.global_intCloud[66];
            // Only the day of the month is compared, so a launch exactly one month after the last,
            // on the same day number, counts as the same day.
            if (Variables.global_intCloud[74] != Indicators.getCalendarDayOfMonth())
            {
                score = score + Variables.global_intCloud[67];
            }
            // Clamped between the minimum and the maximum.
            Variables.global_intCloud[68] = Math.max(Variables.global_intCloud[63], Math.min(Variables.global_intCloud[62], score));
        }
        // The launch time is stored after the comparison, so the next launch compares with this
        // one.
        Variables.global_intCloud[71] = Indicators.getCalendarHour();
        Variables.global_intCloud[72] = Indicators.getCalendarMinute();
        Variables.global_intCloud[73] = Indicators.getCalendarSecond();
        Variables.global_intCloud[74] = Indicators.getCalendarDayOfMonth();
        _update_user_state_according_to_current_score__196(Variables.firstSprite);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * The user state, cloud[69]: engaged from the warm-to-hot score up, curious from the
     * cold-to-warm score up, a visitor below.
     */
    public static final void _update_user_state_according_to_current_score__196(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // Worked: with thresholds of 144000 (warm to hot) and 57600 (cold to warm), a score of
        // 100000 makes the player curious, volatile[75].
        if (Variables.global_intCloud[68] >= Variables.global_intCloud[59])
        {
            Variables.global_intCloud[69] = Variables.global_intVolatile[76];
        }
        else if (Variables.global_intCloud[68] >= Variables.global_intCloud[60])
        {
            Variables.global_intCloud[69] = Variables.global_intVolatile[75];
        }
        else
        {
            Variables.global_intCloud[69] = Variables.global_intVolatile[74];
        }
        // The readout is refreshed and everything is saved on every state update.
        _update_visual_display__196(Variables.firstSprite);
        Variables.savePersistentVariables();
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * The QA readout: score in text 0, user state in text 1.
     */
    public static final void _update_visual_display__196(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // Both values go through appendPrecised.
        Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().appendPrecised(Variables.global_intCloud[68]), true);
        Variables.firstSprite.myCanvasManager.setText(1, MemorySupport.Strings.get().appendPrecised(Variables.global_intCloud[69]), true);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * A player who updated from a version without the engagement score (cloud[70] still 0)
     * starts at the initial score.
     */
    public static final void _deal_with_user_that_updated_the_game__109(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // cloud[70] 2880 marks the player as handled, so this runs only once.
        if (Variables.global_intCloud[70] == 0)
        {
            Variables.global_intCloud[68] = Variables.global_intCloud[58];
            Variables.global_intCloud[70] = 2880;
        }
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * The leaves of a group-30 tree (task 10, once it has grown; t is its NumProp[0]). They would
     * go into its InstProp[2], which the tree's destroy event takes along, but no line names their
     * sprite type, nor a tree's, so nothing is created.
     */
    public static final void _create_leaves__30(final BasicSprite sprite, final int t)
    {
    }

    /**
     * Controller 60 of the level and intro rooms: nothing in the game reads what it would set up.
     */
    public static final void _Init__60(final BasicSprite sprite)
    {
    }

}
