/*
 * Gives callers typed references to every view in the saved homes list item, from the price and
 * address texts to the photo pager, tag list and selection checkbox. It also holds four bindable
 * inputs: the tracked home, an observable selection-mode flag, flex field display info and an
 * adapter listener. Callers inflate through the static methods, which resolve the saved homes item
 * layout and return a concrete subclass that implements the abstract setters. Views are fixed at
 * construction in final fields, while the inputs stay reassignable.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galvedex.android.feature.savehomes.R;
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome;
import com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesWithTagsAdapter;
import com.galvedex.android.ui.base.mappable.home.FlexFieldFormatter;

public abstract class SavedHomesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTagTextView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView buildingUnitInfo;

  @NonNull
  public final CheckBox checkboxItemSelected;

  @NonNull
  public final ConstraintLayout checkboxLayout;

  @NonNull
  public final ImageView deleteFavoriteButton;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView home3dTag;

  @NonNull
  public final ImageView homeSaleStatusImage;

  @NonNull
  public final TextView homeSaleStatusText;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llHome3dTag;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llUnitInfo;

  @NonNull
  public final LinearLayout llUpdateText;

  @NonNull
  public final TextView moreInfoDataText1;

  @NonNull
  public final TextView moreInfoDataText2;

  @NonNull
  public final TextView moreInfoDataText3;

  @NonNull
  public final TextView priceSuffixText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceTypeText;

  @NonNull
  public final TextView priceUnitInfoText;

  @NonNull
  public final ComposeView savedHomesItemCtaComposeView;

  @NonNull
  public final View separator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMlsInfo;

  @NonNull
  public final TextView updatesTextView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until a subclass assigns it; getItem returns it unchanged.
   */
  @Bindable
  protected TrackedHome mItem;

  @Bindable
  protected ObservableBoolean mIsSelectionModeActive;

  @Bindable
  protected FlexFieldFormatter.FlexFieldInfo mFlexFieldInfo;

  /**
   * The listener type is declared by SavedHomesWithTagsAdapter and is marked nullable, so any code
   * reading it must allow for null.
   */
  @Bindable
  protected SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener mListener;

  /**
   * The 34 views arrive in alphabetical order of field name and are stored unchanged. A subclass
   * must pass them by position in exactly this order. Many share a type, such as the TextViews, so
   * a swap would compile but bind the wrong view.
   */
  protected SavedHomesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTagTextView, Barrier barrier, Barrier barrier1, Barrier barrier2,
      TextView buildingUnitInfo, CheckBox checkboxItemSelected, ConstraintLayout checkboxLayout,
      ImageView deleteFavoriteButton, ImageView favoriteButton, Guideline guideline,
      TextView home3dTag, ImageView homeSaleStatusImage, TextView homeSaleStatusText,
      ImageView ivMore, LinearLayout llContainer, LinearLayout llHome3dTag, LinearLayout llPrice,
      LinearLayout llUnitInfo, LinearLayout llUpdateText, TextView moreInfoDataText1,
      TextView moreInfoDataText2, TextView moreInfoDataText3, TextView priceSuffixText,
      TextView priceText, TextView priceTypeText, TextView priceUnitInfoText,
      ComposeView savedHomesItemCtaComposeView, View separator, TabLayout tabLayout,
      RecyclerView tagRecyclerView, TextView tvAddress, TextView tvMlsInfo,
      TextView updatesTextView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTagTextView = addTagTextView;
    this.barrier = barrier;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.buildingUnitInfo = buildingUnitInfo;
    this.checkboxItemSelected = checkboxItemSelected;
    this.checkboxLayout = checkboxLayout;
    this.deleteFavoriteButton = deleteFavoriteButton;
    this.favoriteButton = favoriteButton;
    this.guideline = guideline;
    this.home3dTag = home3dTag;
    this.homeSaleStatusImage = homeSaleStatusImage;
    this.homeSaleStatusText = homeSaleStatusText;
    this.ivMore = ivMore;
    this.llContainer = llContainer;
    this.llHome3dTag = llHome3dTag;
    this.llPrice = llPrice;
    this.llUnitInfo = llUnitInfo;
    this.llUpdateText = llUpdateText;
    this.moreInfoDataText1 = moreInfoDataText1;
    this.moreInfoDataText2 = moreInfoDataText2;
    this.moreInfoDataText3 = moreInfoDataText3;
    this.priceSuffixText = priceSuffixText;
    this.priceText = priceText;
    this.priceTypeText = priceTypeText;
    this.priceUnitInfoText = priceUnitInfoText;
    this.savedHomesItemCtaComposeView = savedHomesItemCtaComposeView;
    this.separator = separator;
    this.tabLayout = tabLayout;
    this.tagRecyclerView = tagRecyclerView;
    this.tvAddress = tvAddress;
    this.tvMlsInfo = tvMlsInfo;
    this.updatesTextView = updatesTextView;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the concrete binding. getItem below only reads mItem, so it returns whatever
   * that implementation stored.
   */
  public abstract void setItem(@Nullable TrackedHome item);

  @Nullable
  public TrackedHome getItem() {
    return mItem;
  }

  /**
   * Takes the observable itself rather than its current value, so an implementation can track
   * later changes to the same instance.
   */
  public abstract void setIsSelectionModeActive(
      @Nullable ObservableBoolean isSelectionModeActive);

  public abstract void setFlexFieldInfo(@Nullable FlexFieldFormatter.FlexFieldInfo flexFieldInfo);

  public abstract void setListener(
      @Nullable SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener listener);

  /**
   * Uses the default binding component, then follows the same path as the four-argument overload.
   * With attachToParent true, the inflated root is added to parent; with a null parent, nothing is
   * attached.
   */
  @NonNull
  public static SavedHomesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Although deprecated, this is the overload the other one calls. It inflates
   * R.layout.saved_homes_item through inflateInternal, which returns a concrete subclass tied to
   * the new view tree.
   */
  @NonNull
  @Deprecated
  public static SavedHomesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SavedHomesItemBinding>inflateInternal(inflater, R.layout.saved_homes_item, parent, attachToParent, component);
  }
}
