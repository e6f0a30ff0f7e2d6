/*
 * Declares the data-binding entry points for disclaimer_view_layout and exposes its single
 * TextView field, which the generated subclass fills in. The non-deprecated inflate overloads and
 * bind take DataBindingUtil's process-wide default component and forward to the deprecated
 * overloads, which accept the component explicitly. Inflation runs through
 * ViewDataBinding.inflateInternal with this layout's id, while bind wraps a view that was already
 * inflated from it.
 */
package com.galvedex.android.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.base.R;

/**
 * Binding for the disclaimer_view_layout layout: the listing-attribution disclaimer text.
 */
public abstract class DisclaimerViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  protected DisclaimerViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
  }

  @NonNull
  public static DisclaimerViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisclaimerViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DisclaimerViewLayoutBinding>inflateInternal(inflater, R.layout.disclaimer_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DisclaimerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisclaimerViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached for the caller to add.
    return ViewDataBinding.<DisclaimerViewLayoutBinding>inflateInternal(inflater, R.layout.disclaimer_view_layout, null, false, component);
  }

  public static DisclaimerViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DisclaimerViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding lookup which binding to build, and the cast assumes the
    // view was inflated from disclaimer_view_layout.
    return (DisclaimerViewLayoutBinding) bind(component, view, R.layout.disclaimer_view_layout);
  }
}
