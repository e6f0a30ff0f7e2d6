package com.galvedex.android.feature.savehomes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the Saved Homes top menu (layout saved_homes_top_menu), included in the list's button bar.
 * Its callers use only its root.
 */
public abstract class SavedHomesTopMenuBinding extends ViewDataBinding {
  protected SavedHomesTopMenuBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
