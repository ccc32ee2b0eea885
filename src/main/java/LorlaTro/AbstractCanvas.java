/*
 * Runs the game one frame at a time for the host and turns host input into state that the frames
 * read. runFrame does the logic pass, which is the updatables in push order and then
 * afterLogicRun, and then the drawing, all while holding myPauseMonitor. Keys that arrive between
 * frames collect in Defines.UpcomingKeyMask and are copied into Defines.KeyMask when each pass
 * starts. Touches and back go to the top screen when it is visible, and to the game otherwise.
 * Room changes write BasicCanvas's fields and always pass through its loading room. The static
 * readers at the end rebuild nested arrays from count-prefixed data.
 */
package LorlaTro;

import LorlaTro.events.TouchEventHandler;
import LorlaTro.menus.BasicScreen;
import LorlaTro.tools.Configuration;
import LorlaTro.tools.Defines;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Variables;
import LorlaTro.tools.collision.AlignedBox;

import com.mominis.platform.Platform;
import com.mominis.render.Canvas;
import com.mominis.render.Graphics;

import java.nio.ByteBuffer;
import java.util.Stack;

/**
 * The game loop and the link to the platform canvas. The host drives it through Canvas.Listener:
 * one runFrame per frame, and input and visibility as they happen. BasicCanvas fills in the game:
 * its updatables, its rooms and its menus.
 */
public abstract class AbstractCanvas implements Canvas.Listener
{
    // Soft keys as the host reports them
    private static final int KEY_SOFT_LEFT = -6;

    // The room the game opens with, after the loading room
    private static final int FIRST_LEVEL = 1;

    // The logical screen is 800 by 480, in 2880 units
    private static final int LOGICAL_WIDTH = 2304000;
    private static final int LOGICAL_HEIGHT = 1382400;

    /**
     * Device pixels of the canvas given to the constructor. setCanvas does not refresh these or
     * the ratios built from them.
     */
    public static int InternalWidth;
    public static int InternalHeight;

    // The host reports no density, so the one that a dip assumes is taken
    public static int DPI = 160;

    /**
     * The part of the room on screen. Its Location is the world scroll, in 2880 units.
     */
    public static AlignedBox WorldspaceViewport = new AlignedBox(0, 0, LOGICAL_WIDTH, LOGICAL_HEIGHT);

    /**
     * Both are static, so every canvas instance shares one lives count and one score.
     */
    public static int myLives = 0;
    public static int myScore = 0;

    protected Canvas myCanvas;
    /**
     * Never assigned in this class. paintOnBuffer and the top screen both draw into whatever it
     * holds when runFrame runs.
     */
    protected Graphics myBackBuffer;

    /**
     * Updated in push order, once per logic pass.
     */
    protected final Stack<IUpdatable> myUpdatables = new Stack<IUpdatable>();

    public long myLastUpdateTime = 0;
    /**
     * Sum of the unpaused frame intervals in milliseconds. As an int it wraps after 2^31 ms, about
     * 24.8 days of play.
     */
    public int myTotalTimeElapsed = 0;
    /**
     * Counts logic passes only, so paused frames do not advance it.
     */
    public int myLogicalIterationsInLevel = 0;

    // Taken in this order only: pause, then exit
    protected final Object myPauseMonitor = new Object();
    /**
     * Only exitGame takes this monitor, and only from runFrame while myPauseMonitor is already
     * held.
     */
    protected final Object myExitMonitor = new Object();

    /**
     * While this is true, frames still draw and flush but run no updatable and add no time.
     */
    public boolean myIsPaused = false;
    /**
     * The next unpaused frame clears it and counts its own interval as 0 ms.
     */
    public boolean myIsGainVisibility = false;
    /**
     * Only a request. runFrame carries it out at the start of the next frame, so an exit never
     * cuts a logic pass or a drawing short.
     */
    public boolean myExitingGame = false;
    /**
     * Never cleared here. From the first exit on, every runFrame returns at once.
     */
    public boolean myExitedGame = false;

    private boolean myIsStarted = false;
    /**
     * Becomes true on the first show and never returns to false here, hostPaused included.
     */
    private boolean myIsShown = false;

    /**
     * Only the top screen draws and takes input. The screens below keep their state until pops
     * bring them back to the top.
     */
    private final Stack<BasicScreen> myScreens = new Stack<BasicScreen>();

    /**
     * The data and the stored settings are loaded here, before BasicCanvas's own fields are set,
     * because those read the data tables and the menus read the volumes. The first room is only
     * entered on the first frame, once BasicCanvas is complete.
     */
    protected AbstractCanvas(Canvas c)
    {
        myCanvas = c;
        InternalWidth = c.getWidth();
        InternalHeight = c.getHeight();
        // Worked: a 1280 by 720 canvas gives 2304000 / 1280 = 1800 logical units per pixel across
        // and 1382400 / 720 = 1920 down. The ratios are doubles, so a size that does not divide
        // evenly loses nothing.
        Defines.InternalToLogicalWidthRatio = (double) LOGICAL_WIDTH / InternalWidth;
        Defines.InternalToLogicalHeightRatio = (double) LOGICAL_HEIGHT / InternalHeight;

        Variables.init();
        Configuration.loadConfiguration();
        // Category 0 is sounds and category 1 is music, as the menus set them.
        Platform.getFactory().getResourceManager().setCategoryVolume(0, Configuration.getSoundsVolume());
        Platform.getFactory().getResourceManager().setCategoryVolume(1, Configuration.getMusicVolume());
        initMenusCommonComponents();

        // The listener is registered last, so the host only receives a canvas whose settings,
        // volumes and menu parts are already in place.
        c.setListener(this);
    }

    protected abstract void initMenusCommonComponents();

    public abstract void gameStarting();

    public abstract void gameEnteringPause();

    public abstract void gameReturningFromPause();

    /**
     * Called once per unpaused frame, after every updatable, while myPauseMonitor is still held.
     */
    protected abstract void afterLogicRun();

    /**
     * Called on every frame, paused or not. The top screen, when visible, is drawn over its
     * result.
     */
    public abstract void paintOnBuffer(Graphics g);

    /**
     * hostPaused calls this without taking myPauseMonitor.
     */
    protected abstract void hideNotify();

    /**
     * Called by hostResumed. It is also called once by the first frame when no show had been
     * reported before it.
     */
    protected abstract void showNotify();

    public final void setCanvas(Canvas c)
    {
        // Only the flush target and the listener change. The size fields and ratios stay those of
        // the first canvas.
        myCanvas = c;
        c.setListener(this);
    }

    /**
     * One frame: the updatables in order and afterLogicRun, unless the game is paused; then the
     * scene and the top screen are drawn. An exit asked for during the last frame ends the game
     * here, and from then on frames do nothing.
     */
    public final void runFrame(long elapsedMillis)
    {
        // Everything a frame does runs under this monitor, so a thread that takes the same monitor
        // waits until the frame, drawing included, is over.
        synchronized (myPauseMonitor)
        {
            // The exit is checked before the first-frame setup. An exit asked for before the first
            // frame therefore means no room is ever entered.
            if (myExitingGame && !myExitedGame)
            {
                exitGame();
            }
            if (myExitedGame)
            {
                return;
            }
            if (!myIsStarted)
            {
                myIsStarted = true;
                // A host that does not report the first show still gets it, since showNotify
                // must see it to tell later shows as resumes.
                if (!myIsShown)
                {
                    myIsShown = true;
                    showNotify();
                }
                // FIRST_LEVEL goes through changeLevel, so the loading room is shown first.
                changeLevel(FIRST_LEVEL);
            }
            if (!myIsPaused)
            {
                // The host's interval after a resume includes the time the game was hidden,
                // which is not game time.
                if (myIsGainVisibility)
                {
                    myIsGainVisibility = false;
                    // Worked: after 5 seconds hidden, the host's interval for this frame holds
                    // those seconds. The frame counts as 0, and the game goes on where it stopped.
                    elapsedMillis = 0;
                }
                myTotalTimeElapsed += elapsedMillis;
                // Keys are sampled once per pass, so every updatable in the pass sees the same
                // KeyMask even when keyPressed changes UpcomingKeyMask meanwhile.
                Defines.KeyMask = Defines.UpcomingKeyMask;
                // size() is read on every turn, so an updatable pushed during the pass is updated
                // in the same pass. Index 0 is the one pushed first.
                for (int i = 0; i < myUpdatables.size(); ++i)
                {
                    final IUpdatable updatable = myUpdatables.get(i);
                    // A frozen updatable stays in the list but gets no interval, so the time that
                    // passes while it is frozen never reaches it.
                    if (!updatable.isFrozen())
                    {
                        updatable.update(elapsedMillis);
                    }
                }
                ++myLogicalIterationsInLevel;
                afterLogicRun();
            }
            // Drawn on paused frames too, so a pause shows the last scene with the screen on top.
            paintOnBuffer(myBackBuffer);
            final BasicScreen screen = getBasicScreen();
            if (screen != null && screen.isVisible())
            {
                screen.paint(myBackBuffer);
            }
            myCanvas.flushGraphics();
        }
    }

    /**
     * Every room is entered through the loading room: this shows it with its progress steps and
     * queues the room asked for, which the next afterLogicRun enters, coming back here from the
     * loading room.
     */
    public final void changeLevel(int levelIndex)
    {
        final BasicCanvas canvas = BasicCanvas.Canvas;
        // Worked: from room 3, changeLevel(6) records 3 as the room left, queues 6 and enters the
        // loading room. When the loading room later calls changeLevel(6), this first branch enters
        // 6 with the loading room as the room left.
        if (canvas.myCurrentLevel == BasicCanvas.LOADING_ROOM)
        {
            canvas.myCurrentLevel = levelIndex;
            canvas.levelChanged(levelIndex, BasicCanvas.LOADING_ROOM);
        }
        else
        {
            canvas.myLevelWeCameFrom = canvas.myCurrentLevel;
            canvas.myLevelToLoad = levelIndex;
            canvas.myCurrentLevel = BasicCanvas.LOADING_ROOM;
            canvas.levelChanged(BasicCanvas.LOADING_ROOM, canvas.myLevelWeCameFrom);
            // setNextLevel runs after levelChanged, so the loading room is already current when
            // the target room is queued.
            canvas.setNextLevel(levelIndex);
        }
    }

    /**
     * The game's time restarts now, after a room was built or the game was shown again.
     */
    public final void returnFromPause()
    {
        // Only records the wall-clock time. runFrame takes its intervals from the host, not from
        // this field.
        myLastUpdateTime = System.currentTimeMillis();
    }

    private final void exitGame()
    {
        synchronized (myExitMonitor)
        {
            // Set first. The runFrame that called this returns at its next check, and every later
            // frame returns at once.
            myExitedGame = true;
            Platform.getFactory().getResourceManager().pauseAll();
            // Everything is paused before the sounds are purged.
            Platform.getFactory().getResourceManager().purgeAllSounds();
        }
    }

    /**
     * No push-notification service exists on this platform, so there are no tags to report.
     */
    protected final void sendPushwooshCustomTags()
    {
    }

    public static final void setScore(int score)
    {
        myScore = score;
    }

    public static final int getUnprecisedScore()
    {
        return Defines.unPrecise(myScore);
    }

    // Screens: the top one takes the soft keys, and the touches while it is visible.

    public final void pushScreen(BasicScreen screen)
    {
        // There is no duplicate check, so a screen pushed twice needs two pops.
        myScreens.push(screen);
    }

    public final void popScreen()
    {
        // Popping an empty stack does nothing, where Stack.pop would throw EmptyStackException.
        if (!myScreens.isEmpty())
        {
            myScreens.pop();
        }
    }

    public final BasicScreen getBasicScreen()
    {
        return myScreens.isEmpty() ? null : myScreens.peek();
    }

    public final void clearScreens()
    {
        // Once the stack is empty, input goes to the game until a screen is pushed.
        myScreens.clear();
    }

    // Input from the host

    public final void pointerPressed(int x, int y, int pointerId)
    {
        // A visible screen gets the touch without its pointerId; otherwise the game gets the event
        // with it. Each pointer handler looks up the top screen again, so a press and its release
        // can go to different receivers when a screen opens in between.
        final BasicScreen screen = getBasicScreen();
        if (screen != null && screen.isVisible())
        {
            screen.pointerPressed(x, y);
        }
        else
        {
            TouchEventHandler.getInstance().pushTouchEvent(x, y, TouchEventHandler.TOUCH_EVENT_STARTED, pointerId);
        }
    }

    public final void pointerDragged(int x, int y, int pointerId)
    {
        final BasicScreen screen = getBasicScreen();
        if (screen != null && screen.isVisible())
        {
            screen.pointerDragged(x, y);
        }
        else
        {
            TouchEventHandler.getInstance().pushTouchEvent(x, y, TouchEventHandler.TOUCH_EVENT_MOVED, pointerId);
        }
    }

    public final void pointerReleased(int x, int y, int pointerId)
    {
        final BasicScreen screen = getBasicScreen();
        if (screen != null && screen.isVisible())
        {
            screen.pointerReleased(x, y);
        }
        else
        {
            TouchEventHandler.getInstance().pushTouchEvent(x, y, TouchEventHandler.TOUCH_EVENT_ENDED, pointerId);
        }
    }

    /**
     * A soft key with a command on the top screen fires it, even on the invisible menu. Other
     * keys reach the game unless the screen keeps them.
     */
    public final void keyPressed(int keyCode)
    {
        final BasicScreen screen = getBasicScreen();
        // The screen's keyPressed runs first, even on an invisible screen. isSuppressKeys is asked
        // only when keyPressed returned false, and either being true keeps the key from the game.
        if (screen != null && (screen.keyPressed(keyCode) || screen.isSuppressKeys()))
        {
            return;
        }
        // Pressing a key that is already held leaves the mask as it was.
        Defines.UpcomingKeyMask |= getKeyBit(keyCode);
    }

    /**
     * Releases always reach the game, so no key stays held when a screen opened meanwhile.
     */
    public final void keyReleased(int keyCode)
    {
        Defines.UpcomingKeyMask &= ~getKeyBit(keyCode);
    }

    /**
     * On a visible screen back is its left soft key, as on phones; in play it goes to the game's
     * back button rules.
     */
    public final void backPressed()
    {
        final BasicScreen screen = getBasicScreen();
        if (screen != null && screen.isVisible())
        {
            // The result of keyPressed is ignored, so back does nothing more even when the screen
            // has no left command.
            screen.keyPressed(KEY_SOFT_LEFT);
        }
        else
        {
            // A screen that is on the stack but hidden does not get back. The game does.
            BasicCanvas.myBackButtonEventHandler.requestBackButton();
        }
    }

    public final void hostPaused()
    {
        // Only the subclass is told. myIsPaused and the key masks are not touched here.
        hideNotify();
    }

    public final void hostResumed()
    {
        // Marking the canvas shown keeps the first frame from reporting the show a second time.
        myIsShown = true;
        showNotify();
    }

    /**
     * Forgets every key held or queued, so none acts after a pause.
     */
    protected final void clearKeyPresses()
    {
        // Both masks are cleared. Clearing only UpcomingKeyMask would leave this pass's keys in
        // KeyMask until the next copy.
        Defines.KeyMask = 0;
        Defines.UpcomingKeyMask = 0;
    }

    // One bit per key code, folded into the 32 bits of the mask
    private static final int getKeyBit(int keyCode)
    {
        // Worked: keyCode -6 (KEY_SOFT_LEFT) gives -6 & 31 = 26, so bit 1 << 26. Keycode 58 also
        // gives 26, so the two share a bit.
        return 1 << (keyCode & 31);
    }

    // Readers of the data files: each array is a 16-bit count followed by its elements, big-endian.
    // The second argument only names the table being filled.

    public static final short[] getNextShortArray(ByteBuffer b, short[][] unused)
    {
        // Worked: bytes 00 02 00 05 FF FF give {5, -1}. The count is signed, so 0x8000 or more
        // gives NegativeArraySizeException, and too few bytes give BufferUnderflowException.
        final short[] array = new short[b.getShort()];
        for (int i = 0; i < array.length; ++i)
        {
            array[i] = b.getShort();
        }
        return array;
    }

    public static final int[] getNextIntArray(ByteBuffer b, int[][] unused)
    {
        // The count is still 16 bits; only the elements are 32 bits wide.
        final int[] array = new int[b.getShort()];
        for (int i = 0; i < array.length; ++i)
        {
            array[i] = b.getInt();
        }
        return array;
    }

    public static final int[][] getNextInt2DArray(ByteBuffer b, int[][][] unused)
    {
        // Worked: 00 02, then 00 01 00 00 00 07, then 00 00 gives {{7}, {}}. Each row carries its
        // own count, so rows can differ in length.
        final int[][] array = new int[b.getShort()][];
        for (int i = 0; i < array.length; ++i)
        {
            array[i] = getNextIntArray(b, array);
        }
        return array;
    }

    public static final int[][][] getNextInt3DArray(ByteBuffer b, int[][][][] unused)
    {
        // There are three levels of counts: one for the outer array, one per plane and one per
        // row.
        final int[][][] array = new int[b.getShort()][][];
        for (int i = 0; i < array.length; ++i)
        {
            array[i] = getNextInt2DArray(b, array);
        }
        return array;
    }

    public static final short[][] getNextShort2DArray(ByteBuffer b, short[][][] unused)
    {
        final short[][] array = new short[b.getShort()][];
        for (int i = 0; i < array.length; ++i)
        {
            array[i] = getNextShortArray(b, array);
        }
        return array;
    }

    public static final short[][][] getNextShort3DArray(ByteBuffer b, short[][][][] unused)
    {
        final short[][][] array = new short[b.getShort()][][];
        for (int i = 0; i < array.length; ++i)
        {
            array[i] = getNextShort2DArray(b, array);
        }
        return array;
    }
}
