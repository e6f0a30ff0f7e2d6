/*
 * A typed data-binding holder for the checkbox_with_label_and_badge layout that exposes the badge
 * text, checkbox, label and more-info icon as fields. The inflate overloads build a new view tree
 * and binding, while bind wraps a view already inflated from this layout. Each non-deprecated
 * entry point supplies DataBindingUtil's default component and forwards to a deprecated overload
 * that takes the component explicitly.
 */
package com.galvedex.android.ui.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.galvedex.android.ui.controls.R;

public abstract class CheckboxWithLabelAndBadgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkboxBadge;

  @NonNull
  public final MaterialCheckBox labeledCheckboxCheckbox;

  @NonNull
  public final TextView labeledCheckboxLabel;

  @NonNull
  public final ImageView labeledCheckboxMoreinfoicon;

  /**
   * The subclass passes in views it has already located in the inflated tree, in this parameter
   * order.
   */
  protected CheckboxWithLabelAndBadgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView checkboxBadge, MaterialCheckBox labeledCheckboxCheckbox,
      TextView labeledCheckboxLabel, ImageView labeledCheckboxMoreinfoicon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxBadge = checkboxBadge;
    this.labeledCheckboxCheckbox = labeledCheckboxCheckbox;
    this.labeledCheckboxLabel = labeledCheckboxLabel;
    this.labeledCheckboxMoreinfoicon = labeledCheckboxMoreinfoicon;
  }

  @NonNull
  public static CheckboxWithLabelAndBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckboxWithLabelAndBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckboxWithLabelAndBadgeBinding>inflateInternal(inflater, R.layout.checkbox_with_label_and_badge, root, attachToRoot, component);
  }

  @NonNull
  public static CheckboxWithLabelAndBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckboxWithLabelAndBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent, so it inflates detached with a null root and attachToRoot
    // false, and the caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<CheckboxWithLabelAndBadgeBinding>inflateInternal(inflater, R.layout.checkbox_with_label_and_badge, null, false, component);
  }

  public static CheckboxWithLabelAndBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckboxWithLabelAndBadgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from checkbox_with_label_and_badge. The layout id
    // tells the data-binding mapper which binding class to create.
    return (CheckboxWithLabelAndBadgeBinding)bind(component, view, R.layout.checkbox_with_label_and_badge);
  }
}
