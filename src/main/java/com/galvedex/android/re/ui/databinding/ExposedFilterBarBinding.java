/*
 * Gives typed access to the exposed filter bar's toggles, triangle icons and sale type container;
 * the layout's root must be a LinearLayout. inflate builds the layout and hands it to bind. bind
 * looks up every required view by id and, on the first one missing, fails with that id's resource
 * name. Fields are final and set once, so a binding always refers to the views it was made from.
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
 * View binding for exposed_filter_bar.
 */
public final class ExposedFilterBarBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ToggleButton homeTypeExposedFilter;

  @NonNull
  public final android.widget.ImageView homeTypeExposedFilterTriangle;

  @NonNull
  public final android.widget.ToggleButton moreExposedFilter;

  @NonNull
  public final android.widget.ToggleButton priceExposedFilter;

  @NonNull
  public final android.widget.ImageView priceExposedFilterTriangle;

  @NonNull
  public final android.widget.ToggleButton saleTypeExposedFilter;

  @NonNull
  public final android.widget.LinearLayout saleTypeExposedFilterLayout;

  @NonNull
  public final android.widget.ImageView saleTypeExposedFilterTriangle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ExposedFilterBarBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ToggleButton homeTypeExposedFilter, @NonNull android.widget.ImageView homeTypeExposedFilterTriangle, @NonNull android.widget.ToggleButton moreExposedFilter, @NonNull android.widget.ToggleButton priceExposedFilter, @NonNull android.widget.ImageView priceExposedFilterTriangle, @NonNull android.widget.ToggleButton saleTypeExposedFilter, @NonNull android.widget.LinearLayout saleTypeExposedFilterLayout, @NonNull android.widget.ImageView saleTypeExposedFilterTriangle) {
    this.rootView = rootView;
    this.homeTypeExposedFilter = homeTypeExposedFilter;
    this.homeTypeExposedFilterTriangle = homeTypeExposedFilterTriangle;
    this.moreExposedFilter = moreExposedFilter;
    this.priceExposedFilter = priceExposedFilter;
    this.priceExposedFilterTriangle = priceExposedFilterTriangle;
    this.saleTypeExposedFilter = saleTypeExposedFilter;
    this.saleTypeExposedFilterLayout = saleTypeExposedFilterLayout;
    this.saleTypeExposedFilterTriangle = saleTypeExposedFilterTriangle;
  }

  @NonNull
  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExposedFilterBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExposedFilterBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot set to false, so the parent only supplies layout params. The view
    // is added by hand when asked, and bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.exposed_filter_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExposedFilterBarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    // Each lookup breaks out of this labelled block on null, so reaching its end means all eight
    // views exist. For example, if price_exposed_filter is missing, the first three lookups
    // succeed, id is left at price_exposed_filter, the exception names it, and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.home_type_exposed_filter;
      android.widget.ToggleButton homeTypeExposedFilter = rootView.findViewById(id);
      if (homeTypeExposedFilter == null) {
        break missingId;
      }
      id = R.id.home_type_exposed_filter_triangle;
      android.widget.ImageView homeTypeExposedFilterTriangle = rootView.findViewById(id);
      if (homeTypeExposedFilterTriangle == null) {
        break missingId;
      }
      id = R.id.more_exposed_filter;
      android.widget.ToggleButton moreExposedFilter = rootView.findViewById(id);
      if (moreExposedFilter == null) {
        break missingId;
      }
      id = R.id.price_exposed_filter;
      android.widget.ToggleButton priceExposedFilter = rootView.findViewById(id);
      if (priceExposedFilter == null) {
        break missingId;
      }
      id = R.id.price_exposed_filter_triangle;
      android.widget.ImageView priceExposedFilterTriangle = rootView.findViewById(id);
      if (priceExposedFilterTriangle == null) {
        break missingId;
      }
      id = R.id.sale_type_exposed_filter;
      android.widget.ToggleButton saleTypeExposedFilter = rootView.findViewById(id);
      if (saleTypeExposedFilter == null) {
        break missingId;
      }
      id = R.id.sale_type_exposed_filter_layout;
      android.widget.LinearLayout saleTypeExposedFilterLayout = rootView.findViewById(id);
      if (saleTypeExposedFilterLayout == null) {
        break missingId;
      }
      id = R.id.sale_type_exposed_filter_triangle;
      android.widget.ImageView saleTypeExposedFilterTriangle = rootView.findViewById(id);
      if (saleTypeExposedFilterTriangle == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new ExposedFilterBarBinding((android.widget.LinearLayout) rootView, homeTypeExposedFilter, homeTypeExposedFilterTriangle, moreExposedFilter, priceExposedFilter, priceExposedFilterTriangle, saleTypeExposedFilter, saleTypeExposedFilterLayout, saleTypeExposedFilterTriangle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable name
    // for the message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
