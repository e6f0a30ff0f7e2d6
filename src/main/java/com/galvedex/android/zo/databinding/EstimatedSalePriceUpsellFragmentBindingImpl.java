/*
 * Binds the estimated sale price upsell layout. The constructor locates five id-tagged views plus
 * the root ConstraintLayout, and a dirty flag records whether a rebind is pending. The layout has
 * no binding variables or observable fields, so executeBindings only clears that flag.
 */
package com.galvedex.android.zo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.zo.R;

public class EstimatedSalePriceUpsellFragmentBindingImpl extends EstimatedSalePriceUpsellFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take slots
   * 1 to 5 and mapBindings is asked for 6 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.est_sale_price_title, 1);
    sViewsWithIds.put(R.id.est_sale_price_value, 2);
    sViewsWithIds.put(R.id.est_sale_price_learn_more, 3);
    sViewsWithIds.put(R.id.est_sale_price_description, 4);
    sViewsWithIds.put(R.id.est_sale_price_get_started_button, 5);
  }

  /**
   * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;

  public EstimatedSalePriceUpsellFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private EstimatedSalePriceUpsellFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The slots map to fields by cast. For example, slot 4 becomes estSalePriceDescription and
    // slot 0, the root, becomes individualUpsellBanner. A local field count of 0 means no
    // observables are tracked.
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (android.widget.Button) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the root view's plain tag before setRootTag records this binding on the root.
    this.individualUpsellBanner.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so the first frame runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writes happen under the instance lock, so hasPendingBindings and executeBindings on
        // another thread see a consistent flag.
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
      // No views depend on data, so the only work is to reset the flag; hasPendingBindings then
      // returns false.
      mDirtyFlags = 0;
    }
  }
}
