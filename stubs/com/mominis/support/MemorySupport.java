// Stand-in for the engine's runtime library (memory support): the game's object pools, the
// pooled string builders, the key strategies and release().
package com.mominis.support;

import java.nio.ByteBuffer;

import LorlaTro.events.PurchaseDoneEventHandler.PurchaseResult;
import LorlaTro.events.VideoAdEndedEventHandler.VideoAdEndedEvent;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.CanvasManager;
import LorlaTro.tools.PhysicalSprite;
import LorlaTro.tools.TiledBackground;

import com.mominis.render.MovableSprite;
import com.mominis.runtime.StringIntMap;

/**
 * The engine frees memory by hand; here the collector does, so release() only lets go of what an
 * object holds where that matters (a map's keys, a pooled builder). Everything else handed to
 * release() is simply no longer used by the caller.
 */
public final class MemorySupport {
	private MemorySupport() {
	}

	/** Pools of the game's sprite parts, made with their no-arg constructors. */
	public static final class Game {
		private Game() {
		}

		public static final Pool<BasicSprite> BasicSprites = new Pool<BasicSprite>(64, BasicSprite::new);
		public static final Pool<PhysicalSprite> PhysicalSprites = new Pool<PhysicalSprite>(64, PhysicalSprite::new);
		public static final Pool<MovableSprite> MovableSprites = new Pool<MovableSprite>(64, MovableSprite::new);
		public static final Pool<CanvasManager> CanvasManagers = new Pool<CanvasManager>(16, CanvasManager::new);
	}

	/** Builders for texts made with append chains; get() returns an empty one. */
	public static final Pool<PooledString> Strings = new Pool<PooledString>(16, PooledString::new);

	/** Int keys are values: kept as they are. */
	public static final MemoryStrategy<Integer> IntMemory = new MemoryStrategy<Integer>() {
		@Override
		public Integer duplicate(Integer source) {
			return source;
		}

		@Override
		public void release(Integer obj) {
		}
	};

	/** Strings cannot change, so a map keeps the caller's string itself. */
	public static final MemoryStrategy<String> StringMemory = new MemoryStrategy<String>() {
		@Override
		public String duplicate(String source) {
			return source;
		}

		@Override
		public void release(String obj) {
			MemorySupport.release(obj);
		}
	};

	/**
	 * Marks a string that must outlive every release() of it (a product id kept by a purchase
	 * result). Strings are never freed by hand here, so there is nothing to mark.
	 */
	public static void markInConstPool(String s) {
	}

	public static void release(String s) {
	}

	public static void release(byte[] data) {
	}

	public static void release(ByteBuffer buffer) {
	}

	public static void release(BasicSprite[] sprites) {
	}

	public static void release(TiledBackground background) {
	}

	public static void release(PurchaseResult result) {
	}

	public static void release(VideoAdEndedEvent event) {
	}

	/** The map lets go of its keys through its key strategy. */
	public static void release(StringIntMap map) {
		map.clear();
	}

	/** The builder goes back to MemorySupport.Strings emptied. */
	public static void release(PooledString s) {
		Strings.recycle(s);
	}
}
