/*
 * Gives typed access to two views in onboarding_price_layout: the location text view and the
 * PriceFilter control. Either inflate overload ends in bind, which finds both ids in order and
 * returns a binding only when each lookup returns a view. Otherwise it throws a
 * NullPointerException carrying the missing id's resource name. getRoot returns the root, cast to
 * LinearLayout.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.re.ui.R;

/**
 * View binding for onboarding_price_layout.
 */
public final class OnboardingPriceLayoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView onboardingPriceLocationView;

  @NonNull
  public final com.galvedex.android.home.search.filter.common.legacyui.PriceFilter priceFilter;

  private OnboardingPriceLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView onboardingPriceLocationView, @NonNull com.galvedex.android.home.search.filter.common.legacyui.PriceFilter priceFilter) {
    this.rootView = rootView;
    this.onboardingPriceLocationView = onboardingPriceLocationView;
    this.priceFilter = priceFilter;
  }

  @NonNull
  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params; addView
    // below does the attaching, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.onboarding_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPriceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If onboarding_price_location_view is missing, id keeps that value, the block is left, and
    // price_filter is never searched.
    missingId: {
      id = R.id.onboarding_price_location_view;
      android.widget.TextView onboardingPriceLocationView = rootView.findViewById(id);
      if (onboardingPriceLocationView == null) {
        break missingId;
      }
      id = R.id.price_filter;
      // The found view is cast to PriceFilter, so a view of another class under price_filter
      // throws ClassCastException.
      com.galvedex.android.home.search.filter.common.legacyui.PriceFilter priceFilter = rootView.findViewById(id);
      if (priceFilter == null) {
        break missingId;
      }
      // Requires the root view to be a LinearLayout.
      return new OnboardingPriceLayoutBinding((android.widget.LinearLayout) rootView, onboardingPriceLocationView, priceFilter);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
