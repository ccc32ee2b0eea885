/*
 * Keeps a time-ordered schedule of per-sprite timer tasks and fires them as game time passes. Each
 * update first drops scheduled tasks that clash with tasks pending on the canvas. It then
 * repeatedly takes the nearest due task from the tail of taskStack, dispatches it by TaskId to one
 * of the triggerTimerN handlers, and returns it to the shared TaskPool; afterwards the remaining
 * tasks whose sprites may run logic count down by the elapsed time. Handlers run game logic
 * through the shared Variables.firstSprite slot, which each sets and restores, and many schedule
 * further tasks through Actions.addTimedTask, forming chains and self-repeating loops. addTask
 * keeps taskStack sorted, while pauseTimers and resumeTimers park and restore the tasks of frozen
 * sprites in a second list.
 */
package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Defines;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;

import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.runtime.GenericIterable;
import com.mominis.runtime.GenericIterator;
import com.mominis.runtime.TaskDescLinkIterator;
import com.mominis.runtime.TaskDescList;
import com.mominis.runtime.TaskDescPool;
import com.mominis.support.IPoolable;

import platforms.base.ResourceManager;

/**
 * Runs the timed tasks scheduled for sprites.
 */

public final class TimerEventHandler implements IUpdatable{

	/**
	 * Public and static, so every TaskDesc used by the schedule comes from this one pool of
	 * capacity 1000. Once a task leaves all lists it goes back through recycle, which update,
	 * addTask, removeSpriteTasks and clearTasksStack do.
	 */
	public static final TaskDescPool TaskPool = new TaskDescPool(1000);

    /**
     * Where all the scheduled tasks are saved
     * invariant: order of tasks from greater time to lesser time, until the end of the list.
     */
    
    private TaskDescList taskStack = new TaskDescList(50);
    
    /**
     * Holds tasks that pauseTimers moved out of taskStack because their sprite was frozen. update
     * only walks taskStack, so their Time does not count down here, and resumeTimers sorts them
     * back in through addTask.
     */
    private TaskDescList myFrozenTasks = new TaskDescList(50);
    

    
    /**
     * Lazily created singleton, set by the first call to the two-argument getInstance.
     */
    private static TimerEventHandler myInstance = null;
    
    private GameManager myManager;
    
    private BasicCanvas myCanvas;
    
    public static TimerEventHandler getInstance(GameManager aManager, BasicCanvas aCanvas)
    {
    	// Only the first call builds the instance; later calls return it and ignore their
    	// arguments.
    	if (myInstance == null)
    	{
    		myInstance = new TimerEventHandler(aManager, aCanvas);
    	}
    	return myInstance;
    }
    
    /**
     * Returns null until the two-argument getInstance has run once.
     */
    public static TimerEventHandler getInstance()
    {
    	return myInstance;
    }
    
    
    
    private TimerEventHandler(GameManager aManager, BasicCanvas aCanvas)
    {
    	myManager = aManager;
    	myCanvas= aCanvas;
    }
    
    /**
     * timeElapsed is both the due threshold and the amount each remaining task counts down by, in
     * the same units as TaskDesc.Time. Worked case with Times [500, 40, 10] and timeElapsed 16:
     * the 10 task is due, fires and is recycled; nextTask then finds 40 and 500 not due and
     * returns null; the countdown leaves [484, 24].
     */
    public void update(long timeElapsed)
    {
        // Drop scheduled tasks that match tasks waiting to be added
        GenericIterator<TaskDesc> iter = BasicCanvas.Canvas.myTimedTasksToAdd.iterator();
        TaskDesc taskToCancel;
        while (iter.hasNext())
        {
            taskToCancel = iter.next();
            // A fresh link iterator is taken for each pending task, so every scan starts again at
            // the head of taskStack.
            TaskDescLinkIterator toTriggerIter = taskStack.linkIterator();
            while (toTriggerIter.hasNext())
            {
                final TaskDesc toTrigger = toTriggerIter.next();
                // Match is by sprite identity and TaskId, the same key addTask uses. The break
                // stops at the first match, so only one scheduled task is dropped per pending
                // task.
                if (toTrigger.Sprite == taskToCancel.Sprite && toTrigger.TaskId == taskToCancel.TaskId)
                {
                    toTriggerIter.remove();
                    TaskPool.recycle(toTrigger);
                    // doneIterating is called only when the scan stops before the iterator's end,
                    // the same pattern used at every early exit from a link iterator in this
                    // class.
                    if (toTriggerIter.hasNext())
                    {
                        taskStack.doneIterating(toTriggerIter);
                    }
                    break;
                }
            }

        }

        TaskDesc task;


        // The countdown below subtracts this value. Tasks fired in the loop have already been
        // removed, so only tasks still in taskStack are shortened.
        long handledTime = timeElapsed;

        // nextTask removes the task it returns, so the loop ends once no remaining task is due
        // with a sprite allowed to run logic. Handlers may schedule new tasks while this loop
        // runs.
        while (null != (task = nextTask(timeElapsed)))
        {
        	
        		// Trigger the timer
                // A task whose sprite has been cleared is only recycled, never fired.
                if (null != task.Sprite)
                {
	                // TaskId selects the handler. Each id from 0 to 49 has a case, and handlers
	                // are matched by the case, not by where they sit in the file.
	                switch (task.TaskId)
	                {
	                    case 0:
						        triggerTimer0(task.Sprite);
						        break;
						    case 1:
						        triggerTimer1(task.Sprite);
						        break;
						    case 2:
						        triggerTimer2(task.Sprite);
						        break;
						    case 3:
						        triggerTimer3(task.Sprite);
						        break;
						    case 4:
						        triggerTimer4(task.Sprite);
						        break;
						    case 5:
						        triggerTimer5(task.Sprite);
						        break;
						    case 6:
						        triggerTimer6(task.Sprite);
						        break;
						    case 7:
						        triggerTimer7(task.Sprite);
						        break;
						    case 8:
						        triggerTimer8(task.Sprite);
						        break;
						    case 9:
						        triggerTimer9(task.Sprite);
						        break;
						    case 10:
						        triggerTimer10(task.Sprite);
						        break;
						    case 11:
						        triggerTimer11(task.Sprite);
						        break;
						    case 12:
						        triggerTimer12(task.Sprite);
						        break;
						    case 13:
						        triggerTimer13(task.Sprite);
						        break;
						    case 14:
						        triggerTimer14(task.Sprite);
						        break;
						    case 15:
						        triggerTimer15(task.Sprite);
						        break;
						    case 16:
						        triggerTimer16(task.Sprite);
						        break;
						    case 17:
						        triggerTimer17(task.Sprite);
						        break;
						    case 18:
						        triggerTimer18(task.Sprite);
						        break;
						    case 19:
						        triggerTimer19(task.Sprite);
						        break;
						    case 20:
						        triggerTimer20(task.Sprite);
						        break;
						    case 21:
						        triggerTimer21(task.Sprite);
						        break;
						    case 22:
						        triggerTimer22(task.Sprite);
						        break;
						    case 23:
						        triggerTimer23(task.Sprite);
						        break;
						    case 24:
						        triggerTimer24(task.Sprite);
						        break;
						    case 25:
						        triggerTimer25(task.Sprite);
						        break;
						    case 26:
						        triggerTimer26(task.Sprite);
						        break;
						    case 27:
						        triggerTimer27(task.Sprite);
						        break;
						    case 28:
						        triggerTimer28(task.Sprite);
						        break;
						    case 29:
						        triggerTimer29(task.Sprite);
						        break;
						    case 30:
						        triggerTimer30(task.Sprite);
						        break;
						    case 31:
						        triggerTimer31(task.Sprite);
						        break;
						    case 32:
						        triggerTimer32(task.Sprite);
						        break;
						    case 33:
						        triggerTimer33(task.Sprite);
						        break;
						    case 34:
						        triggerTimer34(task.Sprite);
						        break;
						    case 35:
						        triggerTimer35(task.Sprite);
						        break;
						    case 36:
						        triggerTimer36(task.Sprite);
						        break;
						    case 37:
						        triggerTimer37(task.Sprite);
						        break;
						    case 38:
						        triggerTimer38(task.Sprite);
						        break;
						    case 39:
						        triggerTimer39(task.Sprite);
						        break;
						    case 40:
						        triggerTimer40(task.Sprite);
						        break;
						    case 41:
						        triggerTimer41(task.Sprite);
						        break;
						    case 42:
						        triggerTimer42(task.Sprite);
						        break;
						    case 43:
						        triggerTimer43(task.Sprite);
						        break;
						    case 44:
						        triggerTimer44(task.Sprite);
						        break;
						    case 45:
						        triggerTimer45(task.Sprite);
						        break;
						    case 46:
						        triggerTimer46(task.Sprite);
						        break;
						    case 47:
						        triggerTimer47(task.Sprite);
						        break;
						    case 48:
						        triggerTimer48(task.Sprite);
						        break;
						    case 49:
						        triggerTimer49(task.Sprite);
						        break;
	                    // Any id outside 0 to 49 throws, which ends the rest of this update.
	                    default: throw new RuntimeException("Invalid timer exception - no such timer" + task.TaskId);

                    }// switch (task.TaskId)

                }

                // Recycled only after the handler has returned, whether it fired or not. Tasks
                // with a null Sprite reach this point without firing.
                TaskPool.recycle(task);

            
        }

        // Advance the remaining tasks by the handled time
        for (GenericIterator<TaskDesc> iterator = taskStack.iterator(); iterator.hasNext(); )
        {
            task = iterator.next();
            // Tasks whose sprite may not run logic keep their Time, so they are held in place for
            // this update while the others move closer to due.
            if (GameManager.getInstance().canRunLogic(task.Sprite))
            {
                task.Time -= handledTime;
            }
        }
        

    }

    /**
     * The handler as a whole is always reported as not frozen, and setFrozen ignores its argument.
     * Per-sprite freezing is handled by pauseTimers and resumeTimers.
     */
    public boolean isFrozen() {
        return false;
    }

    public void setFrozen(boolean frozen) {
        // not used
    }

	private final void triggerTimer0( BasicSprite spriteId) {
		// Every handler saves Variables.firstSprite, points it at the task's sprite while it runs,
		// and restores it at the end. The actions and custom events called here read the current
		// sprite from that shared slot, and code running after the handler sees the value it had
		// before.
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		/**
         * calling show_intro on every visible sprite of group 50
		 */
		
		BasicSpriteLinkIterator group50Iter = GameManager.groupsArray[50].linkIterator();
		// Group loops visit only sprites for which isVisibleToLogic holds, setting
		// Variables.groupElementIndex to each in turn before the call. The slot is not restored,
		// so it is left at the last visible sprite visited.
		while (group50Iter.hasNext())
		{
			final BasicSprite group50Sprite = group50Iter.next();
			if (GameManager.isVisibleToLogic(group50Sprite))
			{
				Variables.groupElementIndex = group50Sprite;
				CustomEventHandler._show_intro__50(Variables.groupElementIndex);
			}
		}
		
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer1( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		/**
         * calling show_intro on every visible sprite of group 51
		 */
		
		BasicSpriteLinkIterator group51Iter = GameManager.groupsArray[51].linkIterator();
		while (group51Iter.hasNext())
		{
			final BasicSprite group51Sprite = group51Iter.next();
			if (GameManager.isVisibleToLogic(group51Sprite))
			{
				Variables.groupElementIndex = group51Sprite;
				CustomEventHandler._show_intro__51(Variables.groupElementIndex);
			}
		}
		
		// Global 88 is written before trigger_banner runs on group 53, so those event calls run
		// with 2880 already stored there.
		Variables.global_intVolatile[88] = 2 * 1440;
		/**
         * calling trigger_banner on every visible sprite of group 53
		 */
		
		BasicSpriteLinkIterator group53Iter = GameManager.groupsArray[53].linkIterator();
		while (group53Iter.hasNext())
		{
			final BasicSprite group53Sprite = group53Iter.next();
			if (GameManager.isVisibleToLogic(group53Sprite))
			{
				Variables.groupElementIndex = group53Sprite;
				// A custom event with a parameter gets it twice: stored in customEventArgs under
				// its name and passed as an argument. The map entry is overwritten for each sprite
				// in the group.
				CustomEventHandler.customEventArgs.put("on", (long) (2 * 1440));
				CustomEventHandler._trigger_banner__53(Variables.groupElementIndex, 2 * 1440L);
			}
		}
		
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer2( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		/**
         * destroy every visible sprite of group 47
		 */
		
		BasicSpriteLinkIterator group47Iter = GameManager.groupsArray[47].linkIterator();
		while (group47Iter.hasNext())
		{
			final BasicSprite group47Sprite = group47Iter.next();
			if (GameManager.isVisibleToLogic(group47Sprite))
			{
				Variables.groupElementIndex = group47Sprite;
				Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
			}
		}
		
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer3( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		// Timer 3 copies global 19 into property 9 of the scheduling sprite; timer 8 does the same
		// for property 2.
		Variables.firstSprite.NumProp[9] = Variables.global_intVolatile[19];
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer4( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		// Timers 4 and 5 form a pair. Timer 4 writes 0 to global 12, sends move 2880 to groups 56,
		// 58 and 224, then schedules timer 5 after the sprite's property 1. Timer 5 writes 2880 to
		// global 12, sends move 0, then schedules timer 6 after property 2. Both write 576000 to
		// global 1.
		Variables.global_intVolatile[12] = 0;
		Variables.global_intVolatile[1] = 400 * 1440;
		/**
         * calling move with a parameter of 2 on groups 56, 58 and 224
		 */
		
		BasicSpriteLinkIterator group56Iter = GameManager.groupsArray[56].linkIterator();
		while (group56Iter.hasNext())
		{
			final BasicSprite group56Sprite = group56Iter.next();
			if (GameManager.isVisibleToLogic(group56Sprite))
			{
				Variables.groupElementIndex = group56Sprite;
				CustomEventHandler.customEventArgs.put("on", (long) (2 * 1440));
				CustomEventHandler._move__56(Variables.groupElementIndex, 2 * 1440L);
			}
		}

        BasicSpriteLinkIterator group58Iter = GameManager.groupsArray[58].linkIterator();
        while (group58Iter.hasNext())
        {
            final BasicSprite group58Sprite = group58Iter.next();
            if (GameManager.isVisibleToLogic(group58Sprite))
            {
                Variables.groupElementIndex = group58Sprite;
                CustomEventHandler.customEventArgs.put("on", (long) (2 * 1440));
                CustomEventHandler._move__58(Variables.groupElementIndex, 2 * 1440L);
            }
        }

        BasicSpriteLinkIterator group224Iter = GameManager.groupsArray[224].linkIterator();
        while (group224Iter.hasNext())
        {
            final BasicSprite group224Sprite = group224Iter.next();
            if (GameManager.isVisibleToLogic(group224Sprite))
            {
                Variables.groupElementIndex = group224Sprite;
                CustomEventHandler.customEventArgs.put("on", (long) (2 * 1440));
                CustomEventHandler._move__224(Variables.groupElementIndex, 2 * 1440L);
            }
        }

		/**
         * Set timer 5 of first_sprite to the value of its property 1
		 */
		
		Actions.addTimedTask(5, Variables.firstSprite, Defines.unPrecise(Variables.firstSprite.NumProp[1]), false);
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer5( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		// Global 12 holds 2880 here against 0 in timer 4, and the move argument flips the same
		// way, so the two timers undo each other's settings.
		Variables.global_intVolatile[12] = 2 * 1440;
		Variables.global_intVolatile[1] = 400 * 1440;
		/**
         * calling move with a parameter of 0 on groups 56, 58 and 224
		 */
		
		BasicSpriteLinkIterator group56Iter = GameManager.groupsArray[56].linkIterator();
		while (group56Iter.hasNext())
		{
			final BasicSprite group56Sprite = group56Iter.next();
			if (GameManager.isVisibleToLogic(group56Sprite))
			{
				Variables.groupElementIndex = group56Sprite;
				CustomEventHandler.customEventArgs.put("on", (long) 0);
				CustomEventHandler._move__56(Variables.groupElementIndex, 0L);
			}
		}

        BasicSpriteLinkIterator group58Iter = GameManager.groupsArray[58].linkIterator();
        while (group58Iter.hasNext())
        {
            final BasicSprite group58Sprite = group58Iter.next();
            if (GameManager.isVisibleToLogic(group58Sprite))
            {
                Variables.groupElementIndex = group58Sprite;
                CustomEventHandler.customEventArgs.put("on", (long) 0);
                CustomEventHandler._move__58(Variables.groupElementIndex, 0L);
            }
        }

        BasicSpriteLinkIterator group224Iter = GameManager.groupsArray[224].linkIterator();
        while (group224Iter.hasNext())
        {
            final BasicSprite group224Sprite = group224Iter.next();
            if (GameManager.isVisibleToLogic(group224Sprite))
            {
                Variables.groupElementIndex = group224Sprite;
                CustomEventHandler.customEventArgs.put("on", (long) 0);
                CustomEventHandler._move__224(Variables.groupElementIndex, 0L);
            }
        }

		/**
         * Set timer 6 of first_sprite to the value of its property 2
		 */
		
		Actions.addTimedTask(6, Variables.firstSprite, Defines.unPrecise(Variables.firstSprite.NumProp[2]), false);
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer6( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		/**
         * Run animation sequence 36 once on every visible sprite of group 148
		 */
		
		BasicSpriteLinkIterator group148Iter = GameManager.groupsArray[148].linkIterator();
		while (group148Iter.hasNext())
		{
			final BasicSprite group148Sprite = group148Iter.next();
			if (GameManager.isVisibleToLogic(group148Sprite))
			{
				Variables.groupElementIndex = group148Sprite;
				Actions.setAnimationSequenceRunOnce(myManager, Variables.groupElementIndex, 36, true);
			}
		}
		
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer7( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		// Timer 7 creates a controller for object 64 and passes it to onNewSprite before
		// fake_Destoyred runs on the scheduling sprite. Unlike timers 13, 23 and 26, firstSprite
		// is not switched to the new sprite here.
		final BasicSprite newSprite7 = LevelInitData.Instance.createController(64, true);
		LevelInitData.onNewSprite(newSprite7);
		
		CustomEventHandler._fake_Destoyred__47(Variables.firstSprite);
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer8( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		Variables.firstSprite.NumProp[2] = Variables.global_intVolatile[19];
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer9( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		CustomEventHandler._intro_ended__19(Variables.firstSprite);
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer10( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		// Timer 10 passes the sprite's property 0 as t to create_leaves.
		CustomEventHandler.customEventArgs.put("t", Variables.firstSprite.NumProp[0]);
		CustomEventHandler._create_leaves__30(Variables.firstSprite, Variables.firstSprite.NumProp[0]);
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer11( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		// Timer 11 acts only while property 16 is 0. Otherwise it retries through timer 12 after
		// 300, the only addTimedTask call in this class whose last argument is true.
		if (Variables.firstSprite.NumProp[16] == 0)
		{
			
			/**
             * Stop upward movement
			 */
			
			if (Indicators.getSpriteVelocityY(Variables.firstSprite) < 0)
			{
				// Only negative vertical velocity is cleared, which stops upward motion; a sprite
				// already moving down keeps its speed.
				Actions.setVelocityY(Variables.firstSprite, 0);
			}
			
			// The hitbox type comes from property 25, and sync_hb runs only after set_hitbox has
			// been called with it.
			CustomEventHandler.customEventArgs.put("type", Variables.firstSprite.NumProp[25]);
			CustomEventHandler._set_hitbox__4(Variables.firstSprite, Variables.firstSprite.NumProp[25]);
			
			CustomEventHandler._sync_hb__4(Variables.firstSprite);
		}else
		{
			
			/**
             * Set timer 12 of first_sprite to  300
			 */
			
			Actions.addTimedTask(12, Variables.firstSprite, 300, true);
		}
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer12( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		// Timer 12 is the retry path of timer 11. It repeats the property-16 test and the velocity
		// clamp but skips set_hitbox and does not reschedule, so if property 16 is still nonzero
		// nothing happens.
		if (Variables.firstSprite.NumProp[16] == 0)
		{
			
			/**
             * Stop upward movement
			 */
			
			if (Indicators.getSpriteVelocityY(Variables.firstSprite) < 0)
			{
				Actions.setVelocityY(Variables.firstSprite, 0);
			}
			
			CustomEventHandler._sync_hb__4(Variables.firstSprite);
		}
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer13( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		/**
         * create sprite 84 centered on first_sprite
		 */
		
		final BasicSprite newSprite13 = LevelInitData.Instance.createCanvasOnlySprite(84, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
		final BasicSprite temporaryFirstSprite13 = Variables.firstSprite;
		final BasicSprite temporaryFatherSprite13 = Variables.fatherSprite;
		// The scheduling sprite becomes fatherSprite and the new one becomes firstSprite, so
		// onNewSprite and the statements below work on the new sprite with its creator reachable.
		// Both slots are restored afterwards.
		Variables.fatherSprite = Variables.firstSprite;
		Variables.firstSprite = newSprite13;
		LevelInitData.onNewSprite(newSprite13);
		
		// Multiplying by 2880 and dividing by 5760 halves each size: x = fatherX + fatherWidth/2 -
		// newWidth/2. With the father at 10000, 4000 wide, and a new sprite 1000 wide, x = 10000 +
		// 2000 - 500 = 11500; y uses heights the same way. The products are computed in long
		// before the int cast.
		Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) (Indicators.getSpritePositionY(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
		
		// The creator is added to the new sprite's instance-property-1 collection after
		// positioning, linking the two sprites.
		SpriteCollection collection13 = Variables.firstSprite.InstProp[1];
		collection13.addSprite(Variables.fatherSprite);
		
		Variables.firstSprite = temporaryFirstSprite13;
		Variables.fatherSprite = temporaryFatherSprite13;
		
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer15( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		// Timer 15 picks cactus when global 4 equals any one of globals 6, 55 or 58, and impact
		// otherwise; both run on the visible sprites of group 25.
		if (((Variables.global_intVolatile[4] == Variables.global_intVolatile[6])|| (Variables.global_intVolatile[4] == Variables.global_intVolatile[55])|| (Variables.global_intVolatile[4] == Variables.global_intVolatile[58])))
		{
			
			/**
             * calling cactus on every visible sprite of group 25
			 */
			
			BasicSpriteLinkIterator group25Iter = GameManager.groupsArray[25].linkIterator();
			while (group25Iter.hasNext())
			{
				final BasicSprite group25Sprite = group25Iter.next();
				if (GameManager.isVisibleToLogic(group25Sprite))
				{
					Variables.groupElementIndex = group25Sprite;
					CustomEventHandler._cactus__25(Variables.groupElementIndex);
				}
			}
			
		}else
		{
			
			/**
             * calling impact on every visible sprite of group 25
			 */
			
			BasicSpriteLinkIterator group25Iter = GameManager.groupsArray[25].linkIterator();
			while (group25Iter.hasNext())
			{
				final BasicSprite group25Sprite = group25Iter.next();
				if (GameManager.isVisibleToLogic(group25Sprite))
				{
					Variables.groupElementIndex = group25Sprite;
					CustomEventHandler._impact__25(Variables.groupElementIndex);
				}
			}
			
		}
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer14( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		// Timer 14 sets vertical velocity and vertical acceleration to the same 864000, then swaps
		// animation 46 for 48; a sprite showing any other animation keeps it.
		Actions.setVelocityY(Variables.firstSprite, 600 * 1440);
		Actions.setAccelerationY(Variables.firstSprite, 600 * 1440);
		if (Indicators.getSpriteAnimationId(Variables.firstSprite) == 46)
		{
			
			/**
             * Set animation sequence of  first_sprite  to 48
			 */
			
			Actions.setAnimationSequence(myManager, Variables.firstSprite, 48);
		}
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer16( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		// Timer 16 plays sound 9 only when property 1 equals global 20, but it always reschedules
		// itself, so it repeats until its tasks are removed. The next delay adds a random part
		// from genRandomPrecision(0, 17280000), a fixed 4320000 and getRandomSlotRounded(0) before
		// Defines.unPrecise converts the sum.
		if ((long)Variables.firstSprite.NumProp[1] == Variables.global_intVolatile[20])
		{
			Actions.playSoundAction(9, 25, 0, false);
		}
		/**
         * Reschedule timer 16 after a random delay
		 */
		
		Actions.addTimedTask(16, Variables.firstSprite, Defines.unPrecise(Indicators.genRandomPrecision(0, 17280000L) + 4320000L + Indicators.getRandomSlotRounded(0)), false);
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer17( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		// Velocity is -(1152000 * p2 / 2880) and acceleration is 230400 * p2 / 2880, with p2 =
		// property 2. For p2 = 2880 that gives -1152000 and 230400. For any nonzero p2 the two
		// have opposite signs, so the acceleration works against the motion.
		Actions.setVelocityX(Variables.firstSprite, (int) (0L - 1152000L * Variables.firstSprite.NumProp[2] / 2880L) + 0);
		Actions.setAccelerationX(Variables.firstSprite, (int) (230400L * Variables.firstSprite.NumProp[2] / 2880L) + 0);
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer18( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		/**
         * calling stop on every visible sprite of group 136
		 */
		
		BasicSpriteLinkIterator group136Iter = GameManager.groupsArray[136].linkIterator();
		while (group136Iter.hasNext())
		{
			final BasicSprite group136Sprite = group136Iter.next();
			if (GameManager.isVisibleToLogic(group136Sprite))
			{
				Variables.groupElementIndex = group136Sprite;
				CustomEventHandler._stop__136(Variables.groupElementIndex);
			}
		}
		
		// Timer 18 stops group 136 and copies global 20 into properties 16 and 18. It then sets
		// properties 1 and 6 of every visible sprite in group 138 to global 20 or global 19,
		// according to two tests on property 15.
		Variables.firstSprite.NumProp[16] = Variables.global_intVolatile[20];
		
		Variables.firstSprite.NumProp[18] = Variables.global_intVolatile[20];
		
		// With D = global25 * global26 / 2880, the test holds when property 15 equals the
		// rounded-up quotient global24 / D times 2880. The exact case is checked by the remainder
		// being 0; otherwise 2880 is added to the truncated value. Example: globals 25 and 26 at
		// 5760 and 8640 give D = 17280; global 24 at 40000 truncates to 5760 with remainder 5440,
		// so property 15 must be 8640. D must be nonzero, because long division by zero throws
		// ArithmeticException.
		if (Variables.firstSprite.NumProp[15] == 2880L * Variables.global_intVolatile[24] / ((long) Variables.global_intVolatile[25] * Variables.global_intVolatile[26] / 2880L) / 2880L * 2880L && Variables.global_intVolatile[24] % ((long) Variables.global_intVolatile[25] * Variables.global_intVolatile[26] / 2880L) == 0L || Variables.firstSprite.NumProp[15] == 2880L * Variables.global_intVolatile[24] / ((long) Variables.global_intVolatile[25] * Variables.global_intVolatile[26] / 2880L) / 2880L * 2880L + 2880L && Variables.global_intVolatile[24] % ((long) Variables.global_intVolatile[25] * Variables.global_intVolatile[26] / 2880L) != 0L)
		{
			
			BasicSpriteLinkIterator group138Iter = GameManager.groupsArray[138].linkIterator();
			while (group138Iter.hasNext())
			{
				final BasicSprite group138Sprite = group138Iter.next();
				if (GameManager.isVisibleToLogic(group138Sprite))
				{
					Variables.groupElementIndex = group138Sprite;
					final BasicSprite currentVariableId = Variables.groupElementIndex;
					int oldValue = Variables.groupElementIndex.NumProp[1];
					int newValue = Variables.global_intVolatile[20];
					Variables.groupElementIndex.NumProp[1] = newValue;
					// The write always happens, but variableChangedEvent(9, ...) fires only when
					// the stored value actually changes, so reapplying the same value stays
					// silent.
					if (oldValue!=newValue)
					{
						BasicCanvas.Canvas.variableChangedEvent(9, currentVariableId);
					}
				}
			}
			
		}else
		{
			
			BasicSpriteLinkIterator group138Iter = GameManager.groupsArray[138].linkIterator();
			while (group138Iter.hasNext())
			{
				final BasicSprite group138Sprite = group138Iter.next();
				if (GameManager.isVisibleToLogic(group138Sprite))
				{
					Variables.groupElementIndex = group138Sprite;
					final BasicSprite currentVariableId = Variables.groupElementIndex;
					int oldValue = Variables.groupElementIndex.NumProp[1];
					int newValue = Variables.global_intVolatile[19];
					Variables.groupElementIndex.NumProp[1] = newValue;
					if (oldValue!=newValue)
					{
						BasicCanvas.Canvas.variableChangedEvent(9, currentVariableId);
					}
				}
			}
			
		}
		
		// Property 6 gets global 20 only when property 15 is exactly 2880, and global 19
		// otherwise; its change notice uses id 8 rather than 9.
		if (Variables.firstSprite.NumProp[15] == (long) (2 * 1440))
		{
			
			BasicSpriteLinkIterator group138Iter = GameManager.groupsArray[138].linkIterator();
			while (group138Iter.hasNext())
			{
				final BasicSprite group138Sprite = group138Iter.next();
				if (GameManager.isVisibleToLogic(group138Sprite))
				{
					Variables.groupElementIndex = group138Sprite;
					final BasicSprite currentVariableId = Variables.groupElementIndex;
					int oldValue = Variables.groupElementIndex.NumProp[6];
					int newValue = Variables.global_intVolatile[20];
					Variables.groupElementIndex.NumProp[6] = newValue;
					if (oldValue!=newValue)
					{
						BasicCanvas.Canvas.variableChangedEvent(8, currentVariableId);
					}
				}
			}
			
		}else
		{
			
			BasicSpriteLinkIterator group138Iter = GameManager.groupsArray[138].linkIterator();
			while (group138Iter.hasNext())
			{
				final BasicSprite group138Sprite = group138Iter.next();
				if (GameManager.isVisibleToLogic(group138Sprite))
				{
					Variables.groupElementIndex = group138Sprite;
					final BasicSprite currentVariableId = Variables.groupElementIndex;
					int oldValue = Variables.groupElementIndex.NumProp[6];
					int newValue = Variables.global_intVolatile[19];
					Variables.groupElementIndex.NumProp[6] = newValue;
					if (oldValue!=newValue)
					{
						BasicCanvas.Canvas.variableChangedEvent(8, currentVariableId);
					}
				}
			}
			
		}
		Variables.firstSprite = tempValue;
	}

	/**
	 * Timers 19, 37, 39, 40 and 41 do nothing but pass the scheduling sprite to
	 * destroySpriteDrawing.
	 */
	private final void triggerTimer19( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		/**
         * destroy  first_sprite
		 */
		
		
		Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer20( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		// Timer 20 writes 2880 into property 2 without any change notice, unlike timer 22, which
		// notifies for property 11.
		Variables.firstSprite.NumProp[2] = 2 * 1440;
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer21( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		final BasicSprite newSprite21 = LevelInitData.Instance.createCanvasOnlySprite(214, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
		LevelInitData.onNewSprite(newSprite21);
		
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer22( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		final BasicSprite currentVariableId = Variables.firstSprite;
		int oldValue = Variables.firstSprite.NumProp[11];
		int newValue = 2 * 1440;
		Variables.firstSprite.NumProp[11] = newValue;
		// The notice with id 6 fires only if property 11 did not already hold 2880.
		if (oldValue!=newValue)
		{
			BasicCanvas.Canvas.variableChangedEvent(6, currentVariableId);
		}
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer23( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		/**
         * destroy  first_sprite
		 */
		
		
		Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		// Timer 23 destroys the scheduling sprite first. Then, if global 78 equals global 20, it
		// creates sprite 104 with the just-destroyed sprite still set as fatherSprite while
		// on_lvl_failed runs.
		if (Variables.global_intVolatile[78] == (long) Variables.global_intVolatile[20])
		{
			
			/**
             * create sprite 104 and run its on_lvl_failed event
			 */
			
			final BasicSprite newSprite23 = LevelInitData.Instance.createAnimatableSprite(104, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[104], true);
			// Same save, swap and restore of firstSprite and fatherSprite as in timer 13, so the
			// event sees the new sprite as first.
			final BasicSprite temporaryFirstSprite23 = Variables.firstSprite;
			final BasicSprite temporaryFatherSprite23 = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = newSprite23;
			LevelInitData.onNewSprite(newSprite23);
			
			CustomEventHandler._on_lvl_failed__104(Variables.firstSprite);
			
			Variables.firstSprite = temporaryFirstSprite23;
			Variables.fatherSprite = temporaryFatherSprite23;
		}
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer24( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		// Timer 24 acts at most once per flag. When property 5 equals global 19, it is set to
		// global 20 before set_no_video_layout runs with 2880, so while globals 19 and 20 differ a
		// second firing finds the flag changed and does nothing.
		if ((long)Variables.firstSprite.NumProp[5] == Variables.global_intVolatile[19])
		{
			
			Variables.firstSprite.NumProp[5] = Variables.global_intVolatile[20];
			
			CustomEventHandler.customEventArgs.put("type", (long) (2 * 1440));
			CustomEventHandler._set_no_video_layout__178(Variables.firstSprite, 2 * 1440L);
		}
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer26( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		/**
         * create sprite 104 and run its in_game_menu event
		 */
		
		final BasicSprite newSprite26 = LevelInitData.Instance.createAnimatableSprite(104, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[104], true);
		// Timer 26 runs in_game_menu on a new sprite 104 whose father is the scheduling sprite.
		// The slots are restored and global 63 set before the scheduling sprite is destroyed, so
		// the event runs while its father has not yet been passed to destroySpriteDrawing.
		final BasicSprite temporaryFirstSprite26 = Variables.firstSprite;
		final BasicSprite temporaryFatherSprite26 = Variables.fatherSprite;
		Variables.fatherSprite = Variables.firstSprite;
		Variables.firstSprite = newSprite26;
		LevelInitData.onNewSprite(newSprite26);
		
		CustomEventHandler._in_game_menu__104(Variables.firstSprite);
		
		Variables.firstSprite = temporaryFirstSprite26;
		Variables.fatherSprite = temporaryFatherSprite26;
		
		Variables.global_intVolatile[63] = 2 * 1440;
		
		/**
         * destroy  first_sprite
		 */
		
		
		Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer25( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		// Timer 25 calls freezeAll(false) first. It then either hands off to timer 27 after 1 when
		// global 73 equals global 19, or destroys the scheduling sprite at once.
		Actions.freezeAll(false);
		if (Variables.global_intVolatile[73] == (long) Variables.global_intVolatile[19])
		{
			
			/**
             * Set timer 27 of first_sprite to 1
			 */
			
			Actions.addTimedTask(27, Variables.firstSprite, 1, false);
		}else
		{
			
			/**
             * destroy  first_sprite
			 */
			
			
			Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		}
		Variables.firstSprite = tempValue;
	}

	/**
	 * Timer 27 runs show_NINJA_CHICKEN_intro_ended on group 47, then intro_ended on group 19, and
	 * destroys the scheduling sprite only after both loops.
	 */
	private final void triggerTimer27( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		/**
         * calling show_NINJA_CHICKEN_intro_ended on every visible sprite of group 47
		 */
		
		BasicSpriteLinkIterator group47Iter = GameManager.groupsArray[47].linkIterator();
		while (group47Iter.hasNext())
		{
			final BasicSprite group47Sprite = group47Iter.next();
			if (GameManager.isVisibleToLogic(group47Sprite))
			{
				Variables.groupElementIndex = group47Sprite;
				CustomEventHandler._show_NINJA_CHICKEN_intro_ended__47(Variables.groupElementIndex);
			}
		}
		
		/**
         * calling intro_ended on every visible sprite of group 19
		 */
		
		BasicSpriteLinkIterator group19Iter = GameManager.groupsArray[19].linkIterator();
		while (group19Iter.hasNext())
		{
			final BasicSprite group19Sprite = group19Iter.next();
			if (GameManager.isVisibleToLogic(group19Sprite))
			{
				Variables.groupElementIndex = group19Sprite;
				CustomEventHandler._intro_ended__19(Variables.groupElementIndex);
			}
		}
		
		/**
         * destroy  first_sprite
		 */
		
		
		Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer28( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		// Timer 28 stops horizontal motion and places the sprite at x 1725120 before starting
		// animation 69 once.
		Actions.setVelocityX(Variables.firstSprite, 0);
		Actions.setPositionX(Variables.firstSprite, 1725120);
		Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 69, false);
		Variables.firstSprite = tempValue;
	}

	/**
	 * Timer 29 reschedules itself before checking the animation, so the loop goes on whatever the
	 * sprite is showing. Its random delay uses the three-argument genRandomPrecision(0, 5760000,
	 * 8640000) plus getRandomSlotRounded(0). Sequence 70 runs once only when the current animation
	 * is 20.
	 */
	private final void triggerTimer29( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		/**
         * Reschedule timer 29 after a random delay
		 */
		
		Actions.addTimedTask(29, Variables.firstSprite, Defines.unPrecise((long) Indicators.genRandomPrecision(0, 5760000L, 8640000L) + Indicators.getRandomSlotRounded(0)), false);
		if (Indicators.getSpriteAnimationId(Variables.firstSprite) == 20)
		{
			Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 70, true);
		}
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer32( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		/**
         * set visible to yes
		 */
		
		Actions.setVisibility(Variables.firstSprite, true);
		
		// Timer 32 starts a repeating cycle. It makes the sprite visible, runs please and
		// scale_up, then schedules timer 30 after property 1 and timer 31 after 2500.
		CustomEventHandler._please__191(Variables.firstSprite);
		
		CustomEventHandler._scale_up__191(Variables.firstSprite);
		
		Actions.addTimedTask(30, Variables.firstSprite, Defines.unPrecise(Variables.firstSprite.NumProp[1]), false);
		Actions.addTimedTask(31, Variables.firstSprite, 2500, false);
		Variables.firstSprite = tempValue;
	}

	/**
	 * Timer 30 is the repeating step of that cycle, using property 0 as a counter that picks which
	 * event runs before scale_up.
	 */
	private final void triggerTimer30( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		/**
         * Pick the event to call by the counter in property 0
		 */
		
		if (Variables.firstSprite.NumProp[0] == 0)
		{
			CustomEventHandler._please__191(Variables.firstSprite);
		}
		if (Variables.firstSprite.NumProp[0] == 2 * 1440)
		{
			CustomEventHandler._pleeeeaaaase__191(Variables.firstSprite);
		}
		if (Variables.firstSprite.NumProp[0] == 4 * 1440)
		{
			CustomEventHandler._seriously_dude__191(Variables.firstSprite);
		}
		if (Variables.firstSprite.NumProp[0] == 6 * 1440)
		{
			CustomEventHandler._paka__191(Variables.firstSprite);
		}
		
		CustomEventHandler._scale_up__191(Variables.firstSprite);
		
		// The counter steps through 0, 2880, 5760 and 8640, choosing please, pleeeeaaaase,
		// seriously_dude and paka in turn. From 8640 it becomes 11520 here, and the check below
		// resets it to 0, so the next firing calls please again.
		Variables.firstSprite.NumProp[0] = Variables.firstSprite.NumProp[0] + 2 * 1440;
		Actions.addTimedTask(30, Variables.firstSprite, Defines.unPrecise(Variables.firstSprite.NumProp[1]), false);
		Actions.addTimedTask(31, Variables.firstSprite, 2500, false);
		// Each step reschedules timer 30 after property 1 and queues timer 31 after 2500 and timer
		// 33 after 500. None of these delays depend on the counter, so changing it before or after
		// the wrap does not change the timing.
		Actions.addTimedTask(33, Variables.firstSprite, 500, false);
		/**
         * Wrap the counter around after the last event
		 */
		
		if (Variables.firstSprite.NumProp[0] > 6 * 1440)
		{
			Variables.firstSprite.NumProp[0] = 0;
		}
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer31( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		// Timer 31 resets the scale to 288000 on both axes and sets it shrinking at -576000.
		Actions.setScale(Variables.firstSprite, 288000, 288000);
		Actions.setScaleSpeed(Variables.firstSprite, -576000, -576000);
		// The acceleration reads the scale-speed fields after setScaleSpeed; multiplying by 5760
		// and dividing by 2880 doubles whatever those fields hold.
		Actions.setScaleAcceleration(Variables.firstSprite, (int) (Variables.firstSprite.myPhysicalSprite.XScaleSpeed * 5760L / 2880L) + 0, (int) (Variables.firstSprite.myPhysicalSprite.YScaleSpeed * 5760L / 2880L) + 0);
		Variables.firstSprite = tempValue;
	}

	/**
	 * Timers 33 and 34 run blink_and_look_up_1 and blink_and_go_idle_1 on group 192; timer 30
	 * schedules 33 after 500.
	 */
	private final void triggerTimer33( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		/**
         * calling blink_and_look_up_1 on every visible sprite of group 192
		 */
		
		BasicSpriteLinkIterator group192Iter = GameManager.groupsArray[192].linkIterator();
		while (group192Iter.hasNext())
		{
			final BasicSprite group192Sprite = group192Iter.next();
			if (GameManager.isVisibleToLogic(group192Sprite))
			{
				Variables.groupElementIndex = group192Sprite;
				CustomEventHandler._blink_and_look_up_1__192(Variables.groupElementIndex);
			}
		}
		
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer34( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		/**
         * calling blink_and_go_idle_1 on every visible sprite of group 192
		 */
		
		BasicSpriteLinkIterator group192Iter = GameManager.groupsArray[192].linkIterator();
		while (group192Iter.hasNext())
		{
			final BasicSprite group192Sprite = group192Iter.next();
			if (GameManager.isVisibleToLogic(group192Sprite))
			{
				Variables.groupElementIndex = group192Sprite;
				CustomEventHandler._blink_and_go_idle_1__192(Variables.groupElementIndex);
			}
		}
		
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer35( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		// Timer 35 starts the level only when property 9 holds 2880; any other value makes it a
		// no-op.
		if ((long)Variables.firstSprite.NumProp[9] == 2 * 1440)
		{
			CustomEventHandler._start_level__214(Variables.firstSprite);
		}
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer36( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		/**
         * Fade first_sprite out, keeping its tint colour
		 */
		
		Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 0, true, 2160000L);
		// Timer 38, at 500, fires before timer 37, at 750, so group 30 spawns before 37 destroys
		// the fading sprite.
		Actions.addTimedTask(37, Variables.firstSprite, 750, false);
		Actions.addTimedTask(38, Variables.firstSprite, 500, false);
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer38( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		/**
         * calling spawn on every visible sprite of group 30
		 */
		
		BasicSpriteLinkIterator group30Iter = GameManager.groupsArray[30].linkIterator();
		while (group30Iter.hasNext())
		{
			final BasicSprite group30Sprite = group30Iter.next();
			if (GameManager.isVisibleToLogic(group30Sprite))
			{
				Variables.groupElementIndex = group30Sprite;
				CustomEventHandler.customEventArgs.put("duration", 2160L);
				CustomEventHandler._spawn__30(Variables.groupElementIndex, 2160L);
			}
		}
		
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer37( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		/**
         * destroy  first_sprite
		 */
		
		
		Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer39( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		/**
         * destroy  first_sprite
		 */
		
		
		Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer40( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		/**
         * destroy  first_sprite
		 */
		
		
		Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer41( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		/**
         * destroy  first_sprite
		 */
		
		
		Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer42( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		/**
         * Reverse the scale speed of first_sprite
		 */
		
		Actions.setScaleSpeed(Variables.firstSprite, (int) (0L - Variables.firstSprite.myPhysicalSprite.XScaleSpeed) + 0, (int) (0L - Variables.firstSprite.myPhysicalSprite.YScaleSpeed) + 0);
		// Negating both scale speeds and rescheduling after property 3 makes the sprite alternate
		// between growing and shrinking while the task keeps being rescheduled. Timer 43, when
		// fired for the same sprite, lengthens later intervals by raising property 3.
		Actions.addTimedTask(42, Variables.firstSprite, Defines.unPrecise(Variables.firstSprite.NumProp[3]), false);
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer43( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		final BasicSprite currentVariableId = Variables.firstSprite;
		int oldValue = Variables.firstSprite.NumProp[3];
		// Adding 28800 to an int always changes its value, even when it wraps, so the notice with
		// id 1 always fires.
		int newValue = Variables.firstSprite.NumProp[3] + 5 * 5760;
		Variables.firstSprite.NumProp[3] = newValue;
		if (oldValue!=newValue)
		{
			BasicCanvas.Canvas.variableChangedEvent(1, currentVariableId);
		}
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer45( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		BasicSpriteLinkIterator group10Iter = GameManager.groupsArray[10].linkIterator();
		while (group10Iter.hasNext())
		{
			final BasicSprite group10Sprite = group10Iter.next();
			if (GameManager.isVisibleToLogic(group10Sprite))
			{
				Variables.groupElementIndex = group10Sprite;
				final BasicSprite currentVariableId = Variables.groupElementIndex;
				int oldValue = Variables.groupElementIndex.NumProp[3];
				// Each visible sprite of group 10 gets 2880 more in property 3, followed by the
				// notice with id 1.
				int newValue = Variables.groupElementIndex.NumProp[3] + 2 * 1440;
				Variables.groupElementIndex.NumProp[3] = newValue;
				if (oldValue!=newValue)
				{
					BasicCanvas.Canvas.variableChangedEvent(1, currentVariableId);
				}
			}
		}
		
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer44( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		// Timer 44 just runs on_done on the scheduling sprite.
		CustomEventHandler._on_done__12(Variables.firstSprite);
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer46( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		// Timer 46 calls create_ball every time. It repeats only while property 1 holds 2880, and
		// ends the series once property 3 equals property 4.
		CustomEventHandler._create_ball__16(Variables.firstSprite);
		if (Variables.firstSprite.NumProp[1] == 2 * 1440)
		{
			
			// The repeat interval is property 0 times property 5 divided by 2880. With 2880 and
			// 5760 that is 5760 before unPrecise.
			Actions.addTimedTask(46, Variables.firstSprite, Defines.unPrecise((long) Variables.firstSprite.NumProp[0] * Variables.firstSprite.NumProp[5] / 2880L), false);
			if ((long)Variables.firstSprite.NumProp[3] == Variables.firstSprite.NumProp[4])
			{
				
				// Clearing property 1 ends the loop. The timer 46 task scheduled just above is not
				// cancelled, so it fires once more and calls create_ball without rescheduling.
				Variables.firstSprite.NumProp[1] = 0;
				// The wait is 8 times property 0 plus property 2, because 23040 / 2880 = 8. With
				// 2880 and 1000 that is 24040 before unPrecise.
				Actions.addTimedTask(47, Variables.firstSprite, Defines.unPrecise(Variables.firstSprite.NumProp[0] * 23040L / 2880L + Variables.firstSprite.NumProp[2]), false);
			}
		}
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer47( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		/**
         * destroy every visible sprite of group 269
		 */
		
		BasicSpriteLinkIterator group269Iter = GameManager.groupsArray[269].linkIterator();
		while (group269Iter.hasNext())
		{
			final BasicSprite group269Sprite = group269Iter.next();
			if (GameManager.isVisibleToLogic(group269Sprite))
			{
				Variables.groupElementIndex = group269Sprite;
				Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
			}
		}
		
		// Timer 47 removes group 269's visible sprites before calling start on the scheduling
		// sprite.
		CustomEventHandler._start__16(Variables.firstSprite);
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer49( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		// Timer 49 raises global 91 by 14400 each time and reports it through progressUpdate, with
		// 0 as the room to load.
		Variables.global_intVolatile[91] = Variables.global_intVolatile[91] + 10 * 1440;
		
		CustomEventHandler.customEventArgs.put("progress_563f", Variables.global_intVolatile[91]);
		CustomEventHandler.customEventArgs.put("roomToLoad_563f", 0L);
		CustomEventHandler._progressUpdate__1(Variables.firstSprite, Variables.global_intVolatile[91], 0L);
		/**
         * Keep updating the progress until it passes the limit
		 */
		
		if (Variables.global_intVolatile[91] <= 288000L)
		{
			// Starting from 0, the 20th firing reaches 288000 and still reschedules; the 21st
			// reaches 302400, which is reported but ends the loop.
			Actions.addTimedTask(49, Variables.firstSprite, 70, false);
		}
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer48( BasicSprite spriteId) {
		final BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		// Timer 48 asks the canvas for the next level with unPrecise(5760) and both flags false.
		BasicCanvas.Canvas.setNextLevel(Defines.unPrecise(2 * (2 * 1440L)), false, false);
		Variables.firstSprite = tempValue;
	}

	    /**
	     * Inserts a task while keeping taskStack ordered by descending Time. The task object then
	     * belongs to the list until it is removed and recycled.
	     */
	    public void addTask(TaskDesc task){
        final TaskDescLinkIterator iter = taskStack.linkIterator();
        TaskDesc taskIter;
        while (iter.hasNext()) {
            taskIter = iter.next();
            // Every existing task with the same id and sprite is removed, not just the first, so
            // afterwards the sprite has at most one such task in taskStack.
            if (taskIter.TaskId == task.TaskId && taskIter.Sprite == task.Sprite) {//cancel old task
                iter.remove();
                TaskPool.recycle(taskIter);
            }
        }

        final TaskDescLinkIterator iter1= taskStack.linkIterator();
        while (iter1.hasNext()) {
            taskIter = iter1.next();
            // Using >= puts the new task ahead of tasks with equal Time. Because nextTask scans
            // from the tail, the older of two equal tasks fires first. Adding 300 to [900, 300,
            // 100] gives [900, new 300, old 300, 100].
            if (task.Time >= taskIter.Time) {
                taskStack.insertBefore(iter1, task);
                if (iter1.hasNext()) {
                    taskStack.doneIterating(iter1);
                }
                return;
            }
        }
        // Reached when the list is empty or every task has a greater Time, so the new task is the
        // nearest and belongs at the tail.
        taskStack.pushBack(task);
    }

    /**
     * Gets the tasks associated with a sprite
     *
     * @param spriteId Sprite Id to check
     * @return List of all the tasks associated with this sprite
     */
    public TaskDescList getSpriteTasks(BasicSprite spriteId) {
        // The matching tasks are put into a separate list and are not removed from taskStack.
        TaskDescList list = new TaskDescList(10);
        for (GenericIterator<TaskDesc> iter = taskStack.iterator(); iter.hasNext(); ) {
            final TaskDesc task = iter.next();
            if (task.Sprite == spriteId) {
                list.pushBack(task);
            }
        }

        return list;
    }

    /**
     * Remove all tasks of a certain sprite
     *
     * @param spriteId index to remove tasks
     */
    public void removeSpriteTasks(BasicSprite spriteId) {
        // Clears the sprite's tasks from the active schedule, the canvas's pending list and the
        // frozen list, so none of them can later be fired, added or restored by resumeTimers.
        removeSpriteTasks(spriteId, taskStack);
        removeSpriteTasks(spriteId, BasicCanvas.Canvas.myTimedTasksToAdd);
        removeSpriteTasks(spriteId, myFrozenTasks);
    }

    /**
     * Works on any GenericIterable of TaskDesc. Removal goes through the iterator so the scan can
     * continue, and each removed task is recycled to TaskPool.
     */
    private static void removeSpriteTasks(BasicSprite spriteId, GenericIterable<TaskDesc> tasks) {
        for (GenericIterator<TaskDesc> iter = tasks.iterator(); iter.hasNext(); ) {
            final TaskDesc task = iter.next();
            if (task.Sprite == spriteId) {
                iter.remove();
                TaskPool.recycle(task);
            }
        }
    }

    public void pauseTimers() {
        for (GenericIterator<TaskDesc> iterator = taskStack.iterator(); iterator.hasNext(); ) {
            final TaskDesc task = iterator.next();
            // Only tasks whose sprite reports isFrozen move; they keep their remaining Time and so
            // resume from the same point.
            if (task.Sprite.isFrozen()) {
                myFrozenTasks.pushBack(task);
                iterator.remove();
            }
        }
    }

    public void resumeTimers() {
        for (GenericIterator<TaskDesc> iter = myFrozenTasks.iterator(); iter.hasNext();) {
            final TaskDesc taskDesc = iter.next();
            // addTask re-sorts each parked task by Time. It first removes any task with the same
            // id and sprite scheduled during the pause, so the parked task takes that one's place.
            addTask(taskDesc);
        }
        // Cleared without recycling, because the same tasks now sit in taskStack.
        myFrozenTasks.clear();
    }

    /**
     * Deletes all the timer tasks
     */
    public void clearTasksStack() {
        // Only taskStack is emptied; pending and frozen tasks are left alone. Each task goes back
        // to the pool before clear drops the entries.
        for (GenericIterator<TaskDesc> iter = taskStack.iterator(); iter.hasNext(); ) {
            final TaskDesc desc = iter.next();
            TaskPool.recycle(desc);
        }
        taskStack.clear();
    }

    /**
     * Gets the time left for the nearest task that guarantees precision
     *
     * @return the time left for that task, or Long.MAX_VALUE if there is none
     */
    public long getNextGuaranteedTime() {
        long l = Long.MAX_VALUE;
        if (taskStack.getSize() == 0) {
            return l;
        }

        TaskDesc next;
        // Scans from the tail, nearest first, and returns the first task flagged
        // GuaranteePrecision even if nearer unflagged tasks exist. With [900 flagged, 300, 100] it
        // returns 900.
        for (TaskDescLinkIterator iter = taskStack.reverseLinkIterator(); iter.hasNext(); ) {
            next = iter.next();
            if (next.GuaranteePrecision) {
                if (iter.hasNext()) {
                    taskStack.doneIterating(iter);
                }
                return next.Time;
            }
        }
        return l;
    }

    /**
     * Removes and returns the nearest task that is due and may run
     *
     * @return the task, or null if no task is due
     */
    private TaskDesc nextTask(long timeElapsed) {
    	
        TaskDesc desc;
        // Scanning starts at the tail, where the smallest Time sits, so the nearest due task comes
        // first. A due task whose sprite may not run logic is skipped and stays, so a task nearer
        // the head can be returned before it.
        for (TaskDescLinkIterator iter = taskStack.reverseLinkIterator(); iter.hasNext(); ) {
            desc = iter.next();
            // Due means a Time no greater than timeElapsed: a task with Time 16 fires when 16 has
            // elapsed.
            if (desc.Time > timeElapsed || !GameManager.getInstance().canRunLogic(desc.Sprite)) {
                continue;
            }
            // The task is removed here, so the caller owns it and must recycle it, as update does.
            iter.remove();
            if (iter.hasNext()) {
                taskStack.doneIterating(iter);
            }
            return desc;
        }
        return null;
    }

	/**
	 * Pooled record that ties a sprite to a timer id and its remaining time; instances come from
	 * TaskPool and go back there through recycle.
	 */
	public static final class TaskDesc implements IPoolable {
	
	    /**
	     * Sprite whose handler runs; compared by identity when matching tasks. When null, update
	     * recycles the task without firing it.
	     */
	    public BasicSprite Sprite;
	
	
	    /**
	     * Read by getNextGuaranteedTime.
	     */
	    public boolean GuaranteePrecision;
	
	
	    /**
	     * Selects the triggerTimer handler in update, where only 0 to 49 are valid. Together with
	     * Sprite it is the key addTask and update use to find duplicates.
	     */
	    public int TaskId;
	
	
	    /**
	     * Remaining time, in the units of the timeElapsed given to update. It decides the task's
	     * place in taskStack and shrinks each update while the sprite may run logic.
	     */
	    public long Time;
	
	
	    /**
	     * Only Sprite is cleared. TaskId, Time and GuaranteePrecision keep their old values on
	     * reuse, so whoever takes a task from the pool must set them.
	     */
	    public void resetToNew() {
	        this.Sprite = null;
	    }
	
	}
}
