package LorlaTro;

import LorlaTro.events.CustomEventHandler;
import LorlaTro.events.GameManager;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Variables;

import com.mominis.runtime.BasicSpriteLinkIterator;

/**
 * SubFunctions class, split into partial methods.
 */
public class SubFunctions_1
{
    /**
     * Runs up to three checks, each comparing firstSprite.NumProp[12] with one of NumProp[36],
     * [37] or [38]. They are separate ifs, not else-ifs, so when two of those slots hold the same
     * value as NumProp[12], both matching blocks run in written order. For example, if [36] and
     * [37] both equal [12], the visible group 104 drawings are destroyed, the group 62 handler
     * runs, and then the cannon handler runs on group 104. When none match, the method does
     * nothing.
     */
    @SuppressWarnings("all")
    public static final void __partialMethod1()
    {
        BasicCanvas Canvas = BasicCanvas.Canvas;
        // The manager is read from BasicCanvas.Canvas at each call, not cached, and its only use
        // here is as the first argument to Actions.destroySpriteDrawing.
        GameManager myManager = Canvas.Manager;
        // The int slot is widened to long before being compared with another int slot, which gives
        // the same result as a plain int equality, so this is an exact match on the stored
        // numbers. NumProp[12] is one of the slots that __partialMethod2 to 7 overwrite, so
        // running one of them changes which blocks here can match.
        if ((long)Variables.firstSprite.NumProp[12] == Variables.firstSprite.NumProp[36])
        {
            // The link iterator walks every member of group 104. If the group is empty, the loop
            // body never runs and nothing is destroyed.
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[104].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                // Members that fail isVisibleToLogic are skipped entirely, so hidden sprites in
                // the group keep their drawings.
                if (GameManager.isVisibleToLogic(sprite))
                {
                    // The sprite is stored in the shared Variables.groupElementIndex, and the
                    // action is handed that field, so the global names the sprite being handled
                    // for the duration of the call.
                    Variables.groupElementIndex = sprite;
                    // The same true flag is passed for every sprite. Because both loops sit in
                    // this block in this order, all removals finish before any group 62 handler
                    // below runs.
                    Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                }
            }
            // This is a second pass, over group 62, inside the same match. It starts only after
            // every visible group 104 member has been processed.
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    // Each visible group 62 sprite goes to _show_lvl_target_dlg__62 one at a time,
                    // through the same shared field used by the removal loop.
                    CustomEventHandler._show_lvl_target_dlg__62(Variables.groupElementIndex);
                }
            }
        }
        // This test is independent of the one above. It re-reads NumProp[12] and NumProp[37], so
        // if the handlers that ran before changed either slot, the new values decide it.
        if ((long)Variables.firstSprite.NumProp[12] == Variables.firstSprite.NumProp[37])
        {
            // Group 104 is iterated again from its start with a fresh iterator, so sprites
            // processed by the first block are visited again here when both tests pass.
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[104].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    // Every visible group 104 sprite receives _show_cannon_tip__104 in iteration
                    // order, each time after Variables.groupElementIndex has been pointed at it.
                    CustomEventHandler._show_cannon_tip__104(Variables.groupElementIndex);
                }
            }
        }
        // This is the third independent check, against NumProp[38]. When [36], [37] and [38] all
        // equal [12], all three blocks run and group 104 is walked three times in one call.
        if ((long)Variables.firstSprite.NumProp[12] == Variables.firstSprite.NumProp[38])
        {
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[104].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    // The long jump handler receives each visible group 104 sprite the same way as
                    // the cannon handler does in the previous block.
                    CustomEventHandler._show_long_jump_tip__104(Variables.groupElementIndex);
                }
            }
        }
    }

    /**
     * Looks up global_intPersistent[0] among 17280, 20160, 23040, 25920 and 28800, which are 6 to
     * 10 times 2880. The constants differ and nothing here writes global_intPersistent, so at most
     * one branch runs per call, and any other value leaves all state untouched. Each branch writes
     * firstSprite.NumProp[0] to [4], then one or more of NumProp[17] to [20] on the visible group
     * 62 sprites, then firstSprite.NumProp[5] to [12]. __partialMethod3 to 7 continue the same
     * table with the next twenty-five multiples.
     */
    @SuppressWarnings("all")
    public static final void __partialMethod2()
    {
        BasicCanvas Canvas = BasicCanvas.Canvas;
        GameManager myManager = Canvas.Manager;
        // 17280 is 6 × 2880, the smallest key in the table.
        if (Variables.global_intPersistent[0] == 17280L)
        {
            // 1 × 2880 × 1000 = 2,880,000, which is 1000 on the 2880 scale. The largest product
            // anywhere in these branches is 11,520,000, well inside int range, so every (int) cast
            // keeps the exact value.
            Variables.firstSprite.NumProp[0] = (int)(1L * 2880L * 1000L);
            // 720 × 40 = 28,800, the same number that the other branches write as 10 × 2880.
            Variables.firstSprite.NumProp[1] = (int)(720L * 40L);
            // 4 × 2880 × 1000 = 11,520,000, which is 4000 × 2880. Later entries lower this slot to
            // 3000, 2000 and finally 1000 times 2880. __partialMethod8 multiplies it by up to
            // 17280 when building y values.
            Variables.firstSprite.NumProp[2] = (int)(4L * 2880L * 1000L);
            // 360 × 72 × 40 = 1,036,800, and since 72 × 40 = 2880 this is 360 × 2880. Other
            // entries write 380 × 2880, or 400 × 2880 in the form 5 × 2880 × 80. __partialMethod8
            // adds this slot to nearly every x it places.
            Variables.firstSprite.NumProp[3] = (int)(360L * 72L * 40L);
            // 5 × 2880 × 80 = 1,152,000, or 400 × 2880. Every entry of the table writes this same
            // value into NumProp[4].
            Variables.firstSprite.NumProp[4] = (int)(5L * 2880L * 80L);
            // Only group 62 members that pass isVisibleToLogic receive the per-sprite values. An
            // empty group skips the loop, but the firstSprite writes before and after it still
            // happen.
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    // Only [19] and [18] are set here: 30 × 2880 = 86,400 and 4 × 2880 = 11,520.
                    // Slots 17 and 20 keep whatever the sprite held before, so an entry does not
                    // reset all of slots 17 to 20.
                    Variables.groupElementIndex.NumProp[19] = (int)(30L * 2880L);
                    Variables.groupElementIndex.NumProp[18] = (int)(4L * 2880L);
                }
            }
            // Every entry writes all eight of NumProp[5] to [12], so unlike the group slots they
            // never carry values over from an earlier match. Here they are 30, 60 and 10, then
            // five zeros, each times 2880. The loop above writes only slots 17 to 20 of group
            // members, so it cannot overlap these firstSprite slots even when firstSprite is
            // itself in group 62.
            Variables.firstSprite.NumProp[5] = (int)(30L * 2880L);
            Variables.firstSprite.NumProp[6] = (int)(60L * 2880L);
            Variables.firstSprite.NumProp[7] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[8] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[9] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[10] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[11] = (int)(0L * 2880L);
            // Setting NumProp[12] to 0 also affects __partialMethod1, which compares this slot
            // with NumProp[36] to [38].
            Variables.firstSprite.NumProp[12] = (int)(0L * 2880L);
        }
        // 20160 is 7 × 2880. NumProp[0] to [4] end up with the same numbers as in the 17280 entry,
        // because 10 × 2880 equals 720 × 40. The two entries differ only in the group slots and in
        // NumProp[5] to [8].
        if (Variables.global_intPersistent[0] == 20160L)
        {
            Variables.firstSprite.NumProp[0] = (int)(1L * 2880L * 1000L);
            Variables.firstSprite.NumProp[1] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[2] = (int)(4L * 2880L * 1000L);
            Variables.firstSprite.NumProp[3] = (int)(360L * 72L * 40L);
            Variables.firstSprite.NumProp[4] = (int)(5L * 2880L * 80L);
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    // [19] becomes 50 × 2880 = 144,000 and [20] becomes 150 × 2880 = 432,000. [17]
                    // and [18] are left as they were.
                    Variables.groupElementIndex.NumProp[19] = (int)(50L * 2880L);
                    Variables.groupElementIndex.NumProp[20] = (int)(150L * 2880L);
                }
            }
            // Slots 5 to 8 get 0, 25, 25 and 50 times 2880, and slots 9 to 12 stay at zero.
            Variables.firstSprite.NumProp[5] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[6] = (int)(25L * 2880L);
            Variables.firstSprite.NumProp[7] = (int)(25L * 2880L);
            Variables.firstSprite.NumProp[8] = (int)(50L * 2880L);
            Variables.firstSprite.NumProp[9] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[10] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[11] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[12] = (int)(0L * 2880L);
        }
        // 23040 is 8 × 2880. The first five firstSprite slots repeat the previous entry exactly.
        if (Variables.global_intPersistent[0] == 23040L)
        {
            Variables.firstSprite.NumProp[0] = (int)(1L * 2880L * 1000L);
            Variables.firstSprite.NumProp[1] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[2] = (int)(4L * 2880L * 1000L);
            Variables.firstSprite.NumProp[3] = (int)(360L * 72L * 40L);
            Variables.firstSprite.NumProp[4] = (int)(5L * 2880L * 80L);
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    // 6 × 2880 = 17,280 is the only per-sprite value this entry writes. Slots 17,
                    // 19 and 20 keep their earlier contents.
                    Variables.groupElementIndex.NumProp[18] = (int)(6L * 2880L);
                }
            }
            // This entry's values for slots 5 to 8 are 30, 20, 30 and 20 times 2880.
            Variables.firstSprite.NumProp[5] = (int)(30L * 2880L);
            Variables.firstSprite.NumProp[6] = (int)(20L * 2880L);
            Variables.firstSprite.NumProp[7] = (int)(30L * 2880L);
            Variables.firstSprite.NumProp[8] = (int)(20L * 2880L);
            Variables.firstSprite.NumProp[9] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[10] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[11] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[12] = (int)(0L * 2880L);
        }
        // 25920 is 9 × 2880.
        if (Variables.global_intPersistent[0] == 25920L)
        {
            Variables.firstSprite.NumProp[0] = (int)(1L * 2880L * 1000L);
            Variables.firstSprite.NumProp[1] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[2] = (int)(4L * 2880L * 1000L);
            Variables.firstSprite.NumProp[3] = (int)(360L * 72L * 40L);
            Variables.firstSprite.NumProp[4] = (int)(5L * 2880L * 80L);
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    // [17] becomes 2 × 2880 = 5,760 and [19] becomes 50 × 2880 = 144,000. This is
                    // the first entry that touches slot 17.
                    Variables.groupElementIndex.NumProp[17] = (int)(2L * 2880L);
                    Variables.groupElementIndex.NumProp[19] = (int)(50L * 2880L);
                }
            }
            Variables.firstSprite.NumProp[5] = (int)(30L * 2880L);
            Variables.firstSprite.NumProp[6] = (int)(30L * 2880L);
            Variables.firstSprite.NumProp[7] = (int)(30L * 2880L);
            Variables.firstSprite.NumProp[8] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[9] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[10] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[11] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[12] = (int)(0L * 2880L);
        }
        // 28800 is 10 × 2880, the last key handled in this method.
        if (Variables.global_intPersistent[0] == 28800L)
        {
            Variables.firstSprite.NumProp[0] = (int)(1L * 2880L * 1000L);
            Variables.firstSprite.NumProp[1] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[2] = (int)(4L * 2880L * 1000L);
            Variables.firstSprite.NumProp[3] = (int)(360L * 72L * 40L);
            Variables.firstSprite.NumProp[4] = (int)(5L * 2880L * 80L);
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    // Only [20] is written, 150 × 2880 = 432,000, the same value the 20160 entry
                    // uses.
                    Variables.groupElementIndex.NumProp[20] = (int)(150L * 2880L);
                }
            }
            Variables.firstSprite.NumProp[5] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[6] = (int)(25L * 2880L);
            Variables.firstSprite.NumProp[7] = (int)(30L * 2880L);
            Variables.firstSprite.NumProp[8] = (int)(30L * 2880L);
            // This is the first entry that leaves NumProp[9] non-zero: 5 × 2880 = 14,400.
            Variables.firstSprite.NumProp[9] = (int)(5L * 2880L);
            Variables.firstSprite.NumProp[10] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[11] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[12] = (int)(0L * 2880L);
        }
    }

    /**
     * Continues the table for 31680 to 43200, which are 11 to 15 times 2880, with the same shape
     * per entry and the same one-branch-at-most behaviour. Throughout this method NumProp[2] is
     * 3000 × 2880 = 8,640,000, and from 37440 on NumProp[0] falls to 800 × 2880.
     */
    @SuppressWarnings("all")
    public static final void __partialMethod3()
    {
        BasicCanvas Canvas = BasicCanvas.Canvas;
        GameManager myManager = Canvas.Manager;
        // 31680 is 11 × 2880.
        if (Variables.global_intPersistent[0] == 31680L)
        {
            Variables.firstSprite.NumProp[0] = (int)(1L * 2880L * 1000L);
            Variables.firstSprite.NumProp[1] = (int)(10L * 2880L);
            // 3 × 2880 × 1000 = 8,640,000, which is 3000 × 2880, down from the 4000 × 2880 used in
            // the previous five entries.
            Variables.firstSprite.NumProp[2] = (int)(3L * 2880L * 1000L);
            Variables.firstSprite.NumProp[3] = (int)(360L * 72L * 40L);
            Variables.firstSprite.NumProp[4] = (int)(5L * 2880L * 80L);
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    // 3 × 2880 × 50 = 432,000, the same number written elsewhere as 150 × 2880.
                    Variables.groupElementIndex.NumProp[20] = (int)(3L * 2880L * 50L);
                    // 2 × 2880 × 4 = 23,040, which is 8 × 2880.
                    Variables.groupElementIndex.NumProp[18] = (int)(2L * 2880L * 4L);
                }
            }
            // The values for slots 5 to 12 are 0, 20, 30, 40, 10, 0, 0 and 0 times 2880. The next
            // entry repeats them exactly.
            Variables.firstSprite.NumProp[5] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[6] = (int)(20L * 2880L);
            Variables.firstSprite.NumProp[7] = (int)(30L * 2880L);
            Variables.firstSprite.NumProp[8] = (int)(40L * 2880L);
            Variables.firstSprite.NumProp[9] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[10] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[11] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[12] = (int)(0L * 2880L);
        }
        // 34560 is 12 × 2880.
        if (Variables.global_intPersistent[0] == 34560L)
        {
            Variables.firstSprite.NumProp[0] = (int)(1L * 2880L * 1000L);
            Variables.firstSprite.NumProp[1] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[2] = (int)(3L * 2880L * 1000L);
            // Here NumProp[3] gets 5 × 2880 × 80 = 1,152,000 (400 × 2880) instead of 360 × 2880,
            // which makes it equal to NumProp[4]. In __partialMethod8 this shifts every offset x
            // by 115,200.
            Variables.firstSprite.NumProp[3] = (int)(5L * 2880L * 80L);
            Variables.firstSprite.NumProp[4] = (int)(5L * 2880L * 80L);
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    // [19] becomes 60 × 2880 = 172,800 and [18] becomes 23,040. [17] and [20] are
                    // untouched.
                    Variables.groupElementIndex.NumProp[19] = (int)(60L * 2880L);
                    Variables.groupElementIndex.NumProp[18] = (int)(2L * 2880L * 4L);
                }
            }
            Variables.firstSprite.NumProp[5] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[6] = (int)(20L * 2880L);
            Variables.firstSprite.NumProp[7] = (int)(30L * 2880L);
            Variables.firstSprite.NumProp[8] = (int)(40L * 2880L);
            Variables.firstSprite.NumProp[9] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[10] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[11] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[12] = (int)(0L * 2880L);
        }
        // 37440 is 13 × 2880.
        if (Variables.global_intPersistent[0] == 37440L)
        {
            // 80 × 2880 × 10 = 2,304,000, which is 800 × 2880. Every later entry keeps this value
            // in NumProp[0].
            Variables.firstSprite.NumProp[0] = (int)(80L * 2880L * 10L);
            Variables.firstSprite.NumProp[1] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[2] = (int)(3L * 2880L * 1000L);
            Variables.firstSprite.NumProp[3] = (int)(360L * 72L * 40L);
            Variables.firstSprite.NumProp[4] = (int)(5L * 2880L * 80L);
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    // [17] becomes 4 × 2880 = 11,520 and [20] becomes 150 × 2880, written as 3 ×
                    // 2880 × 50 = 432,000.
                    Variables.groupElementIndex.NumProp[17] = (int)(4L * 2880L);
                    Variables.groupElementIndex.NumProp[20] = (int)(3L * 2880L * 50L);
                }
            }
            Variables.firstSprite.NumProp[5] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[6] = (int)(20L * 2880L);
            Variables.firstSprite.NumProp[7] = (int)(30L * 2880L);
            Variables.firstSprite.NumProp[8] = (int)(30L * 2880L);
            Variables.firstSprite.NumProp[9] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[10] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[11] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[12] = (int)(0L * 2880L);
        }
        // 40320 is 14 × 2880.
        if (Variables.global_intPersistent[0] == 40320L)
        {
            Variables.firstSprite.NumProp[0] = (int)(80L * 2880L * 10L);
            Variables.firstSprite.NumProp[1] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[2] = (int)(3L * 2880L * 1000L);
            Variables.firstSprite.NumProp[3] = (int)(360L * 72L * 40L);
            Variables.firstSprite.NumProp[4] = (int)(5L * 2880L * 80L);
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    // This entry writes three group slots: [17] = 3 × 2880 = 8,640, [19] = 172,800
                    // and [18] = 23,040. Only [20] keeps its earlier value.
                    Variables.groupElementIndex.NumProp[17] = (int)(3L * 2880L);
                    Variables.groupElementIndex.NumProp[19] = (int)(60L * 2880L);
                    Variables.groupElementIndex.NumProp[18] = (int)(2L * 2880L * 4L);
                }
            }
            Variables.firstSprite.NumProp[5] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[6] = (int)(30L * 2880L);
            Variables.firstSprite.NumProp[7] = (int)(20L * 2880L);
            Variables.firstSprite.NumProp[8] = (int)(40L * 2880L);
            Variables.firstSprite.NumProp[9] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[10] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[11] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[12] = (int)(0L * 2880L);
        }
        // 43200 is 15 × 2880.
        if (Variables.global_intPersistent[0] == 43200L)
        {
            Variables.firstSprite.NumProp[0] = (int)(80L * 2880L * 10L);
            Variables.firstSprite.NumProp[1] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[2] = (int)(3L * 2880L * 1000L);
            Variables.firstSprite.NumProp[3] = (int)(360L * 72L * 40L);
            Variables.firstSprite.NumProp[4] = (int)(5L * 2880L * 80L);
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    // Only [20] is written, again 432,000.
                    Variables.groupElementIndex.NumProp[20] = (int)(3L * 2880L * 50L);
                }
            }
            Variables.firstSprite.NumProp[5] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[6] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[7] = (int)(25L * 2880L);
            Variables.firstSprite.NumProp[8] = (int)(25L * 2880L);
            // [9] becomes 45 × 2880 = 129,600. Next, [10] gets its first non-zero value in the
            // table, 5 × 2880 = 14,400.
            Variables.firstSprite.NumProp[9] = (int)(45L * 2880L);
            Variables.firstSprite.NumProp[10] = (int)(5L * 2880L);
            Variables.firstSprite.NumProp[11] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[12] = (int)(0L * 2880L);
        }
    }

    /**
     * Continues the table for 46080 to 57600, which are 16 to 20 times 2880. NumProp[2] is 2000 ×
     * 2880 = 5,760,000 in all five entries. NumProp[3] alternates between 380 × 2880 for 46080,
     * 51840 and 57600, and 400 × 2880 for 48960 and 54720.
     */
    @SuppressWarnings("all")
    public static final void __partialMethod4()
    {
        BasicCanvas Canvas = BasicCanvas.Canvas;
        GameManager myManager = Canvas.Manager;
        // 46080 is 16 × 2880.
        if (Variables.global_intPersistent[0] == 46080L)
        {
            Variables.firstSprite.NumProp[0] = (int)(80L * 2880L * 10L);
            Variables.firstSprite.NumProp[1] = (int)(10L * 2880L);
            // 2 × 2880 × 1000 = 5,760,000. In __partialMethod8 this halves each y step compared
            // with the 4000 × 2880 entries.
            Variables.firstSprite.NumProp[2] = (int)(2L * 2880L * 1000L);
            // 380 × 2880 = 1,094,400, which lies between the 360 and 400 multiples used elsewhere
            // for this slot.
            Variables.firstSprite.NumProp[3] = (int)(380L * 2880L);
            Variables.firstSprite.NumProp[4] = (int)(5L * 2880L * 80L);
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    // 14 × 2880 = 40,320. It is the only group slot this entry changes.
                    Variables.groupElementIndex.NumProp[18] = (int)(14L * 2880L);
                }
            }
            // This is the first entry where NumProp[5], [6] and [7] are all zero. The non-zero
            // values move to slots 8 to 10: 40, 50 and 10 times 2880.
            Variables.firstSprite.NumProp[5] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[6] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[7] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[8] = (int)(40L * 2880L);
            Variables.firstSprite.NumProp[9] = (int)(50L * 2880L);
            Variables.firstSprite.NumProp[10] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[11] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[12] = (int)(0L * 2880L);
        }
        // 48960 is 17 × 2880.
        if (Variables.global_intPersistent[0] == 48960L)
        {
            Variables.firstSprite.NumProp[0] = (int)(80L * 2880L * 10L);
            Variables.firstSprite.NumProp[1] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[2] = (int)(2L * 2880L * 1000L);
            Variables.firstSprite.NumProp[3] = (int)(5L * 2880L * 80L);
            Variables.firstSprite.NumProp[4] = (int)(5L * 2880L * 80L);
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    // [20] becomes 200 × 2880 = 576,000, [17] becomes 11,520 and [19] becomes 70 ×
                    // 2880 = 201,600.
                    Variables.groupElementIndex.NumProp[20] = (int)(200L * 2880L);
                    Variables.groupElementIndex.NumProp[17] = (int)(4L * 2880L);
                    Variables.groupElementIndex.NumProp[19] = (int)(70L * 2880L);
                }
            }
            Variables.firstSprite.NumProp[5] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[6] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[7] = (int)(20L * 2880L);
            Variables.firstSprite.NumProp[8] = (int)(20L * 2880L);
            Variables.firstSprite.NumProp[9] = (int)(40L * 2880L);
            Variables.firstSprite.NumProp[10] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[11] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[12] = (int)(0L * 2880L);
        }
        // 51840 is 18 × 2880.
        if (Variables.global_intPersistent[0] == 51840L)
        {
            Variables.firstSprite.NumProp[0] = (int)(80L * 2880L * 10L);
            Variables.firstSprite.NumProp[1] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[2] = (int)(2L * 2880L * 1000L);
            Variables.firstSprite.NumProp[3] = (int)(380L * 2880L);
            Variables.firstSprite.NumProp[4] = (int)(5L * 2880L * 80L);
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    // 16 × 2880 = 46,080, the same value that the next entry writes into [18].
                    Variables.groupElementIndex.NumProp[18] = (int)(16L * 2880L);
                }
            }
            Variables.firstSprite.NumProp[5] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[6] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[7] = (int)(30L * 2880L);
            Variables.firstSprite.NumProp[8] = (int)(30L * 2880L);
            Variables.firstSprite.NumProp[9] = (int)(30L * 2880L);
            Variables.firstSprite.NumProp[10] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[11] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[12] = (int)(0L * 2880L);
        }
        // 54720 is 19 × 2880.
        if (Variables.global_intPersistent[0] == 54720L)
        {
            Variables.firstSprite.NumProp[0] = (int)(80L * 2880L * 10L);
            Variables.firstSprite.NumProp[1] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[2] = (int)(2L * 2880L * 1000L);
            Variables.firstSprite.NumProp[3] = (int)(5L * 2880L * 80L);
            Variables.firstSprite.NumProp[4] = (int)(5L * 2880L * 80L);
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    Variables.groupElementIndex.NumProp[18] = (int)(16L * 2880L);
                    // [18] is 46,080 and [19] is 201,600. [17] and [20] carry over.
                    Variables.groupElementIndex.NumProp[19] = (int)(70L * 2880L);
                }
            }
            Variables.firstSprite.NumProp[5] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[6] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[7] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[8] = (int)(0L * 2880L);
            // Only slots 9 and 10 are non-zero, each 50 × 2880 = 144,000.
            Variables.firstSprite.NumProp[9] = (int)(50L * 2880L);
            Variables.firstSprite.NumProp[10] = (int)(50L * 2880L);
            Variables.firstSprite.NumProp[11] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[12] = (int)(0L * 2880L);
        }
        // 57600 is 20 × 2880.
        if (Variables.global_intPersistent[0] == 57600L)
        {
            Variables.firstSprite.NumProp[0] = (int)(80L * 2880L * 10L);
            Variables.firstSprite.NumProp[1] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[2] = (int)(2L * 2880L * 1000L);
            Variables.firstSprite.NumProp[3] = (int)(380L * 2880L);
            Variables.firstSprite.NumProp[4] = (int)(5L * 2880L * 80L);
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    // [20] becomes 576,000, and no other group slot is written.
                    Variables.groupElementIndex.NumProp[20] = (int)(200L * 2880L);
                }
            }
            Variables.firstSprite.NumProp[5] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[6] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[7] = (int)(5L * 2880L);
            Variables.firstSprite.NumProp[8] = (int)(30L * 2880L);
            Variables.firstSprite.NumProp[9] = (int)(30L * 2880L);
            Variables.firstSprite.NumProp[10] = (int)(30L * 2880L);
            // This is the first entry with a non-zero NumProp[11]: 5 × 2880 = 14,400.
            Variables.firstSprite.NumProp[11] = (int)(5L * 2880L);
            Variables.firstSprite.NumProp[12] = (int)(0L * 2880L);
        }
    }

    /**
     * Continues the table for 60480 to 72000, which are 21 to 25 times 2880. From here to the end
     * of the table, NumProp[2] is 1000 × 2880 = 2,880,000. In the 69120 entry, NumProp[3] and [4]
     * are written after the group loop rather than before it.
     */
    @SuppressWarnings("all")
    public static final void __partialMethod5()
    {
        BasicCanvas Canvas = BasicCanvas.Canvas;
        GameManager myManager = Canvas.Manager;
        // 60480 is 21 × 2880.
        if (Variables.global_intPersistent[0] == 60480L)
        {
            Variables.firstSprite.NumProp[0] = (int)(80L * 2880L * 10L);
            Variables.firstSprite.NumProp[1] = (int)(10L * 2880L);
            // 1 × 2880 × 1000 = 2,880,000. This is the last step down for NumProp[2], and every
            // later entry keeps it.
            Variables.firstSprite.NumProp[2] = (int)(1L * 2880L * 1000L);
            Variables.firstSprite.NumProp[3] = (int)(380L * 2880L);
            Variables.firstSprite.NumProp[4] = (int)(5L * 2880L * 80L);
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    // [17] becomes 11,520 and [18] becomes 20 × 2880 = 57,600.
                    Variables.groupElementIndex.NumProp[17] = (int)(4L * 2880L);
                    Variables.groupElementIndex.NumProp[18] = (int)(20L * 2880L);
                }
            }
            Variables.firstSprite.NumProp[5] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[6] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[7] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[8] = (int)(20L * 2880L);
            Variables.firstSprite.NumProp[9] = (int)(20L * 2880L);
            Variables.firstSprite.NumProp[10] = (int)(40L * 2880L);
            Variables.firstSprite.NumProp[11] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[12] = (int)(0L * 2880L);
        }
        // 63360 is 22 × 2880.
        if (Variables.global_intPersistent[0] == 63360L)
        {
            Variables.firstSprite.NumProp[0] = (int)(80L * 2880L * 10L);
            Variables.firstSprite.NumProp[1] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[2] = (int)(1L * 2880L * 1000L);
            Variables.firstSprite.NumProp[3] = (int)(380L * 2880L);
            Variables.firstSprite.NumProp[4] = (int)(5L * 2880L * 80L);
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    // [20] becomes 576,000 and [19] becomes 80 × 2880 = 230,400.
                    Variables.groupElementIndex.NumProp[20] = (int)(200L * 2880L);
                    Variables.groupElementIndex.NumProp[19] = (int)(80L * 2880L);
                }
            }
            Variables.firstSprite.NumProp[5] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[6] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[7] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[8] = (int)(30L * 2880L);
            Variables.firstSprite.NumProp[9] = (int)(25L * 2880L);
            Variables.firstSprite.NumProp[10] = (int)(30L * 2880L);
            Variables.firstSprite.NumProp[11] = (int)(15L * 2880L);
            Variables.firstSprite.NumProp[12] = (int)(0L * 2880L);
        }
        // 66240 is 23 × 2880.
        if (Variables.global_intPersistent[0] == 66240L)
        {
            Variables.firstSprite.NumProp[0] = (int)(80L * 2880L * 10L);
            Variables.firstSprite.NumProp[1] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[2] = (int)(1L * 2880L * 1000L);
            Variables.firstSprite.NumProp[3] = (int)(380L * 2880L);
            Variables.firstSprite.NumProp[4] = (int)(5L * 2880L * 80L);
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    Variables.groupElementIndex.NumProp[20] = (int)(200L * 2880L);
                    Variables.groupElementIndex.NumProp[17] = (int)(4L * 2880L);
                    // Three slots are written: [20] = 576,000, [17] = 11,520 and [18] = 57,600.
                    Variables.groupElementIndex.NumProp[18] = (int)(20L * 2880L);
                }
            }
            Variables.firstSprite.NumProp[5] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[6] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[7] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[8] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[9] = (int)(25L * 2880L);
            Variables.firstSprite.NumProp[10] = (int)(25L * 2880L);
            // [11] becomes 50 × 2880 = 144,000. Slots 5 to 8 are all zero.
            Variables.firstSprite.NumProp[11] = (int)(50L * 2880L);
            Variables.firstSprite.NumProp[12] = (int)(0L * 2880L);
        }
        // 69120 is 24 × 2880. The loop body writes only slots 17 to 19 of group members, which do
        // not overlap slots 3 and 4 of firstSprite, so writing those two after the loop stores the
        // same values it would before.
        if (Variables.global_intPersistent[0] == 69120L)
        {
            Variables.firstSprite.NumProp[0] = (int)(80L * 2880L * 10L);
            Variables.firstSprite.NumProp[1] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[2] = (int)(1L * 2880L * 1000L);
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    // 11520 × 1 = 11,520, the same number the other entries write as 4 × 2880.
                    Variables.groupElementIndex.NumProp[17] = (int)(11520L * 1L);
                    // [18] becomes 22 × 2880 = 63,360 and [19] becomes 90 × 2880 = 259,200.
                    Variables.groupElementIndex.NumProp[18] = (int)(22L * 2880L);
                    Variables.groupElementIndex.NumProp[19] = (int)(90L * 2880L);
                }
            }
            // 1,152,000, or 400 × 2880, is the same value as in the neighbouring entries, only
            // written later in the branch.
            Variables.firstSprite.NumProp[3] = (int)(5L * 2880L * 80L);
            Variables.firstSprite.NumProp[4] = (int)(5L * 2880L * 80L);
            Variables.firstSprite.NumProp[5] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[6] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[7] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[8] = (int)(20L * 2880L);
            Variables.firstSprite.NumProp[9] = (int)(20L * 2880L);
            Variables.firstSprite.NumProp[10] = (int)(20L * 2880L);
            Variables.firstSprite.NumProp[11] = (int)(40L * 2880L);
            Variables.firstSprite.NumProp[12] = (int)(0L * 2880L);
        }
        // 72000 is 25 × 2880.
        if (Variables.global_intPersistent[0] == 72000L)
        {
            Variables.firstSprite.NumProp[0] = (int)(80L * 2880L * 10L);
            Variables.firstSprite.NumProp[1] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[2] = (int)(1L * 2880L * 1000L);
            Variables.firstSprite.NumProp[3] = (int)(5L * 2880L * 80L);
            Variables.firstSprite.NumProp[4] = (int)(5L * 2880L * 80L);
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    // 250 × 2880 = 720,000, the largest [20] value so far.
                    Variables.groupElementIndex.NumProp[20] = (int)(250L * 2880L);
                }
            }
            Variables.firstSprite.NumProp[5] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[6] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[7] = (int)(0L * 2880L);
            // Slots 8 to 11 each get 25 × 2880 = 72,000.
            Variables.firstSprite.NumProp[8] = (int)(25L * 2880L);
            Variables.firstSprite.NumProp[9] = (int)(25L * 2880L);
            Variables.firstSprite.NumProp[10] = (int)(25L * 2880L);
            Variables.firstSprite.NumProp[11] = (int)(25L * 2880L);
            Variables.firstSprite.NumProp[12] = (int)(0L * 2880L);
        }
    }

    /**
     * Continues the table for 74880 to 86400, which are 26 to 30 times 2880. NumProp[1] rises to
     * 12 × 2880 = 34,560 in all five entries, and NumProp[12] becomes non-zero, so after any of
     * these entries __partialMethod1 compares a non-zero slot 12 with NumProp[36] to [38].
     */
    @SuppressWarnings("all")
    public static final void __partialMethod6()
    {
        BasicCanvas Canvas = BasicCanvas.Canvas;
        GameManager myManager = Canvas.Manager;
        // 74880 is 26 × 2880.
        if (Variables.global_intPersistent[0] == 74880L)
        {
            Variables.firstSprite.NumProp[0] = (int)(80L * 2880L * 10L);
            // 12 × 2880 = 34,560. __partialMethod8 scales every x offset by this slot, so for
            // example its 24-step trigger moves from 691,200 to 829,440.
            Variables.firstSprite.NumProp[1] = (int)(12L * 2880L);
            Variables.firstSprite.NumProp[2] = (int)(1L * 2880L * 1000L);
            Variables.firstSprite.NumProp[3] = (int)(5L * 2880L * 80L);
            Variables.firstSprite.NumProp[4] = (int)(5L * 2880L * 80L);
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    // [17] becomes 5 × 2880 = 14,400 and [19] becomes 100 × 2880 = 288,000.
                    Variables.groupElementIndex.NumProp[17] = (int)(5L * 2880L);
                    Variables.groupElementIndex.NumProp[19] = (int)(100L * 2880L);
                }
            }
            Variables.firstSprite.NumProp[5] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[6] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[7] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[8] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[9] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[10] = (int)(20L * 2880L);
            Variables.firstSprite.NumProp[11] = (int)(20L * 2880L);
            // NumProp[12] gets 50 × 2880 = 144,000, its first non-zero value in the table.
            Variables.firstSprite.NumProp[12] = (int)(50L * 2880L);
        }
        // 77760 is 27 × 2880.
        if (Variables.global_intPersistent[0] == 77760L)
        {
            Variables.firstSprite.NumProp[0] = (int)(80L * 2880L * 10L);
            Variables.firstSprite.NumProp[1] = (int)(12L * 2880L);
            Variables.firstSprite.NumProp[2] = (int)(1L * 2880L * 1000L);
            Variables.firstSprite.NumProp[3] = (int)(5L * 2880L * 80L);
            Variables.firstSprite.NumProp[4] = (int)(5L * 2880L * 80L);
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    Variables.groupElementIndex.NumProp[20] = (int)(250L * 2880L);
                    // [20] becomes 720,000 and [18] becomes 23 × 2880 = 66,240.
                    Variables.groupElementIndex.NumProp[18] = (int)(23L * 2880L);
                }
            }
            Variables.firstSprite.NumProp[5] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[6] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[7] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[8] = (int)(20L * 2880L);
            Variables.firstSprite.NumProp[9] = (int)(15L * 2880L);
            Variables.firstSprite.NumProp[10] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[11] = (int)(20L * 2880L);
            Variables.firstSprite.NumProp[12] = (int)(35L * 2880L);
        }
        // 80640 is 28 × 2880.
        if (Variables.global_intPersistent[0] == 80640L)
        {
            Variables.firstSprite.NumProp[0] = (int)(80L * 2880L * 10L);
            Variables.firstSprite.NumProp[1] = (int)(12L * 2880L);
            Variables.firstSprite.NumProp[2] = (int)(1L * 2880L * 1000L);
            Variables.firstSprite.NumProp[3] = (int)(5L * 2880L * 80L);
            Variables.firstSprite.NumProp[4] = (int)(5L * 2880L * 80L);
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    // [20] becomes 300 × 2880 = 864,000, [18] becomes 24 × 2880 = 69,120 and [17]
                    // becomes 14,400.
                    Variables.groupElementIndex.NumProp[20] = (int)(300L * 2880L);
                    Variables.groupElementIndex.NumProp[18] = (int)(24L * 2880L);
                    Variables.groupElementIndex.NumProp[17] = (int)(5L * 2880L);
                }
            }
            Variables.firstSprite.NumProp[5] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[6] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[7] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[8] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[9] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[10] = (int)(20L * 2880L);
            Variables.firstSprite.NumProp[11] = (int)(20L * 2880L);
            // NumProp[12] becomes 60 × 2880 = 172,800, the largest value this slot receives in the
            // table.
            Variables.firstSprite.NumProp[12] = (int)(60L * 2880L);
        }
        // 83520 is 29 × 2880.
        if (Variables.global_intPersistent[0] == 83520L)
        {
            Variables.firstSprite.NumProp[0] = (int)(80L * 2880L * 10L);
            Variables.firstSprite.NumProp[1] = (int)(12L * 2880L);
            Variables.firstSprite.NumProp[2] = (int)(1L * 2880L * 1000L);
            Variables.firstSprite.NumProp[3] = (int)(5L * 2880L * 80L);
            Variables.firstSprite.NumProp[4] = (int)(5L * 2880L * 80L);
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    // [18] becomes 25 × 2880 = 72,000, [17] becomes 5,760 and [19] becomes 150 ×
                    // 2880 = 432,000.
                    Variables.groupElementIndex.NumProp[18] = (int)(25L * 2880L);
                    Variables.groupElementIndex.NumProp[17] = (int)(2L * 2880L);
                    Variables.groupElementIndex.NumProp[19] = (int)(150L * 2880L);
                }
            }
            Variables.firstSprite.NumProp[5] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[6] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[7] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[8] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[9] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[10] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[11] = (int)(40L * 2880L);
            Variables.firstSprite.NumProp[12] = (int)(40L * 2880L);
        }
        // 86400 is 30 × 2880.
        if (Variables.global_intPersistent[0] == 86400L)
        {
            Variables.firstSprite.NumProp[0] = (int)(80L * 2880L * 10L);
            Variables.firstSprite.NumProp[1] = (int)(12L * 2880L);
            Variables.firstSprite.NumProp[2] = (int)(1L * 2880L * 1000L);
            Variables.firstSprite.NumProp[3] = (int)(5L * 2880L * 80L);
            Variables.firstSprite.NumProp[4] = (int)(5L * 2880L * 80L);
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    // Only [20] is written, 720,000.
                    Variables.groupElementIndex.NumProp[20] = (int)(250L * 2880L);
                }
            }
            Variables.firstSprite.NumProp[5] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[6] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[7] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[8] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[9] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[10] = (int)(20L * 2880L);
            Variables.firstSprite.NumProp[11] = (int)(15L * 2880L);
            Variables.firstSprite.NumProp[12] = (int)(50L * 2880L);
        }
    }

    /**
     * Ends the table with 89280 to 100800, which are 31 to 35 times 2880. Every entry here keeps
     * NumProp[0] at 800 × 2880, [1] at 12 × 2880, [2] at 1000 × 2880, and [3] and [4] at 400 ×
     * 2880. The entries differ only in the group slots and in NumProp[8] to [12], because slots 5
     * to 7 are zero throughout.
     */
    @SuppressWarnings("all")
    public static final void __partialMethod7()
    {
        BasicCanvas Canvas = BasicCanvas.Canvas;
        GameManager myManager = Canvas.Manager;
        // 89280 is 31 × 2880.
        if (Variables.global_intPersistent[0] == 89280L)
        {
            Variables.firstSprite.NumProp[0] = (int)(80L * 2880L * 10L);
            Variables.firstSprite.NumProp[1] = (int)(12L * 2880L);
            Variables.firstSprite.NumProp[2] = (int)(1L * 2880L * 1000L);
            Variables.firstSprite.NumProp[3] = (int)(5L * 2880L * 80L);
            Variables.firstSprite.NumProp[4] = (int)(5L * 2880L * 80L);
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    Variables.groupElementIndex.NumProp[20] = (int)(200L * 2880L);
                    Variables.groupElementIndex.NumProp[17] = (int)(3L * 2880L);
                    // [20] becomes 576,000, [17] becomes 8,640 and [19] becomes 288,000.
                    Variables.groupElementIndex.NumProp[19] = (int)(100L * 2880L);
                }
            }
            Variables.firstSprite.NumProp[5] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[6] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[7] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[8] = (int)(5L * 2880L);
            Variables.firstSprite.NumProp[9] = (int)(5L * 2880L);
            Variables.firstSprite.NumProp[10] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[11] = (int)(25L * 2880L);
            Variables.firstSprite.NumProp[12] = (int)(25L * 2880L);
        }
        // 92160 is 32 × 2880.
        if (Variables.global_intPersistent[0] == 92160L)
        {
            Variables.firstSprite.NumProp[0] = (int)(80L * 2880L * 10L);
            Variables.firstSprite.NumProp[1] = (int)(12L * 2880L);
            Variables.firstSprite.NumProp[2] = (int)(1L * 2880L * 1000L);
            Variables.firstSprite.NumProp[3] = (int)(5L * 2880L * 80L);
            Variables.firstSprite.NumProp[4] = (int)(5L * 2880L * 80L);
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    // 20 × 2880 = 57,600, the only group slot changed here.
                    Variables.groupElementIndex.NumProp[18] = (int)(20L * 2880L);
                }
            }
            Variables.firstSprite.NumProp[5] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[6] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[7] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[8] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[9] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[10] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[11] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[12] = (int)(30L * 2880L);
        }
        // 95040 is 33 × 2880.
        if (Variables.global_intPersistent[0] == 95040L)
        {
            Variables.firstSprite.NumProp[0] = (int)(80L * 2880L * 10L);
            Variables.firstSprite.NumProp[1] = (int)(12L * 2880L);
            Variables.firstSprite.NumProp[2] = (int)(1L * 2880L * 1000L);
            Variables.firstSprite.NumProp[3] = (int)(5L * 2880L * 80L);
            Variables.firstSprite.NumProp[4] = (int)(5L * 2880L * 80L);
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    Variables.groupElementIndex.NumProp[18] = (int)(24L * 2880L);
                    Variables.groupElementIndex.NumProp[17] = (int)(4L * 2880L);
                    // [18] becomes 69,120, [17] becomes 11,520 and [20] becomes 720,000.
                    Variables.groupElementIndex.NumProp[20] = (int)(250L * 2880L);
                }
            }
            Variables.firstSprite.NumProp[5] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[6] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[7] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[8] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[9] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[10] = (int)(20L * 2880L);
            Variables.firstSprite.NumProp[11] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[12] = (int)(35L * 2880L);
        }
        // 97920 is 34 × 2880.
        if (Variables.global_intPersistent[0] == 97920L)
        {
            Variables.firstSprite.NumProp[0] = (int)(80L * 2880L * 10L);
            Variables.firstSprite.NumProp[1] = (int)(12L * 2880L);
            Variables.firstSprite.NumProp[2] = (int)(1L * 2880L * 1000L);
            Variables.firstSprite.NumProp[3] = (int)(5L * 2880L * 80L);
            Variables.firstSprite.NumProp[4] = (int)(5L * 2880L * 80L);
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    Variables.groupElementIndex.NumProp[18] = (int)(25L * 2880L);
                    Variables.groupElementIndex.NumProp[17] = (int)(4L * 2880L);
                    // [19] becomes 130 × 2880 = 374,400, after [18] = 72,000 and [17] = 11,520.
                    Variables.groupElementIndex.NumProp[19] = (int)(130L * 2880L);
                }
            }
            Variables.firstSprite.NumProp[5] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[6] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[7] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[8] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[9] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[10] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[11] = (int)(10L * 2880L);
            Variables.firstSprite.NumProp[12] = (int)(20L * 2880L);
        }
        // 100800 is 35 × 2880, the largest key. A value above it, below 17280, or not a multiple
        // of 2880 matches no entry in any of these methods.
        if (Variables.global_intPersistent[0] == 100800L)
        {
            Variables.firstSprite.NumProp[0] = (int)(80L * 2880L * 10L);
            Variables.firstSprite.NumProp[1] = (int)(12L * 2880L);
            Variables.firstSprite.NumProp[2] = (int)(1L * 2880L * 1000L);
            Variables.firstSprite.NumProp[3] = (int)(5L * 2880L * 80L);
            Variables.firstSprite.NumProp[4] = (int)(5L * 2880L * 80L);
            for (BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[62].linkIterator(); linkIterator.hasNext(); )
            {
                BasicSprite sprite = linkIterator.next();
                if (GameManager.isVisibleToLogic(sprite))
                {
                    Variables.groupElementIndex = sprite;
                    // 350 × 2880 = 1,008,000 is the largest per-sprite number the table writes.
                    Variables.groupElementIndex.NumProp[20] = (int)(350L * 2880L);
                }
            }
            Variables.firstSprite.NumProp[5] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[6] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[7] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[8] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[9] = (int)(0L * 2880L);
            Variables.firstSprite.NumProp[10] = (int)(20L * 2880L);
            Variables.firstSprite.NumProp[11] = (int)(20L * 2880L);
            Variables.firstSprite.NumProp[12] = (int)(20L * 2880L);
        }
    }

    /**
     * Places one fixed layout of objects, chosen by firstSprite.NumProp[15] from 17280, 20160,
     * 23040 and 25920. For each object it computes an x from NumProp[3] and NumProp[1] and a y
     * from global_intVolatile[0] and NumProp[2], puts them and any extra arguments into
     * CustomEventHandler.customEventArgs under the parameter names, and then passes the same
     * values directly to a _set_ handler. The calls in a branch run in written order. No value is
     * cleared from the map here, so keys from an earlier call that the next call does not put keep
     * their old values.
     */
    @SuppressWarnings("all")
    public static final void __partialMethod8()
    {
        BasicCanvas Canvas = BasicCanvas.Canvas;
        GameManager myManager = Canvas.Manager;
        // 17280 is 6 × 2880. The four constants differ and this method writes no NumProp slot
        // itself, so a call enters at most one branch unless a handler it calls changes
        // NumProp[15].
        if (Variables.firstSprite.NumProp[15] == 17280L)
        {
            // The trigger x is NumProp[1] × 24 (69120 / 2880) and, unlike the other placements, is
            // not offset by NumProp[3]. With NumProp[1] = 28,800 it comes to 691,200. The
            // multiplication is done in long because 69120L is long, and the result is then
            // narrowed to int.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[1] * 69120L / 2880L));
            CustomEventHandler._set_trigger__61(Variables.firstSprite, (int)(Variables.firstSprite.NumProp[1] * 69120L / 2880L));

            // The sum is widened to long before adding, so it cannot wrap in int before the cast.
            // It equals the usual x formula with a multiple of 2880, meaning one step of
            // NumProp[1] past NumProp[3].
            CustomEventHandler.customEventArgs.put("x", (int)((long)Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1]));
            // 20160 (7 × 2880) goes into the map as N and is also passed as the pit call's last
            // argument.
            CustomEventHandler.customEventArgs.put("N", 20160L);
            CustomEventHandler._set_pit__61(Variables.firstSprite, (int)((long)Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1]), 20160L);

            CustomEventHandler.customEventArgs.put("x", (int)((long)Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1]));
            // y = global_intVolatile[0] − 2 × NumProp[2] − 23040, because 5760 / 2880 = 2. With
            // NumProp[2] = 11,520,000 the subtracted amount is 23,040,000 + 23,040 = 23,063,040.
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 5760L / 2880L - 23040L));
            CustomEventHandler.customEventArgs.put("N", 8640L);
            CustomEventHandler.customEventArgs.put("rise", 2880L);
            // This diagonal gets N = 8640 (3 × 2880) and rise = 2880 (1 × 2880), the same values
            // that were put into the map just before.
            CustomEventHandler._set_acorn_diagonal__61(Variables.firstSprite,
                (int)((long)Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1]),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 5760L / 2880L - 23040L),
                8640L, 2880L);

            // NumProp[1] × 11520L is already long, so the whole sum is long without an explicit
            // cast, and x = NumProp[3] + 4 × NumProp[1]. Every multiplier in this method is a
            // multiple of 2880, so each division by 2880 is exact. A multiplier that is not a
            // multiple would truncate toward zero.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 11520L / 2880L));
            // This y is four NumProp[2] steps plus 23040 below global_intVolatile[0], two steps
            // beyond the previous diagonal's y.
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 11520L / 2880L - 23040L));
            CustomEventHandler.customEventArgs.put("N", 8640L);
            CustomEventHandler.customEventArgs.put("rise", 2880L);
            CustomEventHandler._set_acorn_diagonal__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 11520L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 11520L / 2880L - 23040L),
                8640L, 2880L);

            // x is 7 × NumProp[1] past NumProp[3], and y uses 6 × NumProp[2]. With NumProp[2] =
            // 11,520,000, the product 11,520,000 × 17280 is about 1.99 × 10^11, far beyond int
            // range. The long literal keeps it exact, and the division brings it back to
            // 69,120,000 before the cast.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 20160L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 17280L / 2880L - 23040L));
            // N for this acorn row is 2880 (1 × 2880). _set_acorn_row__61 takes no rise argument,
            // so the earlier "rise" entry simply stays in the map.
            CustomEventHandler.customEventArgs.put("N", 2880L);
            CustomEventHandler._set_acorn_row__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 20160L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 17280L / 2880L - 23040L),
                2880L);

            // x is 11 × NumProp[1] past NumProp[3], y uses 5 × NumProp[2] minus 23040, and N is
            // 11520 (4 × 2880).
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 31680L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 14400L / 2880L - 23040L));
            CustomEventHandler.customEventArgs.put("N", 11520L);
            CustomEventHandler._set_acorn_row__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 31680L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 14400L / 2880L - 23040L),
                11520L);

            // 2880 / 2880 = 1, so x = NumProp[3] + NumProp[1] and y = global_intVolatile[0] −
            // NumProp[2]. Haystack rows have no extra 23040 shift, unlike the acorn placements
            // above. on_shelf is 2880.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 2880L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 2880L / 2880L));
            CustomEventHandler.customEventArgs.put("N", 2880L);
            CustomEventHandler.customEventArgs.put("on_shelf", 2880L);
            CustomEventHandler._set_haystack_row__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 2880L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 2880L / 2880L),
                2880L, 2880L);

            // The next haystack row sits at 4 steps of NumProp[1] and 3 steps of NumProp[2].
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 11520L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 8640L / 2880L));
            CustomEventHandler.customEventArgs.put("N", 2880L);
            CustomEventHandler.customEventArgs.put("on_shelf", 2880L);
            CustomEventHandler._set_haystack_row__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 11520L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 8640L / 2880L),
                2880L, 2880L);

            // This row is at x step 7 and y step 5, with N = 2880.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 20160L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 14400L / 2880L));
            CustomEventHandler.customEventArgs.put("N", 2880L);
            CustomEventHandler.customEventArgs.put("on_shelf", 2880L);
            CustomEventHandler._set_haystack_row__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 20160L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 14400L / 2880L),
                2880L, 2880L);

            // The row shares x step 7 with the one above but sits at y step 1 and has N = 5760 (2
            // × 2880).
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 20160L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 2880L / 2880L));
            CustomEventHandler.customEventArgs.put("N", 5760L);
            CustomEventHandler.customEventArgs.put("on_shelf", 2880L);
            CustomEventHandler._set_haystack_row__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 20160L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 2880L / 2880L),
                5760L, 2880L);

            // This row is at x step 11 and y step 3.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 31680L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 8640L / 2880L));
            CustomEventHandler.customEventArgs.put("N", 2880L);
            CustomEventHandler.customEventArgs.put("on_shelf", 2880L);
            CustomEventHandler._set_haystack_row__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 31680L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 8640L / 2880L),
                2880L, 2880L);

            // 40320 / 2880 = 14 and 11520 / 2880 = 4, so this row sits 14 NumProp[1] steps along
            // and 4 NumProp[2] steps down from global_intVolatile[0].
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 40320L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 11520L / 2880L));
            CustomEventHandler.customEventArgs.put("N", 2880L);
            CustomEventHandler.customEventArgs.put("on_shelf", 2880L);
            CustomEventHandler._set_haystack_row__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 40320L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 11520L / 2880L),
                2880L, 2880L);

            // This row is at x step 19 (54720 / 2880) and y step 3.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 54720L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 8640L / 2880L));
            CustomEventHandler.customEventArgs.put("N", 2880L);
            CustomEventHandler.customEventArgs.put("on_shelf", 2880L);
            CustomEventHandler._set_haystack_row__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 54720L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 8640L / 2880L),
                2880L, 2880L);

            // The nest uses the same x as the previous haystack row, 19 steps, and one more
            // NumProp[2] step in y (4 against 3).
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 54720L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 11520L / 2880L));
            CustomEventHandler._set_nest__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 54720L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 11520L / 2880L));

            // The cactus is at x step 9 and y step 1, with on_shelf 2880 and both fork arguments
            // 0.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 25920L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 2880L / 2880L));
            CustomEventHandler.customEventArgs.put("on_shelf", 2880L);
            CustomEventHandler.customEventArgs.put("fork_on_haystack", 0L);
            CustomEventHandler.customEventArgs.put("fork_on_ground", 0L);
            CustomEventHandler._set_cactus__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 25920L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 2880L / 2880L),
                2880L, 0L, 0L);

            // The coin is at x step 7 and y step 2, with gold 0.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 20160L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 5760L / 2880L));
            CustomEventHandler.customEventArgs.put("gold", 0L);
            CustomEventHandler._set_coin__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 20160L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 5760L / 2880L),
                0L);

            // The second coin is one NumProp[1] step further along (8) and one NumProp[2] step
            // further in y (3).
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 23040L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 8640L / 2880L));
            CustomEventHandler.customEventArgs.put("gold", 0L);
            CustomEventHandler._set_coin__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 23040L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 8640L / 2880L),
                0L);
        }
        // 20160 is 7 × 2880.
        if (Variables.firstSprite.NumProp[15] == 20160L)
        {
            // The trigger again sits at 24 × NumProp[1] with no NumProp[3] offset, the same as in
            // the 17280 layout.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[1] * 69120L / 2880L));
            CustomEventHandler._set_trigger__61(Variables.firstSprite, (int)(Variables.firstSprite.NumProp[1] * 69120L / 2880L));

            // The acorn row is at x step 11 and y step 3 minus 23040, with N = 8640.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 31680L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 8640L / 2880L - 23040L));
            CustomEventHandler.customEventArgs.put("N", 8640L);
            CustomEventHandler._set_acorn_row__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 31680L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 8640L / 2880L - 23040L),
                8640L);

            // The haystack row shares x step 11 with the acorn row, sits at y step 2 and has N =
            // 8640.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 31680L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 5760L / 2880L));
            CustomEventHandler.customEventArgs.put("N", 8640L);
            CustomEventHandler.customEventArgs.put("on_shelf", 2880L);
            CustomEventHandler._set_haystack_row__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 31680L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 5760L / 2880L),
                8640L, 2880L);

            // This row is at x step 10 and y step 1.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 28800L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 2880L / 2880L));
            CustomEventHandler.customEventArgs.put("N", 2880L);
            CustomEventHandler.customEventArgs.put("on_shelf", 2880L);
            CustomEventHandler._set_haystack_row__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 28800L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 2880L / 2880L),
                2880L, 2880L);

            // This row is at x step 14 and y step 1.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 40320L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 2880L / 2880L));
            CustomEventHandler.customEventArgs.put("N", 2880L);
            CustomEventHandler.customEventArgs.put("on_shelf", 2880L);
            CustomEventHandler._set_haystack_row__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 40320L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 2880L / 2880L),
                2880L, 2880L);

            // The column's y is global_intVolatile[0] itself, passed with no arithmetic or cast. x
            // is 2 steps along, N is 5760 and on_shelf is 0.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 5760L / 2880L));
            CustomEventHandler.customEventArgs.put("y", Variables.global_intVolatile[0]);
            CustomEventHandler.customEventArgs.put("N", 5760L);
            CustomEventHandler.customEventArgs.put("on_shelf", 0L);
            CustomEventHandler._set_haystack_col__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 5760L / 2880L),
                Variables.global_intVolatile[0], 5760L, 0L);

            // The second column uses the same y and N at x step 19.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 54720L / 2880L));
            CustomEventHandler.customEventArgs.put("y", Variables.global_intVolatile[0]);
            CustomEventHandler.customEventArgs.put("N", 5760L);
            CustomEventHandler.customEventArgs.put("on_shelf", 0L);
            CustomEventHandler._set_haystack_col__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 54720L / 2880L),
                Variables.global_intVolatile[0], 5760L, 0L);

            // This row is at x step 6 and y step 2.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 17280L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 5760L / 2880L));
            CustomEventHandler.customEventArgs.put("N", 2880L);
            CustomEventHandler.customEventArgs.put("on_shelf", 2880L);
            CustomEventHandler._set_haystack_row__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 17280L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 5760L / 2880L),
                2880L, 2880L);

            // This cactus has on_shelf 0, unlike the one in the 17280 layout, and sits at x step 2
            // and y step 2.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 5760L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 5760L / 2880L));
            CustomEventHandler.customEventArgs.put("on_shelf", 0L);
            CustomEventHandler.customEventArgs.put("fork_on_haystack", 0L);
            CustomEventHandler.customEventArgs.put("fork_on_ground", 0L);
            CustomEventHandler._set_cactus__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 5760L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 5760L / 2880L),
                0L, 0L, 0L);

            // This cactus is at x step 6 and y step 3.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 17280L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 8640L / 2880L));
            CustomEventHandler.customEventArgs.put("on_shelf", 0L);
            CustomEventHandler.customEventArgs.put("fork_on_haystack", 0L);
            CustomEventHandler.customEventArgs.put("fork_on_ground", 0L);
            CustomEventHandler._set_cactus__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 17280L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 8640L / 2880L),
                0L, 0L, 0L);

            // This cactus sits at x step 12 with y equal to global_intVolatile[0].
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 34560L / 2880L));
            CustomEventHandler.customEventArgs.put("y", Variables.global_intVolatile[0]);
            CustomEventHandler.customEventArgs.put("on_shelf", 0L);
            CustomEventHandler.customEventArgs.put("fork_on_haystack", 0L);
            CustomEventHandler.customEventArgs.put("fork_on_ground", 0L);
            CustomEventHandler._set_cactus__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 34560L / 2880L),
                Variables.global_intVolatile[0], 0L, 0L, 0L);

            // NumProp[1] × 0 / 2880 is 0, so this shuriken sits at x = NumProp[3] exactly, with y
            // at step 2.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 0L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 5760L / 2880L));
            CustomEventHandler._set_shuriken__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 0L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 5760L / 2880L));

            // This shuriken is at x step 4 and y step 3.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 11520L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 8640L / 2880L));
            CustomEventHandler._set_shuriken__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 11520L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 8640L / 2880L));

            // This shuriken is at x step 10, with y equal to global_intVolatile[0].
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 28800L / 2880L));
            CustomEventHandler.customEventArgs.put("y", Variables.global_intVolatile[0]);
            CustomEventHandler._set_shuriken__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 28800L / 2880L),
                Variables.global_intVolatile[0]);

            // The coin is at x step 1 and y step 2, plus the extra 23040 shift.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 2880L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 5760L / 2880L - 23040L));
            CustomEventHandler.customEventArgs.put("gold", 0L);
            CustomEventHandler._set_coin__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 2880L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 5760L / 2880L - 23040L),
                0L);

            // This coin is at x step 5 and y step 3, again with the 23040 shift.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 14400L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 8640L / 2880L - 23040L));
            CustomEventHandler.customEventArgs.put("gold", 0L);
            CustomEventHandler._set_coin__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 14400L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 8640L / 2880L - 23040L),
                0L);

            // This y is global_intVolatile[0] minus NumProp[1], the same slot whose multiples
            // offset x, not a multiple of NumProp[2]. The subtraction is done in long and then
            // cast.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 31680L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)((long)Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[1]));
            CustomEventHandler.customEventArgs.put("N", 2880L);
            CustomEventHandler.customEventArgs.put("gold", 0L);
            // N = 2880 and gold = 0 are passed along with x step 11.
            CustomEventHandler._set_coins_row__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 31680L / 2880L),
                (int)((long)Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[1]),
                2880L, 0L);

            // The second coins row is at x step 13 (37440 / 2880), with the same NumProp[1]-based
            // y.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 37440L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)((long)Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[1]));
            CustomEventHandler.customEventArgs.put("N", 2880L);
            CustomEventHandler.customEventArgs.put("gold", 0L);
            CustomEventHandler._set_coins_row__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 37440L / 2880L),
                (int)((long)Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[1]),
                2880L, 0L);

            // The pipe is at x step 23 (66240 / 2880) and y step 3. delay = 4,032,000 is 1400 ×
            // 2880, times = 2880 is 1 × 2880, and delay_between = 14,400,000 is 5000 × 2880.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 66240L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 8640L / 2880L));
            CustomEventHandler.customEventArgs.put("delay", 4032000L);
            CustomEventHandler.customEventArgs.put("times", 2880L);
            CustomEventHandler.customEventArgs.put("delay_between", 14400000L);
            CustomEventHandler._set_pipe__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 66240L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 8640L / 2880L),
                4032000L, 2880L, 14400000L);
        }
        // 23040 is 8 × 2880.
        if (Variables.firstSprite.NumProp[15] == 23040L)
        {
            // The trigger x here is 21 × NumProp[1] (60480 / 2880). With NumProp[1] = 28,800 it is
            // 604,800.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[1] * 60480L / 2880L));
            CustomEventHandler._set_trigger__61(Variables.firstSprite, (int)(Variables.firstSprite.NumProp[1] * 60480L / 2880L));

            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 5760L / 2880L));
            // Both pits in this layout get N = 0. This one is at x step 2.
            CustomEventHandler.customEventArgs.put("N", 0L);
            CustomEventHandler._set_pit__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 5760L / 2880L), 0L);

            // The second pit is at x step 13.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 37440L / 2880L));
            CustomEventHandler.customEventArgs.put("N", 0L);
            CustomEventHandler._set_pit__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 37440L / 2880L), 0L);

            // The pipe is at x step 6 and y step 3, with delay 4,320,000 (1500 × 2880). times and
            // delay_between match the 20160 pipe.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 17280L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 8640L / 2880L));
            CustomEventHandler.customEventArgs.put("delay", 4320000L);
            CustomEventHandler.customEventArgs.put("times", 2880L);
            CustomEventHandler.customEventArgs.put("delay_between", 14400000L);
            CustomEventHandler._set_pipe__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 17280L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 8640L / 2880L),
                4320000L, 2880L, 14400000L);

            // The cactus is at x step 9, with y equal to global_intVolatile[0] and all three flags
            // 0.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 25920L / 2880L));
            CustomEventHandler.customEventArgs.put("y", Variables.global_intVolatile[0]);
            CustomEventHandler.customEventArgs.put("on_shelf", 0L);
            CustomEventHandler.customEventArgs.put("fork_on_haystack", 0L);
            CustomEventHandler.customEventArgs.put("fork_on_ground", 0L);
            CustomEventHandler._set_cactus__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 25920L / 2880L),
                Variables.global_intVolatile[0], 0L, 0L, 0L);

            // The nest is at x step 17 (48960 / 2880), with y equal to global_intVolatile[0]. The
            // coin that follows shares that x at y step 3.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 48960L / 2880L));
            CustomEventHandler.customEventArgs.put("y", Variables.global_intVolatile[0]);
            CustomEventHandler._set_nest__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 48960L / 2880L),
                Variables.global_intVolatile[0]);

            // The coin reuses the nest's x and is 3 NumProp[2] steps away in y.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 48960L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 8640L / 2880L));
            CustomEventHandler.customEventArgs.put("gold", 0L);
            CustomEventHandler._set_coin__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 48960L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 8640L / 2880L),
                0L);

            // Both sums are done in long and then cast, giving x = NumProp[3] + NumProp[1] and y =
            // global_intVolatile[0] − NumProp[2]. N is 5760 and rise is 2880.
            CustomEventHandler.customEventArgs.put("x", (int)((long)Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1]));
            CustomEventHandler.customEventArgs.put("y", (int)((long)Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2]));
            CustomEventHandler.customEventArgs.put("N", 5760L);
            CustomEventHandler.customEventArgs.put("rise", 2880L);
            CustomEventHandler._set_acorn_diagonal__61(Variables.firstSprite,
                (int)((long)Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1]),
                (int)((long)Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2]),
                5760L, 2880L);

            // This diagonal has rise 0, at x step 3 and y step 2, with N = 8640.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 8640L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 5760L / 2880L));
            CustomEventHandler.customEventArgs.put("N", 8640L);
            CustomEventHandler.customEventArgs.put("rise", 0L);
            CustomEventHandler._set_acorn_diagonal__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 8640L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 5760L / 2880L),
                8640L, 0L);

            // NumProp[2] × 0 / 2880 is 0, so y is global_intVolatile[0]. x is step 7 and rise is
            // 2880.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 20160L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 0L / 2880L));
            CustomEventHandler.customEventArgs.put("N", 8640L);
            CustomEventHandler.customEventArgs.put("rise", 2880L);
            CustomEventHandler._set_acorn_diagonal__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 20160L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 0L / 2880L),
                8640L, 2880L);

            // The last diagonal has rise 0 again, at x step 10 and y step 2.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 28800L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 5760L / 2880L));
            CustomEventHandler.customEventArgs.put("N", 8640L);
            CustomEventHandler.customEventArgs.put("rise", 0L);
            CustomEventHandler._set_acorn_diagonal__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 28800L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 5760L / 2880L),
                8640L, 0L);
        }
        // 25920 is 9 × 2880.
        if (Variables.firstSprite.NumProp[15] == 25920L)
        {
            // The trigger x is 15 × NumProp[1] (43200 / 2880). With NumProp[1] = 34,560 it is
            // 518,400.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[1] * 43200L / 2880L));
            CustomEventHandler._set_trigger__61(Variables.firstSprite, (int)(Variables.firstSprite.NumProp[1] * 43200L / 2880L));

            // x is NumProp[3] itself.
            CustomEventHandler.customEventArgs.put("x", Variables.firstSprite.NumProp[3]);
            // The pit gets N = 11520 (4 × 2880). NumProp[3] is already an int, so no cast is
            // involved.
            CustomEventHandler.customEventArgs.put("N", 11520L);
            CustomEventHandler._set_pit__61(Variables.firstSprite, Variables.firstSprite.NumProp[3], 11520L);

            // The pipe is at x step 6 and y step 6 (17280 / 2880), the largest y multiple in this
            // layout, with the same delay values as the 23040 pipe.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 17280L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 17280L / 2880L));
            CustomEventHandler.customEventArgs.put("delay", 4320000L);
            CustomEventHandler.customEventArgs.put("times", 2880L);
            CustomEventHandler.customEventArgs.put("delay_between", 14400000L);
            CustomEventHandler._set_pipe__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 17280L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 17280L / 2880L),
                4320000L, 2880L, 14400000L);

            // The nest is at x step 12 and y step 4.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 34560L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 11520L / 2880L));
            CustomEventHandler._set_nest__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 34560L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 11520L / 2880L));

            // Two coins share x step 10. This one is at y step 1, and the next one is at y step 0,
            // which is global_intVolatile[0] itself.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 28800L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 2880L / 2880L));
            CustomEventHandler.customEventArgs.put("gold", 0L);
            CustomEventHandler._set_coin__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 28800L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 2880L / 2880L),
                0L);

            // Multiplying by 0 makes the NumProp[2] term vanish, so this coin's y is
            // global_intVolatile[0].
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 28800L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 0L / 2880L));
            CustomEventHandler.customEventArgs.put("gold", 0L);
            CustomEventHandler._set_coin__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 28800L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 0L / 2880L),
                0L);

            // y = global_intVolatile[0] − NumProp[2], computed in long, and x is at step 2.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 5760L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)((long)Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2]));
            CustomEventHandler.customEventArgs.put("N", 2880L);
            CustomEventHandler.customEventArgs.put("on_shelf", 2880L);
            CustomEventHandler._set_haystack_row__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 5760L / 2880L),
                (int)((long)Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2]),
                2880L, 2880L);

            // This row is at x step 5 and y step 2, with N = 8640.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 14400L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 5760L / 2880L));
            CustomEventHandler.customEventArgs.put("N", 8640L);
            CustomEventHandler.customEventArgs.put("on_shelf", 2880L);
            CustomEventHandler._set_haystack_row__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 14400L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 5760L / 2880L),
                8640L, 2880L);

            // This row shares x step 12 with the nest and sits at y step 3, one NumProp[2] step
            // short of the nest's y.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 34560L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 8640L / 2880L));
            CustomEventHandler.customEventArgs.put("N", 2880L);
            CustomEventHandler.customEventArgs.put("on_shelf", 2880L);
            CustomEventHandler._set_haystack_row__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 34560L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 8640L / 2880L),
                2880L, 2880L);

            // The x multiplier is 0, so the diagonal starts at NumProp[3], at y step 2, with N =
            // 5760.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 0L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 5760L / 2880L));
            CustomEventHandler.customEventArgs.put("N", 5760L);
            CustomEventHandler.customEventArgs.put("rise", 2880L);
            CustomEventHandler._set_acorn_diagonal__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 0L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 5760L / 2880L),
                5760L, 2880L);

            // This diagonal is at x step 2 and y step 2, shifted by the extra 23040.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 5760L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 5760L / 2880L - 23040L));
            CustomEventHandler.customEventArgs.put("N", 8640L);
            CustomEventHandler.customEventArgs.put("rise", 2880L);
            CustomEventHandler._set_acorn_diagonal__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 5760L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 5760L / 2880L - 23040L),
                8640L, 2880L);

            // This diagonal is at x step 5 and y step 3 minus 23040, with N = 2880.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 14400L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 8640L / 2880L - 23040L));
            CustomEventHandler.customEventArgs.put("N", 2880L);
            CustomEventHandler.customEventArgs.put("rise", 2880L);
            CustomEventHandler._set_acorn_diagonal__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 14400L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 8640L / 2880L - 23040L),
                2880L, 2880L);

            // This diagonal is at x step 7 and the same y as the previous one, with N = 8640.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 20160L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 8640L / 2880L - 23040L));
            CustomEventHandler.customEventArgs.put("N", 8640L);
            CustomEventHandler.customEventArgs.put("rise", 2880L);
            CustomEventHandler._set_acorn_diagonal__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 20160L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 8640L / 2880L - 23040L),
                8640L, 2880L);

            // The last placement is at x step 10 and y step 5 minus 23040, with N = 2880 and rise
            // = 2880.
            CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 28800L / 2880L));
            CustomEventHandler.customEventArgs.put("y", (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 14400L / 2880L - 23040L));
            CustomEventHandler.customEventArgs.put("N", 2880L);
            CustomEventHandler.customEventArgs.put("rise", 2880L);
            CustomEventHandler._set_acorn_diagonal__61(Variables.firstSprite,
                (int)(Variables.firstSprite.NumProp[3] + Variables.firstSprite.NumProp[1] * 28800L / 2880L),
                (int)(Variables.global_intVolatile[0] - Variables.firstSprite.NumProp[2] * 14400L / 2880L - 23040L),
                2880L, 2880L);
        }
    }
}
