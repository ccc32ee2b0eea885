// Stand-in for the engine's animated sprite art: keeps the sprite, animation and frame state; the art itself is blank.
package com.mominis.render;

import com.mominis.support.IPoolable;

public class MovableSprite implements IPoolable
{
    /** The blank art: every sequence has one frame of this size, shown for this long. */
    public static final int DEFAULT_WIDTH = 64;
    public static final int DEFAULT_HEIGHT = 64;
    public static final int DEFAULT_FRAME_COUNT = 1;
    public static final int DEFAULT_FRAME_TIME = 100;

    /** Told when a run-once sequence has played to its end. */
    public interface AnimationEndedListener
    {
        void onAnimationEnded(MovableSprite sprite, int animation);
    }

    private int mySpriteId;
    private int myAnimation;
    private int myFrame;
    private long myFrameTime;
    private boolean myIsRunningOnce;
    private boolean myIsInterruptible = true;
    private AnimationEndedListener myListener;

    public MovableSprite() { }

    public void initMovableSprite(int spriteId, int animation, AnimationEndedListener listener)
    {
        mySpriteId = spriteId;
        myListener = listener;
        setAnimation(animation);
    }

    public void resetToNew()
    {
        mySpriteId = 0;
        myListener = null;
        setAnimation(0);
    }

    public int getSpriteId() { return mySpriteId; }
    public int getCurrentAnimation() { return myAnimation; }
    public int getFrameIndex() { return myFrame; }
    public int getAnimationLength() { return DEFAULT_FRAME_COUNT; }
    public int getWidth() { return DEFAULT_WIDTH; }
    public int getHeight() { return DEFAULT_HEIGHT; }
    public boolean isRunningOnce() { return myIsRunningOnce; }
    public boolean IsInterruptible() { return myIsInterruptible; }

    /** Starts a looping sequence from its first frame. */
    public void setAnimation(int animation)
    {
        myAnimation = animation;
        myFrame = 0;
        myFrameTime = 0;
        myIsRunningOnce = false;
        myIsInterruptible = true;
    }

    /** Plays the sequence once; a non-interruptible one ignores new sequences until it ends. */
    public void setAnimationRunOnce(int animation, boolean interruptible)
    {
        setAnimation(animation);
        myIsRunningOnce = true;
        myIsInterruptible = interruptible;
    }

    /**
     * Advances the frames by elapsed ms. Returns false once a run-once sequence has ended (it then
     * stays on its last frame and the listener hears of it), true while it keeps animating.
     */
    public boolean animate(long elapsed)
    {
        myFrameTime += elapsed;
        while (myFrameTime >= DEFAULT_FRAME_TIME)
        {
            myFrameTime -= DEFAULT_FRAME_TIME;
            if (myFrame + 1 < DEFAULT_FRAME_COUNT)
            {
                myFrame++;
            }
            else if (myIsRunningOnce)
            {
                myIsRunningOnce = false;
                myIsInterruptible = true;
                myFrameTime = 0;
                if (myListener != null)
                {
                    myListener.onAnimationEnded(this, myAnimation);
                }
                return false;
            }
            else
            {
                myFrame = 0;
            }
        }
        return true;
    }
}
