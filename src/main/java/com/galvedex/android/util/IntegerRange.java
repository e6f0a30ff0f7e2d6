package com.galvedex.android.util;

import java.io.Serializable;

/**
 * A minimum and maximum value, e.g. a price or bedroom range of a search filter.
 */
public class IntegerRange implements Serializable {
    private static final long serialVersionUID = -5333842426917953987L;

    private final int mMin;
    private final int mMax;

    /** Empty range, (0, 0). */
    public IntegerRange() {
        this(0, 0, false);
    }

    /**
     * Range whose min must not exceed max, unless max is 0 (no maximum).
     */
    public IntegerRange(int min, int max) {
        this(min, max, true);
    }

    /**
     * @param validate whether to assert that min does not exceed max (max 0 meaning no maximum);
     *                 ranges using other markers for "no limit", such as -1 beds, pass false
     */
    public IntegerRange(int min, int max, boolean validate) {
        if (validate) {
            ZAssert.assertTrue(min <= max || max == 0, "Minimum must be less than or equal to maximum!");
        }
        mMin = min;
        mMax = max;
    }

    public int getMin() {
        return mMin;
    }

    public int getMax() {
        return mMax;
    }

    /** Whether either end is set; 0 means no limit at that end. */
    public boolean hasLimits() {
        return mMin != 0 || mMax != 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        IntegerRange other = (IntegerRange) obj;
        return mMin == other.mMin && mMax == other.mMax;
    }

    @Override
    public int hashCode() {
        return 31 * (31 + mMax) + mMin;
    }

    @Override
    public String toString() {
        return "IntegerRange(" + mMin + ", " + mMax + ")";
    }
}
