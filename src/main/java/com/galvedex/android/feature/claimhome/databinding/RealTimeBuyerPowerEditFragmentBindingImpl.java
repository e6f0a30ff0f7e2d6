/*
 * Concrete binding for the edit screen layout. The public constructor has mapBindings fill a
 * 27-slot array from the inflated tree, using a table from view id to slot. The private
 * constructor casts each slot to its view type and hands it to the base class. It also keeps the
 * ScrollView root and marks the binding dirty. No variables or observable fields are bound, so
 * executeBindings only clears the dirty flag.
 */
package com.galvedex.android.feature.claimhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.feature.claimhome.R;

public class RealTimeBuyerPowerEditFragmentBindingImpl extends RealTimeBuyerPowerEditFragmentBinding {

@Nullable
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
private static final android.util.SparseIntArray sViewsWithIds;
static {
    // Slots follow the order of the table; for example market_value_edit_text maps to slot 15,
    // which is cast to FormattableEditText and becomes marketValueEditText.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rtbp_edit_constraint_layout, 1);
    sViewsWithIds.put(R.id.toolbar_as_actionbar, 2);
    sViewsWithIds.put(R.id.claimed_home_disclaimer_text, 3);
    sViewsWithIds.put(R.id.claimed_home_image, 4);
    sViewsWithIds.put(R.id.claimed_home_address_text, 5);
    sViewsWithIds.put(R.id.claimed_home_edit_address_button, 6);
    sViewsWithIds.put(R.id.claimed_home_divider, 7);
    sViewsWithIds.put(R.id.zestimate_range_icon, 8);
    sViewsWithIds.put(R.id.zestimate_range_button, 9);
    sViewsWithIds.put(R.id.zestimate_range_text, 10);
    sViewsWithIds.put(R.id.edit_instructions_text, 11);
    sViewsWithIds.put(R.id.edit_learn_more_button, 12);
    sViewsWithIds.put(R.id.card_background_1, 13);
    sViewsWithIds.put(R.id.market_value_text_input_layout, 14);
    sViewsWithIds.put(R.id.market_value_edit_text, 15);
    sViewsWithIds.put(R.id.selling_costs_text_input_layout, 16);
    sViewsWithIds.put(R.id.selling_costs_edit_text, 17);
    sViewsWithIds.put(R.id.card_background_2, 18);
    sViewsWithIds.put(R.id.remaining_mortgage_text_input_layout, 19);
    sViewsWithIds.put(R.id.remaining_mortgage_edit_text, 20);
    sViewsWithIds.put(R.id.card_background_3, 21);
    sViewsWithIds.put(R.id.home_equity_label_text, 22);
    sViewsWithIds.put(R.id.home_equity_text_scroll_view, 23);
    sViewsWithIds.put(R.id.home_equity_text, 24);
    sViewsWithIds.put(R.id.rtbp_edit_button_divider, 25);
    sViewsWithIds.put(R.id.rtbp_edit_submit_button, 26);
}
// views
@NonNull
private final android.widget.ScrollView rootScrollView;

public RealTimeBuyerPowerEditFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 27 is the ScrollView root at index 0 plus the 26 id'd views at 1 through 26.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
}
private RealTimeBuyerPowerEditFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's parameter order, not slot order; the first three
    // are slots 13, 18 and 21, the card backgrounds, and the last three are slots 9, 8 and 10.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[21]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (android.view.View) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[11]
        , (com.google.android.material.button.MaterialButton) bindings[12]
        , (com.google.android.material.textview.MaterialTextView) bindings[22]
        , (com.google.android.material.textview.MaterialTextView) bindings[24]
        , (android.widget.HorizontalScrollView) bindings[23]
        , (com.galvedex.android.ui.controls.FormattableEditText) bindings[15]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (com.galvedex.android.ui.controls.FormattableEditText) bindings[20]
        , (com.google.android.material.textfield.TextInputLayout) bindings[19]
        , (android.view.View) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.Button) bindings[26]
        , (com.galvedex.android.ui.controls.FormattableEditText) bindings[17]
        , (com.google.android.material.textfield.TextInputLayout) bindings[16]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        );
    // Slot 0 is the root ScrollView, which the base class does not expose, so it is kept in a
    // private field.
    this.rootScrollView = (android.widget.ScrollView) bindings[0];
    // Clears the root's binding tag after mapping; setRootTag then links this binding to the root
    // so it can be looked up from the view.
    this.rootScrollView.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and asks for the first executeBindings pass.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // Only bit 0x1 is used, since no variable owns a bit.
            mDirtyFlags = 0x1L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // The check runs under the lock shared with invalidateAll and executeBindings.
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
    // No observable fields exist, so this always reports no change.
    return false;
}

@Override
protected void executeBindings() {
    synchronized(this) {
        // After this, hasPendingBindings stays false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
