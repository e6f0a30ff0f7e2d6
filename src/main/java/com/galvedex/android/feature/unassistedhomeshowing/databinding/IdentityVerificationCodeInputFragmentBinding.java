/*
 * Declares the views of the verification code entry layout as public final fields set once by the
 * constructor; it holds no binding logic, and a subclass supplies the mapped views.
 */
package com.galvedex.android.feature.unassistedhomeshowing.databinding;

import android.view.View;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvedex.android.ui.controls.ButtonWithProgressBar;
import androidx.databinding.ViewDataBinding;

/**
 * Verification code entry binding: the explanation, the code field and its wrapper, the re-send link and the button.
 */
public abstract class IdentityVerificationCodeInputFragmentBinding extends ViewDataBinding {
     public final ButtonWithProgressBar buttonWithProgressBar;
     public final TextView resendCode;
     public final TextInputEditText verificationCodeEditText;
     public final TextInputLayout verificationCodeEditTextLayoutWrapper;
     public final TextView verificationCodeExplanation;

     /**
      * The five views are stored in the order given, so a subclass must pass them in parameter
      * order; _localFieldCount is handed unchanged to ViewDataBinding.
      */
     protected IdentityVerificationCodeInputFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonWithProgressBar buttonWithProgressBar, TextView resendCode, TextInputEditText verificationCodeEditText, TextInputLayout verificationCodeEditTextLayoutWrapper, TextView verificationCodeExplanation) {
          super(_bindingComponent, _root, _localFieldCount);
          this.buttonWithProgressBar = buttonWithProgressBar;
          this.resendCode = resendCode;
          this.verificationCodeEditText = verificationCodeEditText;
          this.verificationCodeEditTextLayoutWrapper = verificationCodeEditTextLayoutWrapper;
          this.verificationCodeExplanation = verificationCodeExplanation;
     }
}
