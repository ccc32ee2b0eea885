/*
 * A no-op updatable: update has an empty body, isFrozen always reports false and setFrozen ignores
 * the flag, so freezing changes nothing.
 */
package LorlaTro.events;

import LorlaTro.tools.IUpdatable;

/**
 * Updated every frame with the other handlers. No group of the game has a script rule, and the
 * platform here has no script engine, so there is nothing to dispatch.
 */
public class ScriptIgnitionEventHandler implements IUpdatable
{
	public ScriptIgnitionEventHandler() {}

	@Override
	public void update(long timeElapsed)
	{
	}

	@Override
	public boolean isFrozen()
	{
		return false;
	}

	@Override
	public void setFrozen(boolean frozen)
	{
	}
}
