/*
 * Concrete binding for checkbox_with_label_and_badge, with no variables or expressions. The public
 * constructor maps the view tree into a five-slot array, and the private constructor hands those
 * slots to the base class. Dirty flags only track whether a rebind is pending, and executeBindings
 * just clears them.
 */
package com.galvedex.android.ui.controls.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.galvedex.android.ui.controls.R;

public class CheckboxWithLabelAndBadgeBindingImpl extends CheckboxWithLabelAndBadgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, which is
        // why mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.labeled_checkbox_checkbox, 1);
        sViewsWithIds.put(R.id.labeled_checkbox_label, 2);
        sViewsWithIds.put(R.id.labeled_checkbox_moreinfoicon, 3);
        sViewsWithIds.put(R.id.checkbox_badge, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CheckboxWithLabelAndBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CheckboxWithLabelAndBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the badge is in slot 4 but is passed first to
        // match the base constructor. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so the binding can
        // later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a pending rebind. requestRebind then schedules executeBindings, which has
                // nothing to apply here.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // With no bound expressions, running bindings only resets the flags, so
            // hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
