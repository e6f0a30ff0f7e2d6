/*
 * Binds the extra-large-screen homes map layout, where the map base layout is included inside the
 * activity's linear layout and there is no toolbar or map fragment container. View lookup works as
 * in the default variant. Here a child binding exists, so invalidation, pending checks, the
 * lifecycle owner and each bind pass are passed on to it after this binding's own flags are
 * handled.
 */
package com.galvedex.android.maps.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.galvedex.android.maps.BR;
import com.galvedex.android.maps.R;

public class HomesmapV2BindingXlargeImpl extends HomesmapV2Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the linear layout holding the include, 2 is the map base
        // child binding, and 3 to 5 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view in slot 1, and its binding, inflated from the map_base
        // layout, goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"map_base"},
            new int[] {2},
            new int[] {com.galvedex.android.maps.R.layout.map_base});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homesmap_custom_button_bar, 3);
        sViewsWithIds.put(R.id.left_drawer, 4);
        sViewsWithIds.put(R.id.right_drawer, 5);
    }

    public HomesmapV2BindingXlargeImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomesmapV2BindingXlargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fragment container and toolbar are passed as null because this layout has neither,
        // so those public fields are null on extra-large screens.
        super(bindingComponent, root, 1
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (com.galvedex.android.maps.databinding.MapBaseBinding) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , null
            , (android.widget.FrameLayout) bindings[5]
            , null
            );
        this.drawerLayout.setTag(null);
        // The linear layout is not listed by id, so it was found by its tag, which is cleared like
        // the root's once the view is held.
        this.mapActivityLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x2, dropping bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh reaches the map base layout as well.
        homesMapBaseLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, since the child's bindings run from
        // this binding's executeBindings.
        if (homesMapBaseLayout.hasPendingBindings()) {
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
        // Forwarded so LiveData in the child layout is observed with the same owner as this
        // binding.
        homesMapBaseLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomesMapBaseLayout((com.galvedex.android.maps.databinding.MapBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomesMapBaseLayout(com.galvedex.android.maps.databinding.MapBaseBinding HomesMapBaseLayout, int fieldId) {
        // BR._all marks a whole change of the child and sets bit 0x1; any finer change returns
        // false and leaves the flags as they were.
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
        // Runs the child's bindings after this binding's flags are cleared, so every pass of this
        // binding also binds the map base layout.
        executeBindingsOn(homesMapBaseLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homesMapBaseLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
