/*
 * Gives typed access to a calculator menu navigation row: an icon, a subheader and a description,
 * plus the navigation item model whose values fill them.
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
 * Binding for the calculator_menu_navigation_item layout.
 */
public abstract class CalculatorMenuNavigationItemBinding extends ViewDataBinding {
  /**
   * The three views are set from the constructor in the order icon, subheader, description, which
   * is the same order in which the subclass passes its slots.
   */
  @NonNull
  public final android.widget.ImageView calculatorMenuIcon;

  @NonNull
  public final android.widget.TextView calculatorMenuSubheader;

  @NonNull
  public final android.widget.TextView calculatorMenuDescription;

  /**
   * Holds the model last given to setModel. It is null until set, and getModel returns it.
   */
  @Bindable
  protected com.galvedex.android.feature.app.settings.model.calculators.CalculatorMenuNavigationItem mModel;

  protected CalculatorMenuNavigationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView calculatorMenuIcon,
      android.widget.TextView calculatorMenuSubheader,
      android.widget.TextView calculatorMenuDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculatorMenuIcon = calculatorMenuIcon;
    this.calculatorMenuSubheader = calculatorMenuSubheader;
    this.calculatorMenuDescription = calculatorMenuDescription;
  }

  /**
   * The subclass implements this by storing the model, flagging it as changed and scheduling a
   * rebind. That rebind refreshes all three views from the model.
   */
  public abstract void setModel(@Nullable com.galvedex.android.feature.app.settings.model.calculators.CalculatorMenuNavigationItem model);

  @Nullable
  public com.galvedex.android.feature.app.settings.model.calculators.CalculatorMenuNavigationItem getModel() {
    return mModel;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static CalculatorMenuNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates calculator_menu_navigation_item with the default binding component. Passing the list
   * as root with attachToRoot false gives the row its layout params without adding it to the list.
   */
  @NonNull
  public static CalculatorMenuNavigationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CalculatorMenuNavigationItemBinding>inflateInternal(inflater, R.layout.calculator_menu_navigation_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
