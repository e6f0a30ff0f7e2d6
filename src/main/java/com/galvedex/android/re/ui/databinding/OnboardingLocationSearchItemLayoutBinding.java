package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for onboarding_location_search_item_layout, one row of the location suggestions; the
 * row is its location text view.
 */
public abstract class OnboardingLocationSearchItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView locationView;

  protected OnboardingLocationSearchItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView locationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationView = locationView;
  }
}
