/*
 * Binding for the unlock-in-progress layout, which has neither id'd views nor variables. Only the
 * root is mapped, and no public view fields exist. Rebinding is scheduled but does no work.
 */
package com.galvedex.android.feature.unassistedhomeshowing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.feature.unassistedhomeshowing.R;

/**
 * Binding of tin_unlock_in_progress; the layout has no variables.
 */
public class TinUnlockInProgressBinding extends ViewDataBinding {

    /**
     * No entries: with no ids, mapBindings only needs slot 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    }

    public TinUnlockInProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private TinUnlockInProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only requests a rebind. executeBindings is empty, so no view changes and nothing stays
        // pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id; there is nothing to accept.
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
