/*
 * Wires a map screen layout that has no variables of its own. It resolves the root frame, an inner
 * linear layout, the map view and three included child bindings from the inflated tree, and after
 * that it only coordinates those children. One dirty-flag word, guarded by synchronizing on this
 * object, is set by invalidateAll and by change notices from the two observed includes.
 * executeBindings clears it before each child runs its own bindings, and hasPendingBindings also
 * counts the children's own pending work.
 */
package com.galvedex.android.maps.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.galvedex.android.maps.BR;
import com.galvedex.android.maps.R;

public class SavedHomesmapViewGoogleV2Fragment2BindingImpl extends SavedHomesmapViewGoogleV2Fragment2Binding  {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. Slot 0, the root, holds the includes at slots 3 and 4, and slot 1
        // holds the toolbar include at slot 2. The three arrays pair up by position, so they must
        // keep the same length and order.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"homesmap_layout_shared", "search_expanded_layout"},
            new int[] {3, 4},
            new int[] {R.layout.homesmap_layout_shared,
                R.layout.search_expanded_layout});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_as_actionbar_v2"},
            new int[] {2},
            new int[] {R.layout.toolbar_as_actionbar_v2});
        sViewsWithIds = new SparseIntArray();
        // The map view is located by its id and placed in slot 5.
        sViewsWithIds.put(R.id.map_view, 5);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final com.galvedex.android.maps.databinding.SearchExpandedLayoutBinding mboundView01;
    private final android.widget.LinearLayout mboundView1;

    public SavedHomesmapViewGoogleV2Fragment2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the six-entry array using the two tables above, and the private
        // constructor then assigns every final field from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SavedHomesmapViewGoogleV2Fragment2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer ids 0 and 1, which onFieldChange maps to
        // homesmapviewShared and toolbarAsActionbar.
        super(bindingComponent, root, 2
            , (com.galvedex.android.maps.databinding.HomesmapLayoutSharedBinding) bindings[3]
            , (com.galvedex.android.maps.googlev2.GoogleMapV2View2) bindings[5]
            , (com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.galvedex.android.maps.databinding.SearchExpandedLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the all-ones start value becomes 0x4 and the
        // first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any include bits, because the children are invalidated
                // right after and a full pass covers them.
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
        // No variables are kept: every id returns true and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner, so their observers follow the same lifecycle.
        toolbarAsActionbar.setLifecycleOwner(lifecycleOwner);
        homesmapviewShared.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomesmapviewShared((com.galvedex.android.maps.databinding.HomesmapLayoutSharedBinding) object, fieldId);
            case 1 :
                return onChangeToolbarAsActionbar((com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomesmapviewShared(com.galvedex.android.maps.databinding.HomesmapLayoutSharedBinding object, int fieldId) {
        // Only a whole-object notice marks this binding dirty and returns true, which asks for a
        // rebind. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarAsActionbar(com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding object, int fieldId) {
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
            // The flags are snapshotted and cleared under the lock, so a notice that arrives while
            // the children rebind sets a fresh bit instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
