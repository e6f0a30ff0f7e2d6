/*
 * Gives typed access to a calculator menu header row: one text view plus the header item model
 * that supplies its text.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.app.settings.R;

/**
 * Binding for the calculator_menu_header_item layout.
 */
public abstract class CalculatorMenuHeaderItemBinding extends ViewDataBinding {
  /**
   * Set from the constructor. The subclass writes the model's text into this view.
   */
  @NonNull
  public final android.widget.TextView calculatorMenuHeader;

  /**
   * Holds the model last passed to setModel. It is null until one is set, and getModel returns it.
   */
  @Bindable
  protected com.galvedex.android.feature.app.settings.model.calculators.CalculatorMenuHeaderItem mModel;

  protected CalculatorMenuHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView calculatorMenuHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculatorMenuHeader = calculatorMenuHeader;
  }

  /**
   * The subclass implements this by storing the model, marking it changed and scheduling a rebind.
   */
  public abstract void setModel(@Nullable com.galvedex.android.feature.app.settings.model.calculators.CalculatorMenuHeaderItem model);

  @Nullable
  public com.galvedex.android.feature.app.settings.model.calculators.CalculatorMenuHeaderItem getModel() {
    return mModel;
  }

  /**
   * Inflates without a parent. Use the three-argument form when the row needs its parent's layout
   * params.
   */
  @NonNull
  public static CalculatorMenuHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates calculator_menu_header_item with the default binding component.
   */
  @NonNull
  public static CalculatorMenuHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CalculatorMenuHeaderItemBinding>inflateInternal(inflater, R.layout.calculator_menu_header_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
