/*
 * Inflates or wraps a form layout and checks that ten views with fixed IDs are all present under
 * its root, which must be a ConstraintLayout. Both inflate overloads end in bind. bind looks up
 * each ID in a fixed order and either builds the binding or throws, naming the first ID it could
 * not find. Only the root is kept for callers, through getRoot.
 */
package com.callano.android.iv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.callano.android.iv.R;

/**
 * The instance is immutable, and it exists only once bind has confirmed that every required view
 * is found under the root.
 */
public final class ZgIvNewConPhoneNumberAndEmailFragmentBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to ConstraintLayout, so getRoot returns exactly
   * the view that was inflated or passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private ZgIvNewConPhoneNumberAndEmailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout zgIvEmailInputLayout,
      @NonNull TextInputEditText zgIvEmailTextInputField,
      @NonNull TextView zgIvNewConPhoneNumberAndEmailDisclaimer,
      @NonNull Button zgIvPhoneNumberAndEmailBackButton,
      @NonNull ConstraintLayout zgIvPhoneNumberAndEmailButtonBar,
      @NonNull TextView zgIvPhoneNumberAndEmailHeaderTextView,
      @NonNull Button zgIvPhoneNumberAndEmailNextButton,
      @NonNull CircularProgressIndicator zgIvPhoneNumberAndEmailProgressBar,
      @NonNull TextInputLayout zgIvPhoneNumberInputLayout,
      @NonNull TextInputEditText zgIvPhoneNumberTextInputField) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container against which to resolve the root's layout
   * parameters, so the caller must attach the view itself.
   */
  @NonNull
  public static ZgIvNewConPhoneNumberAndEmailFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgIvNewConPhoneNumberAndEmailFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false, because inflate with attach set to true would return the parent
    // rather than the new root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.zg_iv_new_con_phone_number_and_email_fragment, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. A caller that sets attachToParent to true must
      // also supply a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZgIvNewConPhoneNumberAndEmailFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the ID it was
    // searching for. The return inside the block is reached only after all ten lookups succeed.
    missingId: {
      // findViewById searches the root and its descendants at any depth, so these views may be
      // nested inside other containers of the layout.
      id = R.id.zg_iv_email_input_layout;
      TextInputLayout zgIvEmailInputLayout = rootView.findViewById(id);
      if (zgIvEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.zg_iv_email_text_input_field;
      TextInputEditText zgIvEmailTextInputField = rootView.findViewById(id);
      if (zgIvEmailTextInputField == null) {
        break missingId;
      }

      id = R.id.zg_iv_new_con_phone_number_and_email_disclaimer;
      TextView zgIvNewConPhoneNumberAndEmailDisclaimer = rootView.findViewById(id);
      if (zgIvNewConPhoneNumberAndEmailDisclaimer == null) {
        break missingId;
      }

      id = R.id.zg_iv_phone_number_and_email_back_button;
      Button zgIvPhoneNumberAndEmailBackButton = rootView.findViewById(id);
      if (zgIvPhoneNumberAndEmailBackButton == null) {
        break missingId;
      }

      id = R.id.zg_iv_phone_number_and_email_button_bar;
      ConstraintLayout zgIvPhoneNumberAndEmailButtonBar = rootView.findViewById(id);
      if (zgIvPhoneNumberAndEmailButtonBar == null) {
        break missingId;
      }

      id = R.id.zg_iv_phone_number_and_email_header_text_view;
      TextView zgIvPhoneNumberAndEmailHeaderTextView = rootView.findViewById(id);
      if (zgIvPhoneNumberAndEmailHeaderTextView == null) {
        break missingId;
      }

      id = R.id.zg_iv_phone_number_and_email_next_button;
      Button zgIvPhoneNumberAndEmailNextButton = rootView.findViewById(id);
      if (zgIvPhoneNumberAndEmailNextButton == null) {
        break missingId;
      }

      id = R.id.zg_iv_phone_number_and_email_progress_bar;
      CircularProgressIndicator zgIvPhoneNumberAndEmailProgressBar = rootView.findViewById(id);
      if (zgIvPhoneNumberAndEmailProgressBar == null) {
        break missingId;
      }

      id = R.id.zg_iv_phone_number_input_layout;
      TextInputLayout zgIvPhoneNumberInputLayout = rootView.findViewById(id);
      if (zgIvPhoneNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.zg_iv_phone_number_text_input_field;
      TextInputEditText zgIvPhoneNumberTextInputField = rootView.findViewById(id);
      if (zgIvPhoneNumberTextInputField == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a ConstraintLayout,
      // even when all ten IDs are found under it.
      return new ZgIvNewConPhoneNumberAndEmailFragmentBinding((ConstraintLayout) rootView,
          zgIvEmailInputLayout, zgIvEmailTextInputField, zgIvNewConPhoneNumberAndEmailDisclaimer,
          zgIvPhoneNumberAndEmailBackButton, zgIvPhoneNumberAndEmailButtonBar,
          zgIvPhoneNumberAndEmailHeaderTextView, zgIvPhoneNumberAndEmailNextButton,
          zgIvPhoneNumberAndEmailProgressBar, zgIvPhoneNumberInputLayout,
          zgIvPhoneNumberTextInputField);
    }
    // Here id is the first ID whose lookup returned null. getResourceName turns it into its
    // package:type/entry form, for example one ending in id/zg_iv_email_input_layout if the first
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so a caller either gets a fully checked
    // binding or fails at once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
