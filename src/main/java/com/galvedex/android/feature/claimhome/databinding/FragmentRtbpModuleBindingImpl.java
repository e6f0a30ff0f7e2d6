/*
 * Concrete binding for the module layout. The public constructor maps each id'd view to a slot in
 * an array, and the private constructor casts those slots into the base class fields. It also
 * keeps the FrameLayout root privately and marks the binding dirty. No variables or observable
 * fields are bound, so executeBindings only clears the dirty flag.
 */
package com.galvedex.android.feature.claimhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.feature.claimhome.R;

public class FragmentRtbpModuleBindingImpl extends FragmentRtbpModuleBinding {

@Nullable
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
private static final android.util.SparseIntArray sViewsWithIds;
static {
    // Each view id gets a fixed slot; for example rtbp_module_address goes to slot 3, which the
    // private constructor casts to AppCompatTextView and the base class stores as
    // rtbpModuleAddress.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rtbp_down_payment_potential, 1);
    sViewsWithIds.put(R.id.rtbp_module_edit, 2);
    sViewsWithIds.put(R.id.rtbp_module_address, 3);
    sViewsWithIds.put(R.id.rtbp_module_piggy_image, 4);
    sViewsWithIds.put(R.id.rtbp_module_slider, 5);
    sViewsWithIds.put(R.id.rtbp_module_slider_percent, 6);
    sViewsWithIds.put(R.id.rtbp_module_estimate, 7);
    sViewsWithIds.put(R.id.rtbp_module_get_facts, 8);
}
// views
@NonNull
private final android.widget.FrameLayout rootFrameLayout;

public FragmentRtbpModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots hold the FrameLayout root at 0 and the eight id'd views at 1 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
}
private FragmentRtbpModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in the base constructor's parameter order, not slot order; for example
    // slot 3 (address) comes before slot 2 (edit).
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.google.android.material.slider.Slider) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    // The base class has no field for the root FrameLayout, so it is kept here; its binding tag is
    // cleared before setRootTag links this binding to the root.
    this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
    this.rootFrameLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and asks for the first executeBindings pass.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // Bit 0x1 is the only flag in use; any non-zero value means a rebind is pending.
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
    // The id and value are ignored, and true is returned for any pair.
    boolean variableSet = true;
        return variableSet;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a change never triggers a rebind.
    return false;
}

@Override
protected void executeBindings() {
    synchronized(this) {
        // Cleared under the lock that invalidateAll uses, so the pending state reads consistently
        // across threads.
        mDirtyFlags = 0;
    }
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
