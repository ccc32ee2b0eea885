package LorlaTro;

import LorlaTro.events.CustomEventHandler;
import LorlaTro.events.GameManager;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Configuration;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.SuperMath;
import LorlaTro.tools.Variables;

import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.runtime.BasicSpriteListBase;
import com.mominis.support.MemorySupport;

import platforms.base.ResourceManager;

/**
 * Holds the creation actions for every sprite group. The group number picks which block of setup
 * code runs for a newly made sprite.
 */
public final class LevelInitData implements SpriteFactory {

        /**
         * Runs the creation actions of every group spr belongs to. Group code reads and writes the
         * shared Variables.firstSprite, fatherSprite and groupElementIndex, and some blocks call
         * this method again for sprites they create, so the calls nest. On exit firstSprite,
         * groupElementIndex and groupElements are put back to their values on entry. fatherSprite
         * is not restored here; each block that changes it restores it itself.
         */
        public static final void onNewSprite(final BasicSprite spr) {
                final BasicCanvas myCanvas = BasicCanvas.Canvas;
                final GameManager myManager = myCanvas.Manager;
                // These three backups let a nested call return with the caller's current sprite
                // and group cursor unchanged. A caller partway through its own case code relies on
                // this.
                final BasicSprite firstSpriteBackupValue = Variables.firstSprite;
                final BasicSprite tempElementGroup = Variables.groupElementIndex;
                final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
                // Every case below acts on Variables.firstSprite, not on spr. Setting it here is
                // what directs them at the new sprite.
                Variables.firstSprite = spr;
                // Groups run from the last entry of myGroups to the first. A sprite in several
                // flagged groups gets later-listed groups' setup before earlier ones, so when two
                // groups write the same property, the earlier-listed group's value is the one
                // left.
                for (int i = spr.myGroups.length - 1; i >= 0; --i) {
                        final short group = spr.myGroups[i];
                        // only groups flagged with the creation-event bit run their init actions
                        if ((GameManager.groupsFlags[group] & 4) != 0) {
                                switch (group) {
                                    case 1:
                                    {
                                    	// The child is created first and then made the current
                                    	// sprite, with the parent as father, so that it can be set
                                    	// up and linked to the parent.
                                    	BasicSprite createdSprite = Instance.createCanvasOnlySprite(5, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE,false, true);
                                        final BasicSprite savedFirstSprite = Variables.firstSprite;
                                        final BasicSprite savedFatherSprite = Variables.fatherSprite;
                                        Variables.fatherSprite = Variables.firstSprite;
                                        Variables.firstSprite = createdSprite;
                                        // The nested call restores firstSprite to its own entry
                                        // value, which is createdSprite. firstSprite therefore
                                        // still points at the child for the collection add and the
                                        // time calculation below.
                                        onNewSprite(createdSprite);
                                        // The child is registered in the parent's InstProp[7]
                                        // collection only after its own creation actions have run.
                                        SpriteCollection spriteCollection = Variables.fatherSprite.InstProp[7];
                                        spriteCollection.addSprite(Variables.firstSprite);
                                        // The "h" and "s" entries carry the same values as the
                                        // direct arguments of the next call. Keep the two in step
                                        // if either changes.
                                        CustomEventHandler.customEventArgs.put("h", Variables.global_intPersistent[5]);
                                        CustomEventHandler.customEventArgs.put("s", Variables.global_intPersistent[6]);
                                        CustomEventHandler._calc_time_elapsed_since__5(Variables.firstSprite,Variables.global_intPersistent[5],Variables.global_intPersistent[6]);
                                        // Restoring here makes the rest of this block act on the
                                        // original sprite again, not on the child.
                                        Variables.firstSprite = savedFirstSprite;
                                        Variables.fatherSprite = savedFatherSprite;
                                    	
                                        CustomEventHandler._init__1(Variables.firstSprite);
                                        Variables.firstSprite.NumProp[1] = Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
                                        // NumProp[4] is read after _init__1, so any value that
                                        // init writes decides whether timed task 49 is queued.
                                        if (Variables.firstSprite.NumProp[4] == (2880L)) {
                                                Actions.addTimedTask(49, Variables.firstSprite, (50), false);
                                        }
                                        break;
                                    }
                                    case 4:
                                    {
                                    	Actions.setPositionZ(myManager, Variables.firstSprite, (288000), false);
                                        Variables.global_intVolatile[37] = (2880);
                                        // X is minus the sprite width, so its right edge sits at
                                        // 0. Y puts its bottom edge at global_intVolatile[0].
                                        // Example: with width 57600 and height 28800 and
                                        // global_intVolatile[0] of 288000, the position is
                                        // (-57600, 259200).
                                        Actions.setPosition(Variables.firstSprite, (int)((0L) - Indicators.getSpriteWidth(Variables.firstSprite)), (int)((long) Variables.global_intVolatile[0] - Indicators.getSpriteHeight(Variables.firstSprite)));
                                        CustomEventHandler._CreateHitboxes__4(Variables.firstSprite);
                                        // Every group-62 member that is visible to logic gets the
                                        // new sprite in its InstProp[23] collection. Members
                                        // hidden from logic are skipped. groupElementIndex is left
                                        // at the last member handled, and the method's exit
                                        // restores it.
                                        BasicSpriteLinkIterator iterator_1=GameManager.groupsArray[62].linkIterator();
                            			while (iterator_1.hasNext()){
                            				BasicSprite sprite_1=iterator_1.next();
                            				if (GameManager.isVisibleToLogic(sprite_1)){
                            				Variables.groupElementIndex = sprite_1;
                            				SpriteCollection spriteCollection = Variables.groupElementIndex.InstProp[23];
                            				spriteCollection.addSprite(Variables.firstSprite);
                            				}
                            			}
                                        break;
                                    }
                                    case 5:
                                    {
                                    	Actions.setVisibility(Variables.firstSprite, false);
                                        break;
                                    }
                                    case 6:
                                    {
                                    	Actions.setVisibility(Variables.firstSprite, false);
                                        // Timed task 26 is queued only when all three tests hold:
                                        // volatile[2] is non-zero, volatile[12] differs from 2880,
                                        // and volatile[73] differs from volatile[19]. Any failing
                                        // test queues task 25 instead.
                                        if ((Variables.global_intVolatile[2] != 0L) && ((Variables.global_intVolatile[12] != (2880L)) && (Variables.global_intVolatile[73] != Variables.global_intVolatile[19]))) {
                                                Actions.addTimedTask(26, Variables.firstSprite, (1), false);
                                        } else {
                                                Actions.addTimedTask(25, Variables.firstSprite, (1), false);
                                        }
                                        break;
                                    }
                                    case 9:
                                    {
                                    	Actions.setPositionZ(myManager, Variables.firstSprite, (-2880000), false);
                                        break;
                                    }
                                    case 10:
                                    {
                                    	Actions.setVisibility(Variables.firstSprite, false);
                                        CustomEventHandler._init__10(Variables.firstSprite);
                                        // This is written after _init__10 returns, so it overrides
                                        // any value that init put into cloud[83].
                                        Variables.global_intCloud[83] = (2880);
                                        break;
                                    }
                                    case 11:
                                    {
                                        Actions.setCrossPromotionSkin(Variables.firstSprite);
                                        break;
                                    }
                                    case 12:
                                    {
                                    	Actions.setVisibility(Variables.firstSprite, false);
                                        // The timed task is added only when the iOS indicator
                                        // equals 2880. On any other value the sprite is just
                                        // hidden.
                                        if (Indicators.isIOS() == (2880L)) {
                                                Actions.addTimedTask(44, Variables.firstSprite, (1500), false);
                                        }
                                        break;
                                    }
                                    case 13:
                                    {
                                    	Actions.setPositionZ(myManager, Variables.firstSprite, (-28800), false);
                                    	Actions.setPositionX(Variables.firstSprite, (-14400));
                                        break;
                                    }
                                    case 14:
                                    {
                                        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        break;
                                    }
                                    case 15:
                                    {
                                        // This is half the canvas width minus half the absolute
                                        // box width, plus 23040. Example: canvas 288000 and box
                                        // width 57600 give 144000 - 28800 + 23040 = 138240. abs
                                        // keeps a negative box width from moving the sprite the
                                        // other way.
                                        Actions.setPositionX(Variables.firstSprite, (int)(((2880L) * Indicators.getCanvasWidth(BasicCanvas.Canvas) / (5760L)) - ((2880L) * SuperMath.abs(Variables.firstSprite.myPhysicalSprite.getAABB().Size.Width) / (5760L)) + (23040L)));
                                        if (Indicators.isAmazon() == (2880L)) {
                                        	Actions.setVisibility(Variables.firstSprite, false);
                                        	BasicSprite createdSprite = Instance.createAnimatableSprite(268, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false,ResourceManager.mySpriteToDefaultAnimationMapping[268],true);
                                            final BasicSprite savedFirstSprite = Variables.firstSprite;
                                            final BasicSprite savedFatherSprite = Variables.fatherSprite;
                                            // groupElementIndex is also pointed at the child and
                                            // saved and restored around it, unlike the other
                                            // child-creation blocks.
                                            final BasicSprite savedGroupElement = Variables.groupElementIndex;
                                            Variables.fatherSprite = Variables.firstSprite;
                                            Variables.firstSprite = createdSprite;
                                            Variables.groupElementIndex = createdSprite;
                                            // The child's own group setup runs first. Group 268
                                            // sets its own X, and the setPosition that follows
                                            // then overwrites that with the parent's position, so
                                            // this order decides where the child ends up.
                                            onNewSprite(createdSprite);
                                            Actions.setPosition(Variables.firstSprite,Indicators.getSpritePositionX(Variables.fatherSprite),Indicators.getSpritePositionY(Variables.fatherSprite));
                                            Variables.firstSprite = savedFirstSprite;
                                            Variables.fatherSprite = savedFatherSprite;
                                            Variables.groupElementIndex= savedGroupElement;
                                        }
                                        break;
                                    }
                                    case 16:
                                    {
                                        Actions.setVisibility(Variables.firstSprite, false);
                                        CustomEventHandler._start__16(Variables.firstSprite);
                                        break;
                                    }
                                    case 17:
                                    {
                                        AbstractCanvas.myLives = (0);
                                        break;
                                    }
                                    case 18:
                                    {
                                        // The lottery runs at most once. persistent[3] becomes
                                        // 2880 right after, and the zero test then never passes
                                        // again until something else resets it.
                                        if ((Variables.global_intPersistent[3] == (0L))) {
                                                CustomEventHandler._ads_lottery__18(Variables.firstSprite);
                                                Variables.global_intPersistent[3] = (2880);
                                        }
                                        break;
                                    }
                                    case 19:
                                    {
                                        if ((Variables.global_intVolatile[79] == (2880L))) {
                                                Variables.global_intCloud[45] = (0);
                                        }
                                        break;
                                    }
                                    case 20:
                                    {
                                        BasicSprite createdSprite = Instance.createCanvasOnlySprite(196, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE,false, true);
                                        onNewSprite(createdSprite);
                                        // Sprite 109 is created only while cloud[82] equals
                                        // volatile[19]. cloud[82] is then moved to volatile[20],
                                        // so later group-20 sprites skip this until cloud[82] is
                                        // set back.
                                        if (Variables.global_intCloud[82] == Variables.global_intVolatile[19]) {
                                                createdSprite = Instance.createCanvasOnlySprite( 109,Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE,false, true);
                                                onNewSprite(createdSprite);
                                                Variables.global_intCloud[82] = Variables.global_intVolatile[20];
                                        }
                                        break;
                                    }
                                    case 21:
                                    {
                                        CustomEventHandler._new_init__21(Variables.firstSprite);
                                        break;
                                    }
                                    case 24:
                                    {
                                        Actions.addTimedTask(36, Variables.firstSprite, (700), false);
                                        break;
                                    }
                                    case 25:
                                    {
                                        Actions.setVisibility(Variables.firstSprite, false);
                                        Actions.preloadSoundAction(0, (0));
                                        Actions.preloadSoundAction(1, (0));
                                        Actions.preloadSoundAction(2, (0));
                                        Actions.preloadSoundAction(3, (0));
                                        if ((Variables.firstSprite.NumProp[0] == (2880L))) {
                                                // Both volumes are the stored value divided by 2880,
                                                // using integer division. Example: 288000 gives 100
                                                // and 2879 gives 0.
                                                Configuration.setMusicVolume((int)((long) Variables.global_intCloud[1] / (2880)));
                                                Configuration.setSoundsVolume((int)((long) Variables.global_intCloud[0] / (2880)));
                                                Actions.addTimedTask(16, Variables.firstSprite, (300), false);
                                        } else {
                                                // Sound 4 plays only when NumProp[0] is not 2880. In
                                                // the 2880 case the volumes are applied and timed
                                                // task 16 is queued instead.
                                                Actions.playSoundAction(4, (25), (1), true);
                                        }
                                        break;
                                    }
                                    case 28:
                                    {
                                        // The NumProp tests below are checked only when
                                        // volatile[57] equals 2880. The first NumProp[4] match
                                        // wins, and the later tests are skipped.
                                        if ((Variables.global_intVolatile[57] == (2880L))) {
                                            if ((Variables.firstSprite.NumProp[4] == Variables.firstSprite.NumProp[7])) {
                                                    Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                            } else if ((Variables.firstSprite.NumProp[4] == Variables.firstSprite.NumProp[5])) {
                                                    Actions.move(Variables.firstSprite, (57600), (201600));
                                            } else if ((Variables.firstSprite.NumProp[4] == Variables.firstSprite.NumProp[8])) {
                                                    Actions.move(Variables.firstSprite, (57600), (345600));
                                            } else if ((Variables.firstSprite.NumProp[4] == Variables.firstSprite.NumProp[6])) {
                                                    Actions.move(Variables.firstSprite, (-460800), (0));
                                            }
                                        }
                                        // Timed task 13 is queued whether or not any branch above
                                        // matched.
                                        Actions.addTimedTask(13, Variables.firstSprite, (10), false);
                                        break;
                                    }
                                    case 30:
                                    {
                                    	Actions.setScale(Variables.firstSprite, (0), (0));
                                        break;
                                    }
                                    case 32:
                                    {
                                        // Groups 32 to 36 share the same rule: the drawing is
                                        // removed when volatile[77] equals volatile[20].
                                        if ((Variables.global_intVolatile[77] == Variables.global_intVolatile[20])) {
                                                Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        }
                                        break;
                                    }
                                    case 33:
                                    {
                                        if ((Variables.global_intVolatile[77] == Variables.global_intVolatile[20])) {
                                                Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        }
                                        break;
                                    }
                                    case 34:
                                    {
                                        if ((Variables.global_intVolatile[77] == Variables.global_intVolatile[20])) {
                                                Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        }
                                        break;
                                    }
                                    case 35:
                                    {
                                        if ((Variables.global_intVolatile[77] == Variables.global_intVolatile[20])) {
                                                Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        }
                                        break;
                                    }
                                    case 36:
                                    {
                                        if ((Variables.global_intVolatile[77] == Variables.global_intVolatile[20])) {
                                                Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        }
                                        break;
                                    }
                                    case 37:
                                    {
                                        // Groups 37 to 40 write a label and a value into text slot
                                        // 0, then remove the drawing when volatile[89] equals
                                        // volatile[20]. The text is set first, so it is written
                                        // even for a sprite that is about to be removed.
                                        Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append("Segment ").appendPrecised(Variables.global_intPersistent[4]), true);
                                        if ((Variables.global_intVolatile[89] == Variables.global_intVolatile[20])) {
                                                Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        }
                                        break;
                                    }
                                    case 38:
                                    {
                                        Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append("Banners ").appendPrecised(Variables.global_intCloud[101]), true);
                                        if ((Variables.global_intVolatile[89] == Variables.global_intVolatile[20])) {
                                                Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        }
                                        break;
                                    }
                                    case 39:
                                    {
                                        Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append("Interstitial ").appendPrecised(Variables.global_intCloud[102]), true);
                                        if ((Variables.global_intVolatile[89] == Variables.global_intVolatile[20])) {
                                                Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        }
                                        break;
                                    }
                                    case 40:
                                    {
                                        Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append("Incentivized ").appendPrecised(Variables.global_intCloud[103]), true);
                                        if ((Variables.global_intVolatile[89] == Variables.global_intVolatile[20])) {
                                                Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        }
                                        break;
                                    }
                                    case 41:
                                    {
                                        if ((Variables.global_intVolatile[89] == Variables.global_intVolatile[20])) {
                                                Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        }
                                        break;
                                    }
                                    case 42:
                                    {
                                        if ((Variables.global_intCloud[105] == (2880L))) {
                                                Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        }
                                        break;
                                    }
                                    case 45:
                                    {
                                        AbstractCanvas.myLives = (0);
                                        // cloud[38] is rolled only while it is negative. Once it
                                        // holds volatile[19] or volatile[20] it is kept. When
                                        // cloud[39] is 0, the && stops before the random draw and
                                        // the volatile[20] branch is taken.
                                        if ((Variables.global_intCloud[38] < 0L)) {
                                                if ((Variables.global_intCloud[39] != 0L && Indicators.genRandomPrecision((0), 288000L) + Indicators.getRandomSlotRounded(0) <= Variables.global_intCloud[39])) {
                                                        Variables.global_intCloud[38] = Variables.global_intVolatile[19];
                                                } else {
                                                        Variables.global_intCloud[38] = Variables.global_intVolatile[20];
                                                }
                                        }
                                        
                                        // The two sprite-144 instances are set up directly with
                                        // NumProp[2] and NumProp[4] at 2880 and -2880 before
                                        // _init__138 runs, so that init sees those values. They do
                                        // not go through onNewSprite.
                                        BasicSprite createdSprite = Instance.createAnimatableSprite( 144,Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE,false,ResourceManager.mySpriteToDefaultAnimationMapping[144], true);
                                        BasicSprite savedFirstSprite = Variables.firstSprite;
                                        BasicSprite savedFatherSprite = Variables.fatherSprite;
                                        Variables.fatherSprite = Variables.firstSprite;
                                        Variables.firstSprite = createdSprite;
                                        Actions.setPosition(Variables.firstSprite, (2044800), (515520));
                                        Variables.firstSprite.NumProp[2] = (2880);
                                        Variables.firstSprite.NumProp[4] = (2880);
                                        CustomEventHandler._init__138(Variables.firstSprite);
                                        Variables.firstSprite = savedFirstSprite;
                                        Variables.fatherSprite = savedFatherSprite;
                                        
                                        createdSprite = Instance.createAnimatableSprite( 144,Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE,false,ResourceManager.mySpriteToDefaultAnimationMapping[144], true);
                                        savedFirstSprite = Variables.firstSprite;
                                        savedFatherSprite = Variables.fatherSprite;
                                        Variables.fatherSprite = Variables.firstSprite;
                                        Variables.firstSprite = createdSprite;
                                        Actions.setPosition(Variables.firstSprite, (86400), (515520));
                                        Variables.firstSprite.NumProp[2] = (-2880);
                                        Variables.firstSprite.NumProp[4] = (-2880);
                                        CustomEventHandler._init__138(Variables.firstSprite);
                                        Variables.firstSprite = savedFirstSprite;
                                        Variables.fatherSprite = savedFatherSprite;
                                        
                                        // The "worldID" entry matches the direct argument of the
                                        // next call.
                                        CustomEventHandler.customEventArgs.put("worldID", (2880L));
                                        CustomEventHandler._buildLevelSelection__45(Variables.firstSprite,(2880L));
                                        Variables.global_intVolatile[69] = Variables.global_intVolatile[20];
                                        break;
                                    }
                                    case 47:
                                    {
                                        AbstractCanvas.myLives = (0);
                                        // This enters the main branch unless both persistent[0] is
                                        // 2880 or the cloud[36]/cloud[37] pair matches, and the
                                        // volatile[70]/volatile[72] pair matches as well.
                                        if (((Variables.global_intPersistent[0] != (2880L)) && !((Variables.global_intCloud[36] == Variables.global_intVolatile[20]) && (Variables.global_intCloud[37] == Variables.global_intVolatile[19]))) || !((Variables.global_intVolatile[70] == Variables.global_intVolatile[20]) && (Variables.global_intVolatile[72] == Variables.global_intVolatile[19]))) {
                                                // The level tests are tiers. The lowest threshold,
                                                // 11520 plus cloud[35], needs cloud[7], cloud[8] and
                                                // cloud[9] all to differ from 2880, 5760 and 8640.
                                                // Each higher threshold drops the first remaining
                                                // requirement, and 23040 plus cloud[35] needs none.
                                                // Example: with cloud[35] at 0, persistent[0] at
                                                // 14400, cloud[8] not 5760 and cloud[9] not 8640,
                                                // the second tier passes. This whole test also needs
                                                // cloud[38] to equal volatile[19].
                                                if (((Variables.global_intCloud[34] == Variables.global_intVolatile[20]) && ((Variables.global_intVolatile[65] == Variables.global_intVolatile[19]) || (Variables.global_intVolatile[67] == Variables.global_intVolatile[19]) || (Variables.global_intVolatile[66] == Variables.global_intVolatile[19])) && (((Variables.global_intCloud[7] != (2880L)) && (Variables.global_intCloud[8] != (5760L)) && (Variables.global_intCloud[9] != (8640L)) && (Variables.global_intPersistent[0] >= (11520L) + Variables.global_intCloud[35])) || ((Variables.global_intCloud[8] != (5760L)) && (Variables.global_intCloud[9] != (8640L)) && (Variables.global_intPersistent[0] >= (14400L) + Variables.global_intCloud[35])) || ((Variables.global_intCloud[9] != (8640L)) && (Variables.global_intPersistent[0] >= (17280L) + Variables.global_intCloud[35])) || (Variables.global_intPersistent[0] >= (23040L) + Variables.global_intCloud[35])) && (Variables.global_intCloud[38] == Variables.global_intVolatile[19]))) {
                                                        final BasicSprite newSprite = Instance.createCanvasOnlySprite(187, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE,false, true);
                                                        onNewSprite(newSprite);
                                                } else {
                                                	BasicSprite newSprite = Instance.createCanvasOnlySprite(25, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE,false, true);
                                                        onNewSprite(newSprite);
                                                        BasicSprite createdSprite = Instance.createController(64, true);
                                                        onNewSprite(createdSprite);
                                                }
                                                // The group-47 sprite's drawing is removed on both
                                                // inner paths, after its replacement sprites are
                                                // created.
                                                Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        } else {
                                            // Setting volatile[72] to volatile[20] is one of the
                                            // two conditions that send later group-47 sprites to
                                            // the main branch above.
                                            Variables.global_intVolatile[72] = Variables.global_intVolatile[20];
                                            if ((!(Variables.global_intCloud[37] == Variables.global_intVolatile[20]) && !(Variables.global_intCloud[45] == Variables.global_intVolatile[20])) || !(Variables.global_intVolatile[34] == Variables.global_intVolatile[20])) {
                                                // && binds tighter than ||, so this is the same
                                                // tiered test as above without the cloud[35] offset.
                                                // Each pass raises cloud[35] by 5760, which lifts
                                                // every threshold of the offset test by one step.
                                                if ((Variables.global_intCloud[7] != (2880L)) && (Variables.global_intCloud[8] != (5760L)) && (Variables.global_intCloud[9] != (8640L)) && (Variables.global_intPersistent[0] >= (11520L)) || (Variables.global_intCloud[8] != (5760L)) && (Variables.global_intCloud[9] != (8640L)) && (Variables.global_intPersistent[0] >= (14400L)) || (Variables.global_intCloud[9] != (8640L)) && (Variables.global_intPersistent[0] >= (17280L)) || (Variables.global_intPersistent[0] >= (23040L))) {
                                                        Variables.global_intCloud[35] = Variables.global_intCloud[35] + (5760);
                                                }
                                                CustomEventHandler._show_NINJA_CHICKEN_intro__47(Variables.firstSprite);
                                        } else {
                                                final BasicSprite newSprite = Instance.createCanvasOnlySprite(25, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false,true);
                                                onNewSprite(newSprite);
                                                // These globals are written before controller 60 is
                                                // created, so its nested onNewSprite and _init__47
                                                // both see them.
                                                Variables.global_intVolatile[32] = (2880);
                                                Variables.global_intVolatile[1] = (576000);
                                                Variables.global_intVolatile[2] = (0);
                                                Variables.global_intVolatile[12] = (2880);
                                                final BasicSprite createdSprite = Instance.createController(60, true);
                                                onNewSprite(createdSprite);
                                                CustomEventHandler._init__47(Variables.firstSprite);
                                                // Visible-to-logic members of groups 51, 50 and 52
                                                // are hidden in that order. Members not visible to
                                                // logic are left untouched.
                                                BasicSpriteLinkIterator iterator=GameManager.groupsArray[51].linkIterator();
                    							while (iterator.hasNext()){
                    								BasicSprite sprite=iterator.next();
                    								if (GameManager.isVisibleToLogic(sprite)){
                    								Variables.groupElementIndex = sprite;
                    								Actions.setVisibility(Variables.groupElementIndex, false);
                    								}
                    							}
                    							BasicSpriteLinkIterator iterator_1=GameManager.groupsArray[50].linkIterator();
                    							while (iterator_1.hasNext()){
                    								BasicSprite sprite_1=iterator_1.next();
                    								if (GameManager.isVisibleToLogic(sprite_1)){
                    								Variables.groupElementIndex = sprite_1;
                    								Actions.setVisibility(Variables.groupElementIndex, false);
                    								}
                    							}
                    							BasicSpriteLinkIterator iterator_2=GameManager.groupsArray[52].linkIterator();
                    							while (iterator_2.hasNext()){
                    								BasicSprite sprite_2=iterator_2.next();
                    								if (GameManager.isVisibleToLogic(sprite_2)){
                    								Variables.groupElementIndex = sprite_2;
                    								Actions.setVisibility(Variables.groupElementIndex, false);
                    								}
                    							}
                                                Variables.global_intVolatile[34] = (2880);
                                        }}
                                        break;
                                    }
                                    case 48:
                                    {
                                    	Variables.firstSprite.myCanvasManager.setColor( 0, 6, Variables.__arraydataInt[21]);
                                        break;
                                    }
                                    case 49:
                                    {
                                    	Variables.firstSprite.myCanvasManager.setColor( 0, 6, Variables.__arraydataInt[21]);
                                        Variables.global_intVolatile[52] = (0);
                                        break;
                                    }
                                    case 50:
                                    {
                                    	Actions.setVisibility(Variables.firstSprite, false);
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (28797120), false);
                                        break;
                                    }
                                    case 51:
                                    {
                                    	Actions.setVisibility(Variables.firstSprite, false);
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (28794240), false);
                                        break;
                                    }
                                    case 52:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (28857600), false);
                                        break;
                                    }
                                    case 53:
                                    {
                                    	Actions.setVisibility(Variables.firstSprite, false);
                                        Variables.global_intVolatile[87] = (0);
                                        Variables.global_intVolatile[88] = (0);
                                        break;
                                    }
                                    case 54:
                                    {
                                        Variables.global_intVolatile[14] = (2880);
                                        BasicSprite createdSprite = Instance.createController(61, true);
                                        final BasicSprite savedFirstSprite = Variables.firstSprite;
                                        final BasicSprite savedFatherSprite = Variables.fatherSprite;
                                        Variables.fatherSprite = Variables.firstSprite;
                                        Variables.firstSprite = createdSprite;
                                        onNewSprite(createdSprite);
                                        Variables.firstSprite.NumProp[22] = (2880);
                                        Variables.firstSprite = savedFirstSprite;
                                        Variables.fatherSprite = savedFatherSprite;
                                        Instance.createCanvasOnlySprite( 132, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
                                        CustomEventHandler._Act__54(Variables.firstSprite);
                                        break;
                                    }
                                    case 55:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (-23040), false);
                                        // The X scale is made negative only when this sum equals
                                        // 0. The Y argument comes from the current
                                        // LogicalBox.ScaleY times 100.
                                        if ((Indicators.genRandomPrecision((0), 2880L) + Indicators.getRandomSlotRounded(0) == (0L))) {
                                            Actions.setScale(Variables.firstSprite, (-288000), Variables.firstSprite.myPhysicalSprite.LogicalBox.ScaleY * (100));
                                        }
                                        Variables.firstSprite.NumProp[10] = (1152);
                                        // Animation 53 replaces the default sequence only when
                                        // persistent[0] is at least 43200.
                                        if ((Variables.global_intPersistent[0] >= (43200L))) {
                                                Actions.setAnimationSequence(myManager, Variables.firstSprite, (53));
                                        }
                                        break;
                                    }
                                    case 56:
                                    {
                                        if ((Variables.global_intVolatile[12] == (0L))) {
                                                // The "on" entry matches the direct argument.
                                                CustomEventHandler.customEventArgs.put("on", (2880L));
                                                CustomEventHandler._move__56(Variables.firstSprite,(2880L));
                                        }
                                        break;
                                    }
                                    case 57:
                                    {
                                        Variables.firstSprite.NumProp[10] = (1152);
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (-20160), false);
                                        if ((Indicators.genRandomPrecision((0), 2880L) + Indicators.getRandomSlotRounded(0) == (0L))) {
                                            Actions.setScale(Variables.firstSprite, (-288000), Variables.firstSprite.myPhysicalSprite.LogicalBox.ScaleY * (100));
                                        }
                                        if ((Variables.global_intPersistent[0] >= (43200L))) {
                                                Actions.setAnimationSequence(myManager, Variables.firstSprite, (53));
                                        }
                                        break;
                                    }
                                    case 58:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (28800), false);
                                        break;
                                    }
                                    case 59:
                                    {
                                    	// X is half the canvas width minus half the sprite width,
                                    	// which centres the sprite horizontally. Example: canvas
                                    	// 288000 and sprite 57600 give 144000 - 28800 = 115200. Y
                                    	// is fixed at 43200.
                                    	Actions.setPosition(Variables.firstSprite, (int)(((2880L) * Indicators.getCanvasWidth(BasicCanvas.Canvas) / (5760L)) - ((2880L) * Indicators.getSpriteWidth(Variables.firstSprite) / (5760L))), (43200));
                                        // Every visible-to-logic member of group 64 gets the
                                        // in-game input call with 0. The "on" entry is written
                                        // again before each call so that it matches the argument.
                                        BasicSpriteLinkIterator iterator_2=GameManager.groupsArray[64].linkIterator();
            							while (iterator_2.hasNext()){
            								BasicSprite sprite_2=iterator_2.next();
            								if (GameManager.isVisibleToLogic(sprite_2)){
            								Variables.groupElementIndex = sprite_2;
            								CustomEventHandler.customEventArgs.put("on", (0L));
                                            CustomEventHandler._in_game_input__64(Variables.groupElementIndex,(0L));
            								}
            							}
                                        // Z is set after the group-64 calls, so any Z those
                                        // handlers give this sprite is overwritten.
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (43200000), false);
                                        break;
                                    }
                                    case 60:
                                    {
                                        CustomEventHandler._Init__60(Variables.firstSprite);
                                        break;
                                    }
                                    case 61:
                                    {
                                        // The child only serves as a measure. Its NumProp[9] and
                                        // size are copied into the parent, and then its drawing is
                                        // removed before the parent is restored.
                                        BasicSprite createdSprite = Instance.createAnimatableSprite( 86,Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false,ResourceManager.mySpriteToDefaultAnimationMapping[86], true);
                                        final BasicSprite savedFirstSprite = Variables.firstSprite;
                                        final BasicSprite savedFatherSprite = Variables.fatherSprite;
                                        Variables.fatherSprite = Variables.firstSprite;
                                        Variables.firstSprite = createdSprite;
                                        onNewSprite(createdSprite);
                                        Variables.fatherSprite.NumProp[0] = (int)(long) Variables.firstSprite.NumProp[9];
                                        // Example: a child width of 57600 stores 46080. With a
                                        // height of 28800 and NumProp[9] of 2880, NumProp[2]
                                        // becomes 28800 - 2880 - 8640 = 17280.
                                        Variables.fatherSprite.NumProp[1] = (int)(Indicators.getSpriteWidth(Variables.firstSprite) - (11520L));
                                        Variables.fatherSprite.NumProp[2] = (int)((long) Indicators.getSpriteHeight(Variables.firstSprite) - Variables.firstSprite.NumProp[9] - (8640L));
                                        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        Variables.firstSprite = savedFirstSprite;
                                        Variables.fatherSprite = savedFatherSprite;
                                        // By now firstSprite is the original sprite again, so
                                        // NumProp[3] is cleared on it and not on the measured
                                        // child.
                                        if ((Variables.global_intVolatile[14] == (2880L))) {
                                                Variables.global_intVolatile[1] = (0);
                                                Variables.firstSprite.NumProp[3] = (0);
                                        }
                                        
                                        Instance.createController(70, true);
                                        // The five pairs are set the same way each time: the even
                                        // index to 2880 and the odd index to 0.
                                        Variables.global_intVolatile[40] = (2880);
                                        Variables.global_intVolatile[39] = (0);
                                        Variables.global_intVolatile[42] = (2880);
                                        Variables.global_intVolatile[41] = (0);
                                        Variables.global_intVolatile[44] = (2880);
                                        Variables.global_intVolatile[43] = (0);
                                        Variables.global_intVolatile[48] = (2880);
                                        Variables.global_intVolatile[47] = (0);
                                        Variables.global_intVolatile[50] = (2880);
                                        Variables.global_intVolatile[49] = (0);
                                        break;
                                    }
                                    case 64:
                                    {
                                        CustomEventHandler._init_globals__64(Variables.firstSprite);
                                        // volatile[32] is 0 unless group 47 set it to 2880. When
                                        // it is 0, controller 60 is created here. Otherwise the
                                        // group-47 sprites still visible to logic lose their
                                        // drawing.
                                        if ((Variables.global_intVolatile[32] == (0L))) {
                                        	BasicSprite createdSprite = Instance.createController(60, true);
                                                onNewSprite(createdSprite);
                                        } else {
                                        	BasicSpriteLinkIterator iterator=GameManager.groupsArray[47].linkIterator();
                							while (iterator.hasNext()){
                								BasicSprite sprite=iterator.next();
                								if (GameManager.isVisibleToLogic(sprite)){
                								Variables.groupElementIndex = sprite;
                								Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                								}
                							}
                                        }
                                        
                                        BasicSprite createdSprite = Instance.createController(115, true);
                                        onNewSprite(createdSprite);
                                        
                                        Instance.createController(62, true);
                                        onNewSprite(Instance.createCanvasOnlySprite(196, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE,false, true));
                                        onNewSprite(Instance.createController( 61,true));
                                        // Controller 65 is set up by _init__65 directly, with the
                                        // current sprite as father, and not through onNewSprite.
                                        // It must exist before the group-62 loop below runs
                                        // _init__62.
                                        createdSprite = Instance.createController( 65,true);
                                        final BasicSprite savedFirstSprite = Variables.firstSprite;
                                        final BasicSprite savedFatherSprite = Variables.fatherSprite;
                                        Variables.fatherSprite = Variables.firstSprite;
                                        Variables.firstSprite = createdSprite;
                                        CustomEventHandler._init__65(Variables.firstSprite);
                                        Variables.firstSprite = savedFirstSprite;
                                        Variables.fatherSprite = savedFatherSprite;
                                        BasicSpriteLinkIterator iterator_1=GameManager.groupsArray[62].linkIterator();
            							while (iterator_1.hasNext()){
            								BasicSprite sprite_1=iterator_1.next();
            								if (GameManager.isVisibleToLogic(sprite_1)){
            								Variables.groupElementIndex = sprite_1;
            								CustomEventHandler._init__62(Variables.groupElementIndex);
            								}
            							}
            							onNewSprite(Instance.createCanvasOnlySprite(120, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE,false, true));
                                        
                                        // This runs after all the controllers and sprites above
                                        // exist, so _init_lvl__64 can reach them.
                                        CustomEventHandler._init_lvl__64(Variables.firstSprite);
                                        onNewSprite(Instance.createController(17, true));
                                        // Controller 69 is created when any one of cloud[15] to
                                        // cloud[18] is 0.
                                        if ((Variables.global_intCloud[17] == (0L)) || (Variables.global_intCloud[16] == (0L)) || (Variables.global_intCloud[18] == (0L)) || (Variables.global_intCloud[15] == (0L))) {
                                            Instance.createController( 69, true);
                                        }
                                        Variables.global_intVolatile[69] = Variables.global_intVolatile[20];
                                        Variables.global_intVolatile[72] = Variables.global_intVolatile[20];
                                        Variables.global_intVolatile[78] = Variables.global_intVolatile[20];
                                        break;
                                    }
                                    case 67:
                                    {
                                    	Actions.setPositionZ(myManager, Variables.firstSprite, (46080000), false);
                                        break;
                                    }
                                    case 68:
                                    {
                                        // After a random flip the sprite is moved by its own width
                                        // along X.
                                        if ((Indicators.genRandomPrecision((0), 2880L) + Indicators.getRandomSlotRounded(0) == (0L))) {
                                        	Actions.setScale(Variables.firstSprite, (-288000), Variables.firstSprite.myPhysicalSprite.LogicalBox.ScaleY * (100));
                                        	Actions.move(Variables.firstSprite, Indicators.getSpriteWidth(Variables.firstSprite), (0));
                                        }
                                        break;
                                    }
                                    case 72:
                                    {
                                        // The scale arguments reduce to NumProp[3] and NumProp[4]
                                        // unchanged. 288000*n/2880 is exactly 100n, and
                                        // 2880*100n/288000 is n again. Example: n = 5760 gives
                                        // 576000, then 5760. The long operands keep the
                                        // intermediate product from overflowing int.
                                        Actions.setScale(Variables.firstSprite, (int)(((2880L) * ((288000L) * (int)(long) Variables.firstSprite.NumProp[3] / (2880L)) / (288000L))), (int)(((2880L) * ((288000L) * (int)(long) Variables.firstSprite.NumProp[4] / (2880L)) / (288000L))));
                                        // Keep these two calls in order. The first applies 0 with
                                        // flag false and a last argument of 0, and the second then
                                        // applies 734400 with flag true and 4320000, working from
                                        // the tint state the first call left.
                                        Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 0, false, (0L));
                                        Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 734400, true, (4320000L));
                                        break;
                                    }
                                    case 77:
                                    {
                                        if ((Variables.global_intVolatile[10] == (0L))) {
                                                Variables.firstSprite.myCanvasManager.setColor( 0, 6, Variables.__arraydataInt[21]);
                                        }
                                        break;
                                    }
                                    case 78:
                                    {
                                        if ((Variables.global_intVolatile[10] == (0L))) {
                                            Variables.firstSprite.myCanvasManager.setColor( 0, 6, Variables.__arraydataInt[21]);
                                        }
                                        break;
                                    }
                                    case 79:
                                    {
                                        if ((Variables.global_intVolatile[10] == (0L))) {
                                            Variables.firstSprite.myCanvasManager.setColor( 0, 6, Variables.__arraydataInt[21]);
                                        }
                                        break;
                                    }
                                    case 80:
                                    {
                                        if ((Variables.global_intVolatile[10] == (0L))) {
                                            Variables.firstSprite.myCanvasManager.setColor( 0, 6, Variables.__arraydataInt[21]);
                                        }
                                        break;
                                    }
                                    case 81:
                                    {
                                        if ((Variables.global_intVolatile[10] == (0L))) {
                                            Variables.firstSprite.myCanvasManager.setColor( 0, 6, Variables.__arraydataInt[21]);
                                        }
                                        break;
                                    }
                                    case 82:
                                    {
                                    	// The page name is "/custom/Level", then the precised
                                    	// persistent[0], then "/Failed".
                                    	Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Level").appendPrecised(Variables.global_intPersistent[0]).append("/Failed"));
                                        Actions.executeScriptAction( "ExecuteScriptAction_Level_End_PSAUX7");
                                        // X is recorded before the Z change and before any of the
                                        // impact branches below.
                                        Variables.global_intVolatile[86] = Indicators.getSpritePositionX(Variables.firstSprite);
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (288000), false);
                                        // volatile[4] is compared with sets of other volatile
                                        // slots. A match with [6], [55] or [58] goes to the final
                                        // else and gives the upward velocity and acceleration. A
                                        // match with [7], or with [5], [45] or [46], plays the
                                        // sound and queues task 14. A match with [35], [53] or
                                        // [56] also sets animation 46. A match with [36] sets
                                        // animation 47 without the task. Any other value does
                                        // nothing here.
                                        if (!(Variables.global_intVolatile[4] == Variables.global_intVolatile[6]) && !(Variables.global_intVolatile[4] == Variables.global_intVolatile[55]) && !(Variables.global_intVolatile[4] == Variables.global_intVolatile[58])) {
                                            if ((Variables.global_intVolatile[4] == Variables.global_intVolatile[7])) {
                                                CustomEventHandler._play_impact_sound__82(Variables.firstSprite);
                                                Actions.addTimedTask(14, Variables.firstSprite, (500), false);
                                            } else if (!(Variables.global_intVolatile[4] == Variables.global_intVolatile[5]) && !(Variables.global_intVolatile[4] == Variables.global_intVolatile[45]) && !(Variables.global_intVolatile[4] == Variables.global_intVolatile[46])) {
                                                if (!(Variables.global_intVolatile[4] == Variables.global_intVolatile[35]) && !(Variables.global_intVolatile[4] == Variables.global_intVolatile[53]) && !(Variables.global_intVolatile[4] == Variables.global_intVolatile[56])) {
                                                    if ((Variables.global_intVolatile[4] == Variables.global_intVolatile[36])) {
                                                        Actions.setAnimationSequence( myManager, Variables.firstSprite, (47));
                                                        CustomEventHandler._play_impact_sound__82(Variables.firstSprite);
                                                    }
                                                } else {
                                                    Actions.setAnimationSequence( myManager, Variables.firstSprite, (46));
                                                    CustomEventHandler._play_impact_sound__82(Variables.firstSprite);
                                                    Actions.addTimedTask(14, Variables.firstSprite, (500), false);
                                                }
                                            } else {
                                                CustomEventHandler._play_impact_sound__82(Variables.firstSprite);
                                                Actions.addTimedTask(14, Variables.firstSprite, (500), false);
                                            }
                                        } else {
                                            CustomEventHandler._play_impact_sound__82(Variables.firstSprite);
                                            Actions.setVelocityY( Variables.firstSprite, (-1440000));
                                            Actions.setAccelerationY( Variables.firstSprite, (1728000));
                                            Actions.setAnimationSequence( myManager, Variables.firstSprite, (45));
                                        }
                                        break;
                                    }
                                    case 83:
                                    {
                                        if ((Variables.global_intVolatile[10] == (0L))) {
                                                Variables.firstSprite.myCanvasManager.setColor( 0, 6, Variables.__arraydataInt[21]);
                                        }
                                        break;
                                    }
                                    case 84:
                                    {
                                    	Variables.firstSprite.myCanvasManager.setColors( 0, Variables.__arraydataInt[21], Variables.__arraydataInt[21]);
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (14400000), false);
                                        break;
                                    }
                                    case 85:
                                    {
                                    	Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, (5), true);
                                        break;
                                    }
                                    case 86:
                                    {
                                    	Actions.setPositionZ(myManager, Variables.firstSprite, (115200), false);
                                        break;
                                    }
                                    case 87:
                                    {
                                    	Actions.setPositionZ(myManager, Variables.firstSprite, (138240), false);
                                        break;
                                    }
                                    case 88:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (149760), false);
                                        break;
                                    }
                                    case 89:
                                    {
                                    	Actions.setPositionZ(myManager, Variables.firstSprite, (141120), false);
                                        break;
                                    }
                                    case 90:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (152640), false);
                                        break;
                                    }
                                    case 91:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (155520), false);
                                        break;
                                    }
                                    case 92:
                                    {
                                    	Actions.setPositionZ(myManager, Variables.firstSprite, (207360), false);
                                        break;
                                    }
                                    case 93:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (-2880), false);
                                        break;
                                    }
                                    case 94:
                                    {
                                        if ((Variables.global_intVolatile[10] == (0L))) {
                                                Variables.firstSprite.myCanvasManager.setColor( 0, 6, Variables.__arraydataInt[21]);
                                        }
                                        break;
                                    }
                                    case 95:
                                    {
                                    	Actions.setPositionZ(myManager, Variables.firstSprite, (-5760), false);
                                        break;
                                    }
                                    case 96:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (-11520), false);
                                        Variables.firstSprite.NumProp[11] = (2880);
                                        break;
                                    }
                                    case 98:
                                    {
                                    	Actions.setPositionZ(myManager, Variables.firstSprite, (-17280), false);
                                        break;
                                    }
                                    case 102:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (28828800), false);
                                        break;
                                    }
                                    case 104:
                                    {
                                        // Centres the sprite on both axes. Example: a canvas of
                                        // 288000 by 172800 with a 57600 by 28800 sprite gives
                                        // (115200, 72000).
                                        Actions.setPosition(Variables.firstSprite, (int)(((2880L) * Indicators.getCanvasWidth(BasicCanvas.Canvas) / (5760L)) - ((2880L) * Indicators.getSpriteWidth(Variables.firstSprite) / (5760L))), (int)(((2880L) * Indicators.getCanvasHeight(BasicCanvas.Canvas) / (5760L)) - ((2880L) * Indicators.getSpriteHeight(Variables.firstSprite) / (5760L))));
                                        BasicSpriteLinkIterator iterator_2=GameManager.groupsArray[64].linkIterator();
            							while (iterator_2.hasNext()){
            								BasicSprite sprite_2=iterator_2.next();
            								if (GameManager.isVisibleToLogic(sprite_2)){
            								Variables.groupElementIndex = sprite_2;
            								CustomEventHandler.customEventArgs.put("on", (0L));
                                            CustomEventHandler._in_game_input__64(Variables.groupElementIndex,(0L));
            								}
            							}
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (43200000), false);
                                        break;
                                    }
                                    case 106:
                                    {
                                        // The sprite is hidden only when both volatile[10] and
                                        // volatile[14] are 0.
                                        if ((Variables.global_intVolatile[10] == (0L)) && (Variables.global_intVolatile[14] == (0L))) {
                                            Actions.setVisibility(Variables.firstSprite, false);
                                        }
                                        break;
                                    }
                                    case 109:
                                    {
                                        AbstractCanvas.myLives = (0);
                                        Actions.setVisibility(Variables.firstSprite, false);
                                        CustomEventHandler._deal_with_user_that_updated_the_game__109(Variables.firstSprite);
                                        // volatile[69] takes volatile[19] here, whereas groups 45
                                        // and 64 set it to volatile[20].
                                        Variables.global_intVolatile[69] = Variables.global_intVolatile[19];
                                        
                                        BasicSpriteLinkIterator iterator=GameManager.groupsArray[196].linkIterator();
            							while (iterator.hasNext()){
            								BasicSprite sprite=iterator.next();
            								if (GameManager.isVisibleToLogic(sprite)){
            								Variables.groupElementIndex = sprite;
            								CustomEventHandler._update_activation_on_game_launch__196(Variables.groupElementIndex);
            								}
            							}
                                        
                                        // volatile[57] becomes 0 only when both Defines flags
                                        // equal 2880, and 2880 otherwise. Group 28 reads it.
                                        if (Defines.isPlayscapeCompatible == (2880L) && Defines.isPlayscapeInstalled == (2880L)) {
                                            Variables.global_intVolatile[57] = (0);
                                        } else {
                                            Variables.global_intVolatile[57] = (2880);
                                        }
                                        // cloud[29] is rolled only while it is 0. It is then set
                                        // to 2880 or -2880, neither of which is 0, so it is never
                                        // rolled again unless something else clears it.
                                        if ((Variables.global_intCloud[29] == (0L))) {
                                            if ((Indicators.genRandomPrecision((0), 2880L) + Indicators.getRandomSlotRounded(0) == (0L))) {
                                                    Variables.global_intCloud[29] = (2880);
                                            } else {
                                                    Variables.global_intCloud[29] = (-2880);
                                            }
                                        }
                                        break;
                                    }
                                    case 112:
                                    {
                                        if ((Variables.global_intVolatile[10] == (0L))) {
                                            Variables.firstSprite.myCanvasManager.setColor( 0, 6, Variables.__arraydataInt[21]);
                                        }
                                        break;
                                    }
                                    case 115:
                                    {
                                        Variables.global_intVolatile[13] = (0);
                                        break;
                                    }
                                    case 116:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (0), false);
                                        break;
                                    }
                                    case 117:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (2880), false);
                                        break;
                                    }
                                    case 118:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (5760), false);
                                        break;
                                    }
                                    case 120:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (46080000), false);
                                        // The text is written onto this sprite before the child is
                                        // created.
                                        Actions.setPosition(Variables.firstSprite, (86400), (0));
                                        Variables.firstSprite.myCanvasManager.setText( 1, MemorySupport.Strings.get().append(Defines.unPrecise(Variables.global_intPersistent[0])), true);
                                        final BasicSprite createdSprite = Instance.createCanvasOnlySprite(249, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE,false, true);
                                        final BasicSprite savedFirstSprite = Variables.firstSprite;
                                        final BasicSprite savedFatherSprite = Variables.fatherSprite;
                                        Variables.fatherSprite = Variables.firstSprite;
                                        Variables.firstSprite = createdSprite;
                                        // The child's own creation code runs first, and the
                                        // parent's position is copied onto it afterwards, so the
                                        // parent's position wins.
                                        onNewSprite(createdSprite);
                                        Actions.setPosition(Variables.firstSprite,Indicators.getSpritePositionX(Variables.fatherSprite),Indicators.getSpritePositionY(Variables.fatherSprite));
                                        // The child joins the parent's InstProp[1] collection.
                                        SpriteCollection spriteCollection = Variables.fatherSprite.InstProp[1];
                                        spriteCollection.addSprite(Variables.firstSprite);
                                        // The child gets a Z exactly 2880 less than the parent's.
                                        // Example: parent Z 46080000 gives the child 46077120.
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (int)(Indicators.getSpritePositionZ(Variables.fatherSprite) - (2880L)), false);
                                        Variables.firstSprite = savedFirstSprite;
                                        Variables.fatherSprite = savedFatherSprite;
                                        break;
                                    }
                                    case 128:
                                    {
                                        // Copies NumProp[30] into NumProp[12].
                                        // variableChangedEvent 10 fires only when the value
                                        // actually changed, and the new value is stored before the
                                        // event, so handlers read it.
                                        final BasicSprite currentVariableId = Variables.firstSprite;
                                        final int oldValue = Variables.firstSprite.NumProp[12];
                                        final int newValue = (int)(long) Variables.firstSprite.NumProp[30];
                                        Variables.firstSprite.NumProp[12] = newValue;
                                        if (oldValue != newValue) {
                                                BasicCanvas.Canvas.variableChangedEvent( 10, currentVariableId);
                                        }
                                        break;
                                    }
                                    case 139:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (290880), false);
                                        break;
                                    }
                                    case 140:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (28797120), false);
                                        break;
                                    }
                                    case 143:
                                    {
                                        Variables.firstSprite.myCanvasManager.setColors( 0, Variables.__arraydataInt[21], Variables.__arraydataInt[21]);
                                        break;
                                    }
                                    case 145:
                                    {
                                    	Actions.setPositionZ(myManager, Variables.firstSprite, (210240), false);
                                        break;
                                    }
                                    case 147:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (204480), false);
                                        break;
                                    }
                                    case 149:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (216000), false);
                                        break;
                                    }
                                    case 150:
                                    {
                                    	Actions.setPositionZ(myManager, Variables.firstSprite, (213120), false);
                                        break;
                                    }
                                    case 151:
                                    {
                                        if ((Variables.global_intVolatile[10] == (0L))) {
                                                Variables.firstSprite.myCanvasManager.setColor( 0, 6, Variables.__arraydataInt[21]);
                                        }
                                        break;
                                    }
                                    case 152:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (161280), false);
                                        break;
                                    }
                                    case 153:
                                    {
                                        if ((Variables.global_intVolatile[10] == (0L))) {
                                                Variables.firstSprite.myCanvasManager.setColor( 0, 6, Variables.__arraydataInt[21]);
                                        }
                                        Actions.addTimedTask(20, Variables.firstSprite, (10), false);
                                        break;
                                    }
                                    case 154:
                                    {
                                        if ((Variables.global_intVolatile[10] == (0L))) {
                                                Variables.firstSprite.myCanvasManager.setColor( 0, 6, Variables.__arraydataInt[21]);
                                        }
                                        break;
                                    }
                                    case 157:
                                    {
                                    	Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, (7), true);
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (218880), false);
                                        break;
                                    }
                                    case 158:
                                    {
                                    	Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, (7), true);
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (221760), false);
                                        break;
                                    }
                                    case 159:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (224640), false);
                                        break;
                                    }
                                    case 161:
                                    {
                                        Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, (7), true);
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (227520), false);
                                        break;
                                    }
                                    case 162:
                                    {
                                        Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, (7), true);
                                        break;
                                    }
                                    case 163:
                                    {
                                        Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, (7), true);
                                        break;
                                    }
                                    case 165:
                                    {
                                        if ((Variables.global_intVolatile[10] == (0L))) {
                                                Variables.firstSprite.myCanvasManager.setColor( 0, 6, Variables.__arraydataInt[21]);
                                        }
                                        break;
                                    }
                                    case 168:
                                    {
                                        Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Rating/Displaying"));
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (46080000), false);
                                        // As in group 178, the created sprite only serves to
                                        // measure a width for the father's NumProp[0], and its
                                        // drawing is removed right away.
                                        BasicSprite createdSprite = Instance.createAnimatableSprite( 127,Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false,ResourceManager.mySpriteToDefaultAnimationMapping[127], true);
                                        final BasicSprite savedFirstSprite = Variables.firstSprite;
                                        final BasicSprite savedFatherSprite = Variables.fatherSprite;
                                        Variables.fatherSprite = Variables.firstSprite;
                                        Variables.firstSprite = createdSprite;
                                        Variables.fatherSprite.NumProp[0] = (Indicators.getSpriteWidth(Variables.firstSprite));
                                        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        Variables.firstSprite = savedFirstSprite;
                                        Variables.fatherSprite = savedFatherSprite;
                                        break;
                                    }
                                    case 170:
                                    {
                                    	Actions.setPositionZ(myManager, Variables.firstSprite, (-2880000), false);
                                        break;
                                    }
                                    case 171:
                                    {
                                    	Actions.setPositionZ(myManager, Variables.firstSprite, (31680), false);
                                        break;
                                    }
                                    case 172:
                                    {
                                    	Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, (7), true);
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (37440), false);
                                        break;
                                    }
                                    case 174:
                                    {
                                    	Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, (7), true);
                                        break;
                                    }
                                    case 175:
                                    {
                                    	Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, (7), true);
                                        break;
                                    }
                                    case 176:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (34560), false);
                                        break;
                                    }
                                    case 177:
                                    {
                                    	final BasicSprite currentVariableId = Variables.firstSprite;
                                            final int oldValue = Variables.firstSprite.NumProp[12];
                                            final int newValue = (int)(long) Variables.firstSprite.NumProp[31];
                                            Variables.firstSprite.NumProp[12] = newValue;
                                            if (oldValue != newValue) {
                                                    BasicCanvas.Canvas.variableChangedEvent( 10, currentVariableId);
                                            }
                                            break;
                                    }
                                    case 178:
                                    {
                                        BasicSprite createdSprite = Instance.createAnimatableSprite( 127,Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false,ResourceManager.mySpriteToDefaultAnimationMapping[127], true);
                                        final BasicSprite savedFirstSprite = Variables.firstSprite;
                                        final BasicSprite savedFatherSprite = Variables.fatherSprite;
                                        Variables.fatherSprite = Variables.firstSprite;
                                        Variables.firstSprite = createdSprite;
                                        Variables.fatherSprite.NumProp[0] = (Indicators.getSpriteWidth(Variables.firstSprite));
                                        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        Variables.firstSprite = savedFirstSprite;
                                        Variables.fatherSprite = savedFatherSprite;
                                        // The texts for slots 5 and 6 are chosen by whether
                                        // cloud[103] equals 2880. They are written after the
                                        // measuring child is released.
                                        if ((Variables.global_intCloud[103] == (2880L))) {
                                                Variables.firstSprite.myCanvasManager.setText( 5, MemorySupport.Strings.get().append(ResourceManager.Strings[135]), false);
                                                Variables.firstSprite.myCanvasManager.setText( 6, MemorySupport.Strings.get().append(ResourceManager.Strings[136]), false);
                                        } else {
                                                Variables.firstSprite.myCanvasManager.setText( 5, MemorySupport.Strings.get().append(ResourceManager.Strings[137]), false);
                                                Variables.firstSprite.myCanvasManager.setText( 6, MemorySupport.Strings.get().append(ResourceManager.Strings[138]), false);
                                        }
                                        break;
                                    }
                                    case 187:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (576000000), false);
                                        // volatile[68] is set before the sound, _init__187 and the
                                        // group-52 removal, so all of those see the new value.
                                        Variables.global_intVolatile[68] = Variables.global_intVolatile[19];
                                        Actions.playSoundAction( 11, (187), (1), true);
                                        Actions.preloadSoundAction(12, (0));
                                        CustomEventHandler._init__187(Variables.firstSprite);
                                        // Every group-52 member visible to logic loses its drawing
                                        // once this sprite is set up.
                                        BasicSpriteLinkIterator iterator_2=GameManager.groupsArray[52].linkIterator();
            							while (iterator_2.hasNext()){
            								BasicSprite sprite_2=iterator_2.next();
            								if (GameManager.isVisibleToLogic(sprite_2)){
            								Variables.groupElementIndex = sprite_2;
            								Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
            								}
            							}
                                        break;
                                    }
                                    case 192:
                                    {
                                    	Actions.setVisibility(Variables.firstSprite, false);
                                        break;
                                    }
                                    case 196:
                                    {
                                        // The sprite may be hidden, but
                                        // _update_visual_display__196 runs in every case.
                                        if ((Variables.global_intVolatile[77] == Variables.global_intVolatile[20])) {
                                            Actions.setVisibility(Variables.firstSprite, false);
                                        }
                                        CustomEventHandler._update_visual_display__196(Variables.firstSprite);
                                        break;
                                    }
                                    case 209:
                                    {
                                    	Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, (432000), false, (0L));
                                        break;
                                    }
                                    case 211:
                                    {
                                        Variables.firstSprite.NumProp[5] = (int)(long) Variables.firstSprite.NumProp[8];
                                        break;
                                    }
                                    case 213:
                                    {
                                        Variables.firstSprite.NumProp[5] = (int)(long) Variables.firstSprite.NumProp[6];
                                        break;
                                    }
                                    case 214:
                                    {
                                        Actions.setVisibility(Variables.firstSprite, false);
                                        Variables.firstSprite.NumProp[0] = Variables.global_intCloud[94];
                                        Variables.firstSprite.NumProp[1] = Variables.global_intCloud[93];
                                        Variables.firstSprite.NumProp[2] = Variables.global_intCloud[92];
                                        // Every visible-to-logic group-166 member has NumProp[11]
                                        // set to 0. variableChangedEvent 6 fires only for members
                                        // whose value was not already 0.
                                        BasicSpriteLinkIterator iterator_2=GameManager.groupsArray[166].linkIterator();
            							while (iterator_2.hasNext()){
            								BasicSprite sprite_2=iterator_2.next();
            								if (GameManager.isVisibleToLogic(sprite_2)){
            								Variables.groupElementIndex = sprite_2;
            								final BasicSprite currentVariableId = Variables.groupElementIndex;
                                            final int oldValue = Variables.groupElementIndex.NumProp[11];
                                            final int newValue = (0);
                                            Variables.groupElementIndex.NumProp[11] = newValue;
                                            if (oldValue != newValue) {
                                                    BasicCanvas.Canvas.variableChangedEvent( 6, currentVariableId);
                                            }
            								}
            							}
                                        
                                        Variables.firstSprite.NumProp[3] = (2880);
                                        Variables.firstSprite.NumProp[4] = (2880);
                                        Variables.firstSprite.NumProp[5] = (2880);
                                        // This is seconds since midnight: 10368000/2880 is 3600
                                        // and 172800/2880 is 60. Example: 10:30:15 gives 36000 +
                                        // 1800 + 15 = 37815.
                                        Variables.firstSprite.NumProp[6] = (int)((Indicators.getCalendarHour() * (10368000L) / (2880L)) + (Indicators.getCalendarMinute() * (172800L) / (2880L)) + Indicators.getCalendarSecond());
                                        // volatile[85] keeps the first non-zero time stored. Later
                                        // group-214 sprites leave it alone, except when the stored
                                        // time was exactly 0.
                                        if ((Variables.global_intVolatile[85] == (0L))) {
                                            Variables.global_intVolatile[85] = (int)(long) Variables.firstSprite.NumProp[6];
                                        }
                                        // NumProp[4] is cleared only after being set to 2880
                                        // above, so it stays 2880 unless the interstitial
                                        // indicator reports 0.
                                        if (Indicators.getInterstitialLoaded() == (0)) {
                                            Variables.firstSprite.NumProp[4] = (0);
                                        }
                                        // _initialize__214 runs last, with NumProp[0] to [6]
                                        // already filled.
                                        CustomEventHandler._initialize__214(Variables.firstSprite);
                                        break;
                                    }
                                    case 215:
                                    {
                                        // Clears NumProp[12] and fires variableChangedEvent 10
                                        // only when it was non-zero before.
                                        final BasicSprite currentVariableId = Variables.firstSprite;
                                        final int oldValue = Variables.firstSprite.NumProp[12];
                                        final int newValue = (0);
                                        Variables.firstSprite.NumProp[12] = newValue;
                                        if (oldValue != newValue) {
                                                BasicCanvas.Canvas.variableChangedEvent( 10, currentVariableId);
                                        }
                                        break;
                                    }
                                    case 217:
                                    {
                                    	Actions.setVisibility(Variables.firstSprite, false);
                                        CustomEventHandler._Init__217(Variables.firstSprite);
                                        break;
                                    }
                                    case 219:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (46080000), false);
                                        break;
                                    }
                                    case 221:
                                    {
                                    	Actions.setVisibility(Variables.firstSprite, false);
                                        break;
                                    }
                                    case 222:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (-2880), false);
                                        break;
                                    }
                                    case 223:
                                    {
                                    	Actions.setPositionZ(myManager, Variables.firstSprite, (-2880), false);
                                        break;
                                    }
                                    case 224:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (-57600), false);
                                        // Animation 73 is chosen only when the random sum equals
                                        // 2880.
                                        if ((Indicators.genRandomPrecision((0), 2880L) + Indicators.getRandomSlotRounded(0) == (2880L))) {
                                                Actions.setAnimationSequence( myManager, Variables.firstSprite, (73));
                                        }
                                        break;
                                    }
                                    case 227:
                                    {
                                        Actions.setCrossPromotionSkin(Variables.firstSprite);
                                        // Centres the sprite on the canvas using its absolute box
                                        // size, then raises it by 144000. Example: canvas 288000
                                        // by 172800 and box 57600 by 28800 give (115200, 72000 -
                                        // 144000 = -72000).
                                        Actions.setPosition(Variables.firstSprite, (int)(((2880L) * Indicators.getCanvasWidth(BasicCanvas.Canvas) / (5760L)) - ((2880L) * SuperMath.abs(Variables.firstSprite.myPhysicalSprite.getAABB().Size.Width) / (5760L))), (int)(((2880L) * Indicators.getCanvasHeight(BasicCanvas.Canvas) / (5760L)) - ((2880L) * SuperMath.abs(Variables.firstSprite.myPhysicalSprite.getAABB().Size.Height) / (5760L)) - (144000L)));
                                        BasicSpriteLinkIterator iterator_2=GameManager.groupsArray[166].linkIterator();
            							while (iterator_2.hasNext()){
            								BasicSprite sprite_2=iterator_2.next();
            								if (GameManager.isVisibleToLogic(sprite_2)){
            								Variables.groupElementIndex = sprite_2;
            								final BasicSprite currentVariableId = Variables.groupElementIndex;
                                            final int oldValue = Variables.groupElementIndex.NumProp[11];
                                            // Group-166 members get NumProp[11] set to
                                            // volatile[20], which is the reverse of group 214
                                            // setting them to 0. The change event fires only when
                                            // the value differs.
                                            final int newValue = Variables.global_intVolatile[20];
                                            Variables.groupElementIndex.NumProp[11] = newValue;
                                            if (oldValue != newValue) {
                                                    BasicCanvas.Canvas.variableChangedEvent( 6, currentVariableId);
                                            }
            								}
            							}
            							Variables.firstSprite.NumProp[5] = (int)(long) Variables.firstSprite.NumProp[7];
                                        break;
                                    }
                                    case 233:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (201600), false);
                                        break;
                                    }
                                    case 238:
                                    {
                                        Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, (25), true);
                                        break;
                                    }
                                    case 244:
                                    {
                                        if ((Variables.global_intVolatile[10] == (0L))) {
                                                Variables.firstSprite.myCanvasManager.setColor( 0, 6, Variables.__arraydataInt[21]);
                                        }
                                        break;
                                    }
                                    case 246:
                                    {
                                        Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, (7), true);
                                        break;
                                    }
                                    case 247:
                                    {
                                    	Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, (7), true);
                                        break;
                                    }
                                    case 249:
                                    {
                                    	Variables.firstSprite.myCanvasManager.setText( 1, MemorySupport.Strings.get().append(Defines.unPrecise(Variables.global_intPersistent[0])), true);
                                        break;
                                    }
                                    case 251:
                                    {
                                    	Actions.setVisibility(Variables.firstSprite, false);
                                        break;
                                    }
                                    case 253:
                                    {
                                        if ((Variables.global_intCloud[84] == (5760L))) {
                                                Variables.firstSprite.NumProp[0] = (2880);
                                                Actions.setAnimationSequence( myManager, Variables.firstSprite, (27));
                                        } else {
                                                Variables.firstSprite.NumProp[0] = (0);
                                                Actions.setAnimationSequence( myManager, Variables.firstSprite, (80));
                                        }
                                        break;
                                    }
                                    case 264:
                                    {
                                        // Both axes get the same scale speed, taken from
                                        // NumProp[2].
                                        Actions.setScaleSpeed( Variables.firstSprite, (int)(long) Variables.firstSprite.NumProp[2] + (0),  (int)(long) Variables.firstSprite.NumProp[2] + (0));
                                        // The task delay is the unPrecise form of NumProp[3].
                                        Actions.addTimedTask(42, Variables.firstSprite, Defines.unPrecise(Variables.firstSprite.NumProp[3]), false);
                                        break;
                                    }
                                    case 265:
                                    {
                                        // X is half the canvas width plus 146880 (115200 + 31680),
                                        // and Y is half the canvas height. Example: canvas 288000
                                        // by 172800 gives (290880, 86400).
                                        Actions.setPosition(Variables.firstSprite, (int)(((2880L) * Indicators.getCanvasWidth(BasicCanvas.Canvas) / (5760L)) + (115200L) + (31680L)), (int)(((2880L) * Indicators.getCanvasHeight(BasicCanvas.Canvas) / (5760L))));
                                        break;
                                    }
                                    case 268:
                                    {
                                        // This uses the same formula as group 15's X. When group
                                        // 15 creates a 268 sprite, that parent copies its own
                                        // position over this value afterwards.
                                        Actions.setPositionX(Variables.firstSprite, (int)(((2880L) * Indicators.getCanvasWidth(BasicCanvas.Canvas) / (5760L)) - ((2880L) * SuperMath.abs(Variables.firstSprite.myPhysicalSprite.getAABB().Size.Width) / (5760L)) + (23040L)));
                                        break;
                                    }
                                    case 273:
                                    {
                                    	// The X scale reduces to the integer
                                    	// 2880*(canvasWidth+115200)/spriteWidth times 100, and the
                                    	// outer multiply and divide cancel. Example: canvas 172800
                                    	// and sprite width 57600 give 2880*288000/57600 = 14400,
                                    	// and then 1440000. The sprite width must not be 0,
                                    	// because the long division would then throw
                                    	// ArithmeticException.
                                    	Actions.setScale(Variables.firstSprite, (int)(((2880L) * ((288000L) * (int)((2880L) * (Indicators.getCanvasWidth(BasicCanvas.Canvas) + (115200L)) / Indicators.getSpriteWidth(Variables.firstSprite) * (288000L) / (2880L)) / (2880L)) / (288000L))), Variables.firstSprite.myPhysicalSprite.LogicalBox.ScaleY * (100));
                                        Actions.setPositionX(Variables.firstSprite, (-43200));
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (-288000), false);
                                        break;
                                    }
                                    default:
                                        break;
                                }
                        }
                }
                // Restores the caller's state, so a nested call leaves the enclosing case still
                // working on its own sprite and group cursor.
                Variables.firstSprite = firstSpriteBackupValue;
                Variables.groupElementIndex = tempElementGroup;
                Variables.groupElements = tempElementGroupVector;
        }

        /**
         * Several cases create sprites through Instance, so it must be assigned before any sprite
         * of those groups is created.
         */
        public static SpriteFactory Instance = null;

        /**
         * Empties the collection in place. The SpriteCollection object itself is kept.
         */
        private static final void disposeOfInstanceProperty(final SpriteCollection instProp) {
                instProp.clear();
        }
}
