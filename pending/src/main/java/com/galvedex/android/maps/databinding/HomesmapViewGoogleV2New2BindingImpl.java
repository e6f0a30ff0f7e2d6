/*
 * Concrete binding for the map layout that includes both the shared homes-map layout and an
 * expanded search layout inside one FrameLayout. It maps five view slots, registers both includes
 * as child bindings, and forwards invalidation, lifecycle and pending-binding checks to each of
 * them. The constructor ends with invalidateAll, and executeBindings clears this binding's own
 * flags before running both children. Only the shared include is exposed through the base class.
 * The search include is kept privately in mboundView11, so callers can reach the search layout
 * only through the shared one's siblings in the view tree.
 */
package com.galvedex.android.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvedex.android.maps.BR;
import com.galvedex.android.maps.R;

public class HomesmapViewGoogleV2New2BindingImpl extends HomesmapViewGoogleV2New2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five slots are: 0 the root LinearLayout, 1 the FrameLayout, 2 the shared include, 3
        // the search include and 4 the map view. Both includes sit under parent slot 1, in the
        // order of the name, slot and layout arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"homesmap_layout_shared","search_expanded_layout"},
            new int[] {2,3},
            new int[] {R.layout.homesmap_layout_shared,R.layout.search_expanded_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.galvedex.android.maps.databinding.SearchExpandedLayoutBinding mboundView11;

    public HomesmapViewGoogleV2New2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array from the two static tables, so the indices cast in the
        // private constructor must match them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomesmapViewGoogleV2New2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field, the shared binding, is observed for changes. The search include is
        // driven purely as a contained child.
        super(bindingComponent, root, 1
            , (com.galvedex.android.maps.databinding.HomesmapLayoutSharedBinding) bindings[2]
            , (com.galvedex.android.maps.googlev2.GoogleMapV2View2) bindings[4]
            );
        setContainedBinding(this.homesmapviewShared);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The search include arrives in slot 3 already inflated and bound; registering it as
        // contained lets this binding run its updates.
        this.mboundView11 = (com.galvedex.android.maps.databinding.SearchExpandedLayoutBinding) bindings[3];
        this.setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 marks a full invalidation. Both children are also invalidated, so
                // the next pass rebinds all three.
                mDirtyFlags = 0x2L;
        }
        homesmapviewShared.invalidateAll();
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
        // Pending work in either child counts as pending for the whole layout, even when this
        // binding's own flags are zero.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homesmapviewShared.setLifecycleOwner(lifecycleOwner);
        // Both children need the owner as well, so that any LiveData they observe follows the same
        // lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout declares no variables, so every id is accepted and ignored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomesmapviewShared((com.galvedex.android.maps.databinding.HomesmapLayoutSharedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomesmapviewShared(HomesmapLayoutSharedBinding HomesmapviewShared, int fieldId) {
        // Only a BR._all change of the shared binding sets bit 0x1. Field-level changes return
        // false and leave the flags untouched.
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
        synchronized(this) {
            // Flags are reset before the children run, so changes raised during their passes leave
            // new bits set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(homesmapviewShared);
        // The search include runs after the shared include on every pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
