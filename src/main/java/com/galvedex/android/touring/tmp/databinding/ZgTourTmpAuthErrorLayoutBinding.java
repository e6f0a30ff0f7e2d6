/*
 * Binds the auth error layout, a LinearLayout with a header, image, message and sign-in button, to
 * typed final fields. It offers only bind, so it is applied to a view that already exists, as the
 * detail fragment binding does for its auth error container. bind looks up the four children in
 * order and throws, naming the first id missing.
 */
package com.galvedex.android.touring.tmp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.touring.tmp.R;

public final class ZgTourTmpAuthErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zgTourAuthErrorHeaderTextView;

  @NonNull
  public final ImageView zgTourAuthErrorImageView;

  /**
   * Refers to the same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final LinearLayout zgTourAuthErrorLinearLayout;

  @NonNull
  public final TextView zgTourAuthErrorMessageTextView;

  @NonNull
  public final Button zgTourAuthErrorSignInButton;

  private ZgTourTmpAuthErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView zgTourAuthErrorHeaderTextView,
      @NonNull ImageView zgTourAuthErrorImageView,
      @NonNull LinearLayout zgTourAuthErrorLinearLayout,
      @NonNull TextView zgTourAuthErrorMessageTextView,
      @NonNull Button zgTourAuthErrorSignInButton) {
    this.rootView = rootView;
    this.zgTourAuthErrorHeaderTextView = zgTourAuthErrorHeaderTextView;
    this.zgTourAuthErrorImageView = zgTourAuthErrorImageView;
    this.zgTourAuthErrorLinearLayout = zgTourAuthErrorLinearLayout;
    this.zgTourAuthErrorMessageTextView = zgTourAuthErrorMessageTextView;
    this.zgTourAuthErrorSignInButton = zgTourAuthErrorSignInButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZgTourTmpAuthErrorLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in {@code id}.
    int id;
    missingId: {
      id = R.id.zg_tour_auth_error_header_text_view;
      TextView zgTourAuthErrorHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (zgTourAuthErrorHeaderTextView == null) {
        break missingId;
      }

      id = R.id.zg_tour_auth_error_image_view;
      ImageView zgTourAuthErrorImageView = ViewBindings.findChildViewById(rootView, id);
      if (zgTourAuthErrorImageView == null) {
        break missingId;
      }

      // Not looked up, because the root itself is this layout, so no id is assigned or checked for
      // it. A root of another class throws ClassCastException here, before the message and button
      // lookups run.
      LinearLayout zgTourAuthErrorLinearLayout = (LinearLayout) rootView;

      id = R.id.zg_tour_auth_error_message_text_view;
      TextView zgTourAuthErrorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (zgTourAuthErrorMessageTextView == null) {
        break missingId;
      }

      // The button is the last lookup; if the sign-in button is missing, id is left set to it and
      // control reaches the throw below.
      id = R.id.zg_tour_auth_error_sign_in_button;
      Button zgTourAuthErrorSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (zgTourAuthErrorSignInButton == null) {
        break missingId;
      }

      // rootView and the layout field receive the same reference.
      return new ZgTourTmpAuthErrorLayoutBinding((LinearLayout) rootView,
          zgTourAuthErrorHeaderTextView, zgTourAuthErrorImageView, zgTourAuthErrorLinearLayout,
          zgTourAuthErrorMessageTextView, zgTourAuthErrorSignInButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
