/*
 * Keeps references to the eight views of the verification code layout, so a screen can read and
 * wire them without searching the tree again. An instance comes from inflate, which builds the
 * layout and passes its root to bind, or from bind called directly on an inflated view. bind calls
 * the private constructor only after every lookup has found its view. A single absent view stops
 * binding with an exception that names it, so no field of a returned instance is null.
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
 * The views of the texted code step: where the code went, the code, re-send, the progress bar and the back and next buttons.
 */
public final class ZgIvZoVerifyCodeFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means the layout's outermost view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button zgIvVerifyCodeBackButton;

  @NonNull
  public final TextView zgIvVerifyCodeBodyTextView;

  @NonNull
  public final Button zgIvVerifyCodeDidNotReceiveCodeButton;

  @NonNull
  public final TextView zgIvVerifyCodeHeaderTextView;

  @NonNull
  public final TextInputLayout zgIvVerifyCodeInputLayout;

  @NonNull
  public final Button zgIvVerifyCodeNextButton;

  @NonNull
  public final ProgressBar zgIvVerifyCodeProgressBar;

  @NonNull
  public final TextInputEditText zgIvVerifyCodeTextInputField;

  private ZgIvZoVerifyCodeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button zgIvVerifyCodeBackButton,
      @NonNull TextView zgIvVerifyCodeBodyTextView,
      @NonNull Button zgIvVerifyCodeDidNotReceiveCodeButton,
      @NonNull TextView zgIvVerifyCodeHeaderTextView,
      @NonNull TextInputLayout zgIvVerifyCodeInputLayout,
      @NonNull Button zgIvVerifyCodeNextButton,
      @NonNull ProgressBar zgIvVerifyCodeProgressBar,
      @NonNull TextInputEditText zgIvVerifyCodeTextInputField) {
    this.rootView = rootView;
    this.zgIvVerifyCodeBackButton = zgIvVerifyCodeBackButton;
    this.zgIvVerifyCodeBodyTextView = zgIvVerifyCodeBodyTextView;
    this.zgIvVerifyCodeDidNotReceiveCodeButton = zgIvVerifyCodeDidNotReceiveCodeButton;
    this.zgIvVerifyCodeHeaderTextView = zgIvVerifyCodeHeaderTextView;
    this.zgIvVerifyCodeInputLayout = zgIvVerifyCodeInputLayout;
    this.zgIvVerifyCodeNextButton = zgIvVerifyCodeNextButton;
    this.zgIvVerifyCodeProgressBar = zgIvVerifyCodeProgressBar;
    this.zgIvVerifyCodeTextInputField = zgIvVerifyCodeTextInputField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is not attached and no container's layout parameters
   * apply.
   */
  @NonNull
  public static ZgIvZoVerifyCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgIvZoVerifyCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself here. The addView below does that, and only when
    // attachToParent is true, in which case a non-null parent is needed.
    View root = inflater.inflate(R.layout.zg_iv_zo_verify_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZgIvZoVerifyCodeFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it holds the ID of the view that
    // could not be found.
    int id;
    // The lookups run in a fixed order inside this labeled block. The first null result jumps past
    // the return to the exception, and later views are not searched.
    missingId: {
      id = R.id.zg_iv_verify_code_back_button;
      Button zgIvVerifyCodeBackButton = rootView.findViewById(id);
      if (zgIvVerifyCodeBackButton == null) {
        break missingId;
      }

      id = R.id.zg_iv_verify_code_body_text_view;
      TextView zgIvVerifyCodeBodyTextView = rootView.findViewById(id);
      if (zgIvVerifyCodeBodyTextView == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so this button may sit at any
      // depth of the layout.
      id = R.id.zg_iv_verify_code_did_not_receive_code_button;
      Button zgIvVerifyCodeDidNotReceiveCodeButton = rootView.findViewById(id);
      if (zgIvVerifyCodeDidNotReceiveCodeButton == null) {
        break missingId;
      }

      id = R.id.zg_iv_verify_code_header_text_view;
      TextView zgIvVerifyCodeHeaderTextView = rootView.findViewById(id);
      if (zgIvVerifyCodeHeaderTextView == null) {
        break missingId;
      }

      id = R.id.zg_iv_verify_code_input_layout;
      TextInputLayout zgIvVerifyCodeInputLayout = rootView.findViewById(id);
      if (zgIvVerifyCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.zg_iv_verify_code_next_button;
      Button zgIvVerifyCodeNextButton = rootView.findViewById(id);
      if (zgIvVerifyCodeNextButton == null) {
        break missingId;
      }

      id = R.id.zg_iv_verify_code_progress_bar;
      ProgressBar zgIvVerifyCodeProgressBar = rootView.findViewById(id);
      if (zgIvVerifyCodeProgressBar == null) {
        break missingId;
      }

      id = R.id.zg_iv_verify_code_text_input_field;
      TextInputEditText zgIvVerifyCodeTextInputField = rootView.findViewById(id);
      if (zgIvVerifyCodeTextInputField == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups came back null; casting the root fails with
      // ClassCastException for any root other than a LinearLayout.
      return new ZgIvZoVerifyCodeFragmentBinding((LinearLayout) rootView, zgIvVerifyCodeBackButton, zgIvVerifyCodeBodyTextView, zgIvVerifyCodeDidNotReceiveCodeButton, zgIvVerifyCodeHeaderTextView, zgIvVerifyCodeInputLayout, zgIvVerifyCodeNextButton, zgIvVerifyCodeProgressBar, zgIvVerifyCodeTextInputField);
    }
    // getResourceName gives the package, type and entry name of the ID, and the message then
    // carries it. For example, it ends in id/zg_iv_verify_code_input_layout when the input layout
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
