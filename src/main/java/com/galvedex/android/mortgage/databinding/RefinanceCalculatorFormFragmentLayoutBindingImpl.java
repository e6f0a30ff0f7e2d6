/*
 * Binds the refinance calculator form layout to typed view fields. The public constructor looks up
 * each identified child view in the inflated root and passes them to the superclass, which exposes
 * them as fields. The layout has no binding variables, so the dirty-flag bookkeeping only records
 * whether a rebind was requested, and executeBindings just clears that flag. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under a lock on this.
 */
package com.galvedex.android.mortgage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.mortgage.R;

public class RefinanceCalculatorFormFragmentLayoutBindingImpl extends RefinanceCalculatorFormFragmentLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view ID to its slot in the array that mapBindings fills. Slot 0 is
        // reserved for the root LinearLayout, so the 11 IDs plus the root need 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.current_loan_amount, 1);
        sViewsWithIds.put(R.id.current_interest_rate, 2);
        sViewsWithIds.put(R.id.current_loan_origination_date, 3);
        sViewsWithIds.put(R.id.current_loan_term, 4);
        sViewsWithIds.put(R.id.new_loan_amount, 5);
        sViewsWithIds.put(R.id.new_interest_rate, 6);
        sViewsWithIds.put(R.id.new_loan_term, 7);
        sViewsWithIds.put(R.id.refinance_costs, 8);
        sViewsWithIds.put(R.id.roll_costs_into_loan_section, 9);
        sViewsWithIds.put(R.id.roll_costs_into_loan, 10);
        sViewsWithIds.put(R.id.cashout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RefinanceCalculatorFormFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array indexed by the slots above. Its
        // size, 12, must exceed the largest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RefinanceCalculatorFormFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. For
        // example, bindings[11], the cashout view, comes first, and bindings[1], the current loan
        // amount, comes third.
        super(bindingComponent, root, 0
            , (com.galvedex.android.ui.controls.TextFieldWithButtonAndLabel) bindings[11]
            , (com.galvedex.android.ui.controls.TextFieldWithButtonAndLabel) bindings[2]
            , (com.galvedex.android.ui.controls.TextFieldWithButtonAndLabel) bindings[1]
            , (com.galvedex.android.ui.controls.LabeledSettingWithEditableLabel) bindings[3]
            , (com.galvedex.android.ui.controls.LabeledSettingWithEditableLabel) bindings[4]
            , (com.galvedex.android.ui.controls.TextFieldWithButtonAndLabel) bindings[6]
            , (com.galvedex.android.ui.controls.TextFieldWithButtonAndLabel) bindings[5]
            , (com.galvedex.android.ui.controls.LabeledSettingWithEditableLabel) bindings[7]
            , (com.galvedex.android.ui.controls.TextFieldWithButtonAndLabel) bindings[8]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is scheduled even though no variables are
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is only one flag bit because there are no variables. Setting it makes
                // hasPendingBindings return true until executeBindings runs.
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
        return false;
    }

    /**
     * Nothing is pushed to the views here, so clearing the flag under the lock is all a rebind
     * does.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
