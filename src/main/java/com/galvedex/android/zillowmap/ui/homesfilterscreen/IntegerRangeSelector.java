/*
 * Lets the user pick a minimum and a maximum from one sorted list of integers using two labelled
 * seek bars, where each bar's progress is an index into that list. The list ends with a 0 entry
 * meaning no limit, so the last bar position reads as unlimited. One of the initialize methods
 * must run before any setter or getter, because the bar ranges and every lookup depend on mValues.
 * Listeners keep the min index below the max index after user drags, and a formatter turns each
 * index into its label text.
 */
package com.galvedex.android.zillowmap.ui.homesfilterscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.ui.HomeFormat;
import com.galvedex.android.zillowmap.util.IntegerRange;

public class IntegerRangeSelector extends LinearLayout {
	protected SeekBarWithLabels mMinBar;
	protected SeekBarWithLabels mMaxBar;
    
    /**
     * Holds the selectable values in ascending order followed by a trailing 0 sentinel; bar
     * progress indexes into this array.
     */
    protected int[] mValues;
    protected boolean mCommas = true;
    protected String mUnitsLabel = null;
    protected String mAltUnitsLabel = null;
    protected double mAltUnitsConversion = 1.0;
    
    public IntegerRangeSelector(Context context) {
        this(context, null);
    }

    public IntegerRangeSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        // Inflate layout
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.integerrangeselector,
                                         null);
        this.addView(rootView);

        mMinBar = (SeekBarWithLabels) rootView.findViewById(R.id.integerrangeselector_min_bar);
        mMaxBar = (SeekBarWithLabels) rootView.findViewById(R.id.integerrangeselector_max_bar);
        
        mMinBar.setLabel(R.string.homes_filter_min_value_title);
        mMaxBar.setLabel(R.string.homes_filter_max_value_title);
        
	    mMinBar.setOnSeekBarChangeListener(new IntegerRangeChangeListener(true));
	    mMaxBar.setOnSeekBarChangeListener(new IntegerRangeChangeListener(false));
	    
	    mMinBar.setValueFormatter(new IntegerRangeValueFormatter());
	    mMaxBar.setValueFormatter(new IntegerRangeValueFormatter());
	    
	    mMinBar.setSeekBarId(R.id.homesfilters_min_price);
	    mMaxBar.setSeekBarId(R.id.homesfilters_max_price);
    }
    
    public void initialize(int minValue, int maxValue, int increment, boolean commas,
    		String unitsLabel, String altUnitsLabel, double altUnitsConversion) {
    	
    	mUnitsLabel = unitsLabel;
    	mAltUnitsLabel = altUnitsLabel;
    	mAltUnitsConversion = altUnitsConversion;
    	
		// Build array of values
		int numValues = (maxValue - minValue) / increment;
		numValues += 2;
		int[] values = new int[numValues];
		int value = minValue;
		int i = 0;
		while (value <= maxValue) {
			values[i++] = value;
			value += increment;
		}
		values[i++] = 0; // Represents option to disable limit
		
		// Call main initialize()
		initialize(values, commas);
    }
    
    public void initialize(int[] values, boolean commas) {
    	
    	mValues = values;
    	mCommas = commas;

    	// The top progress equals the sentinel's index, so the end of each bar means no limit.
    	mMinBar.setMax(mValues.length - 1);
    	mMaxBar.setMax(mValues.length - 1);
    }
    
    // Setters

    public void setMin(int value) {
    	int barIndex = getBarIndexFromValue(value);
    	mMinBar.setProgress(barIndex);
    }
    
    public int getMin() {
    	int barIndex = mMinBar.getProgress();
    	int value = getValueFromBarIndex(barIndex);
    	return value;
    }

    public void setMax(int value) {
    	// 0 is the no-limit value, so it moves the max bar to the end instead of searching the
    	// list.
    	if (value == 0) {
    		mMaxBar.setProgress(mMaxBar.getMax());
    	} else {
	    	int barIndex = getBarIndexFromValue(value);
	    	mMaxBar.setProgress(barIndex);
    	}
    }
    
    public int getMax() {
    	int barIndex = mMaxBar.getProgress();
    	int value = getValueFromBarIndex(barIndex);
    	return value;
    }
    
    // Setters with IntegerRange
    
    public void setRange(IntegerRange range) {
    	setMin(range.getMin());
    	setMax(range.getMax());
    }
    
    public IntegerRange getRange() {
    	return new IntegerRange(getMin(), getMax());
    }
    
    // Helper functions
    
    protected int getBarIndexFromValue(int value) {
    	// Finds the last value not above the target. With values 0, 3, 6, 9, 0, a target of 7
    	// gives index 2 and 20 gives index 3 because the next entry is the sentinel. Anything
    	// below the first value gives 0.
    	int ret = 0;
    	for (int i = 0; i < mValues.length - 1; i++) {
    		if (mValues[i] <= value && (value < mValues[i + 1] || mValues[i + 1] == 0)) {
    			ret = i;
    			break;
    		}
    	}
    	return ret;
    }
    
    protected int getValueFromBarIndex(int index) {
    	return mValues[index];
    }
    
    protected String getStringFromBarIndex(int index) {
        String ret;
        if (index == mMaxBar.getMax()) {
            ret = this.getContext().getString(R.string.homes_filter_max_value_unlimited);
        } else {
            int value = getValueFromBarIndex(index);
            ret = HomeFormat.getIntegerString(getContext(), value, mCommas);
            if (mUnitsLabel != null && value != 0) {
                ret += " " + mUnitsLabel;
                
                // Truncated toward zero: for example, 1001 with a factor of 0.25 shows 250. An
                // alternate figure that truncates to 0 is left out.
                int altValue = (int) (value * mAltUnitsConversion);
                if (mAltUnitsLabel != null && altValue > 0) {
                	String altValueString = HomeFormat.getIntegerString(getContext(),
                			altValue, mCommas);
                	ret += " (" + altValueString + " " + mAltUnitsLabel + ")";
                }
            }
        }
        return ret;
    }
    
    protected void forceMinLessThanMax(boolean adjustMax) {
        int minProgress = mMinBar.getProgress();
        int maxProgress = mMaxBar.getProgress();
        // Only an overlap or a tie is corrected; equal indexes count as invalid, so min ends
        // strictly below max.
        if(minProgress >= maxProgress) {
        	if (adjustMax) {
	            // Increase max if possible, otherwise decrease min
	            if (minProgress < mMaxBar.getMax()) {
	                // For example, with a top index of 6, dragging min to 4 while max sits at 3
	                // moves max to 5. Dragging min to 6 puts max at 6 and moves min back to 5.
	                mMaxBar.setProgress(minProgress + 1);
	            } else {
	            	mMaxBar.setProgress(minProgress);
	            	mMinBar.setProgress(minProgress - 1);
	            }
        	} else {
	            // Decrease min if possible, otherwise increase max
	            if (maxProgress > 0) {
	            	// Mirror case: when max is dragged onto or below min, min is pulled to one
	            	// below it. A max at 0 instead pushes max to 1 and leaves min at 0.
	            	mMinBar.setProgress(maxProgress - 1);
	            } else {
	            	mMinBar.setProgress(maxProgress);
	            	mMaxBar.setProgress(maxProgress + 1);
	            }
        	}
        }
    }
    
    // Listeners
    
    public class IntegerRangeChangeListener
            implements SeekBar.OnSeekBarChangeListener {
    	
    	protected boolean mAdjustMax;
    	
    	public IntegerRangeChangeListener(boolean adjustMax) {
            mAdjustMax = adjustMax;
        }
    	
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			// Only user drags are corrected, so progress changes reported with fromUser false,
			// such as those made by setRange or by the correction itself, are left alone.
			if (fromUser) {
				forceMinLessThanMax(mAdjustMax);
			}
		}

		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		public void onStopTrackingTouch(SeekBar seekBar) {
		}
    }
    
    public class IntegerRangeValueFormatter
		implements SeekBarWithLabels.SeekBarValueFormatter {
    	
    	public String getValueStringFromBarIndex(int barIndex) {
    		return getStringFromBarIndex(barIndex);
    	}
    }
}
