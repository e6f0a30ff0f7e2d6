/*
 * Finds the dialog's six views that have ids once and hands them to the base binding. Rebinding
 * then does nothing, because the layout binds no expressions. The dirty flags only record whether
 * a rebind is pending: invalidateAll raises bit 0, executeBindings clears it, and
 * hasPendingBindings reports whether any bit is still set.
 */
package com.galvedex.android.feature.claimhome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.claimhome.R;

/**
 * Concrete binding for the claimed-homes upsell dialog. The layout declares no variables; the
 * fragment sets the texts and click listeners itself.
 */
public class ClaimedHomesUpsellDialogLayoutBindingImpl extends ClaimedHomesUpsellDialogLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. mapBindings sizes that array by the count
   * passed in the constructor, so the count must be one more than the highest slot, which is 6
   * here.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the scrolling root; slots 1 to 6 are the views that have ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_title, 1);
    sViewsWithIds.put(R.id.dialog_subtitle, 2);
    sViewsWithIds.put(R.id.dialog_home_address, 3);
    sViewsWithIds.put(R.id.im_owner_button, 4);
    sViewsWithIds.put(R.id.im_not_owner_button, 5);
    sViewsWithIds.put(R.id.header_image, 6);
  }

  private final ScrollView mboundView0;

  public ClaimedHomesUpsellDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 slots: the root in slot 0, plus the six views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ClaimedHomesUpsellDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in the base constructor's parameter order, not in slot order, for
    // example slot 3 (the address) comes first. Each cast must match the type of the view behind
    // that id, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (ImageView) bindings[6]
        , (Button) bindings[5]
        , (Button) bindings[4]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so DataBindingUtil.getBinding on that view finds this
    // binding again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is ever used. requestRebind schedules executeBindings, which clears the bit
      // again.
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
    // Returns true for any id, so a caller that sets a variable sees success even though nothing
    // is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, this step only marks the binding as up to date.
      mDirtyFlags = 0;
    }
  }

  /**
   * Field initialisers run after the super constructor but before the constructor body, so
   * invalidateAll replaces this all-ones value with 0x1 before construction ends.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
