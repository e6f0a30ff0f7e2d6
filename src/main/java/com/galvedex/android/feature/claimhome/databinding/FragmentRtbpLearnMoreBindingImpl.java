/*
 * Concrete binding for the learn-more layout. The public constructor collects the layout's views
 * into an array, and the private one passes them to the base class and marks the binding dirty. A
 * single long flag tracks whether a rebind is pending. No variables or observable fields are
 * bound, so running bindings only clears that flag.
 */
package com.galvedex.android.feature.claimhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.feature.claimhome.R;

public class FragmentRtbpLearnMoreBindingImpl extends FragmentRtbpLearnMoreBinding {

@Nullable
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
private static final android.util.SparseIntArray sViewsWithIds;
static {
    // Maps the toolbar's view id to slot 1 of the array that mapBindings fills; slot 0 holds the
    // root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rtbp_learn_more_toolbar, 1);
}

public FragmentRtbpLearnMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 2 covers the root at index 0 and the toolbar at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
}
private FragmentRtbpLearnMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
    // Drops the binding tag from the root container once mapping has read it; setRootTag then
    // links this binding to the root view.
    this.rtbpFactsContainer.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for the first pass of executeBindings.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // One bit is enough because no variable owns any other bit; hasPendingBindings treats
            // any non-zero value as pending.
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
public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No field stores a variable, so the id and value are ignored and true is returned for any
    // pair.
    boolean variableSet = true;
        return variableSet;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever schedules a rebind.
    return false;
}

@Override
protected void executeBindings() {
    synchronized(this) {
        // Clearing under the same lock that invalidateAll uses makes hasPendingBindings false
        // until the next invalidation.
        mDirtyFlags = 0;
    }
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
