/*
 * Abstract binding type exposing one FrameLayout container as a public final field, assigned once
 * through the protected constructor by its implementation.
 */
package com.galvedex.android.feature.unassistedhomeshowing.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

public abstract class UhsActivityBinding extends ViewDataBinding {
  protected UhsActivityBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , FrameLayout uhsContainer) {
    super(bindingComponent, root_, localFieldCount);
    this.uhsContainer = uhsContainer;
  }
  public final FrameLayout uhsContainer;
}
