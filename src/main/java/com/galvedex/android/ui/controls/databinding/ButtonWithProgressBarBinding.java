/*
 * Declares the typed button and progressBar fields of the binding for the button_with_progress_bar
 * layout, along with the static factories that create it. Each inflate variant goes through
 * ViewDataBinding.inflateInternal with that layout, and bind casts the binding found for an
 * existing view. The variants taking no component use DataBindingUtil's default component, and the
 * constructor only stores the views it is given.
 */
package com.galvedex.android.ui.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.controls.R;

/**
 * Binding for the button_with_progress_bar layout: a button with a progress spinner drawn over it while busy.
 */
public abstract class ButtonWithProgressBarBinding extends ViewDataBinding {
  /**
   * The button the spinner is shown over.
   */
  @NonNull
  public final Button button;

  /**
   * The spinner that shows while the button is busy.
   */
  @NonNull
  public final ProgressBar progressBar;

  protected ButtonWithProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button,
      ProgressBar progressBar) {
    // _localFieldCount is the number of observed fields, passed on to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ButtonWithProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonWithProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a given root also supplies its
    // layout params.
    return ViewDataBinding.<ButtonWithProgressBarBinding>inflateInternal(inflater, R.layout.button_with_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonWithProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonWithProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root itself.
    return ViewDataBinding.<ButtonWithProgressBarBinding>inflateInternal(inflater, R.layout.button_with_progress_bar, null, false, component);
  }

  public static ButtonWithProgressBarBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonWithProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ButtonWithProgressBarBinding) bind(component, view, R.layout.button_with_progress_bar);
  }
}
