/*
 * Declares the typed view holder for the expandable text toggle row. It holds final references to
 * the header view, both description views and the switch, plus the slot for the bound model.
 * Callers create it through inflate, which inflates the layout and returns the concrete subclass
 * that fills these fields. They then pass an item to setModel, and the subclass turns that item
 * into text on the views.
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
 * Binding for the expandable_text_toggle_item layout.
 */
public abstract class ExpandableTextToggleItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvHeader;

  @NonNull
  public final android.widget.TextView tvDescriptionShort;

  @NonNull
  public final android.widget.TextView tvDescriptionLong;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat userSettingsToggle;

  /**
   * Written only by the subclass's setModel; read back through getModel and by the binding pass.
   */
  @Bindable
  protected com.galvedex.android.feature.app.settings.model.notification.ExpandableTextToggleItem mModel;

  /**
   * Only the concrete subclass calls this, passing views it has already found in the inflated
   * tree; _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected ExpandableTextToggleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvHeader,
      android.widget.TextView tvDescriptionShort,
      android.widget.TextView tvDescriptionLong,
      androidx.appcompat.widget.SwitchCompat userSettingsToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
    this.tvDescriptionShort = tvDescriptionShort;
    this.tvDescriptionLong = tvDescriptionLong;
    this.userSettingsToggle = userSettingsToggle;
  }

  public abstract void setModel(@Nullable com.galvedex.android.feature.app.settings.model.notification.ExpandableTextToggleItem model);

  /**
   * Returns the item from the last setModel call, or null before the first one.
   */
  @Nullable
  public com.galvedex.android.feature.app.settings.model.notification.ExpandableTextToggleItem getModel() {
    return mModel;
  }

  /**
   * Same as the three-argument form with no parent and attachToRoot false, so the caller must add
   * the returned root view to a hierarchy itself.
   */
  @NonNull
  public static ExpandableTextToggleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableTextToggleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set as the library's default, or none, as the source of binding
    // adapters for this layout.
    return ViewDataBinding.<ExpandableTextToggleItemBinding>inflateInternal(inflater, R.layout.expandable_text_toggle_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
