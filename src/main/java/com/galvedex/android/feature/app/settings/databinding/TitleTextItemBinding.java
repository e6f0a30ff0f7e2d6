/*
 * Typed view holder for a section title row, exposing a single text view and a bindable
 * ProfileSettingMenuTitleItem. After setModel, the concrete subclass returned by inflate writes
 * the item's text into titleText on its next binding pass.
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
 * Binding for the title_text_item layout.
 */
public abstract class TitleTextItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @Bindable
  protected com.galvedex.android.feature.app.settings.model.ProfileSettingMenuTitleItem mModel;

  /**
   * Called only by the concrete subclass, with the title view it found by id.
   */
  protected TitleTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setModel(@Nullable com.galvedex.android.feature.app.settings.model.ProfileSettingMenuTitleItem model);

  @Nullable
  public com.galvedex.android.feature.app.settings.model.ProfileSettingMenuTitleItem getModel() {
    return mModel;
  }

  @NonNull
  public static TitleTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TitleTextItemBinding>inflateInternal(inflater, R.layout.title_text_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
