/*
 * Binds a layout whose LinearLayout root holds a title, a body text and a contact button. The
 * public constructor maps the inflated hierarchy into a four-slot array. The private constructor
 * hands those slots to the abstract parent's final fields, then invalidateAll marks the binding
 * dirty. No variable or observable field is read, so a rebind only clears the dirty flag.
 */
package com.galvedex.android.feature.unassistedhomeshowing.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.galvedex.android.feature.unassistedhomeshowing.R;

public class ZillowOwnedHdpModuleBindingImpl extends ZillowOwnedHdpModuleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array; slot 0 is the root and needs
        // no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.owned_by_zillow_title, 1);
        sViewsWithIds.put(R.id.zillow_owned_body, 2);
        sViewsWithIds.put(R.id.zillow_owned_contact_cta, 3);
    }

    /**
     * Starts at -1, every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ZillowOwnedHdpModuleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZillowOwnedHdpModuleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields; each cast must match the slot numbers in sViewsWithIds,
        // e.g. slot 3 is the contact Button.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // Clears the layout tag that mapBindings read from the root, before setRootTag stores this
        // binding on that view.
        this.buyFromZillowModule.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
