/*
 * Binds the listing-type onboarding layout: a header TextView and five ToggleButtons under a
 * LinearLayout root. bind looks up the six views in a fixed order inside a labeled block. The
 * first one missing breaks out, and the id variable, set just before each lookup, names it in the
 * NullPointerException. inflate creates the layout unattached, adds it to a parent only when
 * asked, and passes the view to bind. The one-argument inflate does the same with no parent.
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
 * View binding for listing_type_onboarding_layout.
 */
public final class ListingTypeOnboardingLayoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ToggleButton buyingBtn;

  @NonNull
  public final android.widget.ToggleButton justLookingBtn;

  @NonNull
  public final android.widget.TextView listingtypeOnboardingHdrText;

  @NonNull
  public final android.widget.ToggleButton rentingBtn;

  @NonNull
  public final android.widget.ToggleButton sellingBtn;

  @NonNull
  public final android.widget.ToggleButton trackZestimateBtn;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ListingTypeOnboardingLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ToggleButton buyingBtn, @NonNull android.widget.ToggleButton justLookingBtn, @NonNull android.widget.TextView listingtypeOnboardingHdrText, @NonNull android.widget.ToggleButton rentingBtn, @NonNull android.widget.ToggleButton sellingBtn, @NonNull android.widget.ToggleButton trackZestimateBtn) {
    this.rootView = rootView;
    this.buyingBtn = buyingBtn;
    this.justLookingBtn = justLookingBtn;
    this.listingtypeOnboardingHdrText = listingtypeOnboardingHdrText;
    this.rentingBtn = rentingBtn;
    this.sellingBtn = sellingBtn;
    this.trackZestimateBtn = trackZestimateBtn;
  }

  @NonNull
  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingTypeOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingTypeOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so the layout's own root is returned. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.listing_type_onboarding_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingTypeOnboardingLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. Example: if buying_btn, just_looking_btn,
    // the header and renting_btn resolve but selling_btn does not, id holds selling_btn when the
    // block is left, and track_zestimate_btn is never looked up.
    int id;
    missingId: {
      id = R.id.buying_btn;
      android.widget.ToggleButton buyingBtn = rootView.findViewById(id);
      if (buyingBtn == null) {
        break missingId;
      }
      id = R.id.just_looking_btn;
      android.widget.ToggleButton justLookingBtn = rootView.findViewById(id);
      if (justLookingBtn == null) {
        break missingId;
      }
      id = R.id.listingtype_onboarding_hdr_text;
      android.widget.TextView listingtypeOnboardingHdrText = rootView.findViewById(id);
      if (listingtypeOnboardingHdrText == null) {
        break missingId;
      }
      id = R.id.renting_btn;
      android.widget.ToggleButton rentingBtn = rootView.findViewById(id);
      if (rentingBtn == null) {
        break missingId;
      }
      id = R.id.selling_btn;
      android.widget.ToggleButton sellingBtn = rootView.findViewById(id);
      if (sellingBtn == null) {
        break missingId;
      }
      id = R.id.track_zestimate_btn;
      android.widget.ToggleButton trackZestimateBtn = rootView.findViewById(id);
      if (trackZestimateBtn == null) {
        break missingId;
      }
      // Reached only when all six lookups succeed. The cast requires a LinearLayout root element.
      return new ListingTypeOnboardingLayoutBinding((android.widget.LinearLayout) rootView, buyingBtn, justLookingBtn, listingtypeOnboardingHdrText, rentingBtn, sellingBtn, trackZestimateBtn);
    }
    // Only a break reaches this line. getResourceName supplies the package:type/name form of the
    // failing id.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
