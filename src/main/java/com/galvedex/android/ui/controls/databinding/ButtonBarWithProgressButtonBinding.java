/*
 * Declares the typed view fields of the binding for the button bar layout, along with the static
 * factories that create it. Each inflate variant passes R.layout.button_bar_with_progress_button
 * to ViewDataBinding.inflateInternal, and bind casts the binding found for an existing view. The
 * variants taking no component use DataBindingUtil's default component. The constructor only
 * stores the views that the concrete binding has found.
 */
package com.galvedex.android.ui.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.controls.R;

/**
 * Binding for the button_bar_with_progress_button layout: up to three progress buttons side by side, with spacers between them.
 */
public abstract class ButtonBarWithProgressButtonBinding extends ViewDataBinding {
  /**
   * Container of the first button; the left spacer sits between it and the second.
   */
  @NonNull
  public final LinearLayout customButtonBarButton1Layout;

  @NonNull
  public final LinearLayout customButtonBarButton2Layout;

  @NonNull
  public final LinearLayout customButtonBarButton3Layout;

  /**
   * Space between the first and second button containers.
   */
  @NonNull
  public final View leftButtonSpacer;

  /**
   * Space between the second and third button containers.
   */
  @NonNull
  public final View rightButtonSpacer;

  /**
   * _localFieldCount is the number of observed fields, passed on to ViewDataBinding.
   */
  protected ButtonBarWithProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout customButtonBarButton1Layout,
      LinearLayout customButtonBarButton2Layout,
      LinearLayout customButtonBarButton3Layout,
      View leftButtonSpacer,
      View rightButtonSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customButtonBarButton1Layout = customButtonBarButton1Layout;
    this.customButtonBarButton2Layout = customButtonBarButton2Layout;
    this.customButtonBarButton3Layout = customButtonBarButton3Layout;
    this.leftButtonSpacer = leftButtonSpacer;
    this.rightButtonSpacer = rightButtonSpacer;
  }

  @NonNull
  public static ButtonBarWithProgressButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonBarWithProgressButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a given root also supplies its
    // layout params.
    return ViewDataBinding.<ButtonBarWithProgressButtonBinding>inflateInternal(inflater, R.layout.button_bar_with_progress_button, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonBarWithProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonBarWithProgressButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root itself.
    return ViewDataBinding.<ButtonBarWithProgressButtonBinding>inflateInternal(inflater, R.layout.button_bar_with_progress_button, null, false, component);
  }

  public static ButtonBarWithProgressButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonBarWithProgressButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ButtonBarWithProgressButtonBinding) bind(component, view, R.layout.button_bar_with_progress_button);
  }
}
