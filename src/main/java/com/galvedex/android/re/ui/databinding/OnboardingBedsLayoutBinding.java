/*
 * Gives typed access to the bedrooms control and the location text view in onboarding_beds_layout.
 * Both inflate overloads end in bind, which finds the two ids in order and returns a binding only
 * when both are present. Otherwise it throws a NullPointerException naming the first missing id.
 * The root is cast to LinearLayout and returned by getRoot.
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
 * View binding for onboarding_beds_layout.
 */
public final class OnboardingBedsLayoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.galvedex.android.ui.base.KingfisherBedroomsControl homeFilterBedList;

  @NonNull
  public final android.widget.TextView onboardingBedsLocationView;

  private OnboardingBedsLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.galvedex.android.ui.base.KingfisherBedroomsControl homeFilterBedList, @NonNull android.widget.TextView onboardingBedsLocationView) {
    this.rootView = rootView;
    this.homeFilterBedList = homeFilterBedList;
    this.onboardingBedsLocationView = onboardingBedsLocationView;
  }

  @NonNull
  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBedsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching: the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBedsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching happens through addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.onboarding_beds_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBedsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If home_filter_bed_list is missing, the block exits with id still set to it, and
    // onboarding_beds_location_view is never searched.
    missingId: {
      id = R.id.home_filter_bed_list;
      // The found view is cast to KingfisherBedroomsControl, so a view of another class under this
      // id throws ClassCastException.
      com.galvedex.android.ui.base.KingfisherBedroomsControl homeFilterBedList = rootView.findViewById(id);
      if (homeFilterBedList == null) {
        break missingId;
      }
      id = R.id.onboarding_beds_location_view;
      android.widget.TextView onboardingBedsLocationView = rootView.findViewById(id);
      if (onboardingBedsLocationView == null) {
        break missingId;
      }
      // Requires the root to be a LinearLayout.
      return new OnboardingBedsLayoutBinding((android.widget.LinearLayout) rootView, homeFilterBedList, onboardingBedsLocationView);
    }
    // Reached only through a break, so id always refers to a lookup that returned null.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
