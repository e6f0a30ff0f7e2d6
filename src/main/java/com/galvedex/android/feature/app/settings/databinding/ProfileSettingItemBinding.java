/*
 * Typed view holder for a profile settings row. It exposes a title view, a description view and a
 * bindable ProfileSettingMenuItem. Callers inflate it and then call setModel. The concrete
 * subclass returned by inflate copies the item's title and description onto the views on its next
 * binding pass.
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
 * Binding for the profile_setting_item layout.
 */
public abstract class ProfileSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView profileSettingTitle;

  @NonNull
  public final android.widget.TextView profileSettingDescription;

  @Bindable
  protected com.galvedex.android.feature.app.settings.model.ProfileSettingMenuItem mModel;

  /**
   * Called only from the concrete subclass, which passes the two views it found by id.
   */
  protected ProfileSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView profileSettingTitle,
      android.widget.TextView profileSettingDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileSettingTitle = profileSettingTitle;
    this.profileSettingDescription = profileSettingDescription;
  }

  public abstract void setModel(@Nullable com.galvedex.android.feature.app.settings.model.ProfileSettingMenuItem model);

  /**
   * Null until setModel is first called.
   */
  @Nullable
  public com.galvedex.android.feature.app.settings.model.ProfileSettingMenuItem getModel() {
    return mModel;
  }

  @NonNull
  public static ProfileSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  /**
   * root is used for layout parameters and, when attachToRoot is true, as the parent the row is
   * added to.
   */
  @NonNull
  public static ProfileSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ProfileSettingItemBinding>inflateInternal(inflater, R.layout.profile_setting_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
