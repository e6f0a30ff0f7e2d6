/*
 * Binds the six views of the tour confirmation layout onto final fields of one object. inflate
 * turns the layout resource into a view tree and delegates to bind. bind resolves each id under
 * the root, and the constructor only stores what it is given, so any binding that exists has every
 * view present. A missing view never yields a partial binding, because bind throws instead.
 */
package com.callano.android.iv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;


import com.callano.android.iv.R;

/**
 * The views of the self-tour notification confirmation: progress, icon, heading, body, the primary button and the find-other-homes button.
 */
public final class ZgIvZoDisabledTourConfirmationFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zgIvDisabledTourConfirmationBodyTextView;

  @NonNull
  public final TextView zgIvDisabledTourConfirmationHeaderTextView;

  @NonNull
  public final ImageView zgIvDisabledTourConfirmationIcon;

  /**
   * The label and primary buttons share the Button type, so swapping their ids in the layout would
   * still bind without error but put each reference on the other button.
   */
  @NonNull
  public final Button zgIvDisabledTourConfirmationLabelButton;

  @NonNull
  public final Button zgIvDisabledTourConfirmationPrimaryButton;

  /**
   * Bound as a plain ProgressBar; whether it is determinate or indeterminate comes from the
   * layout, not from this class.
   */
  @NonNull
  public final ProgressBar zgIvDisabledTourConfirmationProgressBar;

  private ZgIvZoDisabledTourConfirmationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView zgIvDisabledTourConfirmationBodyTextView,
      @NonNull TextView zgIvDisabledTourConfirmationHeaderTextView,
      @NonNull ImageView zgIvDisabledTourConfirmationIcon,
      @NonNull Button zgIvDisabledTourConfirmationLabelButton,
      @NonNull Button zgIvDisabledTourConfirmationPrimaryButton,
      @NonNull ProgressBar zgIvDisabledTourConfirmationProgressBar) {
    this.rootView = rootView;
    this.zgIvDisabledTourConfirmationBodyTextView = zgIvDisabledTourConfirmationBodyTextView;
    this.zgIvDisabledTourConfirmationHeaderTextView = zgIvDisabledTourConfirmationHeaderTextView;
    this.zgIvDisabledTourConfirmationIcon = zgIvDisabledTourConfirmationIcon;
    this.zgIvDisabledTourConfirmationLabelButton = zgIvDisabledTourConfirmationLabelButton;
    this.zgIvDisabledTourConfirmationPrimaryButton = zgIvDisabledTourConfirmationPrimaryButton;
    this.zgIvDisabledTourConfirmationProgressBar = zgIvDisabledTourConfirmationProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZgIvZoDisabledTourConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, since there is no container to attach
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgIvZoDisabledTourConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it, so the method returns the inflated
    // root rather than the parent that inflate with attach true would return.
    View root = inflater.inflate(R.layout.zg_iv_zo_disabled_tour_confirmation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZgIvZoDisabledTourConfirmationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id, and the lookups after it
    // are skipped.
    missingId: {
      id = R.id.zg_iv_disabled_tour_confirmation_body_text_view;
      TextView zgIvDisabledTourConfirmationBodyTextView = rootView.findViewById(id);
      if (zgIvDisabledTourConfirmationBodyTextView == null) {
        break missingId;
      }

      id = R.id.zg_iv_disabled_tour_confirmation_header_text_view;
      TextView zgIvDisabledTourConfirmationHeaderTextView = rootView.findViewById(id);
      if (zgIvDisabledTourConfirmationHeaderTextView == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so the icon may sit at any depth;
      // a null result means no view with this id exists in the tree.
      id = R.id.zg_iv_disabled_tour_confirmation_icon;
      ImageView zgIvDisabledTourConfirmationIcon = rootView.findViewById(id);
      if (zgIvDisabledTourConfirmationIcon == null) {
        break missingId;
      }

      id = R.id.zg_iv_disabled_tour_confirmation_label_button;
      Button zgIvDisabledTourConfirmationLabelButton = rootView.findViewById(id);
      if (zgIvDisabledTourConfirmationLabelButton == null) {
        break missingId;
      }

      id = R.id.zg_iv_disabled_tour_confirmation_primary_button;
      Button zgIvDisabledTourConfirmationPrimaryButton = rootView.findViewById(id);
      if (zgIvDisabledTourConfirmationPrimaryButton == null) {
        break missingId;
      }

      id = R.id.zg_iv_disabled_tour_confirmation_progress_bar;
      ProgressBar zgIvDisabledTourConfirmationProgressBar = rootView.findViewById(id);
      if (zgIvDisabledTourConfirmationProgressBar == null) {
        break missingId;
      }

      return new ZgIvZoDisabledTourConfirmationFragmentBinding((LinearLayout) rootView, zgIvDisabledTourConfirmationBodyTextView, zgIvDisabledTourConfirmationHeaderTextView, zgIvDisabledTourConfirmationIcon, zgIvDisabledTourConfirmationLabelButton, zgIvDisabledTourConfirmationPrimaryButton, zgIvDisabledTourConfirmationProgressBar);
    }
    // Reached only by a break; the message carries the resource name, for example ending in
    // id/zg_iv_disabled_tour_confirmation_icon when the icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
