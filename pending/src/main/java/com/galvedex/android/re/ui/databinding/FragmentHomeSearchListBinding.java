/*
 * Base binding type for the fragment_home_search_list layout: it holds final references to sixteen
 * views of that layout plus a bindable home count, and exposes static inflate and bind factories
 * that return the concrete subclass through ViewDataBinding. Callers obtain an instance from a
 * factory, then push the count through setHomeCount, whose body lives in the subclass;
 * getHomeCount only returns the last value stored. Each factory overload without a component
 * argument forwards to the one with it, passing DataBindingUtil's default component.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.exposedfilters.ExposedFilterBar;
import com.galvedex.android.ui.base.SmartToggleControl;
import com.galvedex.android.ui.base.ZillowToolbar;
import com.galvedex.android.ui.controls.CollapsedFiltersButton;

public abstract class FragmentHomeSearchListBinding extends ViewDataBinding {
  @NonNull
  public final CollapsedFiltersButton collapsedFilterButton;

  @NonNull
  public final ImageButton currentLocation;

  /**
   * In the concrete binding this view is VISIBLE when the home count is 0 or null and GONE
   * otherwise.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ExposedFilterBar exposedFilterBar;

  @NonNull
  public final View exposedFilterBarSeparator;

  /**
   * In the concrete binding the list is VISIBLE only when the home count is greater than 0, so it
   * and emptyView are never both shown.
   */
  @NonNull
  public final RecyclerView homeList;

  @NonNull
  public final RelativeLayout homeslistMainLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView listNoHomesText;

  @NonNull
  public final TextView listNoHomesTitle;

  @NonNull
  public final ProgressBar listProgressBar;

  @NonNull
  public final TextView mapItem;

  @NonNull
  public final TextView recentSearchHint;

  @NonNull
  public final ConstraintLayout searchToolbarContent;

  @NonNull
  public final SmartToggleControl smartToggleControl;

  @NonNull
  public final ZillowToolbar toolbarAsActionbar;

  @Bindable
  protected Integer mHomeCount;

  /**
   * _localFieldCount is the number of observed fields (the subclass passes 0); the views arrive in
   * this fixed order and are stored as given, with no null check.
   */
  protected FragmentHomeSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsedFiltersButton collapsedFilterButton, ImageButton currentLocation,
      LinearLayout emptyView, ExposedFilterBar exposedFilterBar, View exposedFilterBarSeparator,
      RecyclerView homeList, RelativeLayout homeslistMainLayout, LinearLayout linearLayout3,
      TextView listNoHomesText, TextView listNoHomesTitle, ProgressBar listProgressBar,
      TextView mapItem, TextView recentSearchHint, ConstraintLayout searchToolbarContent,
      SmartToggleControl smartToggleControl, ZillowToolbar toolbarAsActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsedFilterButton = collapsedFilterButton;
    this.currentLocation = currentLocation;
    this.emptyView = emptyView;
    this.exposedFilterBar = exposedFilterBar;
    this.exposedFilterBarSeparator = exposedFilterBarSeparator;
    this.homeList = homeList;
    this.homeslistMainLayout = homeslistMainLayout;
    this.linearLayout3 = linearLayout3;
    this.listNoHomesText = listNoHomesText;
    this.listNoHomesTitle = listNoHomesTitle;
    this.listProgressBar = listProgressBar;
    this.mapItem = mapItem;
    this.recentSearchHint = recentSearchHint;
    this.searchToolbarContent = searchToolbarContent;
    this.smartToggleControl = smartToggleControl;
    this.toolbarAsActionbar = toolbarAsActionbar;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind
   * rather than updating views at once.
   */
  public abstract void setHomeCount(@Nullable Integer homeCount);

  @Nullable
  public Integer getHomeCount() {
    return mHomeCount;
  }

  /**
   * With attachToRoot false the parent, if any, only supplies layout parameters; the returned
   * binding's root is then not added to it.
   */
  @NonNull
  public static FragmentHomeSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home_search_list and builds whichever binding the
    // component maps to that layout id.
    return ViewDataBinding.<FragmentHomeSearchListBinding>inflateInternal(inflater, R.layout.fragment_home_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the inflated root gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeSearchListBinding>inflateInternal(inflater, R.layout.fragment_home_search_list, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of fragment_home_search_list.
   */
  public static FragmentHomeSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSearchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The untyped result of ViewDataBinding.bind is cast to this type, so a view of another layout
    // fails here rather than later.
    return (FragmentHomeSearchListBinding)bind(component, view, R.layout.fragment_home_search_list);
  }
}
