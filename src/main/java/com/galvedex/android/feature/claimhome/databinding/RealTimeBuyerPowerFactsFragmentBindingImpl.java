/*
 * Concrete binding for the facts layout. The public constructor has mapBindings collect the root
 * and twelve id'd views into a 13-slot array, and the private constructor casts each slot into the
 * base class in parameter order. The root ConstraintLayout becomes rtbpFactsContainer, so this
 * class keeps no separate root field. No variables or observable fields are bound, so
 * executeBindings only clears the dirty flag.
 */
package com.galvedex.android.feature.claimhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.feature.claimhome.R;

public class RealTimeBuyerPowerFactsFragmentBindingImpl extends RealTimeBuyerPowerFactsFragmentBinding {

@Nullable
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
private static final android.util.SparseIntArray sViewsWithIds;
static {
    // The table assigns slots 1 through 12 in the order shown; for example rtbp_facts_button maps
    // to slot 12, which is cast to Button.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rtbp_facts_toolbar, 1);
    sViewsWithIds.put(R.id.rtbp_facts_scroll, 2);
    sViewsWithIds.put(R.id.rtbp_zillow_logo, 3);
    sViewsWithIds.put(R.id.rtbp_house_image, 4);
    sViewsWithIds.put(R.id.rtbp_facts_header, 5);
    sViewsWithIds.put(R.id.rtbp_facts_description, 6);
    sViewsWithIds.put(R.id.rtbp_equity_header, 7);
    sViewsWithIds.put(R.id.rtbp_equity_description, 8);
    sViewsWithIds.put(R.id.rtbp_confident_header, 9);
    sViewsWithIds.put(R.id.rtbp_confident_description, 10);
    sViewsWithIds.put(R.id.rtbp_facts_button_divider, 11);
    sViewsWithIds.put(R.id.rtbp_facts_button, 12);
}

public RealTimeBuyerPowerFactsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots hold the root at index 0 plus the twelve id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
}
private RealTimeBuyerPowerFactsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's parameter order; the first is slot 10 and the
    // seventh is slot 0, the root container.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.Button) bindings[12]
        , (android.view.View) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ScrollView) bindings[2]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        );
    // Clears the root's binding tag after mapping; setRootTag then links this binding to the root
    // view.
    this.rtbpFactsContainer.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and asks for the first executeBindings pass.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // Bit 0x1 is the only flag in use.
            mDirtyFlags = 0x1L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value, including the all-ones starting value, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The id and value are ignored, and true is returned for any pair.
    boolean variableSet = true;
        return variableSet;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means a field change never schedules a rebind.
    return false;
}

@Override
protected void executeBindings() {
    synchronized(this) {
        // Cleared under the lock that invalidateAll uses, so the pending state reads consistently.
        mDirtyFlags = 0;
    }
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
