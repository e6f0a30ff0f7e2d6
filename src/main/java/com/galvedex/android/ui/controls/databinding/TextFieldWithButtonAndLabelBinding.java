/*
 * Holds final references to the six identified views of the text_field_with_button_and_label
 * layout, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Each factory ends in a ViewDataBinding helper keyed by the layout resource id.
 * That helper builds the concrete subclass and casts it back to this type, so callers get every
 * field filled without doing any view lookups themselves.
 */
package com.galvedex.android.ui.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.controls.R;

public abstract class TextFieldWithButtonAndLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView editfieldAlternateValue;

  @NonNull
  public final ImageView editfieldButton;

  @NonNull
  public final TextView editfieldLabel;

  @NonNull
  public final TextView editfieldValue;

  @NonNull
  public final LinearLayout editfieldValueContainer;

  @NonNull
  public final FrameLayout frameLayout1;

  /**
   * A subclass calls this after it has found the views. Each view is stored once in a final field,
   * so the binding can never be pointed at a different view later.
   */
  protected TextFieldWithButtonAndLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView editfieldAlternateValue, ImageView editfieldButton,
      TextView editfieldLabel, TextView editfieldValue, LinearLayout editfieldValueContainer,
      FrameLayout frameLayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editfieldAlternateValue = editfieldAlternateValue;
    this.editfieldButton = editfieldButton;
    this.editfieldLabel = editfieldLabel;
    this.editfieldValue = editfieldValue;
    this.editfieldValueContainer = editfieldValueContainer;
    this.frameLayout1 = frameLayout1;
  }

  @NonNull
  public static TextFieldWithButtonAndLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pick one. With attachToRoot
    // false, the parent only contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextFieldWithButtonAndLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextFieldWithButtonAndLabelBinding>inflateInternal(inflater, R.layout.text_field_with_button_and_label, root, attachToRoot, component);
  }

  @NonNull
  public static TextFieldWithButtonAndLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextFieldWithButtonAndLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout
    // parameters until the caller adds it to a container.
    return ViewDataBinding.<TextFieldWithButtonAndLabelBinding>inflateInternal(inflater, R.layout.text_field_with_button_and_label, null, false, component);
  }

  public static TextFieldWithButtonAndLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextFieldWithButtonAndLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, since the library chooses
    // the binding class from the layout id.
    return (TextFieldWithButtonAndLabelBinding)bind(component, view, R.layout.text_field_with_button_and_label);
  }
}
