/*
 * Binds the newer V2 Google map homes view, whose linear root holds a frame that includes two
 * layouts, the shared homes map and an expanded search layout, plus a map view found by id. The
 * shared binding is a public field and the search binding is kept privately. Each invalidation,
 * pending check, lifecycle change and bind pass is passed to both, shared first. Only the shared
 * child is an observed local field.
 */
package com.galvedex.android.maps.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.galvedex.android.maps.BR;
import com.galvedex.android.maps.R;

public class HomesmapViewGoogleV2NewBindingImpl extends HomesmapViewGoogleV2NewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit in the frame in slot 1; the shared layout's binding goes to slot 2 and
        // the search layout's to slot 3, so the order in the name, slot and layout arrays must
        // line up.
        sIncludes.setIncludes(1, 
            new String[] {"homesmap_layout_shared", "search_expanded_layout"},
            new int[] {2, 3},
            new int[] {com.galvedex.android.maps.R.layout.homesmap_layout_shared, com.galvedex.android.maps.R.layout.search_expanded_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The map view takes slot 4, after the root, the frame and the two includes, which is why
        // five slots are mapped.
        sViewsWithIds.put(R.id.map_view, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    /**
     * Held only in this class; since it is not an observed local field, its own changes never set
     * bits in mDirtyFlags.
     */
    private final com.galvedex.android.maps.databinding.SearchExpandedLayoutBinding mboundView11;

    public HomesmapViewGoogleV2NewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomesmapViewGoogleV2NewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.galvedex.android.maps.databinding.HomesmapLayoutSharedBinding) bindings[2]
            , (com.galvedex.android.maps.googlev2.GoogleMapV2View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.galvedex.android.maps.databinding.SearchExpandedLayoutBinding) bindings[3];
        // Registered as contained here because the base class only registers the shared child.
        setContainedBinding(this.mboundView11);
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
        homesmapviewShared.invalidateAll();
        // The search child is invalidated as well, or a full refresh would skip it.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homesmapviewShared.hasPendingBindings()) {
            return true;
        }
        // Pending work in either child counts as pending here; the shared child is asked first.
        if (mboundView11.hasPendingBindings()) {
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
        homesmapviewShared.setLifecycleOwner(lifecycleOwner);
        // Both children get the owner, so LiveData in each is observed with the same owner as this
        // binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only the shared child is watched, as local field 0; the localFieldCount of 1 leaves
            // the search child out.
            case 0 :
                return onChangeHomesmapviewShared((com.galvedex.android.maps.databinding.HomesmapLayoutSharedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomesmapviewShared(com.galvedex.android.maps.databinding.HomesmapLayoutSharedBinding Homesmapviewshared, int fieldId) {
        // BR._all sets bit 0x1; any other field id returns false and leaves the flags unchanged.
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
            // Flags are zeroed under the lock, so a change during the pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(homesmapviewShared);
        // The search child binds after the shared one on every pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homesmapviewShared
        flag 1 (0x2L): null
    flag mapping end*/
}
