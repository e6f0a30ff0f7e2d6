/*
 * Price filter view that overrides init so the parent's init body does not run. Instead it
 * inflates the exposed-filter price layout and points the parent's seek bar, sale and rent price
 * views and floating bubble fields at the bound views before the shared setup. After inflation it
 * calls setFloatingPrice(false).
 */
package com.galvedex.android.re.ui.exposedfilters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.galvedex.android.re.ui.databinding.ExposedFilterPriceLayoutBinding;
import com.galvedex.android.re.ui.homesfilterscreen.PriceFilter;

public class ExposedFilterPriceFilter extends PriceFilter {
    private ExposedFilterPriceLayoutBinding mLayoutBinding;

    public ExposedFilterPriceFilter(Context context) {
        super(context);
    }

    public ExposedFilterPriceFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExposedFilterPriceFilter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(AttributeSet attrs) {
        // Passing true attaches the inflated layout to this view, so its views become this view's
        // children.
        mLayoutBinding = ExposedFilterPriceLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);

        //Assign member variables manually
        mRangeSeekBar = mLayoutBinding.rangeSeekbar;
        mForSalePriceView = mLayoutBinding.salePrice;
        mForRentPriceView = mLayoutBinding.rentPrice;
        mFloatingBubble = mLayoutBinding.floatingBubble;
        mFloatingBubbleSpacer = mLayoutBinding.floatingBubbleSpacer;

        // The five fields are assigned before commonInit, so any use of them there sees the bound
        // views.
        commonInit();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        setFloatingPrice(false);
    }
}
