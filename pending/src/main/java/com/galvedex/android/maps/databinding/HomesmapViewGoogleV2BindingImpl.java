/*
 * Binds the V2 Google map homes view, whose frame root both includes the shared homes map layout
 * and holds the map view. Three slots are mapped and the root is kept privately. Each
 * invalidation, pending check, lifecycle change and bind pass is handed to the shared child after
 * this binding's own dirty flags.
 */
package com.galvedex.android.maps.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.galvedex.android.maps.BR;
import com.galvedex.android.maps.R;

public class HomesmapViewGoogleV2BindingImpl extends HomesmapViewGoogleV2Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits directly in the root (slot 0), and its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"homesmap_layout_shared"},
            new int[] {1},
            new int[] {com.galvedex.android.maps.R.layout.homesmap_layout_shared});
        sViewsWithIds = new android.util.SparseIntArray();
        // The map view found by id takes slot 2, so three slots are mapped.
        sViewsWithIds.put(R.id.map_view, 2);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public HomesmapViewGoogleV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomesmapViewGoogleV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, number 0, which is the shared child.
        super(bindingComponent, root, 1
            , (com.galvedex.android.maps.databinding.HomesmapLayoutSharedBinding) bindings[1]
            , (com.galvedex.android.maps.googlev2.GoogleMapV2View) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root was found by its tag, which is cleared once the view is held and before
        // setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x2, dropping any earlier bits.
                mDirtyFlags = 0x2L;
        }
        // The shared child is refreshed as well, so a full invalidation reaches its views.
        homesmapviewShared.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True while the shared child still owes a bind, since its bind runs from executeBindings
        // here.
        if (homesmapviewShared.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the child observes LiveData with the same owner.
        homesmapviewShared.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomesmapviewShared((com.galvedex.android.maps.databinding.HomesmapLayoutSharedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomesmapviewShared(com.galvedex.android.maps.databinding.HomesmapLayoutSharedBinding Homesmapviewshared, int fieldId) {
        // Bit 0x1 is set only for BR._all; for example, flags of 0x2 become 0x3. A single-property
        // change in the child returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed under the lock, so a change during the pass sets bits for
            // a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The shared child's bindings run on each pass of this binding.
        executeBindingsOn(homesmapviewShared);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homesmapviewShared
        flag 1 (0x2L): null
    flag mapping end*/
}
