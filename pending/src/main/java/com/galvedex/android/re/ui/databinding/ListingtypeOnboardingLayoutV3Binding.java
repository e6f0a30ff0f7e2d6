/*
 * Declares the five image toggle buttons and the handler variable of the version 3 listing type
 * onboarding layout, plus static factories that inflate or bind it. Each inflate and bind overload
 * resolves to DataBindingUtil with the listingtype_onboarding_layout_v3 resource. When the caller
 * gives no component, the default one is used.
 */
package com.galvedex.android.re.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvedex.android.re.ui.onboarding.view.ListingTypeOnboardingFragmentV3;

public abstract class ListingtypeOnboardingLayoutV3Binding extends android.databinding.ViewDataBinding {
    /**
     * Handler for the buttons; the Impl only stores it and never marks the binding dirty, so
     * setting it schedules no rebind.
     */
    @Nullable
    protected ListingTypeOnboardingFragmentV3.UiEventHandler mHandler;
    @NonNull
    public final com.galvedex.android.ui.controls.ToggleButtonWithImage buyingBtn;
    @NonNull
    public final com.galvedex.android.ui.controls.ToggleButtonWithImage buyingNSellingBtn;
    @NonNull
    public final com.galvedex.android.ui.controls.ToggleButtonWithImage rentingBtn;
    @NonNull
    public final com.galvedex.android.ui.controls.ToggleButtonWithImage sellingBtn;
    @NonNull
    public final com.galvedex.android.ui.controls.ToggleButtonWithImage whateverBtn;
    /**
     * The Impl passes zero for _localFieldCount and hands over the five buttons from slots 5 to 9
     * of its slot array.
     */
    protected ListingtypeOnboardingLayoutV3Binding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.galvedex.android.ui.controls.ToggleButtonWithImage buyingBtn
        , com.galvedex.android.ui.controls.ToggleButtonWithImage buyingNSellingBtn
        , com.galvedex.android.ui.controls.ToggleButtonWithImage rentingBtn
        , com.galvedex.android.ui.controls.ToggleButtonWithImage sellingBtn
        , com.galvedex.android.ui.controls.ToggleButtonWithImage whateverBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyingBtn = buyingBtn;
        this.buyingNSellingBtn = buyingNSellingBtn;
        this.rentingBtn = rentingBtn;
        this.sellingBtn = sellingBtn;
        this.whateverBtn = whateverBtn;
    }
    /**
     * Implementations must accept null, since mHandler is nullable and setVariable passes whatever
     * object it is given after a cast.
     */
    public abstract void setHandler(@Nullable ListingTypeOnboardingFragmentV3.UiEventHandler handler);
    @Nullable
    public ListingTypeOnboardingFragmentV3.UiEventHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ListingtypeOnboardingLayoutV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListingtypeOnboardingLayoutV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the root view is added to root; the returned binding is the same
        // either way.
        return (ListingtypeOnboardingLayoutV3Binding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galvedex.android.re.ui.R.layout.listingtype_onboarding_layout_v3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListingtypeOnboardingLayoutV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListingtypeOnboardingLayoutV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the caller must add the root view to a hierarchy.
        return (ListingtypeOnboardingLayoutV3Binding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galvedex.android.re.ui.R.layout.listingtype_onboarding_layout_v3, null, false, bindingComponent);
    }
    @NonNull
    public static ListingtypeOnboardingLayoutV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListingtypeOnboardingLayoutV3Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from listingtype_onboarding_layout_v3; the cast relies on
        // the view coming from that layout.
        return (ListingtypeOnboardingLayoutV3Binding)bind(bindingComponent, view, com.galvedex.android.re.ui.R.layout.listingtype_onboarding_layout_v3);
    }
}
