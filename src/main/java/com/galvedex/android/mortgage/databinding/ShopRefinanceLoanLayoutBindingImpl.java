/*
 * Resolves the thirty identified views of the form layout into the fields declared by
 * ShopRefinanceLoanLayoutBinding, and does nothing further. The layout has no includes, no
 * variables and no observed values. The constructor fills a 31-slot array, casts each slot into
 * the base constructor and runs invalidateAll once. The dirty-flag word therefore carries a single
 * bit, which is set on invalidation and cleared by executeBindings; that pass has no views to
 * update.
 */
package com.galvedex.android.mortgage.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.galvedex.android.mortgage.R;

public class ShopRefinanceLoanLayoutBindingImpl extends ShopRefinanceLoanLayoutBinding  {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are described, so mapBindings resolves only plain views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the bindings array, from 1 through 30. Slot 0 is left
        // for the root, which is not in this table.
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.harp_details_container, 2);
        sViewsWithIds.put(R.id.harp_info_button, 3);
        sViewsWithIds.put(R.id.calculator_fields, 4);
        sViewsWithIds.put(R.id.zipcode, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.current_balance, 7);
        sViewsWithIds.put(R.id.harp_fields_container, 8);
        sViewsWithIds.put(R.id.loan_backer, 9);
        sViewsWithIds.put(R.id.current_loan_origination_date, 10);
        sViewsWithIds.put(R.id.credit_score, 11);
        sViewsWithIds.put(R.id.annual_income, 12);
        sViewsWithIds.put(R.id.monthly_debts, 13);
        sViewsWithIds.put(R.id.cashout, 14);
        sViewsWithIds.put(R.id.advanced_fields_container, 15);
        sViewsWithIds.put(R.id.property_type, 16);
        sViewsWithIds.put(R.id.property_use, 17);
        sViewsWithIds.put(R.id.loan_program, 18);
        sViewsWithIds.put(R.id.va_loan_eligible_container, 19);
        sViewsWithIds.put(R.id.va_loan_eligible, 20);
        sViewsWithIds.put(R.id.bankruptcy_last_7yrs_container, 21);
        sViewsWithIds.put(R.id.bankruptcy_last_7yrs, 22);
        sViewsWithIds.put(R.id.foreclosure_last_7yrs_container, 23);
        sViewsWithIds.put(R.id.foreclosure_last_7yrs, 24);
        sViewsWithIds.put(R.id.self_employed_container, 25);
        sViewsWithIds.put(R.id.self_employed, 26);
        sViewsWithIds.put(R.id.advanced_fields_toggle, 27);
        sViewsWithIds.put(R.id.rate_button_holder, 28);
        sViewsWithIds.put(R.id.compare_rates_button, 29);
        sViewsWithIds.put(R.id.progress_indicator, 30);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ShopRefinanceLoanLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 31 slots: the root plus the thirty id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ShopRefinanceLoanLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots leaves no observer ids for onFieldChange to receive. The casts
        // take slots in the base constructor's parameter order, not slot order. For example,
        // R.id.zipcode maps to slot 5, and bindings[5] is the last argument, so it becomes the
        // zipcode field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (com.galvedex.android.ui.controls.TextFieldWithButtonAndLabel) bindings[12]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (com.galvedex.android.ui.controls.TextFieldWithButtonAndLabel) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (com.galvedex.android.ui.controls.LabeledSettingWithEditableLabel) bindings[11]
            , (com.galvedex.android.ui.controls.TextFieldWithButtonLabelAndSublabel) bindings[7]
            , (com.galvedex.android.ui.controls.LabeledSettingWithEditableLabel) bindings[10]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.galvedex.android.ui.font.ZillowFontButton) bindings[3]
            , (com.galvedex.android.ui.controls.LabeledSettingWithEditableLabel) bindings[9]
            , (com.galvedex.android.ui.controls.LabeledSettingWithEditableLabel) bindings[18]
            , (com.galvedex.android.ui.controls.TextFieldWithButtonAndLabel) bindings[13]
            , (com.galvedex.android.ui.controls.TextFieldWithButtonAndLabel) bindings[6]
            , (android.widget.ProgressBar) bindings[30]
            , (com.galvedex.android.ui.controls.LabeledSettingWithEditableLabel) bindings[16]
            , (com.galvedex.android.ui.controls.LabeledSettingWithEditableLabel) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (com.galvedex.android.mortgage.ui.ZipcodeTextAndLabel) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag from the inflated layout is cleared once the view is captured. setRootTag
        // then stores this binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, replacing its all-ones value with 0x1 and
        // scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since no variable or observable can make only part of the
                // layout stale.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value; there are no variable fields to hold
        // one.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases: with no observable slots, every notification returns false and none
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the word is all this pass does. With no bound expressions,
            // hasPendingBindings turns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
