// Stand-in for the engine's platform canvas: the host-side surface that receives frames and input and forwards them to the game.
package com.mominis.render;

import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class Canvas
{
    /** What the game registers on the canvas to hear the host (AbstractCanvas implements it). */
    public interface Listener
    {
        void runFrame(long elapsedMillis);              // one frame: updatables, afterLogicRun, paint, flush
        void pointerPressed(int x, int y, int pointerId);
        void pointerDragged(int x, int y, int pointerId);
        void pointerReleased(int x, int y, int pointerId);
        void keyPressed(int keyCode);                   // soft keys: -6 left, -7 right (as on phones)
        void keyReleased(int keyCode);
        void backPressed();
        void hostPaused();                              // the platform hid the game: AbstractCanvas calls hideNotify()
        void hostResumed();                             // shown again: showNotify()
    }

    private final int myWidth;
    private final int myHeight;
    private Listener myListener;
    private final Graphics myScreen;

    public Canvas()
    {
        this(800, 480);
    }

    /** The canvas's back buffer becomes the one Render.getFactory().getGraphics() hands out. */
    public Canvas(int w, int h)
    {
        myWidth = w;
        myHeight = h;
        myScreen = new Graphics(w, h);
        Render.getFactory().myGraphics = myScreen;
    }

    public int getWidth() { return myWidth; }
    public int getHeight() { return myHeight; }

    public void setListener(Listener listener) { myListener = listener; }

    /** The back buffer is the screen here, so there is nothing to copy. */
    public void flushGraphics() { }

    public void clearScreen()
    {
        int color = myScreen.getColor();
        myScreen.setClip(0, 0, myWidth, myHeight);
        myScreen.setColor(0);
        myScreen.fillRect(0, 0, myWidth, myHeight);
        myScreen.setColor(color);
    }

    /** Writes the screen as it is now to a PNG file. */
    public void saveScreen(String fileName) throws IOException
    {
        ImageIO.write(myScreen.getImage(), "png", new File(fileName));
    }

    // Host side: the launcher and tests call these, as the phone's host would.
    public void runFrame(long elapsedMillis) { myListener.runFrame(elapsedMillis); }
    public void pointerPressed(int x, int y, int pointerId) { myListener.pointerPressed(x, y, pointerId); }
    public void pointerDragged(int x, int y, int pointerId) { myListener.pointerDragged(x, y, pointerId); }
    public void pointerReleased(int x, int y, int pointerId) { myListener.pointerReleased(x, y, pointerId); }
    public void keyPressed(int keyCode) { myListener.keyPressed(keyCode); }
    public void keyReleased(int keyCode) { myListener.keyReleased(keyCode); }
    public void backPressed() { myListener.backPressed(); }
    public void hostPaused() { myListener.hostPaused(); }
    public void hostResumed() { myListener.hostResumed(); }
}
