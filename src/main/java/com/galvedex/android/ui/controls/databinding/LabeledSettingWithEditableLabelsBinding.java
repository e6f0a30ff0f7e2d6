/*
 * Declares the four views of the labeled_setting_with_editable_labels layout as public final
 * fields, along with the static factories that create a binding for it. The inflate overloads
 * inflate R.layout.labeled_setting_with_editable_labels through ViewDataBinding.inflateInternal.
 * The bind overloads wrap an existing view through ViewDataBinding.bind. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated forms that take
 * one.
 */
package com.galvedex.android.ui.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.controls.R;

/**
 * Binding for the labeled_setting_with_editable_labels layout: the label, its editable value and the edit button.
 */
public abstract class LabeledSettingWithEditableLabelsBinding extends ViewDataBinding {
  /**
   * A LinearLayout separate from the layout's root, which the subclass keeps privately.
   */
  @NonNull
  public final LinearLayout homesfilterSettingValueContainer;

  @NonNull
  public final TextView homesfilterSettingLabel;

  @NonNull
  public final TextView homesfilterSettingDescription;

  @NonNull
  public final ImageView homesfilterSettingButton;

  /**
   * The parameter order must match the order in which the subclass casts bindings[1] to
   * bindings[4]. The label and description are both TextViews, so swapping them would compile yet
   * assign the wrong view.
   */
  protected LabeledSettingWithEditableLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homesfilterSettingValueContainer,
      TextView homesfilterSettingLabel,
      TextView homesfilterSettingDescription,
      ImageView homesfilterSettingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homesfilterSettingValueContainer = homesfilterSettingValueContainer;
    this.homesfilterSettingLabel = homesfilterSettingLabel;
    this.homesfilterSettingDescription = homesfilterSettingDescription;
    this.homesfilterSettingButton = homesfilterSettingButton;
  }

  @NonNull
  public static LabeledSettingWithEditableLabelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component. The parent gives the root its LayoutParams, and
    // attachToRoot decides whether the root is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabeledSettingWithEditableLabelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LabeledSettingWithEditableLabelsBinding>inflateInternal(inflater, R.layout.labeled_setting_with_editable_labels, root, attachToRoot, component);
  }

  @NonNull
  public static LabeledSettingWithEditableLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabeledSettingWithEditableLabelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is returned detached, with no LayoutParams from a parent.
    return ViewDataBinding.<LabeledSettingWithEditableLabelsBinding>inflateInternal(inflater, R.layout.labeled_setting_with_editable_labels, null, false, component);
  }

  public static LabeledSettingWithEditableLabelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabeledSettingWithEditableLabelsBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from this layout.
    return (LabeledSettingWithEditableLabelsBinding) bind(component, view, R.layout.labeled_setting_with_editable_labels);
  }
}
