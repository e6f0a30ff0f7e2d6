/*
 * Concrete binding for the one-view v3 layout. The single slot that mapBindings fills is the root;
 * the constructor clears that view's tag, attaches itself to the root and marks itself dirty.
 * Binding never sets any view state: executeBindings only resets the flag that invalidateAll
 * raised, and hasPendingBindings reads it, all inside synchronized(this).
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for onboarding_beds_filter_item_v3; the root is the only view, so nothing is bound.
 */
public class OnboardingBedsFilterItemV3BindingImpl extends OnboardingBedsFilterItemV3Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;

  public OnboardingBedsFilterItemV3BindingImpl(DataBindingComponent bindingComponent, View root) {
    // Asks for one slot only, so bindings[0] is the root and no child view is located.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private OnboardingBedsFilterItemV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes zero local fields, matching onFieldChange, which returns false for any change.
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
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
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any rebind
   * runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
