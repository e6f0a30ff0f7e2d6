/*
 * Binds the large map base layout to the parent binding's fields: the map fragment container, the
 * list and right-pane containers, and their parent layout. There are no includes, and five views
 * are found by id into slots 1 to 5, with the root in slot 0. The dirty flags only record that a
 * rebind is due, because executeBindings clears them and binds nothing.
 */
package com.galvedex.android.maps.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class MapBaseBindingLargeImpl extends MapBaseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;
    static {
        // No includes in this layout; mapBindings gets null for the include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids come from two R classes; mapBindings places each view by id into slots 1 to 5.
        sViewsWithIds.put(com.galvedex.android.zillowmap.R.id.map_fragment_container, 1);
        sViewsWithIds.put(com.galvedex.android.maps.R.id.list_rightpane_parent, 2);
        sViewsWithIds.put(com.galvedex.android.zillowmap.R.id.homes_list_container, 3);
        sViewsWithIds.put(com.galvedex.android.zillowmap.R.id.right_pane_container, 4);
        sViewsWithIds.put(com.galvedex.android.maps.R.id.rightpane_cover_list, 5);
    }

    public MapBaseBindingLargeImpl(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Computes the six-slot array before the super call so the private constructor can pass
        // typed views up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MapBaseBindingLargeImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observed fields means onFieldChange is never reached with a real change; slot 0,
        // the root, becomes the base layout field.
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
                // This variant uses 0x1 as its invalidate bit, because it has no include bits to
                // reserve.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass: hasPendingBindings then returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
	
}
