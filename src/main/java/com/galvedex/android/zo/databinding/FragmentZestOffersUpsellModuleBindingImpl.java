/*
 * Concrete binding for the upsell module layout. The constructor maps the layout's views into a
 * six-slot array, passes five of them to the parent binding and keeps the FrameLayout root. No
 * variables or expressions are bound; the only state is mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings tests and executeBindings clears.
 */
package com.galvedex.android.zo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.zo.R;

public class FragmentZestOffersUpsellModuleBindingImpl extends FragmentZestOffersUpsellModuleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each child id a slot in the bindings array. Slot 0 is left for the root, so the
        // five ids fill slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zest_upsell_see_pay, 1);
        sViewsWithIds.put(R.id.zest_upsell_initial_cash, 2);
        sViewsWithIds.put(R.id.zest_upsell_amount, 3);
        sViewsWithIds.put(R.id.zest_upsell_taxes_fees, 4);
        sViewsWithIds.put(R.id.zest_upsell_unlock, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentZestOffersUpsellModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentZestOffersUpsellModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds: 3 is the amount, 2 the initial cash, 1 see-pay, 4
        // taxes-fees and 5 unlock.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
