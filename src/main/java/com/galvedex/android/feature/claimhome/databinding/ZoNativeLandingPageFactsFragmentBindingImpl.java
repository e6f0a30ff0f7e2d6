/*
 * Maps the views of the facts fragment layout into the fields of its abstract binding. A single
 * mapBindings pass over the root fills a 25-slot array, and the private constructor casts each
 * slot to its declared type. The dirty-flag methods then track whether a rebind is due. The layout
 * has no included layouts, no variables and no observed fields, so executing bindings only clears
 * the dirty flag.
 */
package com.galvedex.android.feature.claimhome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.galvedex.android.feature.claimhome.R;

public class ZoNativeLandingPageFactsFragmentBindingImpl extends ZoNativeLandingPageFactsFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // Slot 0 is the root container, which mapBindings places itself. The 24 views with ids
        // fill slots 1 to 24, and each index here must match the index the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zo_landing_page_toolbar, 1);
        sViewsWithIds.put(R.id.rtbp_zillow_logo, 2);
        sViewsWithIds.put(R.id.zo_native_landing_page_facts_scroll_view, 3);
        sViewsWithIds.put(R.id.zo_sell_header, 4);
        sViewsWithIds.put(R.id.zo_sell_header_divider, 5);
        sViewsWithIds.put(R.id.zo_eligible_home_text, 6);
        sViewsWithIds.put(R.id.zo_eligible_home_address, 7);
        sViewsWithIds.put(R.id.zo_eligible_home_image_container, 8);
        sViewsWithIds.put(R.id.zo_eligible_home_image, 9);
        sViewsWithIds.put(R.id.zo_eligible_home_barrier, 10);
        sViewsWithIds.put(R.id.zo_landing_divider, 11);
        sViewsWithIds.put(R.id.cash_offer_image, 12);
        sViewsWithIds.put(R.id.cash_offer_header, 13);
        sViewsWithIds.put(R.id.cash_offer_description, 14);
        sViewsWithIds.put(R.id.home_prep_image, 15);
        sViewsWithIds.put(R.id.home_prep_header, 16);
        sViewsWithIds.put(R.id.home_prep_description, 17);
        sViewsWithIds.put(R.id.schedule_image, 18);
        sViewsWithIds.put(R.id.schedule_header, 19);
        sViewsWithIds.put(R.id.schedule_description, 20);
        sViewsWithIds.put(R.id.learn_more_zillow_offers_button, 21);
        sViewsWithIds.put(R.id.cta_divider, 22);
        sViewsWithIds.put(R.id.zo_landing_cta_button, 23);
        sViewsWithIds.put(R.id.zo_landing_loading_state_layout, 24);
    }

    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x1; any non-zero
     * value counts as pending.
     */
    private long mDirtyFlags = -1L;

    public ZoNativeLandingPageFactsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 25 is root slot 0 plus the 24 slots in sViewsWithIds, so the array length covers the
        // highest index, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ZoNativeLandingPageFactsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The casts follow the superclass parameter order, so the
        // first argument is slot 14 (cash_offer_description) and the root at slot 0 comes 22nd; a
        // slot holding a view of another type would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (ImageView) bindings[12]
            , (View) bindings[22]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (ImageView) bindings[15]
            , (MaterialButton) bindings[21]
            , (ImageView) bindings[2]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (ImageView) bindings[18]
            , (TextView) bindings[7]
            , (Barrier) bindings[10]
            , (ImageView) bindings[9]
            , (CardView) bindings[8]
            , (TextView) bindings[6]
            , (MaterialButton) bindings[23]
            , (View) bindings[11]
            , (FrameLayout) bindings[24]
            , (MaterialToolbar) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ScrollView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[5]
            );
        // zoNativeLandingPageFactsContainer was set by super from slot 0, so it is the layout
        // root.
        this.zoNativeLandingPageFactsContainer.setTag(null);
        setRootTag(root);
        // Called last, once every field is set; requestRebind then schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flag matters, because no child bindings are held.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable id is handled; every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change can make this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view updates follow; clearing the flag is what makes hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
