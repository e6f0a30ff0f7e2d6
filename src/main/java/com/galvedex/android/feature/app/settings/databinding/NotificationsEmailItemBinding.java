/*
 * Typed view holder for the email notifications row, exposing only its help text view. The layout
 * has no variables, so callers inflate it and set or style the help text directly through the
 * field.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.app.settings.R;

/**
 * Binding for the notifications_email_item layout.
 */
public abstract class NotificationsEmailItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView helpText;


  protected NotificationsEmailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView helpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpText = helpText;
  }


  /**
   * Inflates without a parent and without attaching, so the caller adds the root view.
   */
  @NonNull
  public static NotificationsEmailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsEmailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout parameters and becomes the parent if attachToRoot is true.
    return ViewDataBinding.<NotificationsEmailItemBinding>inflateInternal(inflater, R.layout.notifications_email_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
