/*
 * Data binding for the saved homes top menu layout, which has no variables, so there is nothing to
 * bind. One dirty bit stands for the whole layout. The constructor maps the root, records the
 * binding on it and schedules a rebind. executeBindings only clears that bit.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SavedHomesTopMenuBindingImpl extends SavedHomesTopMenuBinding {

    public SavedHomesTopMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the one view of the layout: slot 0 is the root, which the private constructor
        // untags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SavedHomesTopMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Stores the binding as the root's tag, so DataBindingUtil can find this binding from the
        // view later.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
     * Starts with every bit set, so a binding counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
