/*
 * Keeps a single dirty bit for the root LinearLayout. invalidateAll sets it and requests a rebind,
 * and executeBindings clears it without touching any view.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for agentfilter_fragment. The layout declares no variables and AgentFilterFragment looks its views up
 * itself, so binding only keeps the root.
 */
public class AgentfilterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mboundView0;

  public AgentfilterFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    mboundView0 = (LinearLayout) root;
    mboundView0.setTag(null);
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
      // Stays pending from construction or invalidateAll until the next executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as handled, and the value is dropped.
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
   * Java runs this initializer before the constructor body, so the constructor's call to
   * invalidateAll replaces the all-ones start with the single bit.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
