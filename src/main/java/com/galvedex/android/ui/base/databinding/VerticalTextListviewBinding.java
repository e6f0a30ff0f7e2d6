/*
 * Declares the data-binding entry points for vertical_textlistview and exposes its heading and
 * range TextViews, which the generated subclass supplies through the protected constructor.
 * Overloads without a component fetch DataBindingUtil's default one and forward to deprecated
 * overloads that take the component explicitly. Inflation goes through
 * ViewDataBinding.inflateInternal with this layout's id, while bind wraps a view already inflated
 * from the layout.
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
 * Binding for the vertical_textlistview layout: the pagination footer of the homes list: a heading and the "1-40 of 500" range.
 */
public abstract class VerticalTextListviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView homesListHeading;

  @NonNull
  public final TextView homesListStartEndText;

  protected VerticalTextListviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homesListHeading,
      TextView homesListStartEndText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homesListHeading = homesListHeading;
    this.homesListStartEndText = homesListStartEndText;
  }

  @NonNull
  public static VerticalTextListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root and attachToRoot pass through unchanged; only the component is filled in with the
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerticalTextListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerticalTextListviewBinding>inflateInternal(inflater, R.layout.vertical_textlistview, root, attachToRoot, component);
  }

  @NonNull
  public static VerticalTextListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerticalTextListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root is left unattached and gets no container layout params.
    return ViewDataBinding.<VerticalTextListviewBinding>inflateInternal(inflater, R.layout.vertical_textlistview, null, false, component);
  }

  public static VerticalTextListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerticalTextListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from vertical_textlistview, since the layout
    // id picks the binding that is returned.
    return (VerticalTextListviewBinding) bind(component, view, R.layout.vertical_textlistview);
  }
}
