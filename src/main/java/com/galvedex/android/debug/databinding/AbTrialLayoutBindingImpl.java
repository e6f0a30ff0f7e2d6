/*
 * Data binding implementation for the A/B trial layout. It finds the root and three child views by
 * id and hands the children to the abstract parent as typed fields. It keeps a single dirty flag,
 * and since nothing here binds values, a rebind only clears that flag.
 */
package com.galvedex.android.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.galvedex.android.debug.R;

public class AbTrialLayoutBindingImpl extends AbTrialLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot in the array that mapBindings fills. Slot 0 holds the root,
        // which is why the constructor below asks for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ab_trial_save_button, 1);
        sViewsWithIds.put(R.id.ab_trial_search_box, 2);
        sViewsWithIds.put(R.id.ab_trial_main_list, 3);
    }
    // views
    private final ConstraintLayout mboundView0;

    public AbTrialLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AbTrialLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered into the parent constructor's parameter order: the list is slot
        // 3, the button slot 1 and the search box slot 2.
        super(bindingComponent, root, 0
            , (ListView) bindings[3]
            , (MaterialButton) bindings[1]
            , (EditText) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
        // Any variable id is reported as set, although nothing is stored.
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
