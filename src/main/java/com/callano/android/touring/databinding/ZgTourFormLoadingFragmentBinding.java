/*
 * Binds the form loading layout, rooted in a FrameLayout, to a shimmer view and to a nested
 * binding for an included error layout. inflate creates the tree and hands it to bind. bind checks
 * both ids in order and throws a NullPointerException naming the first one missing.
 */
package com.callano.android.touring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callano.android.touring.R;
import com.callano.android.touring.components.shimmer.ZgTourShimmerView;

public final class ZgTourFormLoadingFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a binding rather than a View, so callers reach the included error layout's children
   * through this object.
   */
  @NonNull
  public final ZgTourErrorLayoutBinding zgTourFormLoadingErrorContainer;

  @NonNull
  public final ZgTourShimmerView zgTourFormLoadingShimmerView;

  private ZgTourFormLoadingFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ZgTourErrorLayoutBinding zgTourFormLoadingErrorContainer,
      @NonNull ZgTourShimmerView zgTourFormLoadingShimmerView) {
    this.rootView = rootView;
    this.zgTourFormLoadingErrorContainer = zgTourFormLoadingErrorContainer;
    this.zgTourFormLoadingShimmerView = zgTourFormLoadingShimmerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZgTourFormLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgTourFormLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zg_tour_form_loading_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZgTourFormLoadingFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zg_tour_form_loading_error_container;
      View zgTourFormLoadingErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (zgTourFormLoadingErrorContainer == null) {
        break missingId;
      }
      // The container view found by id is passed to the nested binding's bind. This runs before
      // the shimmer lookup, so the included layout is bound first.
      ZgTourErrorLayoutBinding binding_zgTourFormLoadingErrorContainer = ZgTourErrorLayoutBinding.bind(zgTourFormLoadingErrorContainer);

      id = R.id.zg_tour_form_loading_shimmer_view;
      ZgTourShimmerView zgTourFormLoadingShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (zgTourFormLoadingShimmerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type fails this cast after both lookups
      // succeed.
      return new ZgTourFormLoadingFragmentBinding((FrameLayout) rootView,
          binding_zgTourFormLoadingErrorContainer, zgTourFormLoadingShimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
