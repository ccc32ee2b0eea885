/*
 * Callback that delivers a soft key command, paired with its source, to whoever handles it.
 */
package LorlaTro.tools;

/**
 * Receives the commands of a screen's soft keys. The second argument is the screen, or whoever
 * fired the command.
 */
public interface CommandListener
{
    void commandAction(Command c, Object cmp);
}
