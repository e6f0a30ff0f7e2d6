/*
 * Concrete binding where the location TextView is the whole layout. mapBindings fills one slot
 * with it, and the constructor passes it to the base class as locationView. The constructor then
 * clears its tag, registers itself on the root and marks itself dirty. Nothing is bound afterward,
 * so executeBindings only clears the flag that invalidateAll set.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for onboarding_location_search_item_layout; the text view is the layout's
 * root, so slot 0 is the only view.
 */
public class OnboardingLocationSearchItemLayoutBindingImpl extends OnboardingLocationSearchItemLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;

  public OnboardingLocationSearchItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A slot count of 1 covers just the root, which is the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private OnboardingLocationSearchItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root view must be a TextView, or this cast throws ClassCastException.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[0]);
    this.locationView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist; the id and value are dropped and true is returned.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Every bit is set initially, then narrowed to 0x1 by the constructor's invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
