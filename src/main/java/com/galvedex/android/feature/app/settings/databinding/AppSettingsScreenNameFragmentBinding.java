/*
 * Data-binding base class for the screen-name settings layout, exposing its toolbar, text input
 * container and text view as final fields and inflating the layout into a concrete binding.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.galvedex.android.feature.app.settings.R;

public abstract class AppSettingsScreenNameFragmentBinding extends ViewDataBinding {

  public final Toolbar toolbarAsActionbar;

  public final TextInputLayout tvNewScreenName;

  public final TextView tvScreenName;

  protected AppSettingsScreenNameFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbarAsActionbar, TextInputLayout tvNewScreenName,
      TextView tvScreenName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarAsActionbar = toolbarAsActionbar;
    this.tvNewScreenName = tvNewScreenName;
    this.tvScreenName = tvScreenName;
  }

  public static AppSettingsScreenNameFragmentBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pick a specific binding component; the one-argument overload delegates here.
   */
  @Deprecated
  public static AppSettingsScreenNameFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<AppSettingsScreenNameFragmentBinding>inflateInternal(inflater, R.layout.app_settings_screen_name_fragment, null, false, component);
  }
}
