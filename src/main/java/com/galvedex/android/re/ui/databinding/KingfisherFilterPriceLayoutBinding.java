/*
 * Binds the price filter layout: a floating bubble and its spacer, a RangeSeekBar, and rent and
 * sale TextViews under a LinearLayout root. bind resolves the five views in a fixed order inside a
 * labeled block. The first missing view breaks out of the block, and the id variable, updated
 * before each lookup, then names that view in the NullPointerException. inflate creates the layout
 * unattached, adds it to a parent only when asked, and defers to bind.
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
 * View binding for kingfisher_filter_price_layout, as the re.ui price filter reads it.
 */
public final class KingfisherFilterPriceLayoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout floatingBubble;

  @NonNull
  public final android.widget.Space floatingBubbleSpacer;

  @NonNull
  public final com.galvedex.android.home.search.filter.common.legacyui.RangeSeekBar rangeSeekbar;

  @NonNull
  public final android.widget.TextView rentPrice;

  @NonNull
  public final android.widget.TextView salePrice;

  private KingfisherFilterPriceLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout floatingBubble, @NonNull android.widget.Space floatingBubbleSpacer, @NonNull com.galvedex.android.home.search.filter.common.legacyui.RangeSeekBar rangeSeekbar, @NonNull android.widget.TextView rentPrice, @NonNull android.widget.TextView salePrice) {
    this.rootView = rootView;
    this.floatingBubble = floatingBubble;
    this.floatingBubbleSpacer = floatingBubbleSpacer;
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
  public static KingfisherFilterPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KingfisherFilterPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the returned view the layout's own root. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.kingfisher_filter_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KingfisherFilterPriceLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup and still holds the failing id when the block is left early.
    // For example, if floating_bubble and floating_bubble_spacer are found but range_seekbar is
    // not, id holds range_seekbar, and rent_price and sale_price are never searched.
    int id;
    missingId: {
      id = R.id.floating_bubble;
      android.widget.LinearLayout floatingBubble = rootView.findViewById(id);
      if (floatingBubble == null) {
        break missingId;
      }
      id = R.id.floating_bubble_spacer;
      android.widget.Space floatingBubbleSpacer = rootView.findViewById(id);
      if (floatingBubbleSpacer == null) {
        break missingId;
      }
      id = R.id.range_seekbar;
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
      // Reached only when all five views were found. The cast requires a LinearLayout root
      // element.
      return new KingfisherFilterPriceLayoutBinding((android.widget.LinearLayout) rootView, floatingBubble, floatingBubbleSpacer, rangeSeekbar, rentPrice, salePrice);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/name string for the message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
