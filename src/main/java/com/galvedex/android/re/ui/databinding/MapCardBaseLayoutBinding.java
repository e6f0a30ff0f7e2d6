/*
 * Gives map_card_base_layout an abstract data binding with no view fields or variables of its own,
 * plus two static bind entry points. The one-argument bind uses the default binding component. The
 * deprecated overload takes the component explicitly and casts the result to this type.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.re.ui.R;

/**
 * Binding for the map_card_base_layout layout.
 */
public abstract class MapCardBaseLayoutBinding extends ViewDataBinding {

  /**
   * Passes the observed-field count straight to ViewDataBinding.
   */
  protected MapCardBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static MapCardBaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapCardBaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from map_card_base_layout.
    return (MapCardBaseLayoutBinding) bind(component, view, R.layout.map_card_base_layout);
  }
}
