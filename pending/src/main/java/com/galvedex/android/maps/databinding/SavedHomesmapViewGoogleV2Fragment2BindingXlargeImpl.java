/*
 * Binds a map screen layout that declares no variables. It captures the root frame, an inner
 * linear layout, the map view and three included child bindings from the inflated tree, then
 * drives only those children. A single dirty-flag word, locked on this object, is set by
 * invalidateAll and by change notices from the two observed includes. executeBindings resets it
 * before asking each child to run its bindings, and hasPendingBindings also reports any child that
 * still has work.
 */
package com.galvedex.android.maps.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.galvedex.android.maps.BR;
import com.galvedex.android.maps.R;

public class SavedHomesmapViewGoogleV2Fragment2BindingXlargeImpl extends SavedHomesmapViewGoogleV2Fragment2Binding  {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots. The root at slot 0 holds the includes at slots 3 and 4, and the linear layout
        // at slot 1 holds the toolbar include at slot 2. Names, slots and layout resources are
        // matched by array position, so the three arrays must stay aligned.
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
        // The map view is found by its id and stored in slot 5.
        sViewsWithIds.put(R.id.map_view, 5);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final com.galvedex.android.maps.databinding.SearchExpandedLayoutBinding mboundView01;
    private final android.widget.LinearLayout mboundView1;

    public SavedHomesmapViewGoogleV2Fragment2BindingXlargeImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings builds the six-entry array from the include and id tables, and the private
        // constructor takes every final field from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SavedHomesmapViewGoogleV2Fragment2BindingXlargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 2 as the local field count reserves observer ids 0 and 1, which onFieldChange
        // routes to homesmapviewShared and toolbarAsActionbar.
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
        // Field initializers have already run at this point, so this call turns the all-ones
        // mDirtyFlags into 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing discards include bits, because the children are
                // invalidated next and a full pass covers them.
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
        // Nothing is stored; every variable id is answered with true.
        return true;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include receives the same owner, so all observers follow one lifecycle.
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
        // A whole-object notice sets this include's bit and returns true to request a rebind. Any
        // other field id returns false.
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
            // Reading and zeroing the word together under the lock keeps a notice that lands
            // during the child rebinds from being lost.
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
