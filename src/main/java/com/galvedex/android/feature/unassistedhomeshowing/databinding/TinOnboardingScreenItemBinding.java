/*
 * Abstract base for an onboarding page binding. It exposes the safety text view and keeps the page
 * data in mData, which the subclass's setData fills and getData returns.
 */
package com.galvedex.android.feature.unassistedhomeshowing.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.feature.unassistedhomeshowing.ui.TINViewPagerAdapter;

/**
 * Binding of tin_onboarding_screen_item: one onboarding page, drawn from its {@code data}.
 */
public abstract class TinOnboardingScreenItemBinding extends ViewDataBinding {
    public final TextView tvSafety;

    /**
     * Null until setData is first called; the subclass reads it when binding views.
     */
    protected TINViewPagerAdapter.OnboardingScreenData mData;

    protected TinOnboardingScreenItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tvSafety) {
        // localFieldCount is the number of observed fields the subclass tracks; the subclass
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.tvSafety = tvSafety;
    }

    public abstract void setData(TINViewPagerAdapter.OnboardingScreenData data);

    public TINViewPagerAdapter.OnboardingScreenData getData() {
        return mData;
    }
}
