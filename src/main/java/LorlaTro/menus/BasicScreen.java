/*
 * Base of every screen: it holds position and size, visibility, a flag that keeps the game's own
 * input quiet, and two soft-key commands that share one listener. keyPressed maps the left and
 * right soft keys to their commands and reports whether it used the key. The pointer methods are
 * empty hooks for subclasses such as the menu to override, and paint is left to them.
 */
package LorlaTro.menus;

import LorlaTro.tools.Command;
import LorlaTro.tools.CommandListener;

import com.mominis.render.Graphics;

/**
 * A screen on the canvas's screen stack. The canvas gives the top screen the touches while it is
 * visible, and the soft keys always, so even a hidden screen can open another one.
 */
public abstract class BasicScreen
{
    // Soft key codes as the host reports them
    private static final int KEY_SOFT_LEFT = -6;
    private static final int KEY_SOFT_RIGHT = -7;

    protected int myX;
    protected int myY;
    protected int myWidth;
    protected int myHeight;

    private boolean myIsVisible = true;

    // A screen keeps the game's own key and touch handlers quiet unless told otherwise
    private boolean myIsSuppressKeys = true;

    /**
     * Either command may be null, meaning that soft key is not handled by this screen.
     */
    private Command myLeftCommand;
    private Command myRightCommand;
    private CommandListener myCommandListener;

    protected BasicScreen(int x, int y, int width, int height)
    {
        myX = x;
        myY = y;
        myWidth = width;
        myHeight = height;
    }

    /**
     * Only the position has setters; subclasses change width and height directly, as the menu does
     * with its height.
     */
    public final void setX(int x)
    {
        myX = x;
    }

    public final void setY(int y)
    {
        myY = y;
    }

    public final int getWidth()
    {
        return myWidth;
    }

    public final int getHeight()
    {
        return myHeight;
    }

    public final boolean isVisible()
    {
        return myIsVisible;
    }

    public final void setVisible(boolean visible)
    {
        myIsVisible = visible;
    }

    public final boolean isSuppressKeys()
    {
        return myIsSuppressKeys;
    }

    public final void setSuppressKeys(boolean suppress)
    {
        myIsSuppressKeys = suppress;
    }

    public final void setLeftCommand(Command c)
    {
        myLeftCommand = c;
    }

    public final void setRightCommand(Command c)
    {
        myRightCommand = c;
    }

    public final void setCommandListener(CommandListener listener)
    {
        myCommandListener = listener;
    }

    /**
     * Fires the command of a soft key on the listener. Returns false when the key has no command
     * here, so the canvas can hand it on.
     */
    public final boolean keyPressed(int keyCode)
    {
        Command c = null;
        // Any key other than the two soft keys leaves c null, so the method returns false.
        if (keyCode == KEY_SOFT_LEFT)
        {
            c = myLeftCommand;
        }
        else if (keyCode == KEY_SOFT_RIGHT)
        {
            c = myRightCommand;
        }
        // A command with no listener also counts as unhandled, so the canvas still gets the key.
        if (c == null || myCommandListener == null)
        {
            return false;
        }
        // The screen passes itself, so one listener can tell apart the several screens it serves.
        myCommandListener.commandAction(c, this);
        return true;
    }

    /**
     * Empty by default, so screens without touch input need not override it.
     */
    public void pointerPressed(int x, int y)
    {
    }

    public void pointerDragged(int x, int y)
    {
    }

    public void pointerReleased(int x, int y)
    {
    }

    public abstract void paint(Graphics g);
}
