/*
 * Exposes the label, value and seek bar of seekbarwithlabel as final fields. inflate builds a tree
 * from R.layout.seekbarwithlabel and bind wraps an existing one; the non-deprecated overloads
 * supply DataBindingUtil's default component and defer to the deprecated ones, which delegate to
 * ViewDataBinding.
 */
package com.galvedex.android.ui.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.controls.R;

/**
 * Binding for the seekbarwithlabel layout: a label and value above a seek bar.
 */
public abstract class SeekbarwithlabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView seekbarLabel;

  @NonNull
  public final TextView seekbarValue;

  @NonNull
  public final SeekBar seekbarBar;

  /**
   * The fields are assigned only here; the Impl supplies the views cast from slots 1, 2 and 3.
   */
  protected SeekbarwithlabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView seekbarLabel,
      TextView seekbarValue,
      SeekBar seekbarBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekbarLabel = seekbarLabel;
    this.seekbarValue = seekbarValue;
    this.seekbarBar = seekbarBar;
  }

  @NonNull
  public static SeekbarwithlabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent, if given, supplies layout parameters; attachToRoot true also adds the new tree
    // under it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeekbarwithlabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeekbarwithlabelBinding>inflateInternal(inflater, R.layout.seekbarwithlabel, root, attachToRoot, component);
  }

  @NonNull
  public static SeekbarwithlabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeekbarwithlabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SeekbarwithlabelBinding>inflateInternal(inflater, R.layout.seekbarwithlabel, null, false, component);
  }

  public static SeekbarwithlabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeekbarwithlabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Only meaningful for a view inflated from seekbarwithlabel, since the layout id picks the
    // binding class that is cast here.
    return (SeekbarwithlabelBinding) bind(component, view, R.layout.seekbarwithlabel);
  }
}
