/*
 * Abstract binding for the price_filter layout. It holds that layout's id-bearing views, including
 * the priceLabel text view, as public final fields and offers inflate methods;
 * PriceFilterBindingImpl fills the fields through the protected constructor.
 */
package com.galvedex.android.home.search.filter.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.home.search.filter.common.R;
import com.galvedex.android.home.search.filter.common.legacyui.RangeSeekBar;

public abstract class PriceFilterBinding extends ViewDataBinding {
  /**
   * Fields are assigned once, from the views the subclass passes in, and point into the inflated
   * hierarchy.
   */
  @NonNull
  public final LinearLayout floatingBubble;

  @NonNull
  public final Space floatingBubbleSpacer;

  @NonNull
  public final TextView monthlyPrice;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final RangeSeekBar rangeSeekbar;

  @NonNull
  public final TextView rentPrice;

  @NonNull
  public final TextView salePrice;

  /**
   * The subclass must pass the views in exactly this parameter order, because they are matched by
   * position rather than by type alone.
   */
  protected PriceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout floatingBubble, Space floatingBubbleSpacer, TextView monthlyPrice,
      TextView priceLabel, RangeSeekBar rangeSeekbar, TextView rentPrice, TextView salePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingBubble = floatingBubble;
    this.floatingBubbleSpacer = floatingBubbleSpacer;
    this.monthlyPrice = monthlyPrice;
    this.priceLabel = priceLabel;
    this.rangeSeekbar = rangeSeekbar;
    this.rentPrice = rentPrice;
    this.salePrice = salePrice;
  }

  @NonNull
  public static PriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which DataBindingUtil keeps as null until the app sets
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, com.galvedex.android.home.search.filter.common.R.layout.price_filter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.price_filter and returns the binding the library produces for the
    // resulting root view. With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<PriceFilterBinding>inflateInternal(inflater, R.layout.price_filter, root, attachToRoot, component);
  }
}
