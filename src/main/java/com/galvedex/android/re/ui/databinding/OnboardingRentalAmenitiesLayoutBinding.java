/*
 * Gives typed access to the seven views of onboarding_rental_amenities_layout: six LabeledCheckbox
 * controls and one location text view. Both inflate overloads end in bind. bind looks up every id
 * in alphabetical order, sets id before each search, and builds the binding only after all seven
 * lookups return a view. The first null result leaves the block, and the method throws a
 * NullPointerException whose message carries that id's resource name. getRoot returns the root,
 * which bind casts to LinearLayout.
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
 * View binding for onboarding_rental_amenities_layout.
 */
public final class OnboardingRentalAmenitiesLayoutBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.galvedex.android.ui.controls.LabeledCheckbox onboardingRentalAmenitiesCatsCheckbox;

  @NonNull
  public final com.galvedex.android.ui.controls.LabeledCheckbox onboardingRentalAmenitiesInUnitLaundryCheckbox;

  @NonNull
  public final com.galvedex.android.ui.controls.LabeledCheckbox onboardingRentalAmenitiesIncomeRestrictedCheckbox;

  @NonNull
  public final com.galvedex.android.ui.controls.LabeledCheckbox onboardingRentalAmenitiesLargeDogsCheckbox;

  @NonNull
  public final android.widget.TextView onboardingRentalAmenitiesLocationView;

  @NonNull
  public final com.galvedex.android.ui.controls.LabeledCheckbox onboardingRentalAmenitiesOnSiteParkingCheckbox;

  @NonNull
  public final com.galvedex.android.ui.controls.LabeledCheckbox onboardingRentalAmenitiesSmallDogsCheckbox;

  /**
   * Private; only bind calls it, and only after all seven views have been found, so no field is
   * ever null.
   */
  private OnboardingRentalAmenitiesLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.galvedex.android.ui.controls.LabeledCheckbox onboardingRentalAmenitiesCatsCheckbox, @NonNull com.galvedex.android.ui.controls.LabeledCheckbox onboardingRentalAmenitiesInUnitLaundryCheckbox, @NonNull com.galvedex.android.ui.controls.LabeledCheckbox onboardingRentalAmenitiesIncomeRestrictedCheckbox, @NonNull com.galvedex.android.ui.controls.LabeledCheckbox onboardingRentalAmenitiesLargeDogsCheckbox, @NonNull android.widget.TextView onboardingRentalAmenitiesLocationView, @NonNull com.galvedex.android.ui.controls.LabeledCheckbox onboardingRentalAmenitiesOnSiteParkingCheckbox, @NonNull com.galvedex.android.ui.controls.LabeledCheckbox onboardingRentalAmenitiesSmallDogsCheckbox) {
    this.rootView = rootView;
    this.onboardingRentalAmenitiesCatsCheckbox = onboardingRentalAmenitiesCatsCheckbox;
    this.onboardingRentalAmenitiesInUnitLaundryCheckbox = onboardingRentalAmenitiesInUnitLaundryCheckbox;
    this.onboardingRentalAmenitiesIncomeRestrictedCheckbox = onboardingRentalAmenitiesIncomeRestrictedCheckbox;
    this.onboardingRentalAmenitiesLargeDogsCheckbox = onboardingRentalAmenitiesLargeDogsCheckbox;
    this.onboardingRentalAmenitiesLocationView = onboardingRentalAmenitiesLocationView;
    this.onboardingRentalAmenitiesOnSiteParkingCheckbox = onboardingRentalAmenitiesOnSiteParkingCheckbox;
    this.onboardingRentalAmenitiesSmallDogsCheckbox = onboardingRentalAmenitiesSmallDogsCheckbox;
  }

  @NonNull
  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingRentalAmenitiesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout params
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingRentalAmenitiesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout params without
    // adding the view; addView below attaches it only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_rental_amenities_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingRentalAmenitiesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup follows one pattern: set id, search, break on null. For example, if the cats
    // checkbox is found but in_unit_laundry is not, id ends as in_unit_laundry, the message names
    // it, and the five later ids are never searched.
    missingId: {
      id = R.id.onboarding_rental_amenities_cats_checkbox;
      // findViewById searches the root and its descendants, and its result is cast to
      // LabeledCheckbox, so a different view class under this id throws ClassCastException.
      com.galvedex.android.ui.controls.LabeledCheckbox onboardingRentalAmenitiesCatsCheckbox = rootView.findViewById(id);
      if (onboardingRentalAmenitiesCatsCheckbox == null) {
        break missingId;
      }
      id = R.id.onboarding_rental_amenities_in_unit_laundry_checkbox;
      com.galvedex.android.ui.controls.LabeledCheckbox onboardingRentalAmenitiesInUnitLaundryCheckbox = rootView.findViewById(id);
      if (onboardingRentalAmenitiesInUnitLaundryCheckbox == null) {
        break missingId;
      }
      id = R.id.onboarding_rental_amenities_income_restricted_checkbox;
      com.galvedex.android.ui.controls.LabeledCheckbox onboardingRentalAmenitiesIncomeRestrictedCheckbox = rootView.findViewById(id);
      if (onboardingRentalAmenitiesIncomeRestrictedCheckbox == null) {
        break missingId;
      }
      id = R.id.onboarding_rental_amenities_large_dogs_checkbox;
      com.galvedex.android.ui.controls.LabeledCheckbox onboardingRentalAmenitiesLargeDogsCheckbox = rootView.findViewById(id);
      if (onboardingRentalAmenitiesLargeDogsCheckbox == null) {
        break missingId;
      }
      // The one non-checkbox lookup, placed between large dogs and on-site parking by the
      // alphabetical id order; it is cast to TextView.
      id = R.id.onboarding_rental_amenities_location_view;
      android.widget.TextView onboardingRentalAmenitiesLocationView = rootView.findViewById(id);
      if (onboardingRentalAmenitiesLocationView == null) {
        break missingId;
      }
      id = R.id.onboarding_rental_amenities_on_site_parking_checkbox;
      com.galvedex.android.ui.controls.LabeledCheckbox onboardingRentalAmenitiesOnSiteParkingCheckbox = rootView.findViewById(id);
      if (onboardingRentalAmenitiesOnSiteParkingCheckbox == null) {
        break missingId;
      }
      // Last lookup; passing it means every required view exists.
      id = R.id.onboarding_rental_amenities_small_dogs_checkbox;
      com.galvedex.android.ui.controls.LabeledCheckbox onboardingRentalAmenitiesSmallDogsCheckbox = rootView.findViewById(id);
      if (onboardingRentalAmenitiesSmallDogsCheckbox == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException; constructor
      // arguments follow the same alphabetical order as the lookups.
      return new OnboardingRentalAmenitiesLayoutBinding((android.widget.LinearLayout) rootView, onboardingRentalAmenitiesCatsCheckbox, onboardingRentalAmenitiesInUnitLaundryCheckbox, onboardingRentalAmenitiesIncomeRestrictedCheckbox, onboardingRentalAmenitiesLargeDogsCheckbox, onboardingRentalAmenitiesLocationView, onboardingRentalAmenitiesOnSiteParkingCheckbox, onboardingRentalAmenitiesSmallDogsCheckbox);
    }
    // Reached only through a break, so id names the first of the seven lookups that returned null.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
