// Stand-in for the engine's bitmap fonts: a plain system font with the colour its id implies.
package com.mominis.render;

import java.awt.FontMetrics;
import java.awt.image.BufferedImage;

public final class Font
{
    public static final int MENU_FONT_ID = 0;
    /** Drawn on a highlighted item, so dark where the menu font is light. */
    public static final int MENU_INVERSE_FONT_ID = 1;

    private static final java.awt.Graphics sMeasure = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics();

    private final java.awt.Font myAwtFont;
    private final FontMetrics myMetrics;
    private final int myColor;

    Font(int id)
    {
        myAwtFont = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 20);
        myMetrics = sMeasure.getFontMetrics(myAwtFont);
        myColor = id == MENU_INVERSE_FONT_ID ? 0x000000 : 0xFFFFFF;
    }

    public int getHeight() { return myMetrics.getHeight(); }

    public int stringWidth(String s) { return myMetrics.stringWidth(s); }

    public int getColor() { return myColor; }

    java.awt.Font getAwtFont() { return myAwtFont; }

    int getAscent() { return myMetrics.getAscent(); }
}
