/*
 * Binds the mortgage refinance upsell layout. The constructor locates six id-tagged views plus the
 * root ConstraintLayout, and a dirty flag tracks whether a rebind is pending. No binding variables
 * or observables exist, so executeBindings only clears the flag.
 */
package com.galvedex.android.zo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.zo.R;

public class MortgageRefiUpsellFragmentBindingImpl extends MortgageRefiUpsellFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its bindings slot. The root takes slot 0, the six ids take slots 1 to 6,
   * and mapBindings therefore gets a size of 7.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.upsell_icon, 1);
    sViewsWithIds.put(R.id.upsell_title_text, 2);
    sViewsWithIds.put(R.id.upsell_body_text, 3);
    sViewsWithIds.put(R.id.upsell_action_button_space, 4);
    sViewsWithIds.put(R.id.upsell_action_button, 5);
    sViewsWithIds.put(R.id.upsell_fine_print_text, 6);
  }

  /**
   * Starts with all bits set, so the binding counts as pending until executeBindings first clears
   * it.
   */
  private long mDirtyFlags = -1L;

  public MortgageRefiUpsellFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MortgageRefiUpsellFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts map slots to fields. For example, slot 6 becomes upsellFinePrintText, slot 1
    // upsellIcon and slot 0 the root mortgageRefiUpsell. A local field count of 0 means nothing is
    // observed.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (android.widget.Space) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the root view's plain tag before setRootTag stores this binding on the root view.
    this.mortgageRefiUpsell.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a rebind, so executeBindings runs once before the first
    // draw.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Guarded by the instance lock, so flag reads in hasPendingBindings and the reset in
        // executeBindings stay consistent across threads.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing in the layout depends on data, so clearing the flag is the whole rebind;
      // afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
