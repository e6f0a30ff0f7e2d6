/*
 * Concrete binding for activity_notification_settings. A static table maps each view id to a slot
 * index, and mapBindings fills a 15-slot array by walking the inflated tree. The private
 * constructor passes slots 1 to 14 to the parent's fields and keeps slot 0, the ScrollView root,
 * for itself. A dirty-flag word, guarded by this object's lock, records whether a rebind is
 * pending: invalidateAll sets it and asks for a rebind, and executeBindings reads and clears it.
 * The font reaches mFont through setFont directly or through setVariable with its BR id.
 */
package com.galvedex.android.re.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galvedex.android.re.ui.BR;
import com.galvedex.android.re.ui.R;

public class ActivityNotificationSettingsBindingImpl extends ActivityNotificationSettingsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 14 must stay unique and below the count of 15 passed to mapBindings. Slot 0
        // is left out because the root fills it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_notification_settings, 1);
        sViewsWithIds.put(R.id.settings_saved_home_notification_switch, 2);
        sViewsWithIds.put(R.id.settings_saved_search_notification_switch, 3);
        sViewsWithIds.put(R.id.settings_app_features_and_updates_notification_switch, 4);
        sViewsWithIds.put(R.id.settings_saved_home_nearby_notification_switch, 5);
        sViewsWithIds.put(R.id.settings_open_house_notification_switch, 6);
        sViewsWithIds.put(R.id.settings_home_recommendation_notification_switch, 7);
        sViewsWithIds.put(R.id.settings_notification_sounds_switch, 8);
        sViewsWithIds.put(R.id.settings_notification_lights_switch, 9);
        sViewsWithIds.put(R.id.settings_notification_vibrate_switch, 10);
        sViewsWithIds.put(R.id.notifcation_settings_bottom_container, 11);
        sViewsWithIds.put(R.id.help_text, 12);
        sViewsWithIds.put(R.id.notifcation_settings_turned_off, 13);
        sViewsWithIds.put(R.id.open_settings, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNotificationSettingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest index in the table, leaving room for slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationSettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases. Slots are not in
        // parameter order: the first view argument comes from slot 1, helpText from slot 12 and
        // the app-features switch from slot 4, matching the table. Changing either side alone
        // wires views to the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[14]
            , (com.galvedex.android.ui.controls.LabeledSwitch) bindings[4]
            , (com.galvedex.android.ui.controls.LabeledSwitch) bindings[7]
            , (com.galvedex.android.ui.controls.LabeledSwitch) bindings[9]
            , (com.galvedex.android.ui.controls.LabeledSwitch) bindings[8]
            , (com.galvedex.android.ui.controls.LabeledSwitch) bindings[10]
            , (com.galvedex.android.ui.controls.LabeledSwitch) bindings[6]
            , (com.galvedex.android.ui.controls.LabeledSwitch) bindings[5]
            , (com.galvedex.android.ui.controls.LabeledSwitch) bindings[2]
            , (com.galvedex.android.ui.controls.LabeledSwitch) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared first, then setRootTag stores this binding on the root view so
        // the library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a nonzero flag, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so earlier bits are dropped. hasPendingBindings only
                // tests for nonzero, so the single bit 0x2 is enough to mark work pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as the writers, so it never reads the flag word in the middle of a
        // change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.font, telling the caller this layout has no such
     * variable. A value of the wrong type under the font id throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.font == variableId) {
            setFont((com.galvedex.android.ui.font.ZFontStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the font. It leaves mDirtyFlags as they are and asks for no rebind.
     */
    public void setFont(@Nullable com.galvedex.android.ui.font.ZFontStyle Font) {
        this.mFont = Font;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the switch has no cases and every change reports false,
        // meaning nothing needs rebinding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a flag set while this runs is kept for the
        // next pass. After this, hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
