/*
 * Data binding implementation for the A/B trial treatment row. It finds a root RelativeLayout and
 * four text views by id and passes them to the abstract parent as typed fields. A single dirty
 * flag marks pending work, and executeBindings only clears it because nothing is bound.
 */
package com.galvedex.android.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.debug.R;

public class AbTrialTreatmentLayoutBindingImpl extends AbTrialTreatmentLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 follow the order of the puts. Slot 0 is the root, so mapBindings is asked
        // for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ab_trial_treatment_name, 1);
        sViewsWithIds.put(R.id.ab_trial_treatment_checked, 2);
        sViewsWithIds.put(R.id.ab_trial_treatment_override, 3);
        sViewsWithIds.put(R.id.ab_trial_treatment_locked, 4);
    }
    // views
    private final RelativeLayout mboundView0;

    public AbTrialTreatmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AbTrialTreatmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered into parameter order: checked is slot 2, locked slot 4, name
        // slot 1 and override slot 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any variable id while storing nothing.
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
