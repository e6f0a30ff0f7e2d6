/*
 * Holds the call-support link and the try-again button, found once by mapBindings from the root
 * view. The binding has no variables, so each rebind does nothing and hasPendingBindings always
 * reports false.
 */
package com.galvedex.android.feature.unassistedhomeshowing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.feature.unassistedhomeshowing.R;

/**
 * Binding of identity_verification_failure_dialog_fragment: try again and the call-support link.
 */
public class IdentityVerificationFailureDialogFragmentBinding extends ViewDataBinding {
    public final TextView callSupportLink;
    public final Button tryAgainButton;

    /**
     * Slot index for each id. Slot 0 is the root, which is why mapBindings is asked for 3 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.call_support_link, 1);
        sViewsWithIds.put(R.id.try_again_button, 2);
    }

    public IdentityVerificationFailureDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private IdentityVerificationFailureDialogFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing in the layout is observed, so onFieldChange never sees a change.
        super(bindingComponent, root, 0);
        this.callSupportLink = (TextView) bindings[1];
        this.tryAgainButton = (Button) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind. With no dirty state, that rebind runs the empty
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, because the layout declares no variables to set.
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
