/*
 * Concrete binding for the address entry layout. It maps fifteen views by id into slots 1 to 15,
 * passes them to the parent constructor in that order, and keeps the ScrollView root at slot 0. A
 * single dirty-flag word tracks whether a binding pass is owed. Construction marks it,
 * requestRebind asks the library to schedule the pass, and executeBindings clears it without
 * touching any view.
 */
package com.galvedex.android.feature.unassistedhomeshowing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvedex.android.ui.controls.ButtonWithProgressBar;
import android.widget.CheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.feature.unassistedhomeshowing.R;

/**
 * Binds the views of identity_verification_address_input_fragment; the layout has no variables.
 */
public class IdentityVerificationAddressInputFragmentBindingImpl extends IdentityVerificationAddressInputFragmentBinding {

    /**
     * No included layouts are declared, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_explanation_link, 1);
        sViewsWithIds.put(R.id.address_line1_edit_text, 2);
        sViewsWithIds.put(R.id.address_line1_input_layout, 3);
        sViewsWithIds.put(R.id.address_line2_edit_text, 4);
        sViewsWithIds.put(R.id.address_line2_input_layout, 5);
        sViewsWithIds.put(R.id.button_with_progress_bar, 6);
        sViewsWithIds.put(R.id.city_edit_text, 7);
        sViewsWithIds.put(R.id.city_input_layout, 8);
        sViewsWithIds.put(R.id.state_label, 9);
        sViewsWithIds.put(R.id.state_edit_text, 10);
        sViewsWithIds.put(R.id.state_input_layout, 11);
        sViewsWithIds.put(R.id.terms_and_conditions_checkbox, 12);
        sViewsWithIds.put(R.id.terms_and_conditions_label, 13);
        sViewsWithIds.put(R.id.zip_edit_text, 14);
        sViewsWithIds.put(R.id.zipcode_input_layout, 15);
    }
    private final ScrollView mboundView0;

    public IdentityVerificationAddressInputFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the root plus the fifteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private IdentityVerificationAddressInputFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match both the SparseIntArray above and the parent constructor's
        // parameter order; swapping two entries would cast a view to the wrong type or assign it
        // to the wrong field.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[3]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[5]
            , (ButtonWithProgressBar) bindings[6]
            , (TextInputEditText) bindings[7]
            , (TextInputLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextInputEditText) bindings[10]
            , (TextInputLayout) bindings[11]
            , (CheckBox) bindings[12]
            , (TextView) bindings[13]
            , (TextInputEditText) bindings[14]
            , (TextInputLayout) bindings[15]);
        this.mboundView0 = (ScrollView) bindings[0];
        // The root's tag is cleared once mapping has used it; setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces whatever was set with bit 0 alone, so hasPendingBindings reports true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with the writes in invalidateAll and executeBindings, so a rebind on
            // another thread is seen consistently.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the word is the whole pass; afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Declared last but initialized before the constructor body runs, so the constructor's
     * invalidateAll overwrites this all-ones value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
