/*
 * Exposes the three views of the version 3 location onboarding layout and the static ways to get a
 * binding for it. There is no handler or other variable, so callers attach their own listeners to
 * the public fields. Every inflate and bind overload resolves to DataBindingUtil with the
 * location_onboarding_layout_v3 resource, using the default component when none is given.
 */
package com.galvedex.android.re.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LocationOnboardingLayoutV3Binding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout currentLocationView;
    @NonNull
    public final android.widget.AutoCompleteTextView locationSearchView;
    @NonNull
    public final android.widget.TextView skipButton;
    /**
     * The views arrive already cast; the constructor only stores them.
     */
    protected LocationOnboardingLayoutV3Binding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout currentLocationView
        , android.widget.AutoCompleteTextView locationSearchView
        , android.widget.TextView skipButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentLocationView = currentLocationView;
        this.locationSearchView = locationSearchView;
        this.skipButton = skipButton;
    }
    @NonNull
    public static LocationOnboardingLayoutV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component, uses DataBindingUtil's default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LocationOnboardingLayoutV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LocationOnboardingLayoutV3Binding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galvedex.android.re.ui.R.layout.location_onboarding_layout_v3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LocationOnboardingLayoutV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LocationOnboardingLayoutV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, leaving the caller to add the root view to a
        // hierarchy.
        return (LocationOnboardingLayoutV3Binding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galvedex.android.re.ui.R.layout.location_onboarding_layout_v3, null, false, bindingComponent);
    }
    @NonNull
    public static LocationOnboardingLayoutV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LocationOnboardingLayoutV3Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from location_onboarding_layout_v3; the cast relies on the
        // view coming from that layout.
        return (LocationOnboardingLayoutV3Binding)bind(bindingComponent, view, com.galvedex.android.re.ui.R.layout.location_onboarding_layout_v3);
    }
}
