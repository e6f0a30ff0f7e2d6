/*
 * Price filter for onboarding that swaps in its own inflated layout while reusing the inherited
 * price filter logic. init binds the layout to this view and points the inherited seek bar, price
 * text views and floating bubble fields at its children before commonInit runs.
 */
package com.galvedex.android.re.ui.onboarding.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.galvedex.android.home.search.filter.common.legacyui.PriceFilter;
import com.galvedex.android.re.ui.databinding.OnboardingPriceFilterBinding;

public class OnboardingPriceFilter extends PriceFilter {
    private OnboardingPriceFilterBinding mLayoutBinding;

    public OnboardingPriceFilter(Context context) {
        super(context);
    }

    public OnboardingPriceFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnboardingPriceFilter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(AttributeSet attrs) {
        mLayoutBinding = OnboardingPriceFilterBinding.inflate(LayoutInflater.from(getContext()), this, true);

        mRangeSeekBar = mLayoutBinding.rangeSeekbar;
        mForSalePriceView = mLayoutBinding.salePrice;
        mForRentPriceView = mLayoutBinding.rentPrice;
        mMonthlyMortgagePriceView= mLayoutBinding.monthlyPrice;

        mFloatingBubble = mLayoutBinding.floatingBubble;
        mFloatingBubbleSpacer = mLayoutBinding.floatingBubbleSpacer;

        commonInit();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Runs after the inflate-time setup and turns the floating price display off for this
        // variant.
        setFloatingPrice(false);
    }
}
