/*
 * Binds the extra-large homes map layout, which includes both the map base layout and the search
 * layout and has no map fragment container, so that parent field stays null. The constructor maps
 * five slots and adopts both includes as child bindings; invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings handle this binding's own dirty flags and then forward to
 * both children.
 */
package com.galvedex.android.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galvedex.android.maps.BR;
import com.galvedex.android.maps.R;

public class HomesmapBindingXlargeImpl extends HomesmapBinding {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(5);
    // The root at slot 0 holds two includes: the map base binding goes to slot 1 and the search
    // binding to slot 2, matching the casts in the constructor.
    sIncludes.setIncludes(0, 
        new String[] {"map_base", "search_expanded_layout"},
        new int[] {1, 2},
        new int[] {R.layout.map_base, R.layout.search_expanded_layout});
    // Only the toolbar and the button bar are found by id, at slots 3 and 4; slot 0 is the root
    // linear layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_as_actionbar, 3);
    sViewsWithIds.put(R.id.homesmap_custom_button_bar, 4);
  }

  private final com.galvedex.android.maps.databinding.SearchExpandedLayoutBinding mboundView01;

  /**
   * Bit 0x1 is set when the map base field reports a change and bit 0x2 on full invalidation; -1
   * leaves all bits set until the first bind.
   */
  private long mDirtyFlags = -1L;

  public HomesmapBindingXlargeImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private HomesmapBindingXlargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.galvedex.android.maps.databinding.MapBaseBinding) bindings[1]
        , (android.view.View) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , null
        , (com.galvedex.android.ui.base.ZillowToolbar) bindings[3]
        );
    // Adopts the map base binding as a child before the search binding, the same order
    // executeBindings runs them in.
    setContainedBinding(this.homesMapBaseLayout);
    this.mapActivityLayout.setTag(null);
    this.mboundView01 = (com.galvedex.android.maps.databinding.SearchExpandedLayoutBinding) bindings[2];
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    homesMapBaseLayout.invalidateAll();
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // This binding's own flags are checked under the lock; the children are queried outside it,
    // and the first with pending work ends the check.
    if (homesMapBaseLayout.hasPendingBindings()) {
        return true;
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  @androidx.annotation.MainThread
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    homesMapBaseLayout.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeHomesMapBaseLayout((com.galvedex.android.maps.databinding.MapBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHomesMapBaseLayout(com.galvedex.android.maps.databinding.MapBaseBinding HomesMapBaseLayout, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(homesMapBaseLayout);
    executeBindingsOn(mboundView01);
  }

  // The layout declares no variables; every id is reported as set.
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
