/*
 * Holds shared game-loop state (key masks, back buffer, pixel-to-logical ratios) and static
 * conversions between canvas pixels, 2880-unit fixed point and density-independent pixels.
 * internalToLogicalX and Y multiply by the ratios directly, so the ratios must be set before those
 * conversions are used.
 */
package LorlaTro.tools;

import LorlaTro.AbstractCanvas;

import com.mominis.render.Graphics;

/**
 * Game-wide settings and the conversions between the canvas's pixels and the logical units of the
 * rooms (800 by 480 logical pixels, in fixed point: 2880 units are 1).
 */
public final class Defines
{
    /**
     * Logical units per internal pixel. AbstractCanvas sets them from the canvas size; with an
     * 800 by 480 canvas both are 2880.
     */
    public static double InternalToLogicalWidthRatio = 2880;
    public static double InternalToLogicalHeightRatio = 2880;

    /**
     * Keys held during the current logic pass, one bit per key. Presses and releases land in
     * UpcomingKeyMask and become KeyMask at the start of the next pass.
     */
    public static int KeyMask = 0;
    public static int UpcomingKeyMask = 0;

    /**
     * The back buffer, shared once the first room is entered.
     */
    public static Graphics TargetGraphics;

    // The game draws its own score screens, so the main menu offers no high scores.
    public static final boolean showHighScores = false;

    // Booleans in fixed point (2880 or 0). The cloud service is not installed on this platform.
    public static final int isPlayscapeCompatible = 0;
    public static final int isPlayscapeInstalled = 0;

    // Density that one dip assumes
    private static final int BASE_DPI = 160;

    public static final int unPrecise(int value)
    {
        // Integer division truncates toward zero: 5759 gives 1 and -5759 gives -1.
        return value / 2880;
    }

    public static final int unPrecise(long value)
    {
        // The long overload takes values too large for int, such as products of two fixed-point
        // numbers. The quotient is cast back to int.
        return (int) (value / 2880);
    }

    public static final int internalToLogicalX(int x)
    {
        // Example: with the ratio at 2880, pixel 10 becomes 28800, which is 10 logical pixels.
        return (int) (x * InternalToLogicalWidthRatio);
    }

    public static final int internalToLogicalY(int y)
    {
        return (int) (y * InternalToLogicalHeightRatio);
    }

    /**
     * Pixels to density-independent pixels, so touch thresholds feel the same on any screen.
     */
    public static final int toDip(int pixels)
    {
        // Multiplies before dividing so small values keep precision. For example, 100 pixels at
        // 320 DPI give 100*160/320 = 50 dips. A DPI of zero throws ArithmeticException.
        return pixels * BASE_DPI / AbstractCanvas.DPI;
    }
}
