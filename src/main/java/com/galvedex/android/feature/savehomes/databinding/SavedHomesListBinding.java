/*
 * Declares the typed view holder for the saved homes list layout, with one final field per view or
 * included sub-layout that has an id, filled once through the protected constructor. Callers get
 * an instance from the static inflate methods, which hand the layout to data binding. The concrete
 * subclass that comes back maps the inflated views and passes them up to this constructor. The
 * class declares no bindable variables, so these fields are the whole surface a screen uses to
 * reach the list, its empty state, the filter and button bars, and the included toolbar, banner,
 * upsell and top menu.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.galvedex.android.feature.savehomes.R;
import com.galvedex.android.ui.base.databinding.SignInUpsellBinding;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding;

public abstract class SavedHomesListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonBarLayout;

  @NonNull
  public final MaterialButton buttonCompare;

  @NonNull
  public final MaterialButton buttonSort;

  /**
   * Holds the binding of an included sub-layout rather than a view, so its views are reached
   * through that binding's own fields or its getRoot().
   */
  @NonNull
  public final CompareBannerLayoutBinding compareBanner;

  @NonNull
  public final TextView compareButtonGleam;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final SwitchMaterial filterMineOnlySwitch;

  @NonNull
  public final TextView filterMineOnlyTextView;

  @NonNull
  public final ToolbarAsActionbarV2Binding legacyToolbar;

  @NonNull
  public final TextView listNoHomesText;

  @NonNull
  public final TextView listNoHomesTitle;

  @NonNull
  public final View marginAdjustmentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView searchForHomesText;

  @NonNull
  public final SignInUpsellBinding signInUpsellId;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final SavedHomesTopMenuBinding topMenu;

  /**
   * Receives views that the subclass has already found in the inflated hierarchy and stores them
   * as given. The count of locally observed fields goes straight to ViewDataBinding.
   */
  protected SavedHomesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonBarLayout, MaterialButton buttonCompare, MaterialButton buttonSort,
      CompareBannerLayoutBinding compareBanner, TextView compareButtonGleam,
      LinearLayout emptyView, ConstraintLayout filterLayout, SwitchMaterial filterMineOnlySwitch,
      TextView filterMineOnlyTextView, ToolbarAsActionbarV2Binding legacyToolbar,
      TextView listNoHomesText, TextView listNoHomesTitle, View marginAdjustmentView,
      RecyclerView recyclerView, RelativeLayout rootLayout, TextView searchForHomesText,
      SignInUpsellBinding signInUpsellId, SwipeRefreshLayout swipeLayout,
      SavedHomesTopMenuBinding topMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBarLayout = buttonBarLayout;
    this.buttonCompare = buttonCompare;
    this.buttonSort = buttonSort;
    this.compareBanner = compareBanner;
    this.compareButtonGleam = compareButtonGleam;
    this.emptyView = emptyView;
    this.filterLayout = filterLayout;
    this.filterMineOnlySwitch = filterMineOnlySwitch;
    this.filterMineOnlyTextView = filterMineOnlyTextView;
    this.legacyToolbar = legacyToolbar;
    this.listNoHomesText = listNoHomesText;
    this.listNoHomesTitle = listNoHomesTitle;
    this.marginAdjustmentView = marginAdjustmentView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.searchForHomesText = searchForHomesText;
    this.signInUpsellId = signInUpsellId;
    this.swipeLayout = swipeLayout;
    this.topMenu = topMenu;
  }

  /**
   * Uses the default binding component, so any DataBindingComponent set globally through
   * DataBindingUtil applies to this inflation. With attachToRoot false, the parent only supplies
   * layout params and the view is not added to it.
   */
  @NonNull
  public static SavedHomesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.saved_homes_list through ViewDataBinding, which picks the concrete binding
   * class for that layout.
   */
  @NonNull
  @Deprecated
  public static SavedHomesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SavedHomesListBinding>inflateInternal(inflater, R.layout.saved_homes_list, root, attachToRoot, component);
  }
}
