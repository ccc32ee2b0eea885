// Stand-in for the engine's runtime library (containers): a node of a sprite list (see Link).
package com.mominis.runtime;

import LorlaTro.tools.BasicSprite;

public final class BasicSpriteLink extends Link<BasicSprite, BasicSpriteLink> {
	BasicSpriteLink() {
	}
}
