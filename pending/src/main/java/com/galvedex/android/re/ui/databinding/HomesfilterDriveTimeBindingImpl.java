/*
 * Binds a layout that has no variables: it only looks up the root LinearLayout and three views by
 * id, then hands those three to the parent class. The single dirty flag exists only so that the
 * first pass runs. executeBindings has nothing to write, so it just clears that flag.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.re.ui.R;

public class HomesfilterDriveTimeBindingImpl extends HomesfilterDriveTimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 holds the root and has no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_filter_drive_time_address, 1);
        sViewsWithIds.put(R.id.home_filter_drive_time_list, 2);
        sViewsWithIds.put(R.id.home_filte_drive_time_disable, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomesfilterDriveTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: the root at 0 and the three ids above at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomesfilterDriveTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed; the views are passed in the
        // parent's parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.galvedex.android.ui.ClearableAutoCompleteTextView) bindings[1]
            , (com.galvedex.android.ui.controls.SingleSelectableListLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has, and it means everything must be rebound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on any value, so clearing the flags is the whole pass and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
