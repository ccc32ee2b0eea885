/*
 * A menu line that cycles through a list of entries and shows the caption followed by the current
 * one. Entries are added with append, and the index can be set or read directly. Each click moves
 * the index on before the inherited listener call runs.
 */
package LorlaTro.menus;

import com.mominis.render.Font;

/**
 * A menu item holding a list of entries, shown as the caption and the chosen entry. Each click
 * steps to the next entry, wrapping around, before the listener hears of it.
 */
public class ChoiceGroup extends MenuItem
{
    private String[] myEntries = new String[0];
    /**
     * Starts at the first entry. A click moves it on modulo the entry count, so with three entries
     * index 2 wraps to 0. At least one entry must exist before the first click or paint.
     */
    private int myIndex = 0;

    public ChoiceGroup(String caption, int alignment, Font font, Font inverseFont)
    {
        super(caption, alignment, font, inverseFont);
    }

    /**
     * Each call grows the array by one and copies the old entries, so entries keep the order in
     * which they were appended.
     */
    public final void append(String entry)
    {
        final String[] entries = new String[myEntries.length + 1];
        System.arraycopy(myEntries, 0, entries, 0, myEntries.length);
        entries[myEntries.length] = entry;
        myEntries = entries;
    }

    /**
     * The index must lie within the appended entries, because getText reads the entry at it
     * directly.
     */
    public final void setIndex(int index)
    {
        myIndex = index;
    }

    public final int getIndex()
    {
        return myIndex;
    }

    @Override
    public final void handleClick(int state)
    {
        // The listener reads getIndex, so the step comes first
        myIndex = (myIndex + 1) % myEntries.length;
        super.handleClick(state);
    }

    @Override
    protected final String getText()
    {
        // Caption and entry are joined by one space: caption Sound with entries On, Off at index 1
        // gives "Sound Off".
        return myCaption + " " + myEntries[myIndex];
    }
}
