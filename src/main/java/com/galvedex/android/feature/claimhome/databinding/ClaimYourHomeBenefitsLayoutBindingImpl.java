package com.galvedex.android.feature.claimhome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.claimhome.R;

/**
 * Concrete binding for the benefits list. The layout declares no variables, so binding only finds
 * the views once.
 */
public class ClaimYourHomeBenefitsLayoutBindingImpl extends ClaimYourHomeBenefitsLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root; slots 1 and 2 are the views that have ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_divider, 1);
    sViewsWithIds.put(R.id.benefits_list, 2);
  }

  private final LinearLayout mboundView0;

  public ClaimYourHomeBenefitsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ClaimYourHomeBenefitsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (View) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag is cleared once read, as for every binding root.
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
    // No variables are declared, so every id is accepted and ignored.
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
