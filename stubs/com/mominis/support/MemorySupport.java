// Stand-in for the engine's runtime library (memory support): the game's object pools, the
// pooled string builders, the key strategies and release().
package com.mominis.support;

import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.CanvasManager;
import LorlaTro.tools.PhysicalSprite;

import com.mominis.render.MovableSprite;

/**
 * The engine frees memory by hand; here the collector does, so release() only matters for a
 * pooled builder, which goes back to its pool. Everything else handed to release() is simply no
 * longer used by the caller.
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

	/** Ints and strings cannot change, so a container keeps the caller's own value. */
	public static final MemoryStrategy<Integer> IntMemory = keptAsIs();
	public static final MemoryStrategy<String> StringMemory = keptAsIs();

	private static <T> MemoryStrategy<T> keptAsIs() {
		return new MemoryStrategy<T>() {
			@Override
			public T duplicate(T source) {
				return source;
			}

			@Override
			public void release(T obj) {
			}
		};
	}

	/**
	 * Marks a string that must outlive every release() of it (a product id kept by a purchase
	 * result). Strings are never freed by hand here, so there is nothing to mark.
	 */
	public static void markInConstPool(String s) {
	}

	/** Buffers, arrays, maps, records and strings: the collector frees them. */
	public static void release(Object obj) {
	}

	/** The builder goes back to MemorySupport.Strings emptied. */
	public static void release(PooledString s) {
		Strings.recycle(s);
	}
}
