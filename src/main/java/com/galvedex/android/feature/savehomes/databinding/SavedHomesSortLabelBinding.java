/*
 * Declares the header's views and its one variable, a HomeTrackerFilter, and inflates the header
 * from the saved_homes_sort_label layout. The caller sets the filter through the abstract
 * setFilter, which the concrete binding implements to store it and schedule a rebind. getFilter
 * reads back the stored value.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.savehomes.R;
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerFilter;

/**
 * Binding of the saved homes tags list's header (layout saved_homes_sort_label): the sort order
 * and the "mine only" filter.
 */
public abstract class SavedHomesSortLabelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout expandedFilter;

  @NonNull
  public final LinearLayout filterHolder;

  @NonNull
  public final TextView filterItem;

  /**
   * Its checked state comes from the filter's justMine flag.
   */
  @NonNull
  public final CheckBox mineOnlyCheckbox;

  /**
   * Visible only while the filter's justMine flag is true.
   */
  @NonNull
  public final ImageView removeFilterItem;

  @NonNull
  public final TextView savedHomesListSortByText;

  /**
   * Shows the label of the filter's sort order.
   */
  @NonNull
  public final TextView savedHomesListSortLabelButton;

  /**
   * A null filter gives an unchecked box, a hidden remove icon and no sort label.
   */
  @Bindable
  protected HomeTrackerFilter mFilter;

  /**
   * All seven views are handed in by the concrete binding after a single lookup pass.
   */
  protected SavedHomesSortLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout expandedFilter, LinearLayout filterHolder, TextView filterItem,
      CheckBox mineOnlyCheckbox, ImageView removeFilterItem, TextView savedHomesListSortByText,
      TextView savedHomesListSortLabelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandedFilter = expandedFilter;
    this.filterHolder = filterHolder;
    this.filterItem = filterItem;
    this.mineOnlyCheckbox = mineOnlyCheckbox;
    this.removeFilterItem = removeFilterItem;
    this.savedHomesListSortByText = savedHomesListSortByText;
    this.savedHomesListSortLabelButton = savedHomesListSortLabelButton;
  }

  public abstract void setFilter(@Nullable HomeTrackerFilter filter);

  @Nullable
  public HomeTrackerFilter getFilter() {
    return mFilter;
  }

  @NonNull
  public static SavedHomesSortLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedHomesSortLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates saved_homes_sort_label and returns its concrete binding.
    return ViewDataBinding.<SavedHomesSortLabelBinding>inflateInternal(inflater, R.layout.saved_homes_sort_label, root, attachToRoot, component);
  }
}
