/*
 * Binds the unlock-door instructions layout, which has a ConstraintLayout root. mapBindings fills
 * nine slots; the private constructor gives eight to the parent's fields and keeps the root, and
 * invalidateAll marks everything dirty. Setting the home model raises bit 0x1 and requests a
 * rebind. executeBindings then reads the showing time stamp and home address, formats the first
 * instruction line from a string resource and writes both texts. A null model still produces
 * output, with nulls passed to the format and to the address view.
 */
package com.galvedex.android.feature.unassistedhomeshowing.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.galvedex.android.feature.unassistedhomeshowing.BR;
import com.galvedex.android.feature.unassistedhomeshowing.R;

public class UnlockDoorInstructionsFragmentBindingImpl extends UnlockDoorInstructionsFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with an id get entries; slots 1 and 2, the first instruction line and the
        // address, are bound views whose layout tags the constructor clears instead.
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.get_directions, 4);
        sViewsWithIds.put(R.id.unlock_door, 5);
        sViewsWithIds.put(R.id.save_home, 6);
        sViewsWithIds.put(R.id.unlock_door_point_3, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so the binding reports pending work until the constructor's invalidateAll
     * sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public UnlockDoorInstructionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UnlockDoorInstructionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root view, kept locally because the parent type has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These two views receive text in executeBindings, so their layout tags are cleared as the
        // root's is.
        this.unlockDoorPoint1.setTag(null);
        this.zoHomeAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; together with the model bit 0x1 it forms the 0x3 mask
                // tested in executeBindings.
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
        synchronized(this) {
            // ORs into the existing flags instead of replacing them, so a pending full rebind
            // survives; e.g. 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.homeDataViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during the rebind raises
        // fresh bits that trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvedex.android.feature.unassistedhomeshowing.model.HomeShowingData homeDataViewModel = mHomeDataViewModel;
        java.lang.String homeDataViewModelShowingTimeStamp = null;
        java.lang.String androidBaseUnlockDoorPoint1UnlockDoorPoint1ShowingTimeStamp = null;
        java.lang.String homeDataViewModelHomeAddress = null;

        // True for flags 0x1, 0x2 or 0x3, so either a new model or invalidateAll recomputes both
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both strings stay null; the address view then gets null text
                // and the format gets a null argument.
                if (homeDataViewModel != null) {
                    // read homeDataViewModel.showingTimeStamp
                    homeDataViewModelShowingTimeStamp = homeDataViewModel.getShowingTimeStamp();
                    // read homeDataViewModel.homeAddress
                    homeDataViewModelHomeAddress = homeDataViewModel.getHomeAddress();
                }

                // format R.string.unlock_door_point_1 with the showing time stamp
                androidBaseUnlockDoorPoint1UnlockDoorPoint1ShowingTimeStamp = unlockDoorPoint1.getResources().getString(R.string.unlock_door_point_1, homeDataViewModelShowingTimeStamp);
        }
        // Same mask as above, so the texts are written exactly when they were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unlockDoorPoint1, androidBaseUnlockDoorPoint1UnlockDoorPoint1ShowingTimeStamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zoHomeAddress, homeDataViewModelHomeAddress);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
