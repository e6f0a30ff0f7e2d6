/*
 * Base binding type for exposed_filter_price_layout that holds final references to five views, a
 * floating bubble with its spacer, a RangeSeekBar and sale and rent price labels, and offers
 * static inflate and bind factories. It declares no variables, so callers use it only to reach
 * those views. Each factory without a component forwards to the component overload with
 * DataBindingUtil's default component, and ViewDataBinding then picks the concrete subclass
 * registered for the layout id.
 */
package com.galvedex.android.re.ui.databinding;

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

import com.galvedex.android.re.ui.R;
import com.galvedex.android.home.search.filter.common.legacyui.RangeSeekBar;

public abstract class ExposedFilterPriceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout floatingBubble;

  @NonNull
  public final Space floatingBubbleSpacer;

  @NonNull
  public final RangeSeekBar rangeSeekbar;

  @NonNull
  public final TextView rentPrice;

  @NonNull
  public final TextView salePrice;

  /**
   * Views arrive in this fixed order and are stored as given, with no null check; _localFieldCount
   * is 0 from the subclass.
   */
  protected ExposedFilterPriceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout floatingBubble, Space floatingBubbleSpacer, RangeSeekBar rangeSeekbar,
      TextView rentPrice, TextView salePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingBubble = floatingBubble;
    this.floatingBubbleSpacer = floatingBubbleSpacer;
    this.rangeSeekbar = rangeSeekbar;
    this.rentPrice = rentPrice;
    this.salePrice = salePrice;
  }

  @NonNull
  public static ExposedFilterPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters and the root is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExposedFilterPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates exposed_filter_price_layout and builds the binding the component
    // maps to that layout id.
    return ViewDataBinding.<ExposedFilterPriceLayoutBinding>inflateInternal(inflater, R.layout.exposed_filter_price_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ExposedFilterPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExposedFilterPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root gets no parent layout parameters.
    return ViewDataBinding.<ExposedFilterPriceLayoutBinding>inflateInternal(inflater, R.layout.exposed_filter_price_layout, null, false, component);
  }

  public static ExposedFilterPriceLayoutBinding bind(@NonNull View view) {
    // The view must be the root of exposed_filter_price_layout, already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExposedFilterPriceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the untyped bind result, so a view of another layout fails at this cast.
    return (ExposedFilterPriceLayoutBinding)bind(component, view, R.layout.exposed_filter_price_layout);
  }
}
