// Stand-in for the engine's animated sprite art: keeps the sequence and its timing; the art itself is blank.
package com.mominis.render;

import com.mominis.support.IPoolable;

public class MovableSprite implements IPoolable
{
    /** The blank art: every sequence has one frame, shown for this long. */
    private static final int DEFAULT_FRAME_COUNT = 1;
    private static final int DEFAULT_FRAME_TIME = 100;

    /** Told when a run-once sequence has played to its end. */
    public interface AnimationEndedListener
    {
        void onAnimationEnded(MovableSprite sprite, int animation);
    }

    private int myAnimation;
    private long myFrameTime;
    private boolean myIsRunningOnce;
    private boolean myIsInterruptible = true;
    private AnimationEndedListener myListener;

    public MovableSprite() { }

    /** The art is blank, so the sprite id selects nothing. */
    public void initMovableSprite(int spriteId, int animation, AnimationEndedListener listener)
    {
        myListener = listener;
        setAnimation(animation);
    }

    public void resetToNew()
    {
        myListener = null;
        setAnimation(0);
    }

    public int getCurrentAnimation() { return myAnimation; }
    public int getAnimationLength() { return DEFAULT_FRAME_COUNT; }
    public boolean isRunningOnce() { return myIsRunningOnce; }
    public boolean IsInterruptible() { return myIsInterruptible; }

    /** Starts a looping sequence. */
    public void setAnimation(int animation)
    {
        myAnimation = animation;
        myFrameTime = 0;
        myIsRunningOnce = false;
        myIsInterruptible = true;
    }

    /** Plays the sequence once; GameManager leaves a non-interruptible one alone until it ends. */
    public void setAnimationRunOnce(int animation, boolean interruptible)
    {
        setAnimation(animation);
        myIsRunningOnce = true;
        myIsInterruptible = interruptible;
    }

    /**
     * Advances the sequence by elapsed ms. The blank art has one frame, so a looping sequence
     * stays as it is, and a run-once sequence ends when its frame time is over: the listener hears
     * of it and false is returned.
     */
    public boolean animate(long elapsed)
    {
        myFrameTime += elapsed;
        if (myIsRunningOnce && myFrameTime >= DEFAULT_FRAME_TIME)
        {
            myIsRunningOnce = false;
            myIsInterruptible = true;
            if (myListener != null)
            {
                myListener.onAnimationEnded(this, myAnimation);
            }
            return false;
        }
        return true;
    }
}
