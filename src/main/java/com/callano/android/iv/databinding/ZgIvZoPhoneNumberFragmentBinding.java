/*
 * Holds direct references to the seven views of the phone number layout, so a screen finds each
 * view once instead of searching the view tree again. There are two ways to get an instance:
 * inflate builds the layout and hands its root to bind, or bind is called on a view that already
 * exists. The private constructor is reached only from bind. bind stops at the first absent view
 * and throws, so a returned instance has every field set.
 */
package com.callano.android.iv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.callano.android.iv.R;

/**
 * The views of the cell phone step: the number, its terms, the progress bar and the back and next buttons.
 */
public final class ZgIvZoPhoneNumberFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts it, so the layout's outermost view must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button zgIvPhoneNumberBackButton;

  @NonNull
  public final TextView zgIvPhoneNumberDisclaimerTextView;

  @NonNull
  public final TextView zgIvPhoneNumberHeaderTextView;

  @NonNull
  public final TextInputLayout zgIvPhoneNumberInputLayout;

  @NonNull
  public final Button zgIvPhoneNumberNextButton;

  @NonNull
  public final ProgressBar zgIvPhoneNumberProgressBar;

  @NonNull
  public final TextInputEditText zgIvPhoneNumberTextInputField;

  private ZgIvZoPhoneNumberFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button zgIvPhoneNumberBackButton,
      @NonNull TextView zgIvPhoneNumberDisclaimerTextView,
      @NonNull TextView zgIvPhoneNumberHeaderTextView,
      @NonNull TextInputLayout zgIvPhoneNumberInputLayout,
      @NonNull Button zgIvPhoneNumberNextButton,
      @NonNull ProgressBar zgIvPhoneNumberProgressBar,
      @NonNull TextInputEditText zgIvPhoneNumberTextInputField) {
    this.rootView = rootView;
    this.zgIvPhoneNumberBackButton = zgIvPhoneNumberBackButton;
    this.zgIvPhoneNumberDisclaimerTextView = zgIvPhoneNumberDisclaimerTextView;
    this.zgIvPhoneNumberHeaderTextView = zgIvPhoneNumberHeaderTextView;
    this.zgIvPhoneNumberInputLayout = zgIvPhoneNumberInputLayout;
    this.zgIvPhoneNumberNextButton = zgIvPhoneNumberNextButton;
    this.zgIvPhoneNumberProgressBar = zgIvPhoneNumberProgressBar;
    this.zgIvPhoneNumberTextInputField = zgIvPhoneNumberTextInputField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ZgIvZoPhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgIvZoPhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below, so the parent only supplies layout
    // parameters unless attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.zg_iv_zo_phone_number_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZgIvZoPhoneNumberFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the first view that was not found.
    int id;
    // Each lookup breaks out of this labeled block on a miss, which skips the constructor call and
    // falls through to the error below.
    missingId: {
      id = R.id.zg_iv_phone_number_back_button;
      Button zgIvPhoneNumberBackButton = rootView.findViewById(id);
      if (zgIvPhoneNumberBackButton == null) {
        break missingId;
      }

      id = R.id.zg_iv_phone_number_disclaimer_text_view;
      TextView zgIvPhoneNumberDisclaimerTextView = rootView.findViewById(id);
      if (zgIvPhoneNumberDisclaimerTextView == null) {
        break missingId;
      }

      id = R.id.zg_iv_phone_number_header_text_view;
      TextView zgIvPhoneNumberHeaderTextView = rootView.findViewById(id);
      if (zgIvPhoneNumberHeaderTextView == null) {
        break missingId;
      }

      id = R.id.zg_iv_phone_number_input_layout;
      TextInputLayout zgIvPhoneNumberInputLayout = rootView.findViewById(id);
      if (zgIvPhoneNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.zg_iv_phone_number_next_button;
      Button zgIvPhoneNumberNextButton = rootView.findViewById(id);
      if (zgIvPhoneNumberNextButton == null) {
        break missingId;
      }

      id = R.id.zg_iv_phone_number_progress_bar;
      ProgressBar zgIvPhoneNumberProgressBar = rootView.findViewById(id);
      if (zgIvPhoneNumberProgressBar == null) {
        break missingId;
      }

      id = R.id.zg_iv_phone_number_text_input_field;
      TextInputEditText zgIvPhoneNumberTextInputField = rootView.findViewById(id);
      if (zgIvPhoneNumberTextInputField == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is another view type.
      return new ZgIvZoPhoneNumberFragmentBinding((LinearLayout) rootView, zgIvPhoneNumberBackButton, zgIvPhoneNumberDisclaimerTextView, zgIvPhoneNumberHeaderTextView, zgIvPhoneNumberInputLayout, zgIvPhoneNumberNextButton, zgIvPhoneNumberProgressBar, zgIvPhoneNumberTextInputField);
    }
    // Turns the numeric ID into its full resource name so the message names the view. For example,
    // when the header text view is absent the name ends in id/zg_iv_phone_number_header_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
