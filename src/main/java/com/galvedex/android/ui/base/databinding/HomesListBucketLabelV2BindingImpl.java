/*
 * Builds the binding for an inflated homes_list_bucket_label_v2 by collecting the root and two
 * id-mapped views into a three-slot array and casting them into the parent's fields. The root is
 * kept privately as a LinearLayout, its tag is cleared and the binding is stored on it, and then
 * invalidateAll schedules the first rebind. With no variables, executeBindings has nothing to
 * write and only resets the dirty flag that hasPendingBindings reads.
 */
package com.galvedex.android.ui.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.base.R;

/**
 * Concrete binding for homes_list_bucket_label_v2. The layout declares no variables, so binding only
 * finds the views once.
 */
public class HomesListBucketLabelV2BindingImpl extends HomesListBucketLabelV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.homes_list_bucket_label, 1);
    // Slot numbers must match the casts in the private constructor. Slot 1 is cast to LinearLayout
    // and slot 2 to TextView, so swapping the two puts would throw ClassCastException.
    sViewsWithIds.put(R.id.homes_list_bucket_label_text, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public HomesListBucketLabelV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private HomesListBucketLabelV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
