/*
 * Stateless helpers for absolute values and for vector length and components, turning fixed-point
 * degrees into radians through doubles.
 */
package LorlaTro.tools;

/**
 * Math on fixed-point values (2880 units are 1). Angles are in degrees, also in fixed point.
 */
public final class SuperMath
{
    public static final int abs(int value)
    {
        // Integer.MIN_VALUE has no positive counterpart and comes back unchanged.
        return value < 0 ? -value : value;
    }

    public static final long abs(long value)
    {
        return value < 0 ? -value : value;
    }

    /**
     * The length of the vector (x, y), in the units of its components.
     */
    public static final long vectorLength(long x, long y)
    {
        // Doubles keep the squares from overflowing long, and the root is truncated: (3, 4) gives
        // 5.
        return (long) Math.sqrt((double) x * x + (double) y * y);
    }

    /**
     * The X component of a vector of the given length pointing at the given angle.
     */
    public static final long getVectorX(long length, long angle)
    {
        // Example: length 2880 at angle 259200 (90 degrees) gives 0 once the tiny cosine is
        // truncated.
        return (long) (length * Math.cos(Math.toRadians(angle / 2880.0)));
    }

    /**
     * The Y component, with Y pointing up as angles are measured; callers negate it for the
     * screen, whose Y points down.
     */
    public static final long getVectorY(long length, long angle)
    {
        return (long) (length * Math.sin(Math.toRadians(angle / 2880.0)));
    }
}
