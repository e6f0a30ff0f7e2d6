/*
 * Abstract data binding for a layout whose only exposed view is a FragmentContainerView, passed in
 * through the constructor along with the binding component and root.
 */
package com.galvedex.android.zo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ZestOffersUpsellBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView zestOffersUpsellFragmentContainer;

  protected ZestOffersUpsellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView zestOffersUpsellFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zestOffersUpsellFragmentContainer = zestOffersUpsellFragmentContainer;
  }
}
