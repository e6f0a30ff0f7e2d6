/*
 * Looks up the self-tour landing layout's four views once and keeps them on final fields. Both
 * inflate overloads end in bind, which checks each id in field order and throws on the first one
 * that is absent, so holders of a binding never need to null-check its fields.
 */
package com.callano.android.iv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;


import com.callano.android.iv.R;

/**
 * The views of the self-tour landing: the self-tour times, the progress bar and Get verified.
 */
public final class ZgIvZoLandingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button zgIvLandingGetVerifiedButton;

  /**
   * Header and time description are separate TextViews, so each text is set on its own field.
   */
  @NonNull
  public final TextView zgIvLandingHeaderTextView;

  /**
   * Declared as ProgressBar; if the layout used another view type for this id, the assignment in
   * bind would throw ClassCastException.
   */
  @NonNull
  public final ProgressBar zgIvLandingProgressBar;

  @NonNull
  public final TextView zgIvLandingTimeDescriptionTextView;

  private ZgIvZoLandingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button zgIvLandingGetVerifiedButton,
      @NonNull TextView zgIvLandingHeaderTextView,
      @NonNull ProgressBar zgIvLandingProgressBar,
      @NonNull TextView zgIvLandingTimeDescriptionTextView) {
    this.rootView = rootView;
    this.zgIvLandingGetVerifiedButton = zgIvLandingGetVerifiedButton;
    this.zgIvLandingHeaderTextView = zgIvLandingHeaderTextView;
    this.zgIvLandingProgressBar = zgIvLandingProgressBar;
    this.zgIvLandingTimeDescriptionTextView = zgIvLandingTimeDescriptionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZgIvZoLandingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgIvZoLandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so the returned binding's root is always the new
    // view, never the parent passed in.
    View root = inflater.inflate(R.layout.zg_iv_zo_landing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZgIvZoLandingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order: with the button present and the header missing, the block
    // stops at zg_iv_landing_header_text_view and the last two ids are never tried.
    missingId: {
      id = R.id.zg_iv_landing_get_verified_button;
      Button zgIvLandingGetVerifiedButton = rootView.findViewById(id);
      if (zgIvLandingGetVerifiedButton == null) {
        break missingId;
      }

      id = R.id.zg_iv_landing_header_text_view;
      TextView zgIvLandingHeaderTextView = rootView.findViewById(id);
      if (zgIvLandingHeaderTextView == null) {
        break missingId;
      }

      id = R.id.zg_iv_landing_progress_bar;
      ProgressBar zgIvLandingProgressBar = rootView.findViewById(id);
      if (zgIvLandingProgressBar == null) {
        break missingId;
      }

      id = R.id.zg_iv_landing_time_description_text_view;
      TextView zgIvLandingTimeDescriptionTextView = rootView.findViewById(id);
      if (zgIvLandingTimeDescriptionTextView == null) {
        break missingId;
      }

      // All four views were found, so the constructor gets non-null arguments; the root cast
      // assumes a LinearLayout root.
      return new ZgIvZoLandingFragmentBinding((LinearLayout) rootView, zgIvLandingGetVerifiedButton, zgIvLandingHeaderTextView, zgIvLandingProgressBar, zgIvLandingTimeDescriptionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
