/*
 * Gives a typed handle on an already inflated map_card_pagination_item view. Both bind overloads
 * end in the library's lookup by layout id, and the one-argument form supplies the default binding
 * component. The constructor is protected, so instances come only from subclasses.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.re.ui.R;

/**
 * Binding for the map_card_pagination_item layout.
 */
public abstract class MapCardPaginationItemBinding extends ViewDataBinding {

  protected MapCardPaginationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static MapCardPaginationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapCardPaginationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from the layout id, and the cast assumes that lookup produced
    // a MapCardPaginationItemBinding.
    return (MapCardPaginationItemBinding) bind(component, view, R.layout.map_card_pagination_item);
  }
}
