/*
 * Wraps an already inflated contact-field view so its three input views can be reached as typed
 * fields. bind is the only way to build it. It looks up the email, name and phone inputs under the
 * given view, in that order. It then either returns a binding holding all of them or throws,
 * naming the first id it could not find. The root view doubles as the layout field, so getRoot and
 * zgTourStandardContactFieldLayout return the same object.
 */
package com.callano.android.touring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callano.android.touring.R;
import com.callano.android.touring.components.input.ZgTourInputView;

public final class ZgTourFormStandardContactFieldLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Same object as rootView, because bind passes the root in twice, so no lookup can fail for this
   * field.
   */
  @NonNull
  public final View zgTourStandardContactFieldLayout;

  @NonNull
  public final ZgTourInputView zgTourStandardContactFormEmailTextInput;

  @NonNull
  public final ZgTourInputView zgTourStandardContactFormNameTextInput;

  @NonNull
  public final ZgTourInputView zgTourStandardContactFormPhoneTextInput;

  private ZgTourFormStandardContactFieldLayoutBinding(@NonNull View rootView,
      @NonNull View zgTourStandardContactFieldLayout,
      @NonNull ZgTourInputView zgTourStandardContactFormEmailTextInput,
      @NonNull ZgTourInputView zgTourStandardContactFormNameTextInput,
      @NonNull ZgTourInputView zgTourStandardContactFormPhoneTextInput) {
    this.rootView = rootView;
    this.zgTourStandardContactFieldLayout = zgTourStandardContactFieldLayout;
    this.zgTourStandardContactFormEmailTextInput = zgTourStandardContactFormEmailTextInput;
    this.zgTourStandardContactFormNameTextInput = zgTourStandardContactFormNameTextInput;
    this.zgTourStandardContactFormPhoneTextInput = zgTourStandardContactFormPhoneTextInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no inflate method, so callers must bind a view they already have, as
   * ZgTourFormStandardContactFragmentBinding.bind does with the view found by its field layout id.
   */
  @NonNull
  public static ZgTourFormStandardContactFieldLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      View zgTourStandardContactFieldLayout = rootView;
      id = R.id.zg_tour_standard_contact_form_email_text_input;
      ZgTourInputView zgTourStandardContactFormEmailTextInput = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardContactFormEmailTextInput == null) {
        break missingId;
      }

      id = R.id.zg_tour_standard_contact_form_name_text_input;
      ZgTourInputView zgTourStandardContactFormNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardContactFormNameTextInput == null) {
        break missingId;
      }

      id = R.id.zg_tour_standard_contact_form_phone_text_input;
      ZgTourInputView zgTourStandardContactFormPhoneTextInput = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardContactFormPhoneTextInput == null) {
        break missingId;
      }

      return new ZgTourFormStandardContactFieldLayoutBinding((View) rootView,
          zgTourStandardContactFieldLayout, zgTourStandardContactFormEmailTextInput,
          zgTourStandardContactFormNameTextInput, zgTourStandardContactFormPhoneTextInput);
    }
    // Reached only through a break, so id still holds the lookup that returned null; for example,
    // it holds the phone input id when email and name were found but phone was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
