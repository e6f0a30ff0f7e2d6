/*
 * A range selector that labels each bar position with a formatted price and uses a special
 * unlimited label at the top position of the max bar.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;

import com.galvedex.android.ui.R;
import com.galvedex.android.ui.formatters.IntegerFormatter;
import com.galvedex.android.zillowmap.ui.homesfilterscreen.IntegerRangeSelector;

// An IntegerRangeSelector that displays its values as prices.
public class PriceRangeSelector extends IntegerRangeSelector {

    public PriceRangeSelector(Context context) {
        this(context, null);
    }
    
    public PriceRangeSelector(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    protected String getStringFromBarIndex(int listIndex) {
        String text;
        // For example, with a max bar of 20, index 20 shows the unlimited string, while index 5
        // formats getValueFromBarIndex(5) as a price.
        if (listIndex == mMaxBar.getMax()) {
            text = this.getContext().getString(R.string.price_range_max_value_unlimited);
        } else {
            int value = getValueFromBarIndex(listIndex);
            text = IntegerFormatter.getLongPrice(getContext(), value, false, true);
        }
        return text;
    }
}
