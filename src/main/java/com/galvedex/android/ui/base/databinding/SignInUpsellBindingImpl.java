/*
 * Maps an inflated sign_in_upsell tree into six slots, root first, and passes the five id-mapped
 * views up in the order the parent constructor declares them. The root's tag is cleared and the
 * binding is stored on it. Then invalidateAll queues a rebind which, with no variables, only
 * clears the dirty flag.
 */
package com.galvedex.android.ui.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.base.R;

/**
 * Concrete binding for sign_in_upsell; slot 0 is the root, the button, the header views and the
 * subtitle are found by their ids.
 */
public class SignInUpsellBindingImpl extends SignInUpsellBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this put order, not the parent's field order, so the constructor has to
    // reorder them.
    sViewsWithIds.put(R.id.create_an_account_button, 1);
    sViewsWithIds.put(R.id.subtitle, 2);
    sViewsWithIds.put(R.id.header_icon, 3);
    sViewsWithIds.put(R.id.header_subtitle, 4);
    sViewsWithIds.put(R.id.header_title, 5);
  }

  public SignInUpsellBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SignInUpsellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes button, icon, header subtitle, header title and subtitle, in that order, so
    // the slots go 1, 3, 4, 5, 2. The subtitle sits in slot 2 yet is passed last.
    super(bindingComponent, root, 0, (Button) bindings[1], (ImageView) bindings[3], (TextView) bindings[4],
        (TextView) bindings[5], (TextView) bindings[2]);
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
