/*
 * Binds the version 3 listing type onboarding layout, whose only expressions depend on one feature
 * check. The constructor captures the root and four text views found by tag in slots 0 to 4, plus
 * five buttons found by id in slots 5 to 9, then invalidates everything. The next executeBindings
 * reads FeatureUtil.isOnboardingV3CopyChangesEnabled() once and sets three visibilities and one
 * description text from it. setHandler only stores the handler.
 */
package com.galvedex.android.re.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galvedex.android.re.ui.BR;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.onboarding.view.ListingTypeOnboardingFragmentV3;

public class ListingtypeOnboardingLayoutV3BindingImpl extends ListingtypeOnboardingLayoutV3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the buttons are looked up by id; slots 0 to 4 hold the root and the four text
        // views, which are found through their binding tags, so mapBindings needs 10 slots.
        sViewsWithIds.put(R.id.buying_n_selling_btn, 5);
        sViewsWithIds.put(R.id.buying_btn, 6);
        sViewsWithIds.put(R.id.renting_btn, 7);
        sViewsWithIds.put(R.id.selling_btn, 8);
        sViewsWithIds.put(R.id.whatever_btn, 9);
    }
    /**
     * Only bit 0x2, set by invalidateAll, drives executeBindings; setHandler sets no bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ListingtypeOnboardingLayoutV3BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListingtypeOnboardingLayoutV3BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, not slot order: slot 6 buyingBtn, 5
        // buyingNSellingBtn, 7 rentingBtn, 8 sellingBtn, 9 whateverBtn.
        super(bindingComponent, root, 0
            , (com.galvedex.android.ui.controls.ToggleButtonWithImage) bindings[6]
            , (com.galvedex.android.ui.controls.ToggleButtonWithImage) bindings[5]
            , (com.galvedex.android.ui.controls.ToggleButtonWithImage) bindings[7]
            , (com.galvedex.android.ui.controls.ToggleButtonWithImage) bindings[8]
            , (com.galvedex.android.ui.controls.ToggleButtonWithImage) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the feature-dependent
        // visibility and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other variable id returns false.
        if (BR.handler == variableId) {
            setHandler((ListingTypeOnboardingFragmentV3.UiEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ListingTypeOnboardingFragmentV3.UiEventHandler Handler) {
        // Stores the handler without setting a dirty bit or requesting a rebind, since no
        // expression in this layout reads it.
        this.mHandler = Handler;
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
        // FeatureUtil.isOnboardingV3CopyChangesEnabled()
        boolean featureUtilIsOnboardingV3CopyChangesEnabled = false;
        // FeatureUtil.isOnboardingV3CopyChangesEnabled() ? View.VISIBLE : View.GONE
        int featureUtilIsOnboardingV3CopyChangesEnabledViewVISIBLEViewGONE = 0;
        // FeatureUtil.isOnboardingV3CopyChangesEnabled() ? View.GONE : View.VISIBLE
        int featureUtilIsOnboardingV3CopyChangesEnabledViewGONEViewVISIBLE = 0;
        // FeatureUtil.isOnboardingV3CopyChangesEnabled() ? @string/listingtype_onboarding_desc_v2 : @string/listingtype_onboarding_desc
        java.lang.String featureUtilIsOnboardingV3CopyChangesEnabledAndroidStringListingtypeOnboardingDescV2AndroidStringListingtypeOnboardingDesc = null;

        // The feature check runs only when 0x2 is set, i.e. after invalidateAll; if the feature
        // value changes later, the views keep their old state until the next invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

                // read FeatureUtil.isOnboardingV3CopyChangesEnabled()
                featureUtilIsOnboardingV3CopyChangesEnabled = com.galvedex.android.ui.base.util.FeatureUtil.isOnboardingV3CopyChangesEnabled();
            if((dirtyFlags & 0x2L) != 0) {
                if(featureUtilIsOnboardingV3CopyChangesEnabled) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read FeatureUtil.isOnboardingV3CopyChangesEnabled() ? View.VISIBLE : View.GONE
                featureUtilIsOnboardingV3CopyChangesEnabledViewVISIBLEViewGONE = ((featureUtilIsOnboardingV3CopyChangesEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read FeatureUtil.isOnboardingV3CopyChangesEnabled() ? View.GONE : View.VISIBLE
                featureUtilIsOnboardingV3CopyChangesEnabledViewGONEViewVISIBLE = ((featureUtilIsOnboardingV3CopyChangesEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read FeatureUtil.isOnboardingV3CopyChangesEnabled() ? @string/listingtype_onboarding_desc_v2 : @string/listingtype_onboarding_desc
                featureUtilIsOnboardingV3CopyChangesEnabledAndroidStringListingtypeOnboardingDescV2AndroidStringListingtypeOnboardingDesc = ((featureUtilIsOnboardingV3CopyChangesEnabled) ? (mboundView4.getResources().getString(R.string.listingtype_onboarding_desc_v2)) : (mboundView4.getResources().getString(R.string.listingtype_onboarding_desc)));
        }
        // Example: with the feature on, mboundView1 and mboundView3 become VISIBLE, mboundView2
        // becomes GONE and mboundView4 shows listingtype_onboarding_desc_v2; with it off they flip
        // and mboundView4 shows listingtype_onboarding_desc.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setVisibility(featureUtilIsOnboardingV3CopyChangesEnabledViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(featureUtilIsOnboardingV3CopyChangesEnabledViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(featureUtilIsOnboardingV3CopyChangesEnabledViewVISIBLEViewGONE);
            // The description string was resolved from mboundView4's own resources, so its locale
            // follows that view's context.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, featureUtilIsOnboardingV3CopyChangesEnabledAndroidStringListingtypeOnboardingDescV2AndroidStringListingtypeOnboardingDesc);
        }
    }
}
