/*
 * Fills its area black and draws two centred lines, the highscores title from the string table and
 * the current score from BasicCanvas, as one block centred vertically. Releasing a touch anywhere
 * asks the canvas to go back, which closes the screen.
 */
package LorlaTro.menus;

import LorlaTro.BasicCanvas;

import com.mominis.render.Font;
import com.mominis.render.Graphics;

import platforms.base.ResourceManager;

/**
 * The highscores screen: its title and the score reached, centred. A touch closes it.
 */
public class Highscores extends BasicScreen
{
    private static final int BACKGROUND_COLOR = 0x000000;

    private final BasicCanvas myCanvas;
    private final Font myFont;

    public Highscores(int x, int y, int width, int height, BasicCanvas canvas, Font font)
    {
        super(x, y, width, height);
        myCanvas = canvas;
        myFont = font;
    }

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

        // The title is the caption of the main menu's highscores button
        final String title = ResourceManager.Strings[324];
        final String score = String.valueOf(BasicCanvas.getUnprecisedScore());
        final int lineHeight = myFont.getHeight();
        // The two-line block is centred vertically. With a height of 320 and a 16-pixel font, top
        // is y + (320 - 32) / 2 = y + 144, and the score sits one line lower.
        final int top = myY + (myHeight - lineHeight * 2) / 2;
        // Each line is centred on its own width. A line wider than the screen gets a negative
        // offset, so it overhangs both edges equally.
        g.drawString(myFont, title, myX + (myWidth - myFont.stringWidth(title)) / 2, top);
        g.drawString(myFont, score, myX + (myWidth - myFont.stringWidth(score)) / 2, top + lineHeight);
    }
}
