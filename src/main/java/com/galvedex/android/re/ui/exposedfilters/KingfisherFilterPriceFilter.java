/*
 * A price filter view built from its own data-binding layout. It reuses the parent PriceFilter
 * logic by pointing the parent's view fields at the bound views.
 */
package com.galvedex.android.re.ui.exposedfilters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.galvedex.android.re.ui.databinding.KingfisherFilterPriceLayoutBinding;
import com.galvedex.android.re.ui.homesfilterscreen.PriceFilter;

public class KingfisherFilterPriceFilter extends PriceFilter {

    private KingfisherFilterPriceLayoutBinding mLayoutBinding;

    public KingfisherFilterPriceFilter(Context context) {
        super(context);
    }

    public KingfisherFilterPriceFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KingfisherFilterPriceFilter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(AttributeSet attrs) {
        // attachToRoot is true, so the layout's views become children of this filter.
        mLayoutBinding = KingfisherFilterPriceLayoutBinding.inflate(
                LayoutInflater.from(getContext()),
                this, true);
        // The inherited fields are filled from the binding before commonInit() is called.
        mRangeSeekBar = mLayoutBinding.rangeSeekbar;
        mForSalePriceView = mLayoutBinding.salePrice;
        mForRentPriceView = mLayoutBinding.rentPrice;
        mFloatingBubble = mLayoutBinding.floatingBubble;
        mFloatingBubbleSpacer = mLayoutBinding.floatingBubbleSpacer;
        commonInit();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after super.onFinishInflate(), once the views from XML are in place.
        setFloatingPrice();
    }
}
