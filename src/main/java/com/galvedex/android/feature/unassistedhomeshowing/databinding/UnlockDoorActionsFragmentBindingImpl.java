/*
 * Binds the unlock-door actions layout, whose root is a ScrollView. mapBindings fills three slots:
 * the root at 0 and the two id'd children at 1 and 2, which the private constructor hands to the
 * parent. setVariable routes BR.homeDataViewModel to setHomeDataViewModel and rejects other ids.
 * No view reads the model, so executeBindings only clears the dirty bits.
 */
package com.galvedex.android.feature.unassistedhomeshowing.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.galvedex.android.feature.unassistedhomeshowing.BR;
import com.galvedex.android.feature.unassistedhomeshowing.R;

public class UnlockDoorActionsFragmentBindingImpl extends UnlockDoorActionsFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must line up with the bindings indexes cast in the private
        // constructor.
        sViewsWithIds.put(R.id.unlocking_door_actions, 1);
        sViewsWithIds.put(R.id.unlocking_screen_point_4, 2);
    }
    /**
     * The root ScrollView, kept here because the parent type has no field for it.
     */
    private final android.widget.ScrollView mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public UnlockDoorActionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UnlockDoorActionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, which hasPendingBindings reports as pending until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so a caller can tell the variable was not handled; an object
        // of the wrong type for this id fails with ClassCastException.
        if (BR.homeDataViewModel == variableId) {
            setHomeDataViewModel((com.galvedex.android.feature.unassistedhomeshowing.model.HomeShowingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeDataViewModel(com.galvedex.android.feature.unassistedhomeshowing.model.HomeShowingData HomeDataViewModel) {
        this.mHomeDataViewModel = HomeDataViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
