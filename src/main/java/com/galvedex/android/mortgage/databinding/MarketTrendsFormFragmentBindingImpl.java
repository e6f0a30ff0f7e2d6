/*
 * Concrete binding for the market trends form layout, with no variables or observed fields. The
 * constructor maps the inflated tree into a four-slot array, hands slots 1 to 3 to the parent as
 * the named controls, and keeps slot 0 as the root LinearLayout. A single dirty-flag word tracks
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reads it, all under the lock on this.
 */
package com.galvedex.android.mortgage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.ui.controls.LabeledSettingWithEditableLabel;
import com.galvedex.android.ui.controls.SeekBarWithTopLeftLabels;

public class MarketTrendsFormFragmentBindingImpl extends MarketTrendsFormFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The numbers are slots in the array built by mapBindings. Slot 0 is the root, so these
        // ids use 1 to 3, and the array length passed below is 4.
        sViewsWithIds.put(R.id.loan_program, 1);
        sViewsWithIds.put(R.id.location, 2);
        sViewsWithIds.put(R.id.timeframe, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public MarketTrendsFormFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MarketTrendsFormFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LabeledSettingWithEditableLabel) bindings[1]
            , (LabeledSettingWithEditableLabel) bindings[2]
            , (SeekBarWithTopLeftLabels) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root view's tag once mapping has run; setRootTag then records this binding on
        // the root.
        this.rootLayout.setTag(null);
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
