/*
 * Concrete binding for the name and phone entry layout. mapBindings fills seven slots, with the
 * LinearLayout root at 0 and six id-mapped views at 1 to 6, which go to the parent constructor in
 * that order. One dirty-flag word tracks pending work: invalidateAll in the constructor sets it to
 * 0x1 and requests a rebind, and executeBindings resets it to 0 without updating any view.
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
 * Binds the views of identity_verification_basic_info_input_fragment; the layout has no variables.
 */
public class IdentityVerificationBasicInfoInputFragmentBindingImpl extends IdentityVerificationBasicInfoInputFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The number given to each id is its slot in the bindings array and must match the cast at
        // that index in the private constructor.
        sViewsWithIds.put(R.id.button_with_progress_bar, 1);
        sViewsWithIds.put(R.id.cell_phone_edit_text, 2);
        sViewsWithIds.put(R.id.cell_phone_edit_text_layout_wrapper, 3);
        sViewsWithIds.put(R.id.first_name_edit_text, 4);
        sViewsWithIds.put(R.id.last_name_edit_text, 5);
        sViewsWithIds.put(R.id.tin_iv_disclaimer, 6);
    }
    private final LinearLayout mboundView0;

    public IdentityVerificationBasicInfoInputFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private IdentityVerificationBasicInfoInputFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing observable is bound, followed by slots 1 to 6 in
        // parameter order.
        super(bindingComponent, root, 0
            , (ButtonWithProgressBar) bindings[1]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[3]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[5]
            , (TextView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root so
        // it can be looked up from the view.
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
            // True from construction or any invalidateAll until the next binding pass clears the
            // word.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, though nothing is stored.
        return true;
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

    /**
     * Starts with all 64 bits set, but the constructor's invalidateAll replaces it with 0x1, so
     * the all-ones value never outlasts construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
