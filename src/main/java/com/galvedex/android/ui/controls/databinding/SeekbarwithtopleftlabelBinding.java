/*
 * Exposes the label, value and seek bar of seekbarwithtopleftlabel as final fields, set once by
 * the protected constructor. The inflate overloads create the tree from
 * R.layout.seekbarwithtopleftlabel, and the bind overloads take an existing root view. Each
 * overload without a component reads DataBindingUtil's default component and forwards to its
 * deprecated counterpart, which calls into ViewDataBinding.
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
 * Binding for the seekbarwithtopleftlabel layout: the label above, the value left of the seek bar.
 */
public abstract class SeekbarwithtopleftlabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView seekbarLabel;

  @NonNull
  public final TextView seekbarValue;

  @NonNull
  public final SeekBar seekbarBar;

  /**
   * seekbarLabel and seekbarValue are both TextView, so the compiler would accept them swapped;
   * the Impl passes slots 1 and 2 in that order.
   */
  protected SeekbarwithtopleftlabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView seekbarLabel,
      TextView seekbarValue,
      SeekBar seekbarBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekbarLabel = seekbarLabel;
    this.seekbarValue = seekbarValue;
    this.seekbarBar = seekbarBar;
  }

  @NonNull
  public static SeekbarwithtopleftlabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent, the root gets that parent's layout parameters, and attachToRoot says whether
    // it is also added as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeekbarwithtopleftlabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeekbarwithtopleftlabelBinding>inflateInternal(inflater, R.layout.seekbarwithtopleftlabel, root, attachToRoot, component);
  }

  @NonNull
  public static SeekbarwithtopleftlabelBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeekbarwithtopleftlabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SeekbarwithtopleftlabelBinding>inflateInternal(inflater, R.layout.seekbarwithtopleftlabel, null, false, component);
  }

  public static SeekbarwithtopleftlabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeekbarwithtopleftlabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind's result for R.layout.seekbarwithtopleftlabel; the view should be that
    // layout's root.
    return (SeekbarwithtopleftlabelBinding) bind(component, view, R.layout.seekbarwithtopleftlabel);
  }
}
