/*
 * Declares the views of the name and phone entry layout as public final fields, set once by the
 * constructor from whatever a subclass maps; it adds no binding logic of its own.
 */
package com.galvedex.android.feature.unassistedhomeshowing.databinding;

import android.view.View;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvedex.android.ui.controls.ButtonWithProgressBar;
import androidx.databinding.ViewDataBinding;

/**
 * Name and cell phone entry binding: the three edit texts, the phone field's wrapper for its error, the disclaimer and the button.
 */
public abstract class IdentityVerificationBasicInfoInputFragmentBinding extends ViewDataBinding {
     public final ButtonWithProgressBar buttonWithProgressBar;
     public final TextInputEditText cellPhoneEditText;
     public final TextInputLayout cellPhoneEditTextLayoutWrapper;
     public final TextInputEditText firstNameEditText;
     public final TextInputEditText lastNameEditText;
     /**
      * The disclaimer text sits below the inputs and is exposed as a plain TextView with no
      * binding of its own.
      */
     public final TextView tinIvDisclaimer;

     /**
      * _localFieldCount goes unchanged to ViewDataBinding, which sizes its tracking of observable
      * fields from it. Each view is stored as given, so a subclass must pass the views in exactly
      * this parameter order.
      */
     protected IdentityVerificationBasicInfoInputFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonWithProgressBar buttonWithProgressBar, TextInputEditText cellPhoneEditText, TextInputLayout cellPhoneEditTextLayoutWrapper, TextInputEditText firstNameEditText, TextInputEditText lastNameEditText, TextView tinIvDisclaimer) {
          super(_bindingComponent, _root, _localFieldCount);
          this.buttonWithProgressBar = buttonWithProgressBar;
          this.cellPhoneEditText = cellPhoneEditText;
          this.cellPhoneEditTextLayoutWrapper = cellPhoneEditTextLayoutWrapper;
          this.firstNameEditText = firstNameEditText;
          this.lastNameEditText = lastNameEditText;
          this.tinIvDisclaimer = tinIvDisclaimer;
     }
}
