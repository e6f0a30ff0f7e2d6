/*
 * Holds the six views of the seekbarwitheditabletopleftlabel layout in final fields and offers two
 * ways to get them: inflate builds a new tree from R.layout.seekbarwitheditabletopleftlabel, and
 * bind wraps a tree that already exists. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the deprecated overload, which does the work
 * through ViewDataBinding. The fields are set only in the protected constructor, which the Impl
 * subclass calls with the views it found in the tree.
 */
package com.galvedex.android.ui.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.controls.FormattableEditText;
import com.galvedex.android.ui.controls.R;

/**
 * Binding for the seekbarwitheditabletopleftlabel layout: the label above, a value that turns into an edit field when touched, and the seek bar.
 */
public abstract class SeekbarwitheditabletopleftlabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView seekbarLabel;

  @NonNull
  public final FrameLayout seekbarValueContainer;

  @NonNull
  public final TextView seekbarValue;

  @NonNull
  public final TextView seekbarAlternateValue;

  @NonNull
  public final FormattableEditText seekbarEditfield;

  @NonNull
  public final SeekBar seekbarBar;

  /**
   * Keeps each view exactly as passed. _localFieldCount tells the base class how many observable
   * slots to reserve, and the Impl passes 0.
   */
  protected SeekbarwitheditabletopleftlabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView seekbarLabel,
      FrameLayout seekbarValueContainer,
      TextView seekbarValue,
      TextView seekbarAlternateValue,
      FormattableEditText seekbarEditfield,
      SeekBar seekbarBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekbarLabel = seekbarLabel;
    this.seekbarValueContainer = seekbarValueContainer;
    this.seekbarValue = seekbarValue;
    this.seekbarAlternateValue = seekbarAlternateValue;
    this.seekbarEditfield = seekbarEditfield;
    this.seekbarBar = seekbarBar;
  }

  @NonNull
  public static SeekbarwitheditabletopleftlabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent, the root takes its layout parameters from it, and attachToRoot true also adds
    // the new tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeekbarwitheditabletopleftlabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeekbarwitheditabletopleftlabelBinding>inflateInternal(inflater, R.layout.seekbarwitheditabletopleftlabel, root, attachToRoot, component);
  }

  @NonNull
  public static SeekbarwitheditabletopleftlabelBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeekbarwitheditabletopleftlabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SeekbarwitheditabletopleftlabelBinding>inflateInternal(inflater, R.layout.seekbarwitheditabletopleftlabel, null, false, component);
  }

  public static SeekbarwitheditabletopleftlabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeekbarwitheditabletopleftlabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this class's Impl when the base bind builds the
    // binding.
    return (SeekbarwitheditabletopleftlabelBinding) bind(component, view, R.layout.seekbarwitheditabletopleftlabel);
  }
}
