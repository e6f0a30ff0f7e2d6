/*
 * Exposes six views of onboarding_price_filter: the RangeSeekBar, the floating bubble LinearLayout
 * with its Space spacer, and the monthly, rent and sale price texts. inflate creates the tree and
 * calls bind. bind finds each id in order and constructs the binding only after all six lookups
 * succeed. The first id that returns null stops the search and is named in a thrown
 * NullPointerException. Only the three-argument inflate exists, so callers always pass a parent
 * and an attach flag.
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
 * View binding for onboarding_price_filter: the price slider and its floating price bubble.
 */
public final class OnboardingPriceFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is a different field from floatingBubble, though
   * both are LinearLayouts.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout floatingBubble;

  @NonNull
  public final android.widget.Space floatingBubbleSpacer;

  @NonNull
  public final android.widget.TextView monthlyPrice;

  @NonNull
  public final com.galvedex.android.home.search.filter.common.legacyui.RangeSeekBar rangeSeekbar;

  @NonNull
  public final android.widget.TextView rentPrice;

  @NonNull
  public final android.widget.TextView salePrice;

  private OnboardingPriceFilterBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout floatingBubble, @NonNull android.widget.Space floatingBubbleSpacer, @NonNull android.widget.TextView monthlyPrice, @NonNull com.galvedex.android.home.search.filter.common.legacyui.RangeSeekBar rangeSeekbar, @NonNull android.widget.TextView rentPrice, @NonNull android.widget.TextView salePrice) {
    this.rootView = rootView;
    this.floatingBubble = floatingBubble;
    this.floatingBubbleSpacer = floatingBubbleSpacer;
    this.monthlyPrice = monthlyPrice;
    this.rangeSeekbar = rangeSeekbar;
    this.rentPrice = rentPrice;
    this.salePrice = salePrice;
  }

  @NonNull
  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPriceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take the parent's layout params;
    // addView attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.onboarding_price_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPriceFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical id order. For example, if range_seekbar is absent, the three
    // earlier views are found, id ends as range_seekbar, and rent_price and sale_price are never
    // looked up.
    missingId: {
      id = R.id.floating_bubble;
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // type, so a view of another class under this id throws ClassCastException.
      android.widget.LinearLayout floatingBubble = rootView.findViewById(id);
      if (floatingBubble == null) {
        break missingId;
      }
      id = R.id.floating_bubble_spacer;
      android.widget.Space floatingBubbleSpacer = rootView.findViewById(id);
      if (floatingBubbleSpacer == null) {
        break missingId;
      }
      id = R.id.monthly_price;
      android.widget.TextView monthlyPrice = rootView.findViewById(id);
      if (monthlyPrice == null) {
        break missingId;
      }
      id = R.id.range_seekbar;
      // The slider is found here like any other view; this class does not read or set its range.
      com.galvedex.android.home.search.filter.common.legacyui.RangeSeekBar rangeSeekbar = rootView.findViewById(id);
      if (rangeSeekbar == null) {
        break missingId;
      }
      id = R.id.rent_price;
      android.widget.TextView rentPrice = rootView.findViewById(id);
      if (rentPrice == null) {
        break missingId;
      }
      id = R.id.sale_price;
      android.widget.TextView salePrice = rootView.findViewById(id);
      if (salePrice == null) {
        break missingId;
      }
      // Reached only when all six lookups returned views; the root must be a LinearLayout, or this
      // cast throws.
      return new OnboardingPriceFilterBinding((android.widget.LinearLayout) rootView, floatingBubble, floatingBubbleSpacer, monthlyPrice, rangeSeekbar, rentPrice, salePrice);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
