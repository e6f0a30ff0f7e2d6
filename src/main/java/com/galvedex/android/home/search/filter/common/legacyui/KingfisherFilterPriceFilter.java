/*
 * Reskins the price filter by inflating its own layout binding in place of the base one and
 * pointing the inherited view fields at its views. The base constructors call init, so this
 * override runs during construction and replaces the base inflation. It never reads styled
 * attributes, so the base price label text stays unset.
 */
package com.galvedex.android.home.search.filter.common.legacyui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.galvedex.android.home.search.filter.common.R;
import com.galvedex.android.home.search.filter.common.databinding.KingfisherFilterPriceLayoutBinding;

/**
 * Variant of {@link PriceFilter} using the Kingfisher layout and drawables
 */

public class KingfisherFilterPriceFilter extends PriceFilter {

    private KingfisherFilterPriceLayoutBinding mLayoutBinding;

    public KingfisherFilterPriceFilter(Context context) {
        super(context);
    }

    public KingfisherFilterPriceFilter(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public KingfisherFilterPriceFilter(Context context, AttributeSet attr, int defaultStyle) {
        super(context, attr, defaultStyle);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void init(AttributeSet attrs) {
        // Inflated and attached to this view. The inherited fields below must be assigned before
        // commonInit, which registers this view on the seekbar.
        mLayoutBinding = KingfisherFilterPriceLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);

        mRangeSeekBar = mLayoutBinding.rangeSeekbar;
        mForSalePriceView = mLayoutBinding.salePrice;
        mForRentPriceView = mLayoutBinding.rentPrice;
        mMonthlyMortgagePriceView = mLayoutBinding.monthlyPrice;
        LinearLayout floatingBubble = mFloatingBubble = mLayoutBinding.floatingBubble;
        mFloatingBubbleSpacer = mLayoutBinding.floatingBubbleSpacer;

        floatingBubble.setBackgroundResource(R.drawable.tint_setter_ic_price_bubble_constellation);
        // Set in code after inflation, so these replace whatever the layout declares.
        mRangeSeekBar.setProgressDrawable(getContext().getDrawable(R.drawable.price_filter_range_bg_constellation));

        commonInit();
    }

    @Override
    protected void onFinishInflate () {
        super.onFinishInflate();
        // Fills the price texts from the current thumb positions once children exist; false keeps
        // the listener from hearing of this change.
        setFloatingPrice(false);
    }
}
