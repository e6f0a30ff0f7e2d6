/*
 * Binds the default homes map layout, which has no included child binding and no bound variables,
 * so its work is view lookup and dirty-flag bookkeeping only. The public constructor has
 * mapBindings fill a seven-slot array from the view tree. The private one casts each slot into the
 * base fields, then invalidateAll marks the binding dirty and schedules a rebind. executeBindings
 * later clears the flags.
 */
package com.galvedex.android.maps.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.galvedex.android.maps.BR;
import com.galvedex.android.maps.R;

public class HomesmapV2BindingImpl extends HomesmapV2Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the array mapBindings fills; slot 0 is the root, so these ids
        // take 1 to 6, and the array size of 7 in the constructor must cover the highest one.
        sViewsWithIds.put(R.id.map_activity_layout, 1);
        sViewsWithIds.put(R.id.toolbar_as_actionbar, 2);
        sViewsWithIds.put(R.id.map_fragment_container, 3);
        sViewsWithIds.put(R.id.homesmap_custom_button_bar, 4);
        sViewsWithIds.put(R.id.left_drawer, 5);
        sViewsWithIds.put(R.id.right_drawer, 6);
    }

    public HomesmapV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomesmapV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes the drawer layout, and the map base binding is null because
        // sIncludes is null. The 1 tells the base class there is one observed local field,
        // numbered 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , null
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (com.galvedex.android.ui.base.ZillowToolbar) bindings[2]
            );
        // The root's lookup tag has done its job once the view is held, so it is cleared before
        // setRootTag attaches this binding to the root view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and any earlier bits are dropped; 0x1 is kept
                // for a whole change in the map base child, per the flag mapping below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as the 0x2 left by the constructor until the first
            // executeBindings, means a bind is still owed; there is no child binding to ask here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only field counted in the constructor, so any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeHomesMapBaseLayout((com.galvedex.android.maps.databinding.MapBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomesMapBaseLayout(com.galvedex.android.maps.databinding.MapBaseBinding HomesMapBaseLayout, int fieldId) {
        // Only a whole-object change (BR._all) dirties this binding; for example, flags of 0x2
        // become 0x3. Changes to single properties of the child return false.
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
        // Reading and zeroing the flags under the lock means a change arriving during the pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homesMapBaseLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
