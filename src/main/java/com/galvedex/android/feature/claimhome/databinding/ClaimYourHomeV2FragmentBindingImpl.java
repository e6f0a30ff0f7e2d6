/*
 * Concrete binding for the second claim-your-home layout with no variables, includes or observed
 * fields. The constructor lets mapBindings fill a nine-slot array, with the root at 0 and eight
 * identified views at 1 to 8. It hands slots 1 to 8 to the base class, then marks the binding
 * dirty. executeBindings only clears that mark, as there is nothing to evaluate.
 */
package com.galvedex.android.feature.claimhome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.galvedex.android.feature.claimhome.R;

public class ClaimYourHomeV2FragmentBindingImpl extends ClaimYourHomeV2FragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers here must match the indexes cast in the private constructor; for example, the
    // toolbar id maps to 1 and is cast from bindings[1] to MaterialToolbar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_as_actionbar, 1);
    sViewsWithIds.put(R.id.header_guideline, 2);
    sViewsWithIds.put(R.id.header_icon, 3);
    sViewsWithIds.put(R.id.header_title, 4);
    sViewsWithIds.put(R.id.header_subtitle, 5);
    sViewsWithIds.put(R.id.use_your_location_button, 6);
    sViewsWithIds.put(R.id.search_for_your_home_button, 7);
    sViewsWithIds.put(R.id.sign_in_text_button, 8);
  }
  private final LinearLayout mboundView0;

  public ClaimYourHomeV2FragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ClaimYourHomeV2FragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (Guideline) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (MaterialButton) bindings[7]
        , (TextView) bindings[8]
        , (MaterialToolbar) bindings[1]
        , (MaterialButton) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field initializer sets all bits once the superclass constructor returns; this call
        // narrows them to bit 0 before the first rebind is requested.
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
  public boolean setVariable(int variableId, Object variable)  {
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
