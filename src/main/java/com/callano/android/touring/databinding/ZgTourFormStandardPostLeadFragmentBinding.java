/*
 * Binds the standard post-lead screen, a FrameLayout root holding a circular progress indicator
 * and a WebView. Both inflate methods inflate the post-lead layout and pass its root to bind. bind
 * looks up the progress bar, then the web view. It returns a binding only when both are present,
 * and otherwise throws with the missing id's resource name.
 */
package com.callano.android.touring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.callano.android.touring.R;

public final class ZgTourFormStandardPostLeadFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularProgressIndicator zgTourStandardPostLeadProgressBar;

  @NonNull
  public final WebView zgTourStandardPostLeadWebView;

  private ZgTourFormStandardPostLeadFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressIndicator zgTourStandardPostLeadProgressBar,
      @NonNull WebView zgTourStandardPostLeadWebView) {
    this.rootView = rootView;
    this.zgTourStandardPostLeadProgressBar = zgTourStandardPostLeadProgressBar;
    this.zgTourStandardPostLeadWebView = zgTourStandardPostLeadWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZgTourFormStandardPostLeadFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgTourFormStandardPostLeadFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; adding to it happens
    // separately, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.zg_tour_form_standard_post_lead_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZgTourFormStandardPostLeadFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // If the progress bar is missing, the web view is never looked up and the error names the
    // progress bar id.
    missingId: {
      id = R.id.zg_tour_standard_post_lead_progress_bar;
      CircularProgressIndicator zgTourStandardPostLeadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardPostLeadProgressBar == null) {
        break missingId;
      }

      id = R.id.zg_tour_standard_post_lead_web_view;
      WebView zgTourStandardPostLeadWebView = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardPostLeadWebView == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded; a root that is not a FrameLayout fails
      // the cast with a ClassCastException instead.
      return new ZgTourFormStandardPostLeadFragmentBinding((FrameLayout) rootView,
          zgTourStandardPostLeadProgressBar, zgTourStandardPostLeadWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
