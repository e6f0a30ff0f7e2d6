/*
 * Declares the data-binding contract for the toggle_item layout: a header text, a SwitchCompat and
 * a description text, bound to a ToggleItem model. The generated subclass implements setModel,
 * which stores the model and schedules a rebind. The static inflate methods build the layout
 * without a parent, using either the default binding component or one the caller supplies.
 */
package com.galvedex.android.libs.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.libs.mvvm.R;
import com.galvedex.android.libs.mvvm.item.ToggleItem;

public abstract class ToggleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView toggleHeader;

  @NonNull
  public final SwitchCompat userSettingsToggle;

  @NonNull
  public final TextView userSettingsToggleText;

  @Bindable
  protected ToggleItem mModel;

  protected ToggleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView toggleHeader, SwitchCompat userSettingsToggle, TextView userSettingsToggleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleHeader = toggleHeader;
    this.userSettingsToggle = userSettingsToggle;
    this.userSettingsToggleText = userSettingsToggleText;
  }

  @NonNull
  public static ToggleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToggleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root is left unattached, since no parent is given and attachToParent is false;
    // the caller must add it to a view hierarchy.
    return ViewDataBinding.<ToggleItemBinding>inflateInternal(inflater, R.layout.toggle_item, null, false, component);
  }

  public abstract void setModel(@Nullable ToggleItem model);

  @Nullable
  public ToggleItem getModel() {
    return mModel;
  }
}
