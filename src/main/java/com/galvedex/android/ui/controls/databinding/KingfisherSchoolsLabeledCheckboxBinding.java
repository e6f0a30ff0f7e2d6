/*
 * Declares the typed view holder for the labeled checkbox layout in the schools controls: two
 * nested LinearLayouts, a checkbox, two icons, a label and a summary. The static inflate and bind
 * methods all route to ViewDataBinding's inflateInternal or bind with the
 * kingfisher_schools_labeled_checkbox layout id. The concrete subclass supplies the view
 * references through the protected constructor. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.galvedex.android.ui.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.controls.R;

/**
 * Exposes each id'd child view of the layout as a final, non-null field, so callers can use them
 * directly without findViewById.
 */
public abstract class KingfisherSchoolsLabeledCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkboxLabelAndIcons;

  @NonNull
  public final LinearLayout labelIconsAndDescription;

  @NonNull
  public final CheckBox labeledCheckboxCheckbox;

  @NonNull
  public final ImageView labeledCheckboxIcon;

  @NonNull
  public final TextView labeledCheckboxLabel;

  @NonNull
  public final ImageView labeledCheckboxMoreinfoicon;

  @NonNull
  public final TextView labeledCheckboxSummary;

  /**
   * The local field count is passed to the base class, which sizes its observable-field tracking
   * from it. The subclass passes 0 because no observables are bound.
   */
  protected KingfisherSchoolsLabeledCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout checkboxLabelAndIcons, LinearLayout labelIconsAndDescription,
      CheckBox labeledCheckboxCheckbox, ImageView labeledCheckboxIcon, TextView labeledCheckboxLabel,
      ImageView labeledCheckboxMoreinfoicon, TextView labeledCheckboxSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxLabelAndIcons = checkboxLabelAndIcons;
    this.labelIconsAndDescription = labelIconsAndDescription;
    this.labeledCheckboxCheckbox = labeledCheckboxCheckbox;
    this.labeledCheckboxIcon = labeledCheckboxIcon;
    this.labeledCheckboxLabel = labeledCheckboxLabel;
    this.labeledCheckboxMoreinfoicon = labeledCheckboxMoreinfoicon;
    this.labeledCheckboxSummary = labeledCheckboxSummary;
  }

  /**
   * Inflates under root. The view is attached only when attachToRoot is true; otherwise root just
   * supplies layout parameters.
   */
  @NonNull
  public static KingfisherSchoolsLabeledCheckboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KingfisherSchoolsLabeledCheckboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<KingfisherSchoolsLabeledCheckboxBinding>inflateInternal(inflater, R.layout.kingfisher_schools_labeled_checkbox, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so layout parameters from a parent are not
   * applied.
   */
  @NonNull
  public static KingfisherSchoolsLabeledCheckboxBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KingfisherSchoolsLabeledCheckboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KingfisherSchoolsLabeledCheckboxBinding>inflateInternal(inflater, R.layout.kingfisher_schools_labeled_checkbox, null, false, component);
  }

  /**
   * Wraps an already inflated view. The casting bind further down expects the view to come from
   * this same layout.
   */
  public static KingfisherSchoolsLabeledCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KingfisherSchoolsLabeledCheckboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, so the result is cast to this type.
    return (KingfisherSchoolsLabeledCheckboxBinding)bind(component, view, R.layout.kingfisher_schools_labeled_checkbox);
  }
}
