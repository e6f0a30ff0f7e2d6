/*
 * Binds the large homes map layout built around a support DrawerLayout to the parent binding's
 * fields, including the drawer, both side containers, the button bar and the toolbar. The bindings
 * array is built in the public constructor and passed through a private one so the parent
 * constructor can receive typed views. The map base include is observed as local field 0 and ORs
 * in dirty bit 0x1 when it changes. Invalidation, pending checks and execution are all forwarded
 * to the map base and the expanded search include, and executeBindings itself binds no values.
 */
package com.galvedex.android.maps.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galvedex.android.maps.R;

public class HomesmapBindingLargeV4Impl extends HomesmapBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final com.galvedex.android.maps.databinding.SearchExpandedLayoutBinding mboundView0;

    private long mDirtyFlags = -1;
    static {
        // Nine slots: root slot 0 hosts search_expanded_layout in slot 3, slot 1 hosts map_base in
        // slot 2, and slots 4 to 8 come from the ids below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"search_expanded_layout"},
            new int[] {3},
            new int[] {R.layout.search_expanded_layout});
        sIncludes.setIncludes(1, 
            new String[] {"map_base"},
            new int[] {2},
            new int[] {com.galvedex.android.re.ui.R.layout.map_base});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_as_actionbar, 4);
        sViewsWithIds.put(R.id.saved_home_button_bar, 5);
        sViewsWithIds.put(R.id.homesmap_custom_button_bar, 6);
        sViewsWithIds.put(R.id.left_drawer, 7);
        sViewsWithIds.put(R.id.right_drawer, 8);
    }

    public HomesmapBindingLargeV4Impl(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the bindings array as an argument so it exists before the super call, which Java
        // requires to be the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomesmapBindingLargeV4Impl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single case in onFieldChange; slot
        // 0 is the DrawerLayout root, and the id-found slots 4 to 8 become the toolbar, button bar
        // and drawers.
        super(bindingComponent, root, 1
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (com.galvedex.android.maps.databinding.MapBaseBinding) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , null
            , (android.widget.FrameLayout) bindings[8]
            , (com.galvedex.android.ui.controls.CustomSelectableButtonBar) bindings[5]
            , (com.galvedex.android.ui.ZillowToolbar) bindings[4]
            );
        // Clears the layout tags on the drawer root and on the map activity layout, the two
        // tag-located views.
        this.drawerLayout.setTag(null);
        this.mapActivityLayout.setTag(null);
        this.mboundView0 = (com.galvedex.android.maps.databinding.SearchExpandedLayoutBinding) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so a pending 0x1 is replaced by 0x2.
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
        // The binding is pending if either include is pending, even when its own flags are 0.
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
                // Only local field 0, the map base, is observed; other ids return false.
                return onChangeHomesMapBase((com.galvedex.android.maps.databinding.MapBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomesMapBase(com.galvedex.android.maps.databinding.MapBaseBinding HomesMapBase, int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized(this) {
                    // Sets 0x1 without clearing 0x2; executeBindings reads neither bit, it only
                    // clears them.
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
        // Runs both includes on every pass; each checks its own flags.
        homesMapBaseLayout.executePendingBindings();
        mboundView0.executePendingBindings();
    }
	
}
