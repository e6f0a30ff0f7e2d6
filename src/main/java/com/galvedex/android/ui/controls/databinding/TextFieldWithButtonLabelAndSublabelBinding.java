/*
 * Holds final references to the seven identified views of the
 * text_field_with_button_label_and_sublabel layout. Compared with the plain labelled field, it
 * adds a sublabel view and types the alternate value as a text view class from the app's font
 * package. Static factories inflate the layout or wrap an already inflated copy. All of them end
 * in a ViewDataBinding helper keyed by the layout resource id, which creates the concrete subclass
 * and casts it back to this type.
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
import com.galvedex.android.ui.font.ZillowFontTextView;

public abstract class TextFieldWithButtonLabelAndSublabelBinding extends ViewDataBinding {
  @NonNull
  public final ZillowFontTextView editfieldAlternateValue;

  @NonNull
  public final ImageView editfieldButton;

  @NonNull
  public final TextView editfieldLabel;

  @NonNull
  public final TextView editfieldSublabel;

  @NonNull
  public final TextView editfieldValue;

  @NonNull
  public final LinearLayout editfieldValueContainer;

  @NonNull
  public final FrameLayout frameLayout1;

  /**
   * A subclass passes the located views in this parameter order, which is alphabetical by field
   * name rather than the order of the views in the layout. The local field count goes to the base
   * class as the number of observable fields it tracks.
   */
  protected TextFieldWithButtonLabelAndSublabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZillowFontTextView editfieldAlternateValue, ImageView editfieldButton,
      TextView editfieldLabel, TextView editfieldSublabel, TextView editfieldValue,
      LinearLayout editfieldValueContainer, FrameLayout frameLayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editfieldAlternateValue = editfieldAlternateValue;
    this.editfieldButton = editfieldButton;
    this.editfieldLabel = editfieldLabel;
    this.editfieldSublabel = editfieldSublabel;
    this.editfieldValue = editfieldValue;
    this.editfieldValueContainer = editfieldValueContainer;
    this.frameLayout1 = frameLayout1;
  }

  @NonNull
  public static TextFieldWithButtonLabelAndSublabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the root only provides layout
    // parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextFieldWithButtonLabelAndSublabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextFieldWithButtonLabelAndSublabelBinding>inflateInternal(inflater, R.layout.text_field_with_button_label_and_sublabel, root, attachToRoot, component);
  }

  @NonNull
  public static TextFieldWithButtonLabelAndSublabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextFieldWithButtonLabelAndSublabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<TextFieldWithButtonLabelAndSublabelBinding>inflateInternal(inflater, R.layout.text_field_with_button_label_and_sublabel, null, false, component);
  }

  public static TextFieldWithButtonLabelAndSublabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextFieldWithButtonLabelAndSublabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class from the layout id, so this cast succeeds only for a
    // view inflated from this layout.
    return (TextFieldWithButtonLabelAndSublabelBinding)bind(component, view, R.layout.text_field_with_button_label_and_sublabel);
  }
}
