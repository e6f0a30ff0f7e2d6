/*
 * Binds the zg_iv_name_fragment layout, whose children include a scroll view, header, body and
 * disclaimer texts, first- and last-name input layouts with their edit fields, a button bar, and
 * back and next buttons. bind checks all eleven children in a fixed order and either returns a
 * binding or throws for the first absent id. Callers then read the two name fields and the two
 * buttons, which are the only children kept as fields.
 */
package com.callano.android.iv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.callano.android.iv.R;
import com.callano.android.iv.R;

public final class ZgIvNameFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Edit field for the last name, held directly so callers can read its text without going through
   * its TextInputLayout.
   */
  @NonNull
  public final TextInputEditText zgIvLastNameTextInputField;

  @NonNull
  public final Button zgIvNameBackButton;

  @NonNull
  public final TextInputEditText zgIvNameFirstNameTextInputField;

  @NonNull
  public final Button zgIvNameNextButton;

  /**
   * Receives every view that bind found, eleven besides the root, yet keeps only the two edit
   * fields and the two buttons.
   */
  private ZgIvNameFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout zgIvLastNameInputLayout,
      @NonNull TextInputEditText zgIvLastNameTextInputField, @NonNull Button zgIvNameBackButton,
      @NonNull TextView zgIvNameBodyTextView, @NonNull ConstraintLayout zgIvNameButtonBar,
      @NonNull TextView zgIvNameDisclaimerTextView,
      @NonNull TextInputLayout zgIvNameFirstNameInputLayout,
      @NonNull TextInputEditText zgIvNameFirstNameTextInputField,
      @NonNull TextView zgIvNameHeaderTextView, @NonNull Button zgIvNameNextButton,
      @NonNull ScrollView zgIvNameScrollView) {
    this.rootView = rootView;
    this.zgIvLastNameTextInputField = zgIvLastNameTextInputField;
    this.zgIvNameBackButton = zgIvNameBackButton;
    this.zgIvNameFirstNameTextInputField = zgIvNameFirstNameTextInputField;
    this.zgIvNameNextButton = zgIvNameNextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZgIvNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgIvNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done by addView instead, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zg_iv_name_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZgIvNameFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one exit: a break skips the return and falls
    // through to the exception, with id still holding the id that was searched last.
    missingId: {
      // Lookups run in this fixed order, so the first missing view decides the message; a layout
      // lacking both the back button and the scroll view reports only the back button.
      id = R.id.zg_iv_last_name_input_layout;
      TextInputLayout zgIvLastNameInputLayout = rootView.findViewById(id);
      if (zgIvLastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.zg_iv_last_name_text_input_field;
      TextInputEditText zgIvLastNameTextInputField = rootView.findViewById(id);
      if (zgIvLastNameTextInputField == null) {
        break missingId;
      }

      id = R.id.zg_iv_name_back_button;
      Button zgIvNameBackButton = rootView.findViewById(id);
      if (zgIvNameBackButton == null) {
        break missingId;
      }

      id = R.id.zg_iv_name_body_text_view;
      TextView zgIvNameBodyTextView = rootView.findViewById(id);
      if (zgIvNameBodyTextView == null) {
        break missingId;
      }

      id = R.id.zg_iv_name_button_bar;
      ConstraintLayout zgIvNameButtonBar = rootView.findViewById(id);
      if (zgIvNameButtonBar == null) {
        break missingId;
      }

      id = R.id.zg_iv_name_disclaimer_text_view;
      TextView zgIvNameDisclaimerTextView = rootView.findViewById(id);
      if (zgIvNameDisclaimerTextView == null) {
        break missingId;
      }

      id = R.id.zg_iv_name_first_name_input_layout;
      TextInputLayout zgIvNameFirstNameInputLayout = rootView.findViewById(id);
      if (zgIvNameFirstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.zg_iv_name_first_name_text_input_field;
      TextInputEditText zgIvNameFirstNameTextInputField = rootView.findViewById(id);
      if (zgIvNameFirstNameTextInputField == null) {
        break missingId;
      }

      id = R.id.zg_iv_name_header_text_view;
      TextView zgIvNameHeaderTextView = rootView.findViewById(id);
      if (zgIvNameHeaderTextView == null) {
        break missingId;
      }

      id = R.id.zg_iv_name_next_button;
      Button zgIvNameNextButton = rootView.findViewById(id);
      if (zgIvNameNextButton == null) {
        break missingId;
      }

      id = R.id.zg_iv_name_scroll_view;
      ScrollView zgIvNameScrollView = rootView.findViewById(id);
      if (zgIvNameScrollView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws a ClassCastException, even
      // after all eleven lookups have succeeded.
      return new ZgIvNameFragmentBinding((ConstraintLayout) rootView, zgIvLastNameInputLayout,
          zgIvLastNameTextInputField, zgIvNameBackButton, zgIvNameBodyTextView, zgIvNameButtonBar,
          zgIvNameDisclaimerTextView, zgIvNameFirstNameInputLayout, zgIvNameFirstNameTextInputField,
          zgIvNameHeaderTextView, zgIvNameNextButton, zgIvNameScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a null field, so the public
    // fields are never null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
