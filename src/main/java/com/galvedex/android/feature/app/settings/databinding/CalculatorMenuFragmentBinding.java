/*
 * Gives typed access to the calculator menu screen's toolbar and list. The layout declares no
 * binding variables, so the class carries only the two views.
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
 * Binding for the calculator_menu_fragment layout.
 */
public abstract class CalculatorMenuFragmentBinding extends ViewDataBinding {
  /**
   * Both views come from the constructor and stay fixed for the life of the binding.
   */
  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbarAsActionbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView calculatorMenuList;


  protected CalculatorMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.MaterialToolbar toolbarAsActionbar,
      androidx.recyclerview.widget.RecyclerView calculatorMenuList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarAsActionbar = toolbarAsActionbar;
    this.calculatorMenuList = calculatorMenuList;
  }


  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static CalculatorMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates calculator_menu_fragment with the default binding component. Passing a parent with
   * attachToRoot false gives the root view that parent's layout params without adding it to the
   * parent.
   */
  @NonNull
  public static CalculatorMenuFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CalculatorMenuFragmentBinding>inflateInternal(inflater, R.layout.calculator_menu_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
