/*
 * Binds the Google map homes view layout: a linear layout root holding a frame that includes the
 * shared homes map layout, plus a map view and a button bar found by id. The constructor maps five
 * slots, keeps the root and frame privately, and schedules a rebind. Each later invalidation,
 * pending check, lifecycle change and bind pass goes to the shared child right after this
 * binding's own flags are handled.
 */
package com.galvedex.android.maps.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.galvedex.android.maps.BR;
import com.galvedex.android.maps.R;

public class HomesmapViewGoogleBindingImpl extends HomesmapViewGoogleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the frame that holds the include, and slot 2 is the shared
        // child binding, inflated from homesmap_layout_shared.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"homesmap_layout_shared"},
            new int[] {2},
            new int[] {com.galvedex.android.maps.R.layout.homesmap_layout_shared});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 3 and 4, after the root, the frame and the include, which is why five
        // slots are mapped.
        sViewsWithIds.put(R.id.map_view, 3);
        sViewsWithIds.put(R.id.homesmap_custom_button_bar, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;

    public HomesmapViewGoogleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomesmapViewGoogleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; if the layout and these slots
        // disagree, construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (com.galvedex.android.ui.controls.CustomButtonBar) bindings[4]
            , (com.galvedex.android.maps.databinding.HomesmapLayoutSharedBinding) bindings[2]
            , (com.galvedex.android.maps.googlev2.GoogleMapV2View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the frame were found by tag, so each tag is cleared once the view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; 0x1 is kept for a whole change in the shared
                // child.
                mDirtyFlags = 0x2L;
        }
        // Without this, the shared layout would keep its old values after a full refresh.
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
        // The shared child's pending work counts here because its bindings run from this binding's
        // executeBindings.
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
        // Passed on so LiveData in the shared layout is observed with the same owner.
        homesmapviewShared.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the shared child, the one field counted by the 1 given to the
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeHomesmapviewShared((com.galvedex.android.maps.databinding.HomesmapLayoutSharedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomesmapviewShared(com.galvedex.android.maps.databinding.HomesmapLayoutSharedBinding Homesmapviewshared, int fieldId) {
        // Only BR._all, a whole change of the child, sets 0x1; for example, flags of 0x2 become
        // 0x3. Finer changes return false.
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
            // Flags are zeroed under the lock, so changes during the pass stay queued for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The shared child binds on every pass, after this binding's flags are cleared.
        executeBindingsOn(homesmapviewShared);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homesmapviewShared
        flag 1 (0x2L): null
    flag mapping end*/
}
