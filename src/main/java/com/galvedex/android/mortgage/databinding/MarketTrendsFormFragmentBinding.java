/*
 * Gives typed access to the three controls of the market_trends_form_fragment layout: two
 * LabeledSettingWithEditableLabel views and a SeekBarWithTopLeftLabels. The inflate overloads
 * create the views from that layout, and the bind overloads wrap a view already inflated from it.
 * Both paths go through ViewDataBinding, which builds the concrete binding and passes the views
 * into the protected constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.galvedex.android.mortgage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.ui.controls.LabeledSettingWithEditableLabel;
import com.galvedex.android.ui.controls.SeekBarWithTopLeftLabels;

public abstract class MarketTrendsFormFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LabeledSettingWithEditableLabel loanProgram;

  @NonNull
  public final LabeledSettingWithEditableLabel location;

  @NonNull
  public final SeekBarWithTopLeftLabels timeframe;

  /**
   * Each view reference is assigned once here and then fixed, since the fields are final.
   * _localFieldCount is passed to the base class unchanged.
   */
  protected MarketTrendsFormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabeledSettingWithEditableLabel loanProgram, LabeledSettingWithEditableLabel location,
      SeekBarWithTopLeftLabels timeframe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loanProgram = loanProgram;
    this.location = location;
    this.timeframe = timeframe;
  }

  @NonNull
  public static MarketTrendsFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketTrendsFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketTrendsFormFragmentBinding>inflateInternal(inflater, R.layout.market_trends_form_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MarketTrendsFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketTrendsFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the views are inflated detached: root is null and attachToRoot is false, so
    // the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<MarketTrendsFormFragmentBinding>inflateInternal(inflater, R.layout.market_trends_form_fragment, null, false, component);
  }

  public static MarketTrendsFormFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketTrendsFormFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the binding registered for this layout id, so the view
    // must come from market_trends_form_fragment.
    return (MarketTrendsFormFragmentBinding)bind(component, view, R.layout.market_trends_form_fragment);
  }
}
