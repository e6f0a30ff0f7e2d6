package com.galvedex.android.ui.base.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for sign_in_upsell, the prompt to create an account or sign in that screens include for
 * signed-out users.
 */
public abstract class SignInUpsellBinding extends ViewDataBinding {
  @NonNull
  public final Button createAnAccountButton;

  @NonNull
  public final TextView subtitle;

  protected SignInUpsellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createAnAccountButton, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAnAccountButton = createAnAccountButton;
    this.subtitle = subtitle;
  }
}
