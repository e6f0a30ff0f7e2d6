/*
 * Declares the data-binding contract for the navigation_item layout: an icon view and a text view,
 * plus a bindable NavigationItem model. The generated subclass implements setModel, which stores
 * the model and schedules a rebind. The inflate methods build the layout with no parent, through
 * either the default binding component or one the caller supplies.
 */
package com.galvedex.android.libs.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.libs.mvvm.R;
import com.galvedex.android.libs.mvvm.item.NavigationItem;

public abstract class NavigationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moreItemIcon;

  @NonNull
  public final TextView moreItemText;

  @Bindable
  protected NavigationItem mModel;

  protected NavigationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moreItemIcon, TextView moreItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreItemIcon = moreItemIcon;
    this.moreItemText = moreItemText;
  }

  @NonNull
  public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToParent set to false, so the caller must add the returned
   * root view to a hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NavigationItemBinding>inflateInternal(inflater, R.layout.navigation_item, null, false, component);
  }

  public abstract void setModel(@Nullable NavigationItem model);

  @Nullable
  public NavigationItem getModel() {
    return mModel;
  }
}
