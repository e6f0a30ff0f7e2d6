/*
 * Binds the large-screen map base layout by collecting six views, the root at slot 0 and five
 * views found by id at slots 1 to 5, into one array and passing them to the superclass
 * constructor. The layout has no variables and no observable fields, so rebinding only reads and
 * clears the dirty flags. The flags start all set, invalidateAll resets them to one bit and asks
 * for a rebind, and hasPendingBindings reports whether any bit is still set.
 */
package com.galvedex.android.maps.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class MapBaseBindingLargeV4Impl extends com.galvedex.android.maps.databinding.MapBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to its slot in the bindings array; slot 0 is left for the root view.
        sViewsWithIds.put(com.galvedex.android.zillowmap.R.id.map_fragment_container, 1);
        sViewsWithIds.put(com.galvedex.android.maps.R.id.list_rightpane_parent, 2);
        sViewsWithIds.put(com.galvedex.android.zillowmap.R.id.homes_list_container, 3);
        sViewsWithIds.put(com.galvedex.android.zillowmap.R.id.right_pane_container, 4);
        sViewsWithIds.put(com.galvedex.android.maps.R.id.rightpane_cover_list, 5);
    }

    public MapBaseBindingLargeV4Impl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots are the root plus the five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MapBaseBindingLargeV4Impl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.homesMapBaseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            // With no variables in the layout, every id is rejected and false is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock, so a concurrent invalidateAll is
            // not lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
