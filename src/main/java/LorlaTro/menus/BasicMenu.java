/*
 * Keeps menu items in an array that grows by one slot per append, stacks them vertically inside
 * the padding, and tracks which selectable item a touch is over. invalidate computes the height
 * from the visible items and caps it at the height given to the constructor. paint and getItemAt
 * walk the rows with the same step of item height plus spacing, so what is drawn and what is hit
 * stay in line. A click needs a press or drag, then a release, on the same item.
 */
package LorlaTro.menus;

import com.mominis.render.Font;
import com.mominis.render.Graphics;

/**
 * A list of menu items, one per row, centred in the menu's width. The menu font's line height is
 * the unit of the layout: padding and spacing are given in quarters of a line. The height follows
 * the items, so callers center the menu only after appending them.
 */
public class BasicMenu extends BasicScreen
{
    private static final int BACKGROUND_COLOR = 0x000000;
    private static final int BORDER_COLOR = 0xFFFFFF;

    // The state handleClick passes on for a click
    private static final int CLICKED = 256;

    private final int myPadding;
    private final int mySpacing;
    private final int myMaxVisibleItems;
    private final int myMaxHeight;
    private final IMenuItemListener myListener;

    private MenuItem[] myItems = new MenuItem[0];
    private MenuItem myHoveredItem;
    private boolean myHasBackground = false;

    /**
     * @param padding space around the items, in quarters of the menu font's line height
     * @param spacing space between two items, in quarters of a line
     * @param maxVisibleItems how many items are shown; later ones are kept but not shown
     * @param listener given to appended items that have no listener of their own
     */
    public BasicMenu(int x, int y, int width, int height, int padding, int spacing,
            int maxVisibleItems, IMenuItemListener listener, Font font)
    {
        super(x, y, width, height);
        myMaxHeight = height;
        // Example: padding 2 with a 16-pixel line gives 2*16/4 = 8 pixels. Multiplying before
        // dividing keeps the quarter, and integer division rounds down.
        myPadding = padding * font.getHeight() / 4;
        mySpacing = spacing * font.getHeight() / 4;
        myMaxVisibleItems = maxVisibleItems;
        myListener = listener;
        // Sets the real height from the items at once; with no items yet it is twice the padding,
        // capped by the given height.
        invalidate();
    }

    public final void appendItem(MenuItem item)
    {
        // An item's own listener wins, so the menu's listener is only a default.
        if (!item.hasButtonListener())
        {
            item.setButtonListener(myListener);
        }
        // A fresh array is made for every append, so appending n items copies n(n-1)/2 references
        // in all.
        final MenuItem[] items = new MenuItem[myItems.length + 1];
        System.arraycopy(myItems, 0, items, 0, myItems.length);
        items[myItems.length] = item;
        myItems = items;
        invalidate();
    }

    public final void clearItems()
    {
        myItems = new MenuItem[0];
        invalidate();
    }

    public final int getItemCount()
    {
        return myItems.length;
    }

    public final MenuItem getHoveredItem()
    {
        return myHoveredItem;
    }

    public final void enableBackground()
    {
        myHasBackground = true;
    }

    private int getVisibleItemCount()
    {
        // Items past maxVisibleItems are never measured, painted or hit.
        return Math.min(myItems.length, myMaxVisibleItems);
    }

    /**
     * Lays the items out again and forgets the hovered item, so a menu shown again starts clean.
     */
    public final void invalidate()
    {
        myHoveredItem = null;
        int height = myPadding * 2;
        final int count = getVisibleItemCount();
        for (int i = 0; i < count; i++)
        {
            height += myItems[i].getHeight();
            // Spacing goes only between items. Example: three items of 20 with spacing 4 and
            // padding 8 give 16 + 60 + 8 = 84.
            if (i > 0)
            {
                height += mySpacing;
            }
        }
        // The constructor height is a ceiling, and a shorter list shrinks the menu.
        myHeight = Math.min(height, myMaxHeight);
    }

    /**
     * The selectable item whose row holds x, y, or null.
     */
    private MenuItem getItemAt(int x, int y)
    {
        // A point left or right of the menu hits nothing, while the side padding still counts as
        // inside.
        if (x < myX || x >= myX + myWidth)
        {
            return null;
        }
        int rowY = myY + myPadding;
        final int count = getVisibleItemCount();
        for (int i = 0; i < count; i++)
        {
            final MenuItem item = myItems[i];
            if (y >= rowY && y < rowY + item.getHeight())
            {
                // A row that can't be selected clears the hover rather than passing the touch to
                // another row.
                return item.isSelectable() ? item : null;
            }
            // The top padding and the gaps between rows match no item, so a touch there clears the
            // hover.
            rowY += item.getHeight() + mySpacing;
        }
        return null;
    }

    @Override
    public final void pointerPressed(int x, int y)
    {
        myHoveredItem = getItemAt(x, y);
    }

    @Override
    public final void pointerDragged(int x, int y)
    {
        myHoveredItem = getItemAt(x, y);
    }

    /**
     * A release on the item the touch is hovering clicks it. The item stays hovered, so a select
     * command afterwards acts on it too.
     */
    @Override
    public final void pointerReleased(int x, int y)
    {
        final MenuItem item = getItemAt(x, y);
        // Requiring the same item as the press or the last drag means that sliding off one item
        // onto another never clicks.
        if (item != null && item == myHoveredItem)
        {
            item.handleClick(CLICKED);
        }
    }

    @Override
    public final void paint(Graphics g)
    {
        if (myHasBackground)
        {
            g.setColor(BACKGROUND_COLOR);
            g.fillRect(myX, myY, myWidth, myHeight);
            g.setColor(BORDER_COLOR);
            // Width and height minus one keep the outline inside the filled area.
            g.drawRect(myX, myY, myWidth - 1, myHeight - 1);
        }
        int rowY = myY + myPadding;
        // Items are inset by the padding on both sides.
        final int rowWidth = myWidth - myPadding * 2;
        final int count = getVisibleItemCount();
        for (int i = 0; i < count; i++)
        {
            final MenuItem item = myItems[i];
            // The last argument tells the item whether to draw itself hovered.
            item.paint(g, myX + myPadding, rowY, rowWidth, item == myHoveredItem);
            rowY += item.getHeight() + mySpacing;
        }
    }
}
