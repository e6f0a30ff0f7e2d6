/*
 * Binds the detail fragment layout, a FrameLayout holding a view flipper, a swipe-refresh layout,
 * a module container, loading indicators, a ComposeView and two included error layouts. inflate
 * loads the layout and passes its root to bind, which looks up each child by id in a fixed order.
 * The two included layouts are found as plain views and then wrapped in their own bindings, so
 * their fields are reached through this binding's two container fields. A missing top-level child
 * stops bind with a message naming its id.
 */
package com.galvedex.android.touring.tmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.galvedex.android.touring.tmp.R;
import com.callano.android.touring.components.shimmer.ZgTourShimmerView;
import com.callano.android.touring.databinding.ZgTourErrorLayoutBinding;

public final class ZgTourTmpDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding, not a view; its getRoot returns the auth error container found under this
   * layout.
   */
  @NonNull
  public final ZgTourTmpAuthErrorLayoutBinding zgTourTmpAuthErrorContainer;

  @NonNull
  public final ComposeView zgTourTmpComposeView;

  /**
   * Also a nested binding, for the shared error layout, built by that type's own bind.
   */
  @NonNull
  public final ZgTourErrorLayoutBinding zgTourTmpErrorContainer;

  @NonNull
  public final CircularProgressIndicator zgTourTmpLoadingProgressWheel;

  @NonNull
  public final ZgTourShimmerView zgTourTmpLoadingShimmerView;

  @NonNull
  public final LinearLayout zgTourTmpModuleContainer;

  @NonNull
  public final SwipeRefreshLayout zgTourTmpSwipeRefreshLayout;

  @NonNull
  public final ViewFlipper zgTourTmpViewFlipper;

  private ZgTourTmpDetailFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ZgTourTmpAuthErrorLayoutBinding zgTourTmpAuthErrorContainer,
      @NonNull ComposeView zgTourTmpComposeView,
      @NonNull ZgTourErrorLayoutBinding zgTourTmpErrorContainer,
      @NonNull CircularProgressIndicator zgTourTmpLoadingProgressWheel,
      @NonNull ZgTourShimmerView zgTourTmpLoadingShimmerView,
      @NonNull LinearLayout zgTourTmpModuleContainer,
      @NonNull SwipeRefreshLayout zgTourTmpSwipeRefreshLayout,
      @NonNull ViewFlipper zgTourTmpViewFlipper) {
    this.rootView = rootView;
    this.zgTourTmpAuthErrorContainer = zgTourTmpAuthErrorContainer;
    this.zgTourTmpComposeView = zgTourTmpComposeView;
    this.zgTourTmpErrorContainer = zgTourTmpErrorContainer;
    this.zgTourTmpLoadingProgressWheel = zgTourTmpLoadingProgressWheel;
    this.zgTourTmpLoadingShimmerView = zgTourTmpLoadingShimmerView;
    this.zgTourTmpModuleContainer = zgTourTmpModuleContainer;
    this.zgTourTmpSwipeRefreshLayout = zgTourTmpSwipeRefreshLayout;
    this.zgTourTmpViewFlipper = zgTourTmpViewFlipper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZgTourTmpDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgTourTmpDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zg_tour_tmp_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZgTourTmpDetailFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in {@code id}.
    int id;
    missingId: {
      id = R.id.zg_tour_tmp_auth_error_container;
      // Found as a plain View because its class comes from the included layout; the typed wrapping
      // happens two lines down.
      View zgTourTmpAuthErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (zgTourTmpAuthErrorContainer == null) {
        break missingId;
      }
      // Runs at once, before the remaining lookups. If the container lacks, for example, its
      // sign-in button, the nested bind throws its own exception naming that button, and a missing
      // compose view further down is never checked.
      ZgTourTmpAuthErrorLayoutBinding binding_zgTourTmpAuthErrorContainer = ZgTourTmpAuthErrorLayoutBinding.bind(zgTourTmpAuthErrorContainer);

      id = R.id.zg_tour_tmp_compose_view;
      ComposeView zgTourTmpComposeView = ViewBindings.findChildViewById(rootView, id);
      if (zgTourTmpComposeView == null) {
        break missingId;
      }

      id = R.id.zg_tour_tmp_error_container;
      View zgTourTmpErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (zgTourTmpErrorContainer == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates directly, ahead of the loading view lookups
      // that follow.
      ZgTourErrorLayoutBinding binding_zgTourTmpErrorContainer = ZgTourErrorLayoutBinding.bind(zgTourTmpErrorContainer);

      id = R.id.zg_tour_tmp_loading_progress_wheel;
      CircularProgressIndicator zgTourTmpLoadingProgressWheel = ViewBindings.findChildViewById(rootView, id);
      if (zgTourTmpLoadingProgressWheel == null) {
        break missingId;
      }

      id = R.id.zg_tour_tmp_loading_shimmer_view;
      ZgTourShimmerView zgTourTmpLoadingShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (zgTourTmpLoadingShimmerView == null) {
        break missingId;
      }

      id = R.id.zg_tour_tmp_module_container;
      // A view found under an id but of a different class throws ClassCastException on assignment,
      // not the missing-view message.
      LinearLayout zgTourTmpModuleContainer = ViewBindings.findChildViewById(rootView, id);
      if (zgTourTmpModuleContainer == null) {
        break missingId;
      }

      id = R.id.zg_tour_tmp_swipe_refresh_layout;
      SwipeRefreshLayout zgTourTmpSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (zgTourTmpSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.zg_tour_tmp_view_flipper;
      ViewFlipper zgTourTmpViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (zgTourTmpViewFlipper == null) {
        break missingId;
      }

      // Passes the two nested bindings in place of the raw container views found earlier.
      return new ZgTourTmpDetailFragmentBinding((FrameLayout) rootView,
          binding_zgTourTmpAuthErrorContainer, zgTourTmpComposeView, binding_zgTourTmpErrorContainer,
          zgTourTmpLoadingProgressWheel, zgTourTmpLoadingShimmerView, zgTourTmpModuleContainer,
          zgTourTmpSwipeRefreshLayout, zgTourTmpViewFlipper);
    }
    // Only top-level lookups reach here; exceptions from the nested bind calls leave bind
    // directly, without this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
