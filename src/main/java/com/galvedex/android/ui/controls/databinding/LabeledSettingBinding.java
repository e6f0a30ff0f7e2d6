/*
 * Holds typed references to the labeled_setting views, plus the static factories that produce a
 * binding, either by inflating that layout or by attaching to a view already inflated from it.
 * Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.labeled_setting. When no component is passed, it substitutes DataBindingUtil's default
 * component.
 */
package com.galvedex.android.ui.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.controls.R;

/**
 * Binding for the labeled_setting layout: the setting label and its current value.
 */
public abstract class LabeledSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView labeledSettingLabel;

  @NonNull
  public final TextView labeledSettingDescription;

  /**
   * The subclass supplies the views it mapped, in this parameter order, together with its count of
   * observed fields.
   */
  protected LabeledSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labeledSettingLabel,
      TextView labeledSettingDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labeledSettingLabel = labeledSettingLabel;
    this.labeledSettingDescription = labeledSettingDescription;
  }

  @NonNull
  public static LabeledSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent gives the inflated root its layout params, and attachToRoot decides whether the
    // root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabeledSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LabeledSettingBinding>inflateInternal(inflater, R.layout.labeled_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LabeledSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabeledSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach, so the root's layout_ attributes get no LayoutParams from
    // a parent.
    return ViewDataBinding.<LabeledSettingBinding>inflateInternal(inflater, R.layout.labeled_setting, null, false, component);
  }

  public static LabeledSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabeledSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of labeled_setting for this cast to hold.
    return (LabeledSettingBinding) bind(component, view, R.layout.labeled_setting);
  }
}
