/*
 * Second concrete subclass of ToolbarAsActionbarBinding that behaves like
 * ToolbarAsActionbarBindingImpl: it maps a single root view into the toolbar field, keeps one
 * dirty bit, accepts no variables, and its executeBindings only resets the flags to zero.
 * Construction goes through mapBindings in the public constructor so the private constructor can
 * pass the cast toolbar straight to the superclass.
 */
package com.galvedex.android.ui.databinding;

import android.view.View;

public class ToolbarAsActionbarBindingV21Impl extends ToolbarAsActionbarBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ToolbarAsActionbarBindingV21Impl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot covers the whole layout, because the root toolbar is its only mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ToolbarAsActionbarBindingV21Impl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galvedex.android.ui.ZillowToolbar) bindings[0]);
        this.toolbarAsActionbar.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction leaves hasPendingBindings true until the first
        // executeBindings clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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

    /**
     * Every id is rejected because this binding declares no variables.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
