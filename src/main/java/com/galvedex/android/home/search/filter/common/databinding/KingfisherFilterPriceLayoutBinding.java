/*
 * Typed view holder for the kingfisher_filter_price_layout data binding layout. It exposes the
 * layout's id-bearing views as public final fields and offers inflate methods, while
 * KingfisherFilterPriceLayoutBindingImpl supplies the looked-up views through the protected
 * constructor.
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

public abstract class KingfisherFilterPriceLayoutBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor, from the view the subclass maps to it, and is never
   * reassigned.
   */
  @NonNull
  public final LinearLayout floatingBubble;

  @NonNull
  public final Space floatingBubbleSpacer;

  @NonNull
  public final TextView monthlyPrice;

  @NonNull
  public final LinearLayout priceFilterFloatingBubble;

  @NonNull
  public final RangeSeekBar rangeSeekbar;

  @NonNull
  public final TextView rentPrice;

  @NonNull
  public final TextView salePrice;

  /**
   * The local field count goes to ViewDataBinding unchanged. The view arguments must arrive in
   * exactly this order, because the subclass matches its casts to these positions.
   */
  protected KingfisherFilterPriceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout floatingBubble, Space floatingBubbleSpacer,
      TextView monthlyPrice, LinearLayout priceFilterFloatingBubble, RangeSeekBar rangeSeekbar,
      TextView rentPrice, TextView salePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingBubble = floatingBubble;
    this.floatingBubbleSpacer = floatingBubbleSpacer;
    this.monthlyPrice = monthlyPrice;
    this.priceFilterFloatingBubble = priceFilterFloatingBubble;
    this.rangeSeekbar = rangeSeekbar;
    this.rentPrice = rentPrice;
    this.salePrice = salePrice;
  }

  @NonNull
  public static KingfisherFilterPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the application-wide default component, which DataBindingUtil holds as null
    // until one is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, com.galvedex.android.home.search.filter.common.R.layout.kingfisher_filter_price_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static KingfisherFilterPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and asks the data binding library for the
    // binding class it maps to this layout. attachToRoot decides whether the inflated view is
    // added to root.
    return ViewDataBinding.<KingfisherFilterPriceLayoutBinding>inflateInternal(inflater, R.layout.kingfisher_filter_price_layout, root, attachToRoot, component);
  }
}
