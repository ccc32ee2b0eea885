// Stand-in for the engine's script runtime hook; this host has none (Platform.getScriptIgnition() is null).
package com.mominis.scripting;

public abstract class ScriptIgnitionAbstract
{
    public abstract void gc();
    public abstract void onPause();
    public abstract void onResume();
}
