/*
 * Maps single_input_layout's message and edit text out of an inflated tree into
 * SingleInputLayoutBinding's fields. mapBindings fills three slots with the RelativeLayout root
 * first; the private constructor casts them, and invalidateAll then marks the binding dirty. With
 * no variables, later binding passes only reset mDirtyFlags.
 */
package com.galvedex.android.ui.controls.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.controls.R;

/**
 * Concrete binding for single_input_layout. The layout declares no variables, so binding only
 * finds the views once.
 */
public class SingleInputLayoutBindingImpl extends SingleInputLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root; slots 1 and 2 are the views that have ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.single_input_message, 1);
    sViewsWithIds.put(R.id.single_input_edittext, 2);
  }

  private final RelativeLayout mboundView0;

  public SingleInputLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count of 3 covers the root and both mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SingleInputLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the edit text first, so bindings[2] is passed before bindings[1];
    // swapping them would put each view in the other's field.
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Reports success for every id and stores nothing.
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
   * Starts as all ones, becomes 0x1 in the constructor, and is zero only after executeBindings
   * runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
