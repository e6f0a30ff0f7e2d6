/*
 * Concrete binding that maps the views of the Google map homes layout into a five-slot array,
 * wires the included shared layout in as a child binding, and forwards invalidation, lifecycle and
 * pending-binding queries to that child. The public constructor builds the slot array with
 * mapBindings and passes it to the private one, which ends by calling invalidateAll to schedule
 * the first pass. executeBindings later clears this binding's dirty flags and runs the child's
 * pending bindings. The layout declares no variables of its own, so all the bound data lives in
 * the shared child.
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

public class HomesmapViewGoogle2BindingImpl extends HomesmapViewGoogle2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five slots are: 0 the root LinearLayout, 1 the FrameLayout holding the include, 2
        // the included shared binding, 3 the map view and 4 the button bar. The include is
        // registered under parent slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"homesmap_layout_shared"},
            new int[] {2},
            new int[] {R.layout.homesmap_layout_shared});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 3);
        sViewsWithIds.put(R.id.homesmap_custom_button_bar, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public HomesmapViewGoogle2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the array from sIncludes and
        // sViewsWithIds. The casts in the private constructor depend on those slot indices
        // matching the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomesmapViewGoogle2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the shared binding, and onFieldChange receives it as local
        // field id 0.
        super(bindingComponent, root, 1
            , (com.galvedex.android.ui.controls.CustomButtonBar) bindings[4]
            , (com.galvedex.android.maps.databinding.HomesmapLayoutSharedBinding) bindings[2]
            , (com.galvedex.android.maps.googlev2.GoogleMapV2View2) bindings[3]
            );
        // Registers the include as a contained child, so its bindings run from this binding's pass
        // rather than on their own.
        setContainedBinding(this.homesmapviewShared);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that data binding writes into layout views during
        // inflation.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view's tag so the binding can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, separate from bit 0x1, which
                // onChangeHomesmapviewShared sets when the child reports a change.
                mDirtyFlags = 0x2L;
        }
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
        if (homesmapviewShared.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homesmapviewShared.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables are declared in this layout, so every id is accepted and nothing is
            // stored.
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
        // Only a whole-object change (BR._all) of the shared binding marks this binding dirty;
        // changes to single fields return false and leave the flags as they are.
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
            // Flags are cleared under the lock before the child runs. A change that arrives during
            // the child's pass therefore sets a fresh bit, which hasPendingBindings will still
            // report.
            mDirtyFlags = 0;
        }
        executeBindingsOn(homesmapviewShared);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
