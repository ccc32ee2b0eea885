// Stand-in for the engine's analytics auxiliary variables (values the analytics service keeps beside the game's own).
package com.mominis.analytics;

public final class AuxVariables
{
    private static final AuxVariables sInstance = new AuxVariables();

    public static AuxVariables getInstance() { return sInstance; }

    /** No analytics service here, so there is nothing stored to bring back. */
    public void restoreAuxVars() { }
}
