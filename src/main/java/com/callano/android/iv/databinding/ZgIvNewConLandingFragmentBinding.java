/*
 * Looks up the landing layout's two views once and keeps them on final fields, so callers skip
 * repeated lookups. Both inflate overloads funnel into bind, which checks each required id in turn
 * and fails at once, naming the missing one.
 */
package com.callano.android.iv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;


import com.callano.android.iv.R;

/**
 * The views of the new construction landing: its heading and Get verified.
 */
public final class ZgIvNewConLandingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button zgIvLandingGetVerifiedButton;

  @NonNull
  public final TextView zgIvNewConLandingHeaderTextView;

  private ZgIvNewConLandingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button zgIvLandingGetVerifiedButton,
      @NonNull TextView zgIvNewConLandingHeaderTextView) {
    this.rootView = rootView;
    this.zgIvLandingGetVerifiedButton = zgIvLandingGetVerifiedButton;
    this.zgIvNewConLandingHeaderTextView = zgIvNewConLandingHeaderTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZgIvNewConLandingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams from, so
    // they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgIvNewConLandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and the root is added by hand, so the root, not the
    // parent, is returned; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zg_iv_new_con_landing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZgIvNewConLandingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any missing view break out to one shared error path; id always holds
    // the last id tried, which is the missing one.
    missingId: {
      id = R.id.zg_iv_landing_get_verified_button;
      Button zgIvLandingGetVerifiedButton = rootView.findViewById(id);
      if (zgIvLandingGetVerifiedButton == null) {
        break missingId;
      }

      id = R.id.zg_iv_new_con_landing_header_text_view;
      TextView zgIvNewConLandingHeaderTextView = rootView.findViewById(id);
      if (zgIvNewConLandingHeaderTextView == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a LinearLayout.
      return new ZgIvNewConLandingFragmentBinding((LinearLayout) rootView, zgIvLandingGetVerifiedButton, zgIvNewConLandingHeaderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
