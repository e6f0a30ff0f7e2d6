/*
 * Declares the views and the event handler variable of the listing type onboarding layout, plus
 * the static ways to obtain a binding for it. Callers either inflate the layout through
 * DataBindingUtil or bind an already inflated view. Every overload funnels into one of two calls
 * that name the same layout resource, and the concrete binding in this package then wires the six
 * buttons to whatever handler is set.
 */
package com.galvedex.android.re.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvedex.android.re.ui.onboarding.view.ListingTypeOnboardingFragment;

public abstract class ListingtypeOnboardingLayoutBinding extends android.databinding.ViewDataBinding {
    /**
     * Event target for the toggle and skip buttons; null until setHandler runs, and the Impl in
     * this package drops events while it is null.
     */
    @Nullable
    protected ListingTypeOnboardingFragment.UiEventHandler mHandler;
    @NonNull
    public final android.widget.ToggleButton buyingBtn;
    @NonNull
    public final android.widget.ToggleButton buyingNSellingBtn;
    @NonNull
    public final android.widget.ToggleButton rentingBtn;
    @NonNull
    public final android.widget.ToggleButton sellingBtn;
    @NonNull
    public final android.widget.TextView skipButton;
    @NonNull
    public final android.widget.ToggleButton whateverBtn;
    /**
     * _localFieldCount is the number of observable fields the subclass watches, zero for this
     * layout's Impl; the views arrive already cast from the subclass's slot array.
     */
    protected ListingtypeOnboardingLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ToggleButton buyingBtn
        , android.widget.ToggleButton buyingNSellingBtn
        , android.widget.ToggleButton rentingBtn
        , android.widget.ToggleButton sellingBtn
        , android.widget.TextView skipButton
        , android.widget.ToggleButton whateverBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyingBtn = buyingBtn;
        this.buyingNSellingBtn = buyingNSellingBtn;
        this.rentingBtn = rentingBtn;
        this.sellingBtn = sellingBtn;
        this.skipButton = skipButton;
        this.whateverBtn = whateverBtn;
    }
    /**
     * The Impl stores the handler, marks it dirty and requests a rebind; events read the field at
     * the moment they fire.
     */
    public abstract void setHandler(@Nullable ListingTypeOnboardingFragment.UiEventHandler handler);
    @Nullable
    public ListingTypeOnboardingFragment.UiEventHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ListingtypeOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads that take no component fall back to DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListingtypeOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ListingtypeOnboardingLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galvedex.android.re.ui.R.layout.listingtype_onboarding_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListingtypeOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListingtypeOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, leaving the caller to add the root view
        // to a hierarchy.
        return (ListingtypeOnboardingLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galvedex.android.re.ui.R.layout.listingtype_onboarding_layout, null, false, bindingComponent);
    }
    @NonNull
    public static ListingtypeOnboardingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListingtypeOnboardingLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated from this layout rather than inflating a new one;
        // the cast relies on the view coming from listingtype_onboarding_layout.
        return (ListingtypeOnboardingLayoutBinding)bind(bindingComponent, view, com.galvedex.android.re.ui.R.layout.listingtype_onboarding_layout);
    }
}
