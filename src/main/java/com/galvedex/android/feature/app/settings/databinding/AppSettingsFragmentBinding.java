/*
 * Gives typed access to the settings screen's version label, settings list and toolbar, plus its
 * view model variable. The subclass supplies the view lookups and the variable handling.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.feature.app.settings.viewmodels.AppSettingsViewModel;
import com.galvedex.android.ui.base.ZillowToolbar;

/**
 * Binding for the app_settings_fragment layout: the toolbar, the settings list and the version
 * label.
 */
public abstract class AppSettingsFragmentBinding extends ViewDataBinding {
  /**
   * The views are set once from the constructor arguments and are final, so a binding always
   * points at the same views.
   */
  @NonNull
  public final TextView appVersion;

  @NonNull
  public final RecyclerView appSettingsList;

  @NonNull
  public final ZillowToolbar toolbarAsActionbar;

  /**
   * Holds whatever setViewModel last stored. It is null until a view model is set, and
   * getViewModel reads it back.
   */
  @Bindable
  protected AppSettingsViewModel mViewModel;

  protected AppSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appVersion, RecyclerView appSettingsList, ZillowToolbar toolbarAsActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.appSettingsList = appSettingsList;
    this.toolbarAsActionbar = toolbarAsActionbar;
  }

  /**
   * The subclass implements this by storing the value and scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable AppSettingsViewModel viewModel);

  @Nullable
  public AppSettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a fresh layout with no parent and without attaching it, using the default binding
   * component. The caller must add the root view to its own hierarchy.
   */
  @NonNull
  public static AppSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AppSettingsFragmentBinding>inflateInternal(inflater, R.layout.app_settings_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }
}
