/*
 * Concrete data binding for the verification code input screen. It finds the root LinearLayout and
 * the five id'd views once, and hands those five to the superclass constructor. After that it
 * keeps a single dirty bit. The layout binds no variables, so a rebind only clears that bit and
 * changes no view.
 */
package com.galvedex.android.feature.unassistedhomeshowing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvedex.android.ui.controls.ButtonWithProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.feature.unassistedhomeshowing.R;

/**
 * Binds the views of identity_verification_code_input_fragment; the layout has no variables.
 */
public class IdentityVerificationCodeInputFragmentBindingImpl extends IdentityVerificationCodeInputFragmentBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so mapBindings
        // is asked for 6 slots: the root plus five ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_with_progress_bar, 1);
        sViewsWithIds.put(R.id.resend_code, 2);
        sViewsWithIds.put(R.id.verification_code_edit_text, 3);
        sViewsWithIds.put(R.id.verification_code_edit_text_layout_wrapper, 4);
        sViewsWithIds.put(R.id.verification_code_explanation, 5);
    }
    private final LinearLayout mboundView0;

    public IdentityVerificationCodeInputFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private IdentityVerificationCodeInputFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 are cast to the types the superclass fields expect. The order must match
        // the sViewsWithIds indices; a mismatch makes a cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (ButtonWithProgressBar) bindings[1]
            , (TextView) bindings[2]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[4]
            , (TextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding uses, and setting it marks the whole layout dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to set on the views. Clearing the flags makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Read and written only while holding the lock on this. It starts with all bits set until the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
