/*
 * Builds the settings-screen binding by scanning the inflated tree once into a 24-slot array. It
 * then passes 23 of those views to the parent fields and keeps the root ScrollView for itself. A
 * dirty flag guarded by the instance lock ties together invalidateAll, hasPendingBindings and
 * executeBindings. The layout declares no variables and no observed fields, so a rebind only
 * clears that flag.
 */
package com.galvedex.android.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.R;

public class UserSettingsBindingImpl extends UserSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every identified view gets a fixed slot from 1 upward, with slot 0 left for the root.
        // Adding a view to the layout means registering a new slot here, raising the array size in
        // the constructor, and reading the slot back in the constructor's argument list.
        sViewsWithIds.put(R.id.settings_sign_in_text, 1);
        sViewsWithIds.put(R.id.settings_account_name_text, 2);
        sViewsWithIds.put(R.id.settings_sign_out_text, 3);
        sViewsWithIds.put(R.id.user_settings_dark_mode_setting_separator, 4);
        sViewsWithIds.put(R.id.user_settings_dark_mode_setting_heading, 5);
        sViewsWithIds.put(R.id.user_settings_dark_mode_setting, 6);
        sViewsWithIds.put(R.id.dark_mode_switch, 7);
        sViewsWithIds.put(R.id.user_settings_location_awareness_setting, 8);
        sViewsWithIds.put(R.id.user_settings_location_awareness_setting_heading_layout, 9);
        sViewsWithIds.put(R.id.user_settings_location_awareness_setting_heading, 10);
        sViewsWithIds.put(R.id.user_settings_location_awareness_learn_more_id, 11);
        sViewsWithIds.put(R.id.tour_push_notifications_switch_text, 12);
        sViewsWithIds.put(R.id.tour_push_notifications_switch, 13);
        sViewsWithIds.put(R.id.user_settings_location_awareness_learn_more_body, 14);
        sViewsWithIds.put(R.id.settings_help_center, 15);
        sViewsWithIds.put(R.id.settings_customer_support, 16);
        sViewsWithIds.put(R.id.settings_rate_this_app, 17);
        sViewsWithIds.put(R.id.settings_privacy_policy, 18);
        sViewsWithIds.put(R.id.settings_terms_of_use_text, 19);
        sViewsWithIds.put(R.id.settings_mobile_choices_text, 20);
        sViewsWithIds.put(R.id.settings_open_source_license, 21);
        sViewsWithIds.put(R.id.user_settings_abad, 22);
        sViewsWithIds.put(R.id.settings_share_text, 23);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public UserSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots hold the 23 ids plus the root. The count must stay above the largest slot
        // number, 23, or mapBindings would write past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private UserSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: bindings[7], the dark
        // mode switch, comes first, and bindings[2], the account name text, comes second. Each
        // cast must match the view type at that slot. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.galvedex.android.ui.controls.SectionHeading) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.galvedex.android.ui.controls.SectionHeading) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        // The root is kept as the ScrollView in slot 0.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that marked the root for mapBindings. setRootTag then stores this binding
        // on the root view so it can be retrieved from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag used, and the field starts with all bits set before this
                // narrows it. Writing under the lock keeps the value visible to whichever thread
                // reads it next.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout has no variables, so the id is never stored and every call reports
            // success.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since there are no expressions whose results could be written
            // into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
