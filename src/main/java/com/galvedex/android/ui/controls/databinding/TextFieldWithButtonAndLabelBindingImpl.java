/*
 * Finds the labelled field's views in one pass over the inflated tree and hands them to the parent
 * constructor. It then runs the refresh cycle: invalidateAll marks the binding dirty and requests
 * a rebind, hasPendingBindings reports that mark, and executeBindings clears it. The layout
 * declares no variables and no observed fields, so a refresh writes nothing into the views and
 * only resets the flag.
 */
package com.galvedex.android.ui.controls.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.controls.R;

public class TextFieldWithButtonAndLabelBindingImpl extends TextFieldWithButtonAndLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because mapBindings keeps slot 0 for the root view. The
        // constructor reads each view back from the slot set here; for example, frameLayout1 comes
        // from bindings[1].
        sViewsWithIds.put(R.id.frameLayout1, 1);
        sViewsWithIds.put(R.id.editfield_value_container, 2);
        sViewsWithIds.put(R.id.editfield_label, 3);
        sViewsWithIds.put(R.id.editfield_value, 4);
        sViewsWithIds.put(R.id.editfield_alternate_value, 5);
        sViewsWithIds.put(R.id.editfield_button, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TextFieldWithButtonAndLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the six ids plus the root. The count must be larger than the highest
        // slot number registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TextFieldWithButtonAndLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so
        // bindings[5], the alternate value view, comes first. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings recognise the root. setRootTag then stores this
        // binding on the root view so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag used, and any non-zero value means a rebind is pending.
                // The field starts with all bits set, and this call during construction narrows it
                // to the single bit.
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
            // No variable is declared for this layout, so nothing is stored and every id is
            // reported as set.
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
