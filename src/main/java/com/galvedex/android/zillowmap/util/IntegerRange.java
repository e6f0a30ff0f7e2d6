package com.galvedex.android.zillowmap.util;

import java.io.Serializable;

/**
 * Contains a minimum and maximum value for a range
 */
public class IntegerRange implements Serializable 
{
    private static final long serialVersionUID = -5333842426917953987L;
    
    // Special value for the min or max to indicate there is no limit
    public static final int NO_MINIMUM = 0;
    public static final int NO_MAXIMUM = 0;

    private int mMinValue = 0;
    private int mMaxValue = 0;
    
    /**
     * Empty range
     */
    public IntegerRange()
    {
        super();
    }

    /**
     * Explicit range
     * @param min
     * @param max
     */
    public IntegerRange(int min, int max)
    {
        super();
        
        // Because NO_MAXIMUM is 0, any min is accepted when max is 0. The check only runs when
        // ZAssert is turned on.
        ZAssert.assertTrue((min <= max) || (max == NO_MAXIMUM), "Minimum must be less than or equal to maximum!");
        
        mMinValue = min;
        mMaxValue = max;
    }

    /**
     * Returns the minimum value
     */
    public int getMin()
    {
        return mMinValue;
    }

    /**
     * Returns the maximum value
     */
    public int getMax()
    {
        return mMaxValue;
    }

    /**
     * Returns true if this range has any limits
     * @return True if the range has any limits.
     */
    public boolean hasLimits()
    {
        // Limits are encoded as 0, so a real bound of 0 cannot be told apart from "no limit".
        return (mMinValue != NO_MINIMUM) || (mMaxValue != NO_MAXIMUM);
    }

    /**
     * Checks if a value is in the range
     * @param value Value to check
     * @return True if the value is within the range, false if the value is outside the range.
     */
    public boolean contains(int value)
    {
        // Treats NO_MAXIMUM as unbounded. A minimum of 0 is still compared as a real lower bound.
        return (mMinValue <= value) && ((mMaxValue == NO_MAXIMUM) || (value <= mMaxValue));
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj)
    {
        boolean isEqual = false; 
        
        if(this == obj)
        {
            isEqual = true;
        }
        else if(obj == null)
        {
            isEqual = false;
        }
        else if (getClass() != obj.getClass())
        {
            isEqual = false;
        }
        else
        {
            IntegerRange other = (IntegerRange)obj;
            
            isEqual = (mMaxValue == other.mMaxValue) && (mMinValue == other.mMinValue);
        }

        return isEqual;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        
        result = prime * result + mMaxValue;
        result = prime * result + mMinValue;
        
        return result;
    }
}
