// Stand-in for the engine's runtime library (memory support): keeping sprites in containers.
package com.mominis.support;

import LorlaTro.tools.BasicSprite;

public interface BasicSpriteMemoryStrategy extends MemoryStrategy<BasicSprite> {
}
