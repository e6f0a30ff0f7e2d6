/*
 * Binds the large homes map layout to the parent binding's fields and holds two includes, the map
 * base and the expanded search layout. The public constructor maps the tree into nine slots and
 * hands the typed views to the parent constructor. invalidateAll, hasPendingBindings and
 * executeBindings each forward to both includes. A change notice from the map base, which is
 * observed as local field 0, ORs in dirty bit 0x1. executeBindings only clears the flags and runs
 * the two includes.
 */
package com.galvedex.android.maps.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class HomesmapBindingLargeImpl extends HomesmapBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final com.galvedex.android.maps.databinding.SearchExpandedLayoutBinding mboundView0;

    private long mDirtyFlags = -1;
    static {
        // Nine slots: LinearLayout slot 1 hosts map_base in slot 2, root slot 0 hosts
        // search_expanded_layout in slot 3, and slots 4 to 8 are found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"map_base"},
            new int[] {2},
            new int[] {com.galvedex.android.re.ui.R.layout.map_base});
        sIncludes.setIncludes(0, 
            new String[] {"search_expanded_layout"},
            new int[] {3},
            new int[] {com.galvedex.android.maps.R.layout.search_expanded_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvedex.android.maps.R.id.toolbar_as_actionbar, 4);
        sViewsWithIds.put(com.galvedex.android.maps.R.id.saved_home_button_bar, 5);
        sViewsWithIds.put(com.galvedex.android.maps.R.id.homesmap_custom_button_bar, 6);
        sViewsWithIds.put(com.galvedex.android.maps.R.id.left_drawer, 7);
        sViewsWithIds.put(com.galvedex.android.maps.R.id.right_drawer, 8);
    }

    public HomesmapBindingLargeImpl(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the bindings array in the argument list so it exists before the super call, which
        // Java requires to come first; the private constructor receives the finished array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomesmapBindingLargeImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which matches the single localFieldId 0 case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.galvedex.android.maps.databinding.MapBaseBinding) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , null
            , (com.galvedex.android.ui.base.ZillowToolbar) bindings[4]
            );
        // Clears the root's layout tag before setRootTag attaches this binding to the root.
        root.setTag(null);
        this.mapActivityLayout.setTag(null);
        this.mboundView0 = (com.galvedex.android.maps.databinding.SearchExpandedLayoutBinding) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to 0x2, dropping any 0x1 left from a map-base change notice.
                mDirtyFlags = 0x2L;
        }
        homesMapBaseLayout.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homesMapBaseLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the map base include; any other id is ignored and returns
                // false.
                return onChangeHomesMapBase((com.galvedex.android.maps.databinding.MapBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomesMapBase(com.galvedex.android.maps.databinding.MapBaseBinding HomesMapBase, int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized(this) {
                    // OR keeps a pending 0x2 from invalidateAll instead of overwriting it;
                    // returning true reports the change as handled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both includes run on every pass whatever the flags hold; they skip work when they have
        // none pending.
        homesMapBaseLayout.executePendingBindings();
        mboundView0.executePendingBindings();
    }
	
}
