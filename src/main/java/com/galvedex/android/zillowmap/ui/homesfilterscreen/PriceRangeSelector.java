/*
 * Specialises the range selector for prices. The value list is generated from fixed price buckets
 * that grow coarser as prices rise, with one bucket set for homes and another for rentals, and
 * labels are formatted as prices without units. initialize(boolean) must be called before the
 * inherited setters and getters.
 */
package com.galvedex.android.zillowmap.ui.homesfilterscreen;

import android.content.Context;
import android.util.AttributeSet;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.ui.HomeFormat;

public class PriceRangeSelector extends IntegerRangeSelector {
    
    protected boolean mIsRental;
    
    /**
     * One band of prices from mMinPrice up to, but not including, mMaxPrice, stepped by
     * mIncrement.
     */
    public static class PriceBucket {
        protected int mMinPrice;
        protected int mMaxPrice;
        protected int mIncrement;
        
        public PriceBucket(int minPrice, int maxPrice, int increment) {
            mMinPrice = minPrice;
            mMaxPrice = maxPrice;
            mIncrement = increment;
        }
        
        public int getMinPrice() {
            return mMinPrice;
        }
        
        public int getMaxPrice() {
            return mMaxPrice;
        }
        
        public int getIncrement() {
            return mIncrement;
        }
        
        public int getSize() {
            // Rounds down, so createPriceValues needs each band's width to be a multiple of its
            // increment for the array it sizes to hold every step.
            return (mMaxPrice - mMinPrice) / mIncrement;
        }
    }
    
    /**
     * The home bands give 10, 16, 10 and 18 values, for a 56-entry list that ends with 10000000
     * and the 0 sentinel.
     */
    protected static final PriceBucket[] mHomePriceBuckets = {
        new PriceBucket(0, 100000, 10000),
        new PriceBucket(100000, 500000, 25000),
        new PriceBucket(500000, 1000000, 50000),
        new PriceBucket(1000000, 10000000, 500000)
    };
    
    /**
     * The rental bands give 20, 16 and 6 values, for 44 entries ending with 40000 and 0.
     */
    protected static final PriceBucket[] mRentalPriceBuckets = {
        new PriceBucket(0, 2000, 100),
        new PriceBucket(2000, 10000, 500),
        new PriceBucket(10000, 40000, 5000)
    };

    public PriceRangeSelector(Context context) {
        this(context, null);
    }

    public PriceRangeSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public void initialize(boolean isRental) {
        
        mIsRental = isRental;
        
        int[] values;
        if (mIsRental) {
            values = createPriceValues(mRentalPriceBuckets);
        } else {
            values = createPriceValues(mHomePriceBuckets);
        }

        initialize(values, true);
    }
    
    protected static int[] createPriceValues(PriceBucket[] priceBuckets) {
        
        // Count number of possible values
        int numValues = 0;
        for (int i = 0; i < priceBuckets.length; i++) {
            numValues += priceBuckets[i].getSize();
        }
        numValues += 2; // 1 extra for the end of the highest price bucket,
                        // and 1 to represent disabling of the price max
        
        // Build array of values
        int[] priceValues = new int[numValues];
        int i = 0;
        for (int priceBucketIndex = 0; priceBucketIndex < priceBuckets.length; priceBucketIndex++) {
            PriceBucket priceBucket = priceBuckets[priceBucketIndex];
            int price = priceBucket.getMinPrice();
            // Stops before the band's top because that price is the next band's first value, which
            // keeps the list free of duplicates.
            while (price < priceBucket.getMaxPrice()) {
                priceValues[i++] = price;
                price += priceBucket.getIncrement();
            }
        }
        
        // One extra price at the end of the highest price bucket
        priceValues[i++] = priceBuckets[priceBuckets.length - 1].getMaxPrice();
        
        // Value 0 represents disabling of the max price
        priceValues[i++] = 0;
        
        return priceValues;
    }
    
    @Override
    protected String getStringFromBarIndex(int index) {
        String ret;
        // Uses the same unlimited label for the last index as the parent; other indexes skip the
        // units and alternate-units text.
        if (index == mMaxBar.getMax()) {
            ret = this.getContext().getString(R.string.homes_filter_max_value_unlimited);
        } else {
            int value = getValueFromBarIndex(index);
            ret = HomeFormat.getLongPrice(getContext(), value, false, true);
        }
        return ret;
    }
}
