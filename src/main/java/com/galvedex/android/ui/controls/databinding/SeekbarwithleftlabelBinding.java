/*
 * Exposes the label, seek bar and value of seekbarwithleftlabel as final fields, in that order,
 * which is also the constructor's parameter order. inflate creates the tree from
 * R.layout.seekbarwithleftlabel and bind adopts one that already exists. Overloads lacking a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * rely on ViewDataBinding.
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
 * Binding for the seekbarwithleftlabel layout: the label left of the seek bar, the value right of it.
 */
public abstract class SeekbarwithleftlabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView seekbarLabel;

  @NonNull
  public final SeekBar seekbarBar;

  @NonNull
  public final TextView seekbarValue;

  /**
   * seekbarLabel and seekbarValue share a type, so the compiler cannot catch them being swapped;
   * the Impl passes slots 1 and 3.
   */
  protected SeekbarwithleftlabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView seekbarLabel,
      SeekBar seekbarBar,
      TextView seekbarValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekbarLabel = seekbarLabel;
    this.seekbarBar = seekbarBar;
    this.seekbarValue = seekbarValue;
  }

  @NonNull
  public static SeekbarwithleftlabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A given parent provides layout parameters, and attachToRoot controls whether the tree is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeekbarwithleftlabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeekbarwithleftlabelBinding>inflateInternal(inflater, R.layout.seekbarwithleftlabel, root, attachToRoot, component);
  }

  @NonNull
  public static SeekbarwithleftlabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeekbarwithleftlabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller adds the returned root itself.
    return ViewDataBinding.<SeekbarwithleftlabelBinding>inflateInternal(inflater, R.layout.seekbarwithleftlabel, null, false, component);
  }

  public static SeekbarwithleftlabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeekbarwithleftlabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the layout id resolves to this class's Impl.
    return (SeekbarwithleftlabelBinding) bind(component, view, R.layout.seekbarwithleftlabel);
  }
}
