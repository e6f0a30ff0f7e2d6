/*
 * Holds the success dialog's OK button, found once by mapBindings. The binding has no variables,
 * so rebinding never changes a view and nothing is ever pending.
 */
package com.galvedex.android.feature.unassistedhomeshowing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.feature.unassistedhomeshowing.R;

/**
 * Binding of identity_verification_success_dialog_fragment: its OK button.
 */
public class IdentityVerificationSuccessDialogFragmentBinding extends ViewDataBinding {
    public final Button okButton;

    /**
     * The button takes slot 1. Slot 0 is the root, giving the 2 slots requested from mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ok_button, 1);
    }

    public IdentityVerificationSuccessDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private IdentityVerificationSuccessDialogFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, as nothing in the layout is observed for changes.
        super(bindingComponent, root, 0);
        this.okButton = (Button) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind that runs the empty executeBindings; no flags are kept.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since no variable exists to accept the value.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
