/*
 * Declares the data-binding base type for the location onboarding layout, exposing its search
 * field, header and description texts, and current-location row as fields. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or the inherited bind with the same layout
 * resource, and the data binding library picks the concrete subclass for that layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

public abstract class LocationOnboardingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout currentLocationView;

  @NonNull
  public final TextView locationOnboardingDescText;

  @NonNull
  public final TextView locationOnboardingHdrText;

  @NonNull
  public final AutoCompleteTextView locationSearchView;

  @NonNull
  public final TextView useCurrentLocationText;

  /**
   * Protected so only a subclass can call it. The subclass resolves the views and passes
   * _localFieldCount, the number of observable fields the base class should track.
   */
  protected LocationOnboardingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout currentLocationView, TextView locationOnboardingDescText,
      TextView locationOnboardingHdrText, AutoCompleteTextView locationSearchView,
      TextView useCurrentLocationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentLocationView = currentLocationView;
    this.locationOnboardingDescText = locationOnboardingDescText;
    this.locationOnboardingHdrText = locationOnboardingHdrText;
    this.locationSearchView = locationSearchView;
    this.useCurrentLocationText = useCurrentLocationText;
  }

  @NonNull
  public static LocationOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given root supplies layout params for the inflated tree, and receives the tree only if
    // attachToRoot is true.
    return ViewDataBinding.<LocationOnboardingLayoutBinding>inflateInternal(inflater, R.layout.location_onboarding_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LocationOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the tree comes back unattached and gets no layout params
    // from a container.
    return ViewDataBinding.<LocationOnboardingLayoutBinding>inflateInternal(inflater, R.layout.location_onboarding_layout, null, false, component);
  }

  public static LocationOnboardingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationOnboardingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type. It
    // holds only while the layout id maps to a subclass of this class.
    return (LocationOnboardingLayoutBinding)bind(component, view, R.layout.location_onboarding_layout);
  }
}
