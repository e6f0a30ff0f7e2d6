/*
 * Typed view holder for the notification row with an arrow. It exposes the header and description
 * text views and a bindable NotificationWithArrowItem. The inflate methods return the concrete
 * subclass. After a caller passes an item to setModel, that subclass copies the item's header and
 * description onto the two views on its next binding pass.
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
 * Binding for the notification_with_arrow_item layout.
 */
public abstract class NotificationWithArrowItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView notificationArrowHeader;

  @NonNull
  public final android.widget.TextView notificationArrowDescription;

  @Bindable
  protected com.galvedex.android.feature.app.settings.model.notification.NotificationWithArrowItem mModel;

  /**
   * Only the concrete subclass calls this, with the two text views it found by id.
   */
  protected NotificationWithArrowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView notificationArrowHeader,
      android.widget.TextView notificationArrowDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationArrowHeader = notificationArrowHeader;
    this.notificationArrowDescription = notificationArrowDescription;
  }

  public abstract void setModel(@Nullable com.galvedex.android.feature.app.settings.model.notification.NotificationWithArrowItem model);

  /**
   * Returns the item from the last setModel call, or null until then.
   */
  @Nullable
  public com.galvedex.android.feature.app.settings.model.notification.NotificationWithArrowItem getModel() {
    return mModel;
  }

  @NonNull
  public static NotificationWithArrowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationWithArrowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NotificationWithArrowItemBinding>inflateInternal(inflater, R.layout.notification_with_arrow_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
