package LorlaTro.events;

import java.util.HashMap;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.SubFunctions_1;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;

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

    private static BasicCanvas myCanvas;

    private static GameManager myManager;

    /**
     * BasicCanvas creates this once and keeps no reference: the events are static and only need
     * the canvas and its manager.
     */
    public CustomEventHandler(BasicCanvas aCanvas, GameManager aManager)
    {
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
        Variables.firstSprite.NumProp[0] = 0;
        Variables.global_intVolatile[91] = 0;
        Actions.setScale(Variables.firstSprite, 0, 288000);
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * The bar fills from the left with the progress: 0 to 288000 is 0 to 100 percent, the same
     * units setScale takes. The room being loaded is kept in NumProp[2].
     */
    public static final void _progressUpdate__1(final BasicSprite sprite, final int progress, final long roomToLoad)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        int value = progress;
        if (value > 288000)
        {
            value = 288000;
        }
        // The bar never goes back: a timed step and a load step may report out of order.
        if (value > Variables.firstSprite.NumProp[0])
        {
            Variables.firstSprite.NumProp[0] = value;
        }
        Variables.firstSprite.NumProp[2] = (int) roomToLoad;
        Actions.setScale(Variables.firstSprite, Variables.firstSprite.NumProp[0], 288000);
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
        if (Variables.firstSprite.NumProp[1] == 2880)
        {
            final BasicSprite newSprite = LevelInitData.Instance.createCanvasOnlySprite(6, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
            LevelInitData.onNewSprite(newSprite);
        }
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * A walker that has not reached NumProp[20] stops while the game is paused and walks on at
     * the game speed afterwards.
     */
    public static final void _on_pause__3(final BasicSprite sprite, final long on)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        if (on == 2880L)
        {
            Actions.setVelocityX(Variables.firstSprite, 0);
        }
        else if (Indicators.getSpritePositionX(Variables.firstSprite) < Variables.firstSprite.NumProp[20])
        {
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
        if (elapsed < 0L)
        {
            elapsed += 86400L * 2880L;
        }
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
            final BasicSprite newSprite = LevelInitData.Instance.createCanvasOnlySprite(112, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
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
        Variables.firstSprite.InstProp[8].clear();
        final BasicSpriteLinkIterator iter = Variables.firstSprite.InstProp[6].getSpriteIterator();
        while (iter.hasNext())
        {
            Variables.groupElementIndex = iter.next();
            if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
            {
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
                Actions.setPosition(Variables.groupElementIndex, (int) ((long) Indicators.getSpritePositionX(Variables.firstSprite) + Variables.groupElementIndex.NumProp[4]), (int) ((long) Indicators.getSpritePositionY(Variables.firstSprite) + Variables.groupElementIndex.NumProp[5]));
                Actions.setVelocity(Variables.groupElementIndex, Indicators.getSpriteVelocityX(Variables.firstSprite), Indicators.getSpriteVelocityY(Variables.firstSprite));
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
            Variables.firstSprite.NumProp[16] = 2880;
            if (Variables.firstSprite.NumProp[0] == 2880 && Variables.firstSprite.NumProp[17] == 0)
            {
                Variables.firstSprite.NumProp[13] = 0;
                Variables.firstSprite.NumProp[17] = 2880;
                // The take-off speed scales with speed_factor like gravity does, so the arc keeps
                // its shape: 1152000 is 400 units a second.
                Actions.setVelocityY(Variables.firstSprite, (int) (0L - 1152000L * Variables.global_intVolatile[30] / 2880L));
                Actions.setAccelerationY(Variables.firstSprite, (int) ((long) Variables.global_intVolatile[11] * Variables.global_intVolatile[30] / 2880L));
                Actions.setAnimationSequence(myManager, Variables.firstSprite, 38);
                Actions.addTimedTask(11, Variables.firstSprite, 150, true);
                _sync_hb__4(Variables.firstSprite);
            }
            else if (Variables.firstSprite.NumProp[17] == 2880)
            {
                Variables.firstSprite.NumProp[13] = Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
            }
        }
        else
        {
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
            if (Variables.firstSprite.NumProp[0] == 2880)
            {
                if (Variables.firstSprite.NumProp[17] == 2880)
                {
                    Variables.firstSprite.NumProp[13] = 0;
                    _set_g_boost__4(Variables.firstSprite, 2880L);
                }
                else
                {
                    Variables.firstSprite.NumProp[25] = 5760;
                    _set_hitbox__4(Variables.firstSprite, Variables.firstSprite.NumProp[25]);
                    Actions.setAnimationSequence(myManager, Variables.firstSprite, 41);
                    _sync_hb__4(Variables.firstSprite);
                }
            }
        }
        else
        {
            _set_g_boost__4(Variables.firstSprite, 0L);
            if (Variables.firstSprite.NumProp[25] == 5760)
            {
                Variables.firstSprite.NumProp[25] = 8640;
                _set_hitbox__4(Variables.firstSprite, Variables.firstSprite.NumProp[25]);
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
        Variables.global_intVolatile[33] = (int) on;
        final BasicSprite currentVariableId = Variables.firstSprite;
        final int oldValue = Variables.firstSprite.NumProp[14];
        final int newValue = (int) on;
        Variables.firstSprite.NumProp[14] = newValue;
        if (oldValue != newValue)
        {
            BasicCanvas.Canvas.variableChangedEvent(16, currentVariableId);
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
        Variables.firstSprite.NumProp[17] = 2880;
        Actions.setVelocityX(Variables.firstSprite, 0);
        Actions.setAccelerationY(Variables.firstSprite, (int) ((long) Variables.global_intVolatile[11] * Variables.global_intVolatile[30] / 2880L));
        Actions.setAnimationSequence(myManager, Variables.firstSprite, 38);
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
        Actions.setVelocity(Variables.firstSprite, Variables.global_intVolatile[1], 0);
        Actions.setAnimationSequence(myManager, Variables.firstSprite, 1);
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
        if (Variables.firstSprite.NumProp[9] == 0 && Variables.firstSprite.NumProp[0] == 2880)
        {
            Variables.firstSprite.NumProp[9] = 2880;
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
            Actions.setVelocityY(Variables.firstSprite, 0);
            Actions.setAccelerationY(Variables.firstSprite, 0);
        }
        else if (Variables.firstSprite.NumProp[17] == 2880)
        {
            Actions.setAccelerationY(Variables.firstSprite, (int) ((long) Variables.global_intVolatile[11] * Variables.global_intVolatile[30] / 2880L));
        }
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
        final BasicSprite newSprite = LevelInitData.Instance.createAnimatableSprite(89, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[89], true);
        final BasicSprite previousFirstSprite = Variables.firstSprite;
        final BasicSprite previousFatherSprite = Variables.fatherSprite;
        Variables.fatherSprite = Variables.firstSprite;
        Variables.firstSprite = newSprite;
        LevelInitData.onNewSprite(newSprite);
        // Centred under the father: half widths are 2880 * w / 5760, as elsewhere.
        Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) - Indicators.getSpriteHeight(Variables.firstSprite)));
        Variables.firstSprite.NumProp[0] = nest_floor;
        Variables.firstSprite.NumProp[1] = 0;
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
        Actions.addTimedTask(43, Variables.firstSprite, 2000, false);
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * The cloud sync is over, whatever its result. The init events repeat while the status
     * stays final, so the sync master goes away after counting one step of the splash status.
     */
    public static final void _on_done__12(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        final BasicSpriteLinkIterator iter = GameManager.groupsArray[10].linkIterator();
        while (iter.hasNext())
        {
            final BasicSprite element = iter.next();
            if (GameManager.isVisibleToLogic(element))
            {
                Variables.groupElementIndex = element;
                final BasicSprite currentVariableId = Variables.groupElementIndex;
                final int oldValue = Variables.groupElementIndex.NumProp[3];
                final int newValue = Variables.groupElementIndex.NumProp[3] + 2880;
                Variables.groupElementIndex.NumProp[3] = newValue;
                if (oldValue != newValue)
                {
                    BasicCanvas.Canvas.variableChangedEvent(1, currentVariableId);
                }
            }
        }
        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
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
        Variables.firstSprite.NumProp[5] = (int) percent;
        final BasicSpriteLinkIterator iter = Variables.firstSprite.InstProp[3].getSpriteIterator();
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
     * Same as _set_fill__14 for the bar whose fill is in InstProp[4].
     */
    public static final void _set_fill__272(final BasicSprite sprite, final long percent)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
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
        Variables.firstSprite.NumProp[1] = 2880;
        Variables.firstSprite.NumProp[3] = 0;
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
        Variables.firstSprite.NumProp[3] = Variables.firstSprite.NumProp[3] + 2880;
        final BasicSprite newSprite = LevelInitData.Instance.createAnimatableSprite(269, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[269], true);
        final BasicSprite previousFirstSprite = Variables.firstSprite;
        final BasicSprite previousFatherSprite = Variables.fatherSprite;
        Variables.fatherSprite = Variables.firstSprite;
        Variables.firstSprite = newSprite;
        LevelInitData.onNewSprite(newSprite);
        Actions.setPosition(Variables.firstSprite, Indicators.getSpritePositionX(Variables.fatherSprite), Indicators.getSpritePositionY(Variables.fatherSprite));
        Variables.firstSprite.NumProp[0] = 2880;
        Variables.firstSprite.NumProp[1] = 0;
        Variables.firstSprite.NumProp[2] = Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
        Variables.firstSprite.NumProp[3] = (int) (Variables.fatherSprite.NumProp[0] * 23040L / 2880L);
        Variables.firstSprite.NumProp[4] = (int) ((long) Indicators.getSpriteWidth(Variables.fatherSprite) - Indicators.getSpriteWidth(Variables.firstSprite));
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
        if (T <= 0 || t >= T)
        {
            Actions.setPositionX(Variables.firstSprite, (int) ((long) x0 + dist));
            Variables.firstSprite.NumProp[0] = 0;
        }
        else
        {
            // x0 + dist * (1 - (1 - t/T)^2), kept in long so dist * left * left cannot wrap.
            final long left = (long) T - t;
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
        if (T <= 0 || t >= T)
        {
            Actions.setPositionX(Variables.firstSprite, (int) ((long) x0 + dist));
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
        Variables.global_intPersistent[1] = 2880;
        // A draw of 0 or 2880, even odds, as the other coin flips in the game.
        Variables.global_intPersistent[2] = Indicators.genRandomPrecision(0, 2880L) + Indicators.getRandomSlotRounded(0);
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
        Variables.global_intVolatile[73] = Variables.global_intVolatile[20];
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
        Variables.global_intPersistent[4] = Indicators.genRandomPrecision(0, 8640L) + Indicators.getRandomSlotRounded(0) + 2880;
        Variables.global_intCloud[101] = 2880;
        Variables.global_intCloud[102] = 2880;
        Variables.global_intCloud[103] = 2880;
        _override_segments_data__21(Variables.firstSprite);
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
     * room "New game" opens), and a kind equal to a dialog id (volume, more games, remove ads)
     * opens that dialog.
     */
    public static final void _on_touch_end__28(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        if (Indicators.getSpriteAnimationId(Variables.firstSprite) == 34)
        {
            Actions.setAnimationSequence(myManager, Variables.firstSprite, 3);
            if (Variables.firstSprite.NumProp[4] == 2880)
            {
                BasicCanvas.Canvas.setNextLevel(3, false, false);
            }
            else if ((long) Variables.firstSprite.NumProp[4] == Variables.global_intVolatile[61] || (long) Variables.firstSprite.NumProp[4] == Variables.global_intVolatile[64] || (long) Variables.firstSprite.NumProp[4] == Variables.global_intVolatile[90])
            {
                final BasicSprite newSprite = LevelInitData.Instance.createAnimatableSprite(104, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[104], true);
                final BasicSprite previousFirstSprite = Variables.firstSprite;
                final BasicSprite previousFatherSprite = Variables.fatherSprite;
                Variables.fatherSprite = Variables.firstSprite;
                Variables.firstSprite = newSprite;
                LevelInitData.onNewSprite(newSprite);
                Variables.firstSprite.NumProp[0] = Variables.fatherSprite.NumProp[4];
                Variables.firstSprite.NumProp[2] = 2880;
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
     * condition 30 stops the growth near 100 percent.
     */
    public static final void _spawn__30(final BasicSprite sprite, final long duration)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        final BasicSprite tempElementGroup = Variables.groupElementIndex;
        final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = sprite;
        Actions.setScale(Variables.firstSprite, 0, 0);
        Actions.setVisibility(Variables.firstSprite, true);
        if (duration > 0L)
        {
            Actions.setScaleSpeed(Variables.firstSprite, (int) (288000L * 2880L / duration), (int) (288000L * 2880L / duration));
        }
        else
        {
            Actions.setScale(Variables.firstSprite, 288000, 288000);
        }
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
        final int columns = Defines.unPrecise(Variables.global_intVolatile[25]);
        final int rows = Defines.unPrecise(Variables.global_intVolatile[26]);
        final int perPage = columns * rows;
        int current = Defines.unPrecise(Variables.global_intPersistent[0]);
        if (current < 1)
        {
            current = 1;
        }
        final int page = (current - 1) / perPage;
        Variables.firstSprite.NumProp[0] = (int) worldID;
        Variables.firstSprite.NumProp[11] = 0;
        Variables.firstSprite.NumProp[15] = (page + 1) * 2880;
        Variables.firstSprite.NumProp[16] = Variables.global_intVolatile[20];
        Variables.firstSprite.NumProp[18] = Variables.global_intVolatile[20];
        for (int row = 0; row < rows; row++)
        {
            for (int column = 0; column < columns; column++)
            {
                final BasicSprite newSprite = LevelInitData.Instance.createAnimatableSprite(140, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[140], true);
                final BasicSprite previousFirstSprite = Variables.firstSprite;
                final BasicSprite previousFatherSprite = Variables.fatherSprite;
                Variables.fatherSprite = Variables.firstSprite;
                Variables.firstSprite = newSprite;
                LevelInitData.onNewSprite(newSprite);
                // Cells split the canvas evenly; each button is centred in its cell.
                Actions.setPosition(Variables.firstSprite, (int) ((long) Indicators.getCanvasWidth(BasicCanvas.Canvas) * (2 * column + 1) / (2 * columns) - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) ((long) Indicators.getCanvasHeight(BasicCanvas.Canvas) * (row + 1) / (rows + 1) - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
                Variables.firstSprite.NumProp[0] = (page * perPage + row * columns + column + 1) * 2880;
                final BasicSprite touchSprite = LevelInitData.Instance.createCanvasOnlySprite(143, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
                final BasicSprite buttonSprite = Variables.firstSprite;
                Variables.firstSprite = touchSprite;
                LevelInitData.onNewSprite(touchSprite);
                Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(buttonSprite) + 2880L * Indicators.getSpriteWidth(buttonSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) (Indicators.getSpritePositionY(buttonSprite) + 2880L * Indicators.getSpriteHeight(buttonSprite) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
                Variables.firstSprite.NumProp[2] = Variables.global_intVolatile[20];
                Variables.firstSprite.InstProp[1].addSprite(buttonSprite);
                _checkState__140(buttonSprite);
                Variables.firstSprite = previousFirstSprite;
                Variables.fatherSprite = previousFatherSprite;
            }
        }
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
        if ((long) Variables.firstSprite.NumProp[16] != Variables.global_intVolatile[19])
        {
            Variables.firstSprite.NumProp[16] = Variables.global_intVolatile[19];
            Variables.firstSprite.NumProp[18] = Variables.global_intVolatile[19];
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
                    Actions.setVelocityX(Variables.groupElementIndex, (int) ((long) Variables.firstSprite.NumProp[11] * Indicators.getCanvasWidth(BasicCanvas.Canvas) * 2L / 2880L));
                }
            }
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
            Variables.firstSprite.NumProp[0] = Indicators.getSpritePositionX(Variables.firstSprite);
        }
        else
        {
            Variables.firstSprite.NumProp[0] = (int) ((long) Indicators.getSpritePositionX(Variables.firstSprite) - Indicators.getSpriteWidth(Variables.firstSprite));
        }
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
            Actions.setPositionX(Variables.firstSprite, (int) ((long) Variables.firstSprite.NumProp[0] + 288000L));
        }
        else
        {
            Actions.setPositionX(Variables.firstSprite, (int) ((long) Variables.firstSprite.NumProp[0] + Indicators.getSpriteWidth(Variables.firstSprite) - 288000L));
        }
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
        Actions.setVisibility(Variables.firstSprite, Variables.firstSprite.NumProp[0] > 0 && Variables.firstSprite.NumProp[0] <= Variables.global_intVolatile[24]);
        if (Variables.firstSprite.NumProp[0] > 0 && Variables.firstSprite.NumProp[0] <= Variables.global_intCloud[6] && Variables.firstSprite.NumProp[0] <= Variables.global_intVolatile[24])
        {
            Variables.firstSprite.NumProp[2] = Variables.global_intVolatile[19];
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
        Actions.setAnimationSequence(myManager, Variables.firstSprite, 34);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * The pressed button is the chosen level, levelID, until it is released elsewhere.
     */
    public static final void _select__140(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        Variables.firstSprite.NumProp[5] = Variables.global_intVolatile[19];
        Variables.global_intVolatile[21] = Variables.firstSprite.NumProp[0];
        Variables.firstSprite = tempFirstSprite;
    }

    public static final void _deselect__140(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        Variables.firstSprite.NumProp[5] = Variables.global_intVolatile[20];
        Variables.global_intVolatile[21] = 0;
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
        Actions.setAnimationSequence(myManager, Variables.firstSprite, 14);
        Variables.global_intPersistent[0] = Variables.firstSprite.NumProp[0];
        Variables.global_intVolatile[21] = Variables.firstSprite.NumProp[0];
        Variables.global_intVolatile[72] = Variables.global_intVolatile[19];
        Variables.savePersistentVariables();
        LevelInitData.onNewSprite(LevelInitData.Instance.createCanvasOnlySprite(214, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true));
        Variables.firstSprite = tempFirstSprite;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * No start-of-level ad can be asked for from here, so the level starts at once; a video
     * that ends later comes back through the video handler.
     */
    public static final void _initialize__214(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        Variables.firstSprite.NumProp[9] = 0;
        _start_level__214(Variables.firstSprite);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * Counts the play and goes to the level room; the starter is no longer needed.
     */
    public static final void _start_level__214(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        Variables.firstSprite.NumProp[9] = 0;
        Variables.global_intCloud[104] = Variables.global_intCloud[104] + 2880;
        Variables.global_intCloud[97] = Variables.global_intCloud[97] + 2880;
        BasicCanvas.Canvas.setNextLevel(6, false, false);
        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * A start-of-level video was watched to the end: the count of sessions since the last ad
     * starts again from now.
     */
    public static final void _after_displayed_success__214(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        Variables.global_intCloud[97] = 0;
        Variables.global_intVolatile[85] = Variables.firstSprite.NumProp[6];
        Variables.firstSprite = tempFirstSprite;
    }

    /**
     * The offered video was watched: the next level is opened up.
     */
    public static final void _bonus_level_set__178(final BasicSprite sprite)
    {
        final BasicSprite tempFirstSprite = Variables.firstSprite;
        Variables.firstSprite = sprite;
        if (Variables.global_intCloud[6] < Variables.global_intVolatile[24])
        {
            Variables.global_intCloud[6] = Variables.global_intCloud[6] + 2880;
        }
        Variables.global_intVolatile[29] = Variables.global_intVolatile[19];
        Variables.savePersistentVariables();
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
        Variables.firstSprite.NumProp[5] = Variables.global_intVolatile[20];
        Variables.firstSprite.NumProp[3] = (int) type;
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

    public static final void _Act__52(final BasicSprite sprite)
    {
    }

    public static final void _Act__54(final BasicSprite sprite)
    {
    }

    public static final void _Act__67(final BasicSprite sprite)
    {
    }

    public static final void _Init__217(final BasicSprite sprite)
    {
    }

    public static final void _Init__60(final BasicSprite sprite)
    {
    }

    public static final void _act__189(final BasicSprite sprite)
    {
    }

    public static final void _act__190(final BasicSprite sprite)
    {
    }

    public static final void _blink__50(final BasicSprite sprite)
    {
    }

    public static final void _blink__51(final BasicSprite sprite)
    {
    }

    public static final void _blink_and_go_idle_1__192(final BasicSprite sprite)
    {
    }

    public static final void _blink_and_look_up_1__192(final BasicSprite sprite)
    {
    }

    public static final void _close__47(final BasicSprite sprite)
    {
    }

    public static final void _correct_owner_pos__112(final BasicSprite sprite)
    {
    }

    public static final void _create_leaves__30(final BasicSprite sprite, final int t)
    {
    }

    public static final void _deal_with_user_that_updated_the_game__109(final BasicSprite sprite)
    {
    }

    public static final void _destroy__227(final BasicSprite sprite)
    {
    }

    public static final void _destroy_all__265(final BasicSprite sprite)
    {
    }

    public static final void _fake_Destoyred__47(final BasicSprite sprite)
    {
    }

    public static final void _fire__149(final BasicSprite sprite)
    {
    }

    public static final void _green__266(final BasicSprite sprite)
    {
    }

    public static final void _in_game_input__64(final BasicSprite sprite, final long on)
    {
    }

    public static final void _in_game_menu__104(final BasicSprite sprite)
    {
    }

    public static final void _init__187(final BasicSprite sprite)
    {
    }

    public static final void _init__47(final BasicSprite sprite)
    {
    }

    public static final void _init__59(final BasicSprite sprite)
    {
    }

    public static final void _init__62(final BasicSprite sprite)
    {
    }

    public static final void _init__65(final BasicSprite sprite)
    {
    }

    public static final void _init_globals__64(final BasicSprite sprite)
    {
    }

    public static final void _init_lvl__64(final BasicSprite sprite)
    {
    }

    public static final void _is_exist__104(final BasicSprite sprite)
    {
    }

    public static final void _mirror__95(final BasicSprite sprite, final long on)
    {
    }

    public static final void _move__224(final BasicSprite sprite, final long on)
    {
    }

    public static final void _move__56(final BasicSprite sprite, final long on)
    {
    }

    public static final void _move__58(final BasicSprite sprite, final long on)
    {
    }

    public static final void _move__75(final BasicSprite sprite, final long on)
    {
    }

    public static final void _next_obstacle__61(final BasicSprite sprite)
    {
    }

    public static final void _onEnterFrame__115(final BasicSprite sprite, final int dt)
    {
    }

    public static final void _on_acorn_pickup__62(final BasicSprite sprite)
    {
    }

    public static final void _on_collsion__233(final BasicSprite sprite)
    {
    }

    public static final void _on_death__71(final BasicSprite sprite)
    {
    }

    public static final void _on_egg_laying__62(final BasicSprite sprite)
    {
    }

    public static final void _on_exit_screen__224(final BasicSprite sprite)
    {
    }

    public static final void _on_exit_screen__58(final BasicSprite sprite)
    {
    }

    public static final void _on_landing__86(final BasicSprite sprite, final int floor)
    {
    }

    public static final void _on_level_complete__62(final BasicSprite sprite)
    {
    }

    public static final void _on_lvl_failed__104(final BasicSprite sprite)
    {
    }

    public static final void _on_no__104(final BasicSprite sprite)
    {
    }

    public static final void _on_pickup__91(final BasicSprite sprite)
    {
    }

    public static final void _on_result__221(final BasicSprite sprite, final long result)
    {
    }

    public static final void _on_shuriken_collision__86(final BasicSprite sprite)
    {
    }

    public static final void _on_shuriken_collision__88(final BasicSprite sprite)
    {
    }

    public static final void _paka__191(final BasicSprite sprite)
    {
    }

    public static final void _play_impact_sound__82(final BasicSprite sprite)
    {
    }

    public static final void _please__191(final BasicSprite sprite)
    {
    }

    public static final void _pleeeeaaaase__191(final BasicSprite sprite)
    {
    }

    public static final void _red__266(final BasicSprite sprite)
    {
    }

    public static final void _reset_position_by_head__98(final BasicSprite sprite)
    {
    }

    public static final void _restart_dlg__215(final BasicSprite sprite)
    {
    }

    public static final void _resume__104(final BasicSprite sprite)
    {
    }

    public static final void _save_for_recycle__145(final BasicSprite sprite)
    {
    }

    public static final void _save_for_recycle__92(final BasicSprite sprite)
    {
    }

    public static final void _save_for_recycling__90(final BasicSprite sprite)
    {
    }

    public static final void _save_for_recycling__91(final BasicSprite sprite)
    {
    }

    public static final void _scale_up__191(final BasicSprite sprite)
    {
    }

    public static final void _seriously_dude__191(final BasicSprite sprite)
    {
    }

    public static final void _set_acorn_diagonal__61(final BasicSprite sprite, final int x, final int y, final long N, final long rise)
    {
    }

    public static final void _set_acorn_pickup__61(final BasicSprite sprite, final int x, final int y)
    {
    }

    public static final void _set_acorn_row__61(final BasicSprite sprite, final int x, final int y, final long N)
    {
    }

    public static final void _set_cactus__61(final BasicSprite sprite, final int x, final int y, final long on_shelf, final long fork_on_haystack, final long fork_on_ground)
    {
    }

    public static final void _set_coin__61(final BasicSprite sprite, final int x, final int y, final long gold)
    {
    }

    public static final void _set_coins_row__61(final BasicSprite sprite, final int x, final int y, final long N, final long gold)
    {
    }

    public static final void _set_haystack_col__61(final BasicSprite sprite, final int x, final int y, final long N, final long on_shelf)
    {
    }

    public static final void _set_haystack_row__61(final BasicSprite sprite, final int x, final int y, final long N, final long on_shelf)
    {
    }

    public static final void _set_last_timer__47(final BasicSprite sprite)
    {
    }

    public static final void _set_nest__61(final BasicSprite sprite, final int x, final int y)
    {
    }

    public static final void _set_pipe__61(final BasicSprite sprite, final int x, final int y, final long delay, final long times, final long delay_between)
    {
    }

    public static final void _set_pit__61(final BasicSprite sprite, final int x, final long N)
    {
    }

    public static final void _set_pos_on_collision__82(final BasicSprite sprite, final int x, final int y)
    {
    }

    public static final void _set_shuriken__61(final BasicSprite sprite, final int x, final int y)
    {
    }

    public static final void _set_trigger__61(final BasicSprite sprite, final int x)
    {
    }

    public static final void _show_NINJA_CHICKEN_intro__47(final BasicSprite sprite)
    {
    }

    public static final void _show_NINJA_CHICKEN_intro_ended__47(final BasicSprite sprite)
    {
    }

    public static final void _show_cannon_tip__104(final BasicSprite sprite)
    {
    }

    public static final void _show_intro__50(final BasicSprite sprite)
    {
    }

    public static final void _show_intro__51(final BasicSprite sprite)
    {
    }

    public static final void _show_long_jump_tip__104(final BasicSprite sprite)
    {
    }

    public static final void _show_lvl_target_dlg__62(final BasicSprite sprite)
    {
    }

    public static final void _sync_hb__86(final BasicSprite sprite)
    {
    }

    public static final void _throw_haystack__152(final BasicSprite sprite)
    {
    }

    public static final void _trigger_banner__53(final BasicSprite sprite, final long on)
    {
    }

    public static final void _trigger_touch__227(final BasicSprite sprite)
    {
    }

    public static final void _update_activation_on_game_launch__196(final BasicSprite sprite)
    {
    }

    public static final void _update_score_on_level_complete__196(final BasicSprite sprite)
    {
    }

    public static final void _update_score_on_level_failed__196(final BasicSprite sprite)
    {
    }

    public static final void _update_user_state_according_to_current_score__196(final BasicSprite sprite)
    {
    }

    public static final void _update_visual_display__196(final BasicSprite sprite)
    {
    }

    public static final void _yes_no_dlg__104(final BasicSprite sprite, final int query_type, final long in_main_menu)
    {
    }
}
