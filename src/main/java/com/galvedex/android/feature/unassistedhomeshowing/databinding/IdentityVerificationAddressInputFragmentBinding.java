/*
 * Abstract data binding for an address entry form. It exposes the address line, city, state and
 * zip text inputs, the terms checkbox with its label, an explanation link and a progress button as
 * fixed fields. It declares no bound variables, so it holds no view model and has no bind step of
 * its own.
 */
package com.galvedex.android.feature.unassistedhomeshowing.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvedex.android.ui.controls.ButtonWithProgressBar;

public abstract class IdentityVerificationAddressInputFragmentBinding extends ViewDataBinding {
     /**
      * Public final fields let callers reach each view directly, without looking it up by id.
      */
     public final TextView addressExplanationLink;
     public final TextInputEditText addressLine1EditText;
     public final TextInputEditText addressLine2EditText;
     public final ButtonWithProgressBar buttonWithProgressBar;
     public final TextInputEditText cityEditText;
     public final TextInputEditText stateEditText;
     public final CheckBox termsAndConditionsCheckbox;
     public final TextView termsAndConditionsLabel;
     public final TextInputEditText zipEditText;

     /**
      * Views arrive already located in the inflated layout, and each stored field is final, so
      * every view reference is fixed once the binding is built; _localFieldCount goes straight to
      * ViewDataBinding.
      */
     protected IdentityVerificationAddressInputFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressExplanationLink, TextInputEditText addressLine1EditText, TextInputLayout addressLine1InputLayout, TextInputEditText addressLine2EditText, TextInputLayout addressLine2InputLayout, ButtonWithProgressBar buttonWithProgressBar, TextInputEditText cityEditText, TextInputLayout cityInputLayout, TextView stateLabel, TextInputEditText stateEditText, TextInputLayout stateInputLayout, CheckBox termsAndConditionsCheckbox, TextView termsAndConditionsLabel, TextInputEditText zipEditText, TextInputLayout zipcodeInputLayout) {
          super(_bindingComponent, _root, _localFieldCount);
          this.addressExplanationLink = addressExplanationLink;
          this.addressLine1EditText = addressLine1EditText;
          this.addressLine2EditText = addressLine2EditText;
          this.buttonWithProgressBar = buttonWithProgressBar;
          this.cityEditText = cityEditText;
          this.stateEditText = stateEditText;
          this.termsAndConditionsCheckbox = termsAndConditionsCheckbox;
          this.termsAndConditionsLabel = termsAndConditionsLabel;
          this.zipEditText = zipEditText;
     }
}
