/*
 * Abstract data binding for the app_setting_auth_upsell layout, exposing its title, message and
 * button views and a bindable model item. The generated subclass implements setModel and turns the
 * model into view content. The inflate helpers build the binding through
 * ViewDataBinding.inflateInternal with no parent and without attaching, so the caller must add the
 * root to its container.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.feature.app.settings.model.appsettings.AppSettingAuthUpsellItem;

public abstract class AppSettingAuthUpsellBinding extends ViewDataBinding {
  @NonNull
  public final Button authUpsellButton;

  @NonNull
  public final TextView authUpsellMessage;

  @NonNull
  public final TextView authUpsellTitle;

  /**
   * Written by the subclass's setModel and read back by getModel and by the click callback.
   */
  @Bindable
  protected AppSettingAuthUpsellItem mModel;

  protected AppSettingAuthUpsellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button authUpsellButton, TextView authUpsellMessage, TextView authUpsellTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authUpsellButton = authUpsellButton;
    this.authUpsellMessage = authUpsellMessage;
    this.authUpsellTitle = authUpsellTitle;
  }

  public abstract void setModel(@Nullable AppSettingAuthUpsellItem model);

  @Nullable
  public AppSettingAuthUpsellItem getModel() {
    return mModel;
  }

  @NonNull
  public static AppSettingAuthUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppSettingAuthUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppSettingAuthUpsellBinding>inflateInternal(inflater,
        R.layout.app_setting_auth_upsell, null, false, component);
  }
}
