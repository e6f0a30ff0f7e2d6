/*
 * Holds the sign-in prompt's five views as final fields, which the generated subclass supplies
 * through the protected constructor. No inflate or bind factories are declared here, so this class
 * offers no way of its own to inflate the layout.
 */
package com.galvedex.android.ui.base.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
  public final ImageView headerIcon;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView subtitle;

  protected SignInUpsellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createAnAccountButton, ImageView headerIcon, TextView headerSubtitle,
      TextView headerTitle, TextView subtitle) {
    // The parent receives the component, root and count of observed fields; the subclass passes 0
    // because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.createAnAccountButton = createAnAccountButton;
    this.headerIcon = headerIcon;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.subtitle = subtitle;
  }
}
