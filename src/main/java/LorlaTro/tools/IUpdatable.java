/*
 * Contract for a game-loop step that receives the elapsed time and carries a frozen flag.
 */
package LorlaTro.tools;

/**
 * One step of the game loop. AbstractCanvas calls update on each of its updatables in the order
 * they were pushed, once per logic pass.
 */
public interface IUpdatable
{
    void update(long timeElapsed);

    boolean isFrozen();

    void setFrozen(boolean frozen);
}
