/*
 * Exposes the compare selection button and the list of selected items as final fields. A subclass
 * sets them once through the protected constructor after it has looked them up.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class CompareBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton compareSelectionButton;

  @NonNull
  public final RecyclerView recyclerViewSelectedItems;

  protected CompareBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton compareSelectionButton, RecyclerView recyclerViewSelectedItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compareSelectionButton = compareSelectionButton;
    this.recyclerViewSelectedItems = recyclerViewSelectedItems;
  }
}
