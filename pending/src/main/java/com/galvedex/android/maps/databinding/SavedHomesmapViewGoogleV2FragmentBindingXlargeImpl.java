/*
 * Connects the saved-homes map fragment layout to its views: the root frame includes the shared
 * homes-map and expanded search layouts, a linear layout includes the action-bar toolbar, and the
 * map view is located by id. It has no variables. It watches the two includes handed to the parent
 * for whole-object changes. It passes invalidation, the lifecycle owner and binding passes on to
 * all three included bindings, and keeps pending work as bits in a single long guarded by its own
 * lock.
 */
package com.galvedex.android.maps.databinding;

import android.view.View;

import com.galvedex.android.maps.BR;

public class SavedHomesmapViewGoogleV2FragmentBindingXlargeImpl extends SavedHomesmapViewGoogleV2FragmentBinding  {

    /**
     * Tells mapBindings where includes sit: the toolbar include (slot 2) lives inside slot 1, and
     * the shared and search includes (slots 3 and 4) live inside the root, slot 0; 6 slots cover
     * indexes 0 through 5.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_as_actionbar_v2"},
            new int[] {2},
            new int[] {com.galvedex.android.maps.R.layout.toolbar_as_actionbar_v2});
        sIncludes.setIncludes(0, 
            new String[] {"homesmap_layout_shared", "search_expanded_layout"},
            new int[] {3, 4},
            new int[] {com.galvedex.android.maps.R.layout.homesmap_layout_shared,
                com.galvedex.android.maps.R.layout.search_expanded_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The map view has no bound values, so it is located by id and placed in slot 5.
        sViewsWithIds.put(com.galvedex.android.maps.R.id.map_view, 5);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final com.galvedex.android.maps.databinding.SearchExpandedLayoutBinding mboundView01;

    public SavedHomesmapViewGoogleV2FragmentBindingXlargeImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One walk of the view tree fills the six slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SavedHomesmapViewGoogleV2FragmentBindingXlargeImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, the same two handled in onFieldChange; slots
        // 3, 5 and 2 fill the parent's shared-layout, map and toolbar fields.
        super(bindingComponent, root, 2
            , (com.galvedex.android.maps.databinding.HomesmapLayoutSharedBinding) bindings[3]
            , (com.galvedex.android.maps.googlev2.GoogleMapV2View) bindings[5]
            , (com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.galvedex.android.maps.databinding.SearchExpandedLayoutBinding) bindings[4];
        // The search include has no parent field, so it is registered as a contained binding here
        // and kept in mboundView01 for forwarding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flags settle at 0x4 instead of all ones, and it
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment clears bits 0x1 and 0x2, because each include is invalidated
                // directly below.
                mDirtyFlags = 0x4L;
        }
        toolbarAsActionbar.invalidateAll();
        homesmapviewShared.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits pending here answer first; otherwise the toolbar, shared layout and search
            // includes are asked in turn, and the first true returns.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarAsActionbar.hasPendingBindings()) {
            return true;
        }
        if (homesmapviewShared.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarAsActionbar.setLifecycleOwner(lifecycleOwner);
        homesmapviewShared.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the shared layout and field 1 the toolbar, in flag-mapping order; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHomesmapviewShared((com.galvedex.android.maps.databinding.HomesmapLayoutSharedBinding) object, fieldId);
            case 1 :
                return onChangeToolbarAsActionbar((com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomesmapviewShared(com.galvedex.android.maps.databinding.HomesmapLayoutSharedBinding HomesmapviewShared, int fieldId) {
        // Only BR._all, a change to the whole object, sets bit 0x1 and asks for a rebind; changes
        // to a single property return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarAsActionbar(com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding ToolbarAsActionbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means a change that arrives mid-pass
            // sets new bits and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every include binds in this pass: toolbar, then shared layout, then search.
        executeBindingsOn(toolbarAsActionbar);
        executeBindingsOn(homesmapviewShared);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homesmapviewShared
        flag 1 (0x2L): toolbarAsActionbar
        flag 2 (0x4L): null
    flag mapping end*/
}
