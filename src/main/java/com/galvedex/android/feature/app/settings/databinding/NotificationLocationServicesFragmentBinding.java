/*
 * Typed view holder for the notification and location services screen, exposing its toolbar and
 * the settings RecyclerView. The layout declares no variables, so there is no model to set.
 * Callers inflate it, fill the list through an adapter and set up the toolbar themselves.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.app.settings.R;

/**
 * Binding for the notification_location_services_fragment layout.
 */
public abstract class NotificationLocationServicesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.galvedex.android.ui.base.ZillowToolbar toolbarAsActionbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView appSettingsList;


  /**
   * Called only by the concrete subclass, with the two views it found in the inflated tree.
   */
  protected NotificationLocationServicesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galvedex.android.ui.base.ZillowToolbar toolbarAsActionbar,
      androidx.recyclerview.widget.RecyclerView appSettingsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarAsActionbar = toolbarAsActionbar;
    this.appSettingsList = appSettingsList;
  }


  @NonNull
  public static NotificationLocationServicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root to its hierarchy,
    // for example by returning getRoot() from a fragment's onCreateView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLocationServicesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout parameters and, if attachToRoot is true, becomes the
    // parent of the inflated screen.
    return ViewDataBinding.<NotificationLocationServicesFragmentBinding>inflateInternal(inflater, R.layout.notification_location_services_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
