/*
 * Gives typed access to the eight views of the z_bottom_view_dialog_fragment layout. Static
 * inflate overloads create the view tree from R.layout.z_bottom_view_dialog_fragment, and bind
 * overloads wrap an existing one. Those without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated variants, which call ViewDataBinding. The protected
 * constructor is the only place the final fields are set.
 */
package com.galvedex.android.ui.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.controls.R;

/**
 * Binding for the z_bottom_view_dialog_fragment layout: the bottom sheet dialog: icon, title, separator, sub-header, description and two buttons.
 */
public abstract class ZBottomViewDialogFragmentBinding extends ViewDataBinding {
  /**
   * Typed as plain View, like titleSeparator, so only View methods such as visibility are
   * available without a cast.
   */
  @NonNull
  public final View transparentContainerView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleSeparator;

  @NonNull
  public final TextView subHeader;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  /**
   * The parameter order matches the slot order the Impl casts, from transparentContainerView at
   * slot 1 to negativeButton at slot 8.
   */
  protected ZBottomViewDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View transparentContainerView,
      ImageView image,
      TextView title,
      View titleSeparator,
      TextView subHeader,
      TextView description,
      Button positiveButton,
      Button negativeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transparentContainerView = transparentContainerView;
    this.image = image;
    this.title = title;
    this.titleSeparator = titleSeparator;
    this.subHeader = subHeader;
    this.description = description;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  @NonNull
  public static ZBottomViewDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent lets the root take its layout parameters, and attachToRoot decides whether
    // the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZBottomViewDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZBottomViewDialogFragmentBinding>inflateInternal(inflater, R.layout.z_bottom_view_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ZBottomViewDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as the four-argument form would with null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZBottomViewDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ZBottomViewDialogFragmentBinding>inflateInternal(inflater, R.layout.z_bottom_view_dialog_fragment, null, false, component);
  }

  public static ZBottomViewDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZBottomViewDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding.bind's result for this layout id, which must be the layout the view
    // was inflated from.
    return (ZBottomViewDialogFragmentBinding) bind(component, view, R.layout.z_bottom_view_dialog_fragment);
  }
}
