/*
 * Holds a soft key command's label, type and priority, set once by the constructor and never
 * changed afterwards.
 */
package LorlaTro.tools;

/**
 * A soft key command of a screen. The type follows the phone convention: 2 back, 7 exit, 8 item.
 * Listeners tell commands apart by identity, so a command carries no behaviour of its own.
 */
public final class Command
{
    private final String myLabel;
    private final int myType;
    private final int myPriority;

    public Command(String label, int type, int priority)
    {
        myLabel = label;
        myType = type;
        myPriority = priority;
    }
}
