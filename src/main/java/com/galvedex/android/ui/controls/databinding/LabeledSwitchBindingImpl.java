/*
 * Maps the labeled_switch view tree into six binding slots and passes the icon, label, more-info
 * icon, summary and switch to the base class. Dirty tracking uses one bit. The constructor sets it
 * through invalidateAll, which also schedules a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.galvedex.android.ui.controls.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.controls.R;

/**
 * Concrete binding for labeled_switch. The layout declares no variables, so binding only
 * finds the views once.
 */
public class LabeledSwitchBindingImpl extends LabeledSwitchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the child ids to slots 1 through 5, in the order of the base class fields. Slot 0 is the
   * root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.labeled_checkbox_icon, 1);
    sViewsWithIds.put(R.id.labeled_checkbox_label, 2);
    sViewsWithIds.put(R.id.labeled_checkbox_moreinfoicon, 3);
    sViewsWithIds.put(R.id.labeled_checkbox_summary, 4);
    sViewsWithIds.put(R.id.labeled_switch_switch, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LabeledSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus five mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LabeledSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.SwitchCompat) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag; setRootTag keeps the binding itself under a keyed tag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Defers the bind pass to the runtime instead of running it inline.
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
    // Nothing observable is registered, so this never asks for a rebind.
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
