/*
 * Abstract data binding for a layout with one exposed TextView, addCoshopperText, and no data
 * variables; the subclass supplies the view.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AppSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCoshopperText;

  protected AppSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCoshopperText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCoshopperText = addCoshopperText;
  }
}
