/*
 * Creates the binding for toolbar_as_actionbar, whose root is the toolbar itself, so mapBindings
 * fills only slot 0 and that view becomes the parent's field. No id map or included layouts are
 * needed. With no variables, the rebind that invalidateAll queues only resets the dirty flag.
 */
package com.galvedex.android.ui.base.databinding;

import android.view.View;

import com.galvedex.android.ui.base.ZillowToolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for toolbar_as_actionbar; the toolbar is the layout's root, so slot 0 is the
 * only view.
 */
public class ToolbarAsActionbarBindingImpl extends ToolbarAsActionbarBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;

  public ToolbarAsActionbarBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 1 is enough because the binding keeps only the root; the null id map means no other
    // view is looked up.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ToolbarAsActionbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ZillowToolbar) bindings[0]);
    // The root's layout tag is cleared once read; the included view keeps the include's id.
    this.toolbarAsActionbar.setTag(null);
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
   * Every bit starts set, but invalidateAll in the constructor overwrites the value with 1 before
   * use.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
