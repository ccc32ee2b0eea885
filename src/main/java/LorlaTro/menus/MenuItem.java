/*
 * A single menu row that holds its caption, alignment, fonts and listener. It measures its height
 * from its fonts and paints itself into the row a menu gives it. Clicks are only forwarded to the
 * listener. Subclasses such as ChoiceGroup change what getText returns or act before forwarding.
 */
package LorlaTro.menus;

import com.mominis.render.Font;
import com.mominis.render.Graphics;

/**
 * One line of a BasicMenu: a button, or a plain label when it is not selectable (the question of
 * the yes/no box). Its size comes from its font.
 */
public class MenuItem
{
    // Alignment codes of the text inside the menu's width
    private static final int ALIGN_LEFT = 0;
    /**
     * Any alignment value other than these two centres the text.
     */
    private static final int ALIGN_RIGHT = 1;

    // Colours of the bar behind a hovered item, with and without its inverse font
    private static final int INVERSE_BAR_COLOR = 0xFFFFFF;
    private static final int HOVER_BAR_COLOR = 0x505050;

    protected final String myCaption;
    private final int myAlignment;
    private final boolean myIsSelectable;
    private final Font myFont;
    private final Font myInverseFont;
    /**
     * Set per item. When it is off, a hovered item keeps its normal font on the darker bar, even
     * if it has an inverse font.
     */
    private boolean myUseFontInversing = true;
    private IMenuItemListener myListener;

    public MenuItem(String caption, int alignment, Font font, Font inverseFont)
    {
        myCaption = caption;
        myAlignment = alignment;
        myIsSelectable = true;
        myFont = font;
        myInverseFont = inverseFont;
    }

    /**
     * Builds an item without an inverse font, so a hover always draws the darker bar. Passing
     * false for selectable makes the item a label.
     */
    public MenuItem(String caption, int alignment, boolean selectable, Font font)
    {
        myCaption = caption;
        myAlignment = alignment;
        myIsSelectable = selectable;
        myFont = font;
        myInverseFont = null;
    }

    public final void setButtonListener(IMenuItemListener listener)
    {
        myListener = listener;
    }

    final boolean hasButtonListener()
    {
        return myListener != null;
    }

    public final void setUseFontInversing(boolean useInversing)
    {
        myUseFontInversing = useInversing;
    }

    public final boolean isSelectable()
    {
        return myIsSelectable;
    }

    /**
     * A click (state 256) from a touch or a select. The listener decides what the item does.
     */
    public void handleClick(int state)
    {
        if (myListener != null)
        {
            myListener.handleStateChange(this, state);
        }
    }

    protected String getText()
    {
        return myCaption;
    }

    /**
     * Takes the taller of the two fonts, so the row keeps its height when a hover switches fonts.
     */
    public final int getHeight()
    {
        int height = myFont.getHeight();
        if (myInverseFont != null && myInverseFont.getHeight() > height)
        {
            height = myInverseFont.getHeight();
        }
        return height;
    }

    /**
     * Draws the text in the row x, y, width, getHeight(). A hovered item is drawn on a bar, in its
     * inverse font when it has one and inversing is on.
     */
    final void paint(Graphics g, int x, int y, int width, boolean hovered)
    {
        Font font = myFont;
        if (hovered)
        {
            // The inverse font is dark, so its bar is light
            if (myUseFontInversing && myInverseFont != null)
            {
                font = myInverseFont;
                g.setColor(INVERSE_BAR_COLOR);
            }
            else
            {
                g.setColor(HOVER_BAR_COLOR);
            }
            g.fillRect(x, y, width, getHeight());
        }

        final String text = getText();
        final int textWidth = font.stringWidth(text);
        int textX;
        // Example for a row at x 10, width 100, with text 40 wide: left alignment draws at 10,
        // right at 70 and centred at 40.
        if (myAlignment == ALIGN_LEFT)
        {
            textX = x;
        }
        else if (myAlignment == ALIGN_RIGHT)
        {
            textX = x + width - textWidth;
        }
        else
        {
            textX = x + (width - textWidth) / 2;
        }
        // Centres the chosen font within the row height. With fonts 12 and 16 high, the row is 16
        // and the 12-pixel font is drawn 2 pixels down.
        g.drawString(font, text, textX, y + (getHeight() - font.getHeight()) / 2);
    }
}
