/*
 * Gives typed access to the label, the EditText input and the error TextView of
 * labeled_textview_with_error, and creates bindings for that layout. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.labeled_textview_with_error. The bind overloads
 * call ViewDataBinding.bind on an existing root. Overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.galvedex.android.ui.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.controls.R;

/**
 * Binding for the labeled_textview_with_error layout: a label, the text input and the error line under it.
 */
public abstract class LabeledTextviewWithErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  /**
   * Typed as EditText, so the subclass's cast of slot 2 fails if the layout holds a plain TextView
   * there.
   */
  @NonNull
  public final EditText input;

  @NonNull
  public final TextView error;

  /**
   * The order label, input, error must match the subclass's bindings[1], bindings[2] and
   * bindings[3].
   */
  protected LabeledTextviewWithErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label,
      EditText input,
      TextView error) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.input = input;
    this.error = error;
  }

  @NonNull
  public static LabeledTextviewWithErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; parent and attachToRoot follow the usual LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabeledTextviewWithErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LabeledTextviewWithErrorBinding>inflateInternal(inflater, R.layout.labeled_textview_with_error, root, attachToRoot, component);
  }

  @NonNull
  public static LabeledTextviewWithErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabeledTextviewWithErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the returned root is detached and has no LayoutParams from a
    // parent.
    return ViewDataBinding.<LabeledTextviewWithErrorBinding>inflateInternal(inflater, R.layout.labeled_textview_with_error, null, false, component);
  }

  public static LabeledTextviewWithErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabeledTextviewWithErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of labeled_textview_with_error.
    return (LabeledTextviewWithErrorBinding) bind(component, view, R.layout.labeled_textview_with_error);
  }
}
