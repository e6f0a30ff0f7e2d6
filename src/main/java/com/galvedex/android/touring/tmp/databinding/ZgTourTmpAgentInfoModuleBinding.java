/*
 * Binds the agent info module, a ConstraintLayout holding five text views and one
 * GtaCoreImageView, to typed final fields. inflate loads the layout and hands its root to bind.
 * bind resolves the six children one at a time in a fixed order and stops at the first one
 * missing. The finished binding only stores the view references, so reading a field needs no
 * further lookup once bind has succeeded.
 */
package com.galvedex.android.touring.tmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.touring.tmp.R;
import com.callano.android.gtacore.image.GtaCoreImageView;

public final class ZgTourTmpAgentInfoModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView zgTourAgentInfoModuleBrokerageTextView;

  @NonNull
  public final TextView zgTourAgentInfoModuleEmailTextView;

  @NonNull
  public final TextView zgTourAgentInfoModuleHeadingTextView;

  @NonNull
  public final GtaCoreImageView zgTourAgentInfoModuleImage;

  @NonNull
  public final TextView zgTourAgentInfoModuleNameTextView;

  @NonNull
  public final TextView zgTourAgentInfoModulePhoneTextView;

  /**
   * Private, so bind is the only way to obtain an instance and every field is set to a view that
   * was found.
   */
  private ZgTourTmpAgentInfoModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView zgTourAgentInfoModuleBrokerageTextView,
      @NonNull TextView zgTourAgentInfoModuleEmailTextView,
      @NonNull TextView zgTourAgentInfoModuleHeadingTextView,
      @NonNull GtaCoreImageView zgTourAgentInfoModuleImage,
      @NonNull TextView zgTourAgentInfoModuleNameTextView,
      @NonNull TextView zgTourAgentInfoModulePhoneTextView) {
    this.rootView = rootView;
    this.zgTourAgentInfoModuleBrokerageTextView = zgTourAgentInfoModuleBrokerageTextView;
    this.zgTourAgentInfoModuleEmailTextView = zgTourAgentInfoModuleEmailTextView;
    this.zgTourAgentInfoModuleHeadingTextView = zgTourAgentInfoModuleHeadingTextView;
    this.zgTourAgentInfoModuleImage = zgTourAgentInfoModuleImage;
    this.zgTourAgentInfoModuleNameTextView = zgTourAgentInfoModuleNameTextView;
    this.zgTourAgentInfoModulePhoneTextView = zgTourAgentInfoModulePhoneTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZgTourTmpAgentInfoModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgTourTmpAgentInfoModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zg_tour_tmp_agent_info_module, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the one-argument overload passes null with false, so it never
      // takes this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZgTourTmpAgentInfoModuleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in {@code id}.
    int id;
    missingId: {
      // Lookups follow the field order, brokerage first, so if both the brokerage and phone views
      // were absent only the brokerage id would be reported.
      id = R.id.zg_tour_agent_info_module_brokerage_text_view;
      TextView zgTourAgentInfoModuleBrokerageTextView = ViewBindings.findChildViewById(rootView, id);
      if (zgTourAgentInfoModuleBrokerageTextView == null) {
        break missingId;
      }

      id = R.id.zg_tour_agent_info_module_email_text_view;
      TextView zgTourAgentInfoModuleEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (zgTourAgentInfoModuleEmailTextView == null) {
        break missingId;
      }

      id = R.id.zg_tour_agent_info_module_heading_text_view;
      TextView zgTourAgentInfoModuleHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (zgTourAgentInfoModuleHeadingTextView == null) {
        break missingId;
      }

      id = R.id.zg_tour_agent_info_module_image;
      // The image is the only child that is not a TextView; a view of another class under this id
      // fails with ClassCastException, not with the missing-view message.
      GtaCoreImageView zgTourAgentInfoModuleImage = ViewBindings.findChildViewById(rootView, id);
      if (zgTourAgentInfoModuleImage == null) {
        break missingId;
      }

      id = R.id.zg_tour_agent_info_module_name_text_view;
      TextView zgTourAgentInfoModuleNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (zgTourAgentInfoModuleNameTextView == null) {
        break missingId;
      }

      id = R.id.zg_tour_agent_info_module_phone_text_view;
      TextView zgTourAgentInfoModulePhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (zgTourAgentInfoModulePhoneTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast to ConstraintLayout throws
      // ClassCastException if the layout root is another class.
      return new ZgTourTmpAgentInfoModuleBinding((ConstraintLayout) rootView,
          zgTourAgentInfoModuleBrokerageTextView, zgTourAgentInfoModuleEmailTextView,
          zgTourAgentInfoModuleHeadingTextView, zgTourAgentInfoModuleImage,
          zgTourAgentInfoModuleNameTextView, zgTourAgentInfoModulePhoneTextView);
    }
    // The resource name identifies the missing view by its layout id rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
