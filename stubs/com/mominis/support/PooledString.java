// Stand-in for the engine's runtime library (memory support): the pooled string builder
// that MemorySupport.Strings hands out.
package com.mominis.support;

/**
 * A text being built with append chains, e.g. MemorySupport.Strings.get().append("/room/").append(n).
 * Whoever consumes it takes toString() and may give it back with MemorySupport.release.
 */
public final class PooledString implements IPoolable {
	private final StringBuilder myText = new StringBuilder();

	public PooledString append(String s) {
		myText.append(s);
		return this;
	}

	public PooledString append(int i) {
		myText.append(i);
		return this;
	}

	/**
	 * Appends a fixed-point value (2880 units are 1) as the number it stands for: 8640 gives "3",
	 * 4320 gives "1.5".
	 */
	public PooledString appendPrecised(int precised) {
		if (precised % 2880 == 0) {
			myText.append(precised / 2880);
		} else {
			myText.append(java.math.BigDecimal.valueOf(precised).divide(java.math.BigDecimal.valueOf(2880),
					3, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
		}
		return this;
	}

	@Override
	public void resetToNew() {
		myText.setLength(0);
	}

	@Override
	public String toString() {
		return myText.toString();
	}
}
