package com.galvedex.android.util;

/**
 * Rounding helpers for values shown to the user, such as prices and payments.
 */
public class MathUtil {

    /**
     * Rounds a value to the nearest multiple of a step, halves rounding up; for example 1,234.5
     * to the nearest 100 gives 1,200. A step of 0 or less returns the value unchanged.
     */
    public static double roundToNearest(double value, double nearest) {
        if (nearest <= 0) {
            return value;
        }
        return Math.round(value / nearest) * nearest;
    }

    /**
     * Whole-number form of {@link #roundToNearest(double, double)}; for example 1,550 to the
     * nearest 100 gives 1,600.
     */
    public static int roundToNearest(int value, int nearest) {
        return (int) roundToNearest((double) value, (double) nearest);
    }
}
