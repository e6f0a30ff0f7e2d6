/*
 * Abstract data-binding base for a layout with one FrameLayout. The FrameLayout is exposed as
 * fragmentContainer, and the subclass passes in the view it resolved during binding.
 */
package com.galvedex.android.settings.licenses.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RealEstateActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  protected RealEstateActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
