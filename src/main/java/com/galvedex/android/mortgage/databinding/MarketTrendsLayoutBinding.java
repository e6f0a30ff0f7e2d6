/*
 * Gives typed access to seven views of the market_trends_layout layout. They are the root
 * DrawerLayout, a ScrollView, three FrameLayout containers (form fragment, landscape graph and
 * portrait graph), the rate button holder, and a compare rates button typed only as View. Inflate
 * overloads build the views from the layout, and bind overloads wrap an existing view of it.
 * ViewDataBinding creates the concrete binding, which passes the views to the protected
 * constructor. Calls without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.galvedex.android.mortgage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galvedex.android.mortgage.R;

public abstract class MarketTrendsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View compareRatesButton;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout marketTrendsFormFragment;

  @NonNull
  public final FrameLayout marketTrendsGraphContainerLandscape;

  @NonNull
  public final FrameLayout marketTrendsGraphContainerPortrait;

  @NonNull
  public final LinearLayout rateButtonHolder;

  @NonNull
  public final ScrollView scrollview;

  /**
   * The constructor stores each view as given; the concrete class decides which mapped slot goes
   * to which parameter.
   */
  protected MarketTrendsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View compareRatesButton, DrawerLayout drawerLayout, FrameLayout marketTrendsFormFragment,
      FrameLayout marketTrendsGraphContainerLandscape,
      FrameLayout marketTrendsGraphContainerPortrait, LinearLayout rateButtonHolder,
      ScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compareRatesButton = compareRatesButton;
    this.drawerLayout = drawerLayout;
    this.marketTrendsFormFragment = marketTrendsFormFragment;
    this.marketTrendsGraphContainerLandscape = marketTrendsGraphContainerLandscape;
    this.marketTrendsGraphContainerPortrait = marketTrendsGraphContainerPortrait;
    this.rateButtonHolder = rateButtonHolder;
    this.scrollview = scrollview;
  }

  @NonNull
  public static MarketTrendsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketTrendsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketTrendsLayoutBinding>inflateInternal(inflater, R.layout.market_trends_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MarketTrendsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketTrendsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent and attachToRoot false, the returned root is not yet in
    // any view hierarchy.
    return ViewDataBinding.<MarketTrendsLayoutBinding>inflateInternal(inflater, R.layout.market_trends_layout, null, false, component);
  }

  public static MarketTrendsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketTrendsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind casts the base result, so it expects a view inflated from market_trends_layout.
    return (MarketTrendsLayoutBinding)bind(component, view, R.layout.market_trends_layout);
  }
}
