/*
 * Exposes the five views of the labeled_switch layout and the static ways to obtain a binding for
 * it. Inflating goes through ViewDataBinding.inflateInternal with R.layout.labeled_switch. Binding
 * an existing view goes through ViewDataBinding.bind with the same id, and the result is cast to
 * this type. Each non-deprecated overload forwards to a deprecated one, passing DataBindingUtil's
 * default component.
 */
package com.galvedex.android.ui.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.controls.R;

/**
 * Binding for the labeled_switch layout: an optional icon, the label, a more-info icon, a summary and the switch.
 */
public abstract class LabeledSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView labeledCheckboxIcon;

  @NonNull
  public final TextView labeledCheckboxLabel;

  @NonNull
  public final ImageView labeledCheckboxMoreinfoicon;

  @NonNull
  public final TextView labeledCheckboxSummary;

  /**
   * This is the AppCompat switch widget, not the framework Switch; the subclass casts its slot to
   * SwitchCompat.
   */
  @NonNull
  public final SwitchCompat labeledSwitchSwitch;

  /**
   * Subclasses pass the views in this order. The two ImageViews share a type, as do the two
   * TextViews, so a mix-up compiles but binds the wrong view.
   */
  protected LabeledSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView labeledCheckboxIcon,
      TextView labeledCheckboxLabel,
      ImageView labeledCheckboxMoreinfoicon,
      TextView labeledCheckboxSummary,
      SwitchCompat labeledSwitchSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labeledCheckboxIcon = labeledCheckboxIcon;
    this.labeledCheckboxLabel = labeledCheckboxLabel;
    this.labeledCheckboxMoreinfoicon = labeledCheckboxMoreinfoicon;
    this.labeledCheckboxSummary = labeledCheckboxSummary;
    this.labeledSwitchSwitch = labeledSwitchSwitch;
  }

  @NonNull
  public static LabeledSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabeledSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given parent and attach flag, then returns the binding created
    // for its root.
    return ViewDataBinding.<LabeledSwitchBinding>inflateInternal(inflater, R.layout.labeled_switch, root, attachToRoot, component);
  }

  @NonNull
  public static LabeledSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabeledSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root gets no LayoutParams from a
    // container.
    return ViewDataBinding.<LabeledSwitchBinding>inflateInternal(inflater, R.layout.labeled_switch, null, false, component);
  }

  public static LabeledSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabeledSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from labeled_switch.
    return (LabeledSwitchBinding) bind(component, view, R.layout.labeled_switch);
  }
}
