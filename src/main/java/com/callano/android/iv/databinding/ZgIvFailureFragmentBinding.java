/*
 * Binds the zg_iv_failure_fragment layout, whose children include a header, body text, icon,
 * button bar, spacer and two buttons. inflate creates the tree and hands the root to bind. bind
 * checks seven children by id in a fixed order and builds the binding only if every one is
 * present. Only the body text view and the continue and phone-support buttons are kept as public
 * fields, alongside the root.
 */
package com.callano.android.iv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callano.android.iv.R;
import com.callano.android.iv.R;

public final class ZgIvFailureFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView zgIvFailureBodyTextView;

  @NonNull
  public final Button zgIvFailureContinueButton;

  @NonNull
  public final Button zgIvFailurePhoneSupportButton;

  /**
   * Takes all seven views that bind found but stores only three of them; the header, icon, button
   * bar and spacer are checked for presence and then dropped.
   */
  private ZgIvFailureFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView zgIvFailureBodyTextView,
      @NonNull ConstraintLayout zgIvFailureButtonBar, @NonNull Space zgIvFailureButtonSpace,
      @NonNull Button zgIvFailureContinueButton, @NonNull TextView zgIvFailureHeaderTextView,
      @NonNull ImageView zgIvFailureIcon, @NonNull Button zgIvFailurePhoneSupportButton) {
    this.rootView = rootView;
    this.zgIvFailureBodyTextView = zgIvFailureBodyTextView;
    this.zgIvFailureContinueButton = zgIvFailureContinueButton;
    this.zgIvFailurePhoneSupportButton = zgIvFailurePhoneSupportButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZgIvFailureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgIvFailureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done separately, so
    // passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zg_iv_failure_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZgIvFailureFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so on a break id still names the missing
    // view. Because the order is fixed, if both the button bar and the icon are absent, the
    // message names the button bar.
    missingId: {
      id = R.id.zg_iv_failure_body_text_view;
      TextView zgIvFailureBodyTextView = rootView.findViewById(id);
      if (zgIvFailureBodyTextView == null) {
        break missingId;
      }

      id = R.id.zg_iv_failure_button_bar;
      ConstraintLayout zgIvFailureButtonBar = rootView.findViewById(id);
      if (zgIvFailureButtonBar == null) {
        break missingId;
      }

      id = R.id.zg_iv_failure_button_space;
      Space zgIvFailureButtonSpace = rootView.findViewById(id);
      if (zgIvFailureButtonSpace == null) {
        break missingId;
      }

      id = R.id.zg_iv_failure_continue_button;
      Button zgIvFailureContinueButton = rootView.findViewById(id);
      if (zgIvFailureContinueButton == null) {
        break missingId;
      }

      id = R.id.zg_iv_failure_header_text_view;
      TextView zgIvFailureHeaderTextView = rootView.findViewById(id);
      if (zgIvFailureHeaderTextView == null) {
        break missingId;
      }

      id = R.id.zg_iv_failure_icon;
      ImageView zgIvFailureIcon = rootView.findViewById(id);
      if (zgIvFailureIcon == null) {
        break missingId;
      }

      id = R.id.zg_iv_failure_phone_support_button;
      Button zgIvFailurePhoneSupportButton = rootView.findViewById(id);
      if (zgIvFailurePhoneSupportButton == null) {
        break missingId;
      }

      return new ZgIvFailureFragmentBinding((ConstraintLayout) rootView, zgIvFailureBodyTextView,
          zgIvFailureButtonBar, zgIvFailureButtonSpace, zgIvFailureContinueButton,
          zgIvFailureHeaderTextView, zgIvFailureIcon, zgIvFailurePhoneSupportButton);
    }
    // getResourceName turns the numeric id into its qualified resource name for the message, so a
    // missing body text view is reported by a name ending in id/zg_iv_failure_body_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
