/*
 * Binds the input-fields layout: bind looks up the email, name and phone input views and the
 * guideline under a ConstraintLayout root, then wraps them in one holder with final fields. The
 * three inputs are required, so if one is missing, binding stops with an exception that names its
 * resource. The guideline may be null. Binding starts from an existing view, as the form fields
 * view binding does for its nested layout.
 */
package com.callano.android.touring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callano.android.touring.R;
import com.callano.android.touring.components.input.ZgTourInputView;

public final class ZgTourFormFieldsInputFieldsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZgTourInputView zgTourFormFieldsEmailTextInput;

  /**
   * Null when bind finds no view with the guideline id, so callers must check it before use.
   */
  @Nullable
  public final Guideline zgTourFormFieldsGuideline;

  @NonNull
  public final ZgTourInputView zgTourFormFieldsNameTextInput;

  @NonNull
  public final ZgTourInputView zgTourFormFieldsPhoneTextInput;

  private ZgTourFormFieldsInputFieldsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZgTourInputView zgTourFormFieldsEmailTextInput,
      @Nullable Guideline zgTourFormFieldsGuideline,
      @NonNull ZgTourInputView zgTourFormFieldsNameTextInput,
      @NonNull ZgTourInputView zgTourFormFieldsPhoneTextInput) {
    this.rootView = rootView;
    this.zgTourFormFieldsEmailTextInput = zgTourFormFieldsEmailTextInput;
    this.zgTourFormFieldsGuideline = zgTourFormFieldsGuideline;
    this.zgTourFormFieldsNameTextInput = zgTourFormFieldsNameTextInput;
    this.zgTourFormFieldsPhoneTextInput = zgTourFormFieldsPhoneTextInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZgTourFormFieldsInputFieldsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup first stores its resource id in id, so when a lookup returns null, the
    // break leaves the block with id naming exactly that view.
    missingId: {
      id = R.id.zg_tour_form_fields_email_text_input;
      ZgTourInputView zgTourFormFieldsEmailTextInput = ViewBindings.findChildViewById(rootView, id);
      if (zgTourFormFieldsEmailTextInput == null) {
        break missingId;
      }

      // The guideline is optional and may be absent
      Guideline zgTourFormFieldsGuideline = ViewBindings.findChildViewById(rootView,
          R.id.zg_tour_form_fields_guideline);

      id = R.id.zg_tour_form_fields_name_text_input;
      ZgTourInputView zgTourFormFieldsNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (zgTourFormFieldsNameTextInput == null) {
        break missingId;
      }

      id = R.id.zg_tour_form_fields_phone_text_input;
      ZgTourInputView zgTourFormFieldsPhoneTextInput = ViewBindings.findChildViewById(rootView, id);
      if (zgTourFormFieldsPhoneTextInput == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new ZgTourFormFieldsInputFieldsLayoutBinding((ConstraintLayout) rootView,
          zgTourFormFieldsEmailTextInput, zgTourFormFieldsGuideline, zgTourFormFieldsNameTextInput,
          zgTourFormFieldsPhoneTextInput);
    }
    // Reached only through a break. Turning the id into its resource name gives a readable
    // message: for example, a missing name input reports the name id, not the email one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
