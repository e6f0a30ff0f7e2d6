/*
 * Holds the views with ids in the add-my-coshopper layout, so callers reach the close button, the
 * email field and the send button without looking them up. The inflate overloads create the
 * layout, and the bind overloads wrap a view that is already inflated. Both go through a data
 * binding component, which is the default one unless the caller passes its own.
 */
package com.galvedex.android.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.controls.LabeledTextViewWithError;

/**
 * Binding for the add_my_coshopper_layout layout: the invite-a-co-shopper screen: close button, email field and send button.
 */
public abstract class AddMyCoshopperLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LabeledTextViewWithError emailTextInputLayout;

  @NonNull
  public final Button submitButton;

  /**
   * Receives views already found in the inflated layout and keeps those references for the
   * binding's lifetime.
   */
  protected AddMyCoshopperLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton,
      LabeledTextViewWithError emailTextInputLayout,
      Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.emailTextInputLayout = emailTextInputLayout;
    this.submitButton = submitButton;
  }

  @NonNull
  public static AddMyCoshopperLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddMyCoshopperLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.add_my_coshopper_layout through ViewDataBinding and attaches it to root
    // only when attachToRoot is true.
    return ViewDataBinding.<AddMyCoshopperLayoutBinding>inflateInternal(inflater, R.layout.add_my_coshopper_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddMyCoshopperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddMyCoshopperLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params are not applied and the view is left unattached for
    // the caller to add.
    return ViewDataBinding.<AddMyCoshopperLayoutBinding>inflateInternal(inflater, R.layout.add_my_coshopper_layout, null, false, component);
  }

  public static AddMyCoshopperLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddMyCoshopperLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view is the root of this layout, because the lookup is keyed by
    // R.layout.add_my_coshopper_layout.
    return (AddMyCoshopperLayoutBinding) bind(component, view, R.layout.add_my_coshopper_layout);
  }
}
