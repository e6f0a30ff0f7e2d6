/*
 * Gives typed, non-null access to the address step's fifteen views plus its LinearLayout root.
 * inflate builds the view tree from the layout resource and hands the root to bind, which looks up
 * each id in a fixed order and either returns a binding with every field set or throws. Each text
 * entry is exposed twice, as its TextInputLayout and as the field that takes the input, while the
 * state pairs its layout with an auto-complete drop-down.
 */
package com.callano.android.iv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.callano.android.iv.R;

/**
 * The views of the home address step: street, unit, city, state drop-down, ZIP, the terms box, the progress bar and the buttons.
 */
public final class ZgIvZoAddressFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Back and Next are separate Button fields; nothing here wires clicks, so listeners must be set
   * on them after binding.
   */
  @NonNull
  public final Button zgIvAddressBackButton;

  @NonNull
  public final TextView zgIvAddressHeaderTextView;

  @NonNull
  public final Button zgIvAddressNextButton;

  /**
   * The progress bar is bound like any other view; showing or hiding it is left to the code that
   * holds the binding.
   */
  @NonNull
  public final ProgressBar zgIvAddressProgressBar;

  /**
   * The TextInputLayout is where Material's hint and error text are set; the edit field below it
   * holds the typed value.
   */
  @NonNull
  public final TextInputLayout zgIvAptNumberInputLayout;

  @NonNull
  public final TextInputEditText zgIvAptNumberTextInputField;

  @NonNull
  public final TextInputLayout zgIvCityInputLayout;

  @NonNull
  public final TextInputEditText zgIvCityTextInputField;

  /**
   * The state entry is an auto-complete view, so its drop-down choices come from an adapter
   * attached after binding, not from here.
   */
  @NonNull
  public final MaterialAutoCompleteTextView zgIvStateDropDownInputField;

  @NonNull
  public final TextInputLayout zgIvStateInputLayout;

  @NonNull
  public final TextInputLayout zgIvStreetAddressInputLayout;

  @NonNull
  public final TextInputEditText zgIvStreetAddressTextInputField;

  @NonNull
  public final TextInputLayout zgIvZipInputLayout;

  @NonNull
  public final TextInputEditText zgIvZipTextInputField;

  /**
   * The binding stores only view references, so the box's checked state must be read from the
   * CheckBox itself.
   */
  @NonNull
  public final CheckBox zgIvZoDisclaimerCheckbox;

  /**
   * Private, so instances come only from bind, which makes sure every argument was found.
   */
  private ZgIvZoAddressFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button zgIvAddressBackButton,
      @NonNull TextView zgIvAddressHeaderTextView,
      @NonNull Button zgIvAddressNextButton,
      @NonNull ProgressBar zgIvAddressProgressBar,
      @NonNull TextInputLayout zgIvAptNumberInputLayout,
      @NonNull TextInputEditText zgIvAptNumberTextInputField,
      @NonNull TextInputLayout zgIvCityInputLayout,
      @NonNull TextInputEditText zgIvCityTextInputField,
      @NonNull MaterialAutoCompleteTextView zgIvStateDropDownInputField,
      @NonNull TextInputLayout zgIvStateInputLayout,
      @NonNull TextInputLayout zgIvStreetAddressInputLayout,
      @NonNull TextInputEditText zgIvStreetAddressTextInputField,
      @NonNull TextInputLayout zgIvZipInputLayout,
      @NonNull TextInputEditText zgIvZipTextInputField,
      @NonNull CheckBox zgIvZoDisclaimerCheckbox) {
    this.rootView = rootView;
    this.zgIvAddressBackButton = zgIvAddressBackButton;
    this.zgIvAddressHeaderTextView = zgIvAddressHeaderTextView;
    this.zgIvAddressNextButton = zgIvAddressNextButton;
    this.zgIvAddressProgressBar = zgIvAddressProgressBar;
    this.zgIvAptNumberInputLayout = zgIvAptNumberInputLayout;
    this.zgIvAptNumberTextInputField = zgIvAptNumberTextInputField;
    this.zgIvCityInputLayout = zgIvCityInputLayout;
    this.zgIvCityTextInputField = zgIvCityTextInputField;
    this.zgIvStateDropDownInputField = zgIvStateDropDownInputField;
    this.zgIvStateInputLayout = zgIvStateInputLayout;
    this.zgIvStreetAddressInputLayout = zgIvStreetAddressInputLayout;
    this.zgIvStreetAddressTextInputField = zgIvStreetAddressTextInputField;
    this.zgIvZipInputLayout = zgIvZipInputLayout;
    this.zgIvZipTextInputField = zgIvZipTextInputField;
    this.zgIvZoDisclaimerCheckbox = zgIvZoDisclaimerCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZgIvZoAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent ignores the root's layout_ attributes, since LayoutParams need a
    // parent type to be built from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgIvZoAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams from the parent while
    // still returning the new root; addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.zg_iv_zo_address_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZgIvZoAddressFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the block so the error path after it can still read it.
    int id;
    // Lookups run in the same order as the fields, and when several views are missing only the
    // first in this order is reported; with both the city layout and the ZIP field absent, the
    // message names zg_iv_city_input_layout.
    missingId: {
      id = R.id.zg_iv_address_back_button;
      Button zgIvAddressBackButton = rootView.findViewById(id);
      if (zgIvAddressBackButton == null) {
        break missingId;
      }

      id = R.id.zg_iv_address_header_text_view;
      TextView zgIvAddressHeaderTextView = rootView.findViewById(id);
      if (zgIvAddressHeaderTextView == null) {
        break missingId;
      }

      id = R.id.zg_iv_address_next_button;
      Button zgIvAddressNextButton = rootView.findViewById(id);
      if (zgIvAddressNextButton == null) {
        break missingId;
      }

      id = R.id.zg_iv_address_progress_bar;
      ProgressBar zgIvAddressProgressBar = rootView.findViewById(id);
      if (zgIvAddressProgressBar == null) {
        break missingId;
      }

      id = R.id.zg_iv_apt_number_input_layout;
      TextInputLayout zgIvAptNumberInputLayout = rootView.findViewById(id);
      if (zgIvAptNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.zg_iv_apt_number_text_input_field;
      TextInputEditText zgIvAptNumberTextInputField = rootView.findViewById(id);
      if (zgIvAptNumberTextInputField == null) {
        break missingId;
      }

      id = R.id.zg_iv_city_input_layout;
      TextInputLayout zgIvCityInputLayout = rootView.findViewById(id);
      if (zgIvCityInputLayout == null) {
        break missingId;
      }

      id = R.id.zg_iv_city_text_input_field;
      TextInputEditText zgIvCityTextInputField = rootView.findViewById(id);
      if (zgIvCityTextInputField == null) {
        break missingId;
      }

      // findViewById is generic, so assigning the result to a MaterialAutoCompleteTextView casts
      // it here and throws ClassCastException if the view with this id has another type.
      id = R.id.zg_iv_state_drop_down_input_field;
      MaterialAutoCompleteTextView zgIvStateDropDownInputField = rootView.findViewById(id);
      if (zgIvStateDropDownInputField == null) {
        break missingId;
      }

      id = R.id.zg_iv_state_input_layout;
      TextInputLayout zgIvStateInputLayout = rootView.findViewById(id);
      if (zgIvStateInputLayout == null) {
        break missingId;
      }

      id = R.id.zg_iv_street_address_input_layout;
      TextInputLayout zgIvStreetAddressInputLayout = rootView.findViewById(id);
      if (zgIvStreetAddressInputLayout == null) {
        break missingId;
      }

      id = R.id.zg_iv_street_address_text_input_field;
      TextInputEditText zgIvStreetAddressTextInputField = rootView.findViewById(id);
      if (zgIvStreetAddressTextInputField == null) {
        break missingId;
      }

      id = R.id.zg_iv_zip_input_layout;
      TextInputLayout zgIvZipInputLayout = rootView.findViewById(id);
      if (zgIvZipInputLayout == null) {
        break missingId;
      }

      id = R.id.zg_iv_zip_text_input_field;
      TextInputEditText zgIvZipTextInputField = rootView.findViewById(id);
      if (zgIvZipTextInputField == null) {
        break missingId;
      }

      id = R.id.zg_iv_zo_disclaimer_checkbox;
      CheckBox zgIvZoDisclaimerCheckbox = rootView.findViewById(id);
      if (zgIvZoDisclaimerCheckbox == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a root of any other type fails with
      // ClassCastException even when every child was found.
      return new ZgIvZoAddressFragmentBinding((LinearLayout) rootView, zgIvAddressBackButton, zgIvAddressHeaderTextView, zgIvAddressNextButton, zgIvAddressProgressBar, zgIvAptNumberInputLayout, zgIvAptNumberTextInputField, zgIvCityInputLayout, zgIvCityTextInputField, zgIvStateDropDownInputField, zgIvStateInputLayout, zgIvStreetAddressInputLayout, zgIvStreetAddressTextInputField, zgIvZipInputLayout, zgIvZipTextInputField, zgIvZoDisclaimerCheckbox);
    }
    // getResourceName gives the package-qualified entry name of the missing id, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
