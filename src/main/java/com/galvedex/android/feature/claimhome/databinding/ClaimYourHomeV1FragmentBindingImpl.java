/*
 * Concrete binding for the first claim-your-home layout that also drives the binding of an
 * included toolbar layout. The constructor maps nine slots: the root at 0, the toolbar include at
 * 1 and seven identified views at 2 to 8. It then registers the toolbar as a contained binding and
 * marks everything dirty. Toolbar change notifications arrive through onFieldChange and set a
 * dirty bit. Invalidation, pending checks, lifecycle owner and execution are all forwarded to the
 * toolbar.
 */
package com.galvedex.android.feature.claimhome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvedex.android.feature.claimhome.BR;
import com.galvedex.android.feature.claimhome.R;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding;

public class ClaimYourHomeV1FragmentBindingImpl extends ClaimYourHomeV1FragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Declares that the root (slot 0) contains one include of the toolbar layout whose binding
    // goes to slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_as_actionbar_v2"},
            new int[] {1},
            new int[] {R.layout.toolbar_as_actionbar_v2});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.upsell_layout, 2);
    sViewsWithIds.put(R.id.header_icon, 3);
    sViewsWithIds.put(R.id.header_title, 4);
    sViewsWithIds.put(R.id.header_subtitle, 5);
    sViewsWithIds.put(R.id.use_your_location, 6);
    sViewsWithIds.put(R.id.search_for_your_home, 7);
    sViewsWithIds.put(R.id.sign_in, 8);
  }
  private final LinearLayout mboundView0;

  public ClaimYourHomeV1FragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ClaimYourHomeV1FragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves the single observed field, id 0, for the included toolbar.
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (ToolbarAsActionbarV2Binding) bindings[1]
        , (Button) bindings[7]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[2]
        , (Button) bindings[6]
        );
    // Links the toolbar binding to this one so its changes are reported through onFieldChange.
    setContainedBinding(this.includedToolbar);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) stands for the whole layout; the toolbar is invalidated separately rather
        // than through bit 0.
        mDirtyFlags = 0x2L;
    }
    includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending toolbar rebind counts as pending for this binding too.
    if (includedToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIncludedToolbar((ToolbarAsActionbarV2Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedToolbar(ToolbarAsActionbarV2Binding IncludedToolbar, int fieldId) {
    switch (fieldId) {
      // Example: if the toolbar reports BR._all after a full invalidation, flags go from 0x2 to
      // 0x3 and hasPendingBindings returns true. The next executeBindings resets them to 0.
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includedToolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
