/*
 * Shows a block of centred text lines over a black fill. The block either stands still in the
 * middle or scrolls upward, driven by wall-clock time since initRuntime. isEmpty lets callers skip
 * screens that have no text. A touch release hands control back to the canvas through its back
 * command.
 */
package LorlaTro.menus;

import LorlaTro.BasicCanvas;

import com.mominis.render.Font;
import com.mominis.render.Graphics;

/**
 * A full screen of text lines, such as the about and instructions screens. Scrolling titles roll
 * up from the bottom and start over; the others stand still, centred. A touch closes the screen.
 */
public class TitlesScreen extends BasicScreen
{
    private static final int BACKGROUND_COLOR = 0x000000;

    // Scrolling speed, in pixels per second
    private static final int SCROLL_SPEED = 40;

    private final String[] myLines;
    private final BasicCanvas myCanvas;
    private final Font myFont;
    private final boolean myIsScrolling;

    /**
     * Wall-clock time of the last initRuntime call. Scrolling offsets are measured from it, so it
     * must be set before the first paint of a scrolling screen.
     */
    private long myStartTime;

    public TitlesScreen(int x, int y, int width, int height, String[] lines, BasicCanvas canvas,
            Font font, boolean scrolling)
    {
        super(x, y, width, height);
        myLines = lines;
        myCanvas = canvas;
        myFont = font;
        myIsScrolling = scrolling;
    }

    /**
     * True when there is no text to show, so the main menu leaves out its button.
     */
    public final boolean isEmpty()
    {
        for (int i = 0; i < myLines.length; i++)
        {
            // Only lines with at least one character count. An array of empty strings, or one with
            // no lines at all, is therefore empty.
            if (myLines[i].length() > 0)
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Called each time the screen is shown: scrolling starts again from the bottom.
     */
    public final void initRuntime()
    {
        myStartTime = System.currentTimeMillis();
    }

    /**
     * The canvas pops the screen at the end of its logic pass, as for the back command.
     */
    @Override
    public final void pointerReleased(int x, int y)
    {
        myCanvas.triggerBackCommand();
    }

    @Override
    public final void paint(Graphics g)
    {
        g.setColor(BACKGROUND_COLOR);
        g.fillRect(myX, myY, myWidth, myHeight);

        final int lineHeight = myFont.getHeight();
        final int textHeight = lineHeight * myLines.length;
        int top;
        if (myIsScrolling)
        {
            // The text enters at the bottom and has left at the top after height + textHeight
            // pixels, then comes in again.
            final long scrolled = (System.currentTimeMillis() - myStartTime) * SCROLL_SPEED / 1000;
            // Example: height 320 and 10 lines of 20 pixels (textHeight 200). Five seconds after
            // the start, scrolled is 200 and top is y + 120. The cycle is 520 pixels, which takes
            // 13 seconds at 40 pixels per second.
            top = myY + myHeight - (int) (scrolled % (myHeight + textHeight));
        }
        else
        {
            // Text taller than the screen gets a negative offset, so it overhangs the top and
            // bottom equally.
            top = myY + (myHeight - textHeight) / 2;
        }

        for (int i = 0; i < myLines.length; i++)
        {
            g.drawString(myFont, myLines[i], myX + (myWidth - myFont.stringWidth(myLines[i])) / 2,
                    top + i * lineHeight);
        }
    }
}
