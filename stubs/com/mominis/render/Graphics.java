// Stand-in for the engine's back-buffer graphics: draws straight onto a java.awt.image.BufferedImage.
package com.mominis.render;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public final class Graphics
{
    private final BufferedImage myImage;
    private final Graphics2D myG;
    private int myColor = 0;

    Graphics(int w, int h)
    {
        myImage = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        myG = myImage.createGraphics();
    }

    public BufferedImage getImage() { return myImage; }

    public void setClip(int x, int y, int w, int h) { myG.setClip(x, y, w, h); }

    /** Colours are 0xRRGGBB. */
    public void setColor(int rgb)
    {
        myColor = rgb & 0xFFFFFF;
        myG.setColor(new Color(myColor));
    }

    public int getColor() { return myColor; }

    public void fillRect(int x, int y, int w, int h) { myG.fillRect(x, y, w, h); }

    public void drawRect(int x, int y, int w, int h) { myG.drawRect(x, y, w, h); }

    /** x, y is the top left of the text; it is drawn in the font's own colour. */
    public void drawString(Font font, String text, int x, int y)
    {
        myG.setFont(font.getAwtFont());
        myG.setColor(new Color(font.getColor()));
        myG.drawString(text, x, y + font.getAscent());
        myG.setColor(new Color(myColor));
    }

    /** Everything is drawn at once, so nothing is pending. */
    public void flushPendingGraphics() { }
}
