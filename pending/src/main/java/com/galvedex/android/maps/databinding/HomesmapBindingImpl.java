/*
 * Binds the default homes map layout. The constructor resolves its views into a five-slot array,
 * fills the parent fields and adopts the included search layout as a child binding. invalidateAll
 * sets a dirty-flag word and schedules a rebind, executeBindings clears it and runs the child's
 * bindings, and hasPendingBindings checks both.
 */
package com.galvedex.android.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galvedex.android.maps.BR;
import com.galvedex.android.maps.R;

public class HomesmapBindingImpl extends HomesmapBinding {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Records that the root at slot 0 holds one include, the search layout, whose binding lands in
    // slot 1 of the array that mapBindings fills.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"search_expanded_layout"},
        new int[] {1},
        new int[] {R.layout.search_expanded_layout});
    // Maps view ids to array slots; for example, the toolbar id goes to slot 2, which the
    // constructor casts and passes as toolbarAsActionbar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_as_actionbar, 2);
    sViewsWithIds.put(R.id.map_fragment_container, 3);
    sViewsWithIds.put(R.id.homesmap_custom_button_bar, 4);
  }

  private final com.galvedex.android.maps.databinding.SearchExpandedLayoutBinding mboundView01;

  /**
   * Bit 0x1 marks a change reported for the map base field and bit 0x2 marks a full invalidation;
   * starting at -1 keeps every bit set until the first bind clears it.
   */
  private long mDirtyFlags = -1L;

  public HomesmapBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private HomesmapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // This layout variant has no map base include.
    super(bindingComponent, root, 1
        , null
        , (android.view.View) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[3]
        , (com.galvedex.android.ui.base.ZillowToolbar) bindings[2]
        );
    this.mapActivityLayout.setTag(null);
    this.mboundView01 = (com.galvedex.android.maps.databinding.SearchExpandedLayoutBinding) bindings[1];
    // Makes the search binding a child of this one, which invalidateAll, setLifecycleOwner and
    // executeBindings then forward to.
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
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
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  @androidx.annotation.MainThread
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
    // Only a whole-object change (BR._all) dirties this binding; a change to a single property of
    // the map base returns false.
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
    executeBindingsOn(mboundView01);
  }

  // The layout declares no variables; every id is reported as set.
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
