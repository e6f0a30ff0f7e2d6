/*
 * Abstract data binding for the app_setting_profile_item layout, exposing its avatar, email and
 * name views and a bindable profile item. The generated subclass implements setModel and fills the
 * views. inflate builds the binding through ViewDataBinding.inflateInternal with no parent and
 * without attaching, so the caller places the root in a container.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.constellation.lib.avatar.AvatarView;
import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.feature.app.settings.model.appsettings.AppSettingProfileItem;

public abstract class AppSettingProfileItemBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView name;

  /**
   * Stored by the subclass's setModel; getModel returns it, and it stays null until a model is
   * set.
   */
  @Bindable
  protected AppSettingProfileItem mModel;

  protected AppSettingProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, TextView email, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.email = email;
    this.name = name;
  }

  public abstract void setModel(@Nullable AppSettingProfileItem model);

  @Nullable
  public AppSettingProfileItem getModel() {
    return mModel;
  }

  @NonNull
  public static AppSettingProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the process-wide default binding component to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppSettingProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppSettingProfileItemBinding>inflateInternal(inflater,
        R.layout.app_setting_profile_item, null, false, component);
  }
}
