/*
 * Price filter variant for onboarding that supplies its own layout to the PriceFilter base. init
 * inflates that layout into this view and points the base fields at its slider, price views and
 * floating bubble before commonInit runs. onFinishInflate then sets the floating price.
 */
package com.galvedex.android.re.ui.onboarding.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.galvedex.android.re.ui.databinding.OnboardingPriceFilterV3Binding;
import com.galvedex.android.re.ui.homesfilterscreen.PriceFilter;

public class OnboardingPriceFilterV3 extends PriceFilter {
    private OnboardingPriceFilterV3Binding mLayoutBinding;

    //region Constructors

    public OnboardingPriceFilterV3(Context context) {
        super(context);
    }

    public OnboardingPriceFilterV3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnboardingPriceFilterV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //endregion

    @Override
    protected void init(AttributeSet attrs) {
        // attachToRoot is true, so the inflated layout becomes this view's children.
        mLayoutBinding = OnboardingPriceFilterV3Binding.inflate(LayoutInflater.from(getContext()), this, true);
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
        // Runs after super, so the base finishes its own inflate handling before the floating
        // price is set.
        setFloatingPrice();
    }
}
