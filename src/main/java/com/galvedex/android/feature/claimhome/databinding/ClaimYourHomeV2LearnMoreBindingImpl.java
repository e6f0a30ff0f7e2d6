/*
 * Maps the inflated learn-more view tree into an eight-slot array, hands the named views to the
 * abstract parent, and manages rebinding. The layout binds no variables of its own, so the real
 * work is keeping the included benefits binding in step: invalidation, pending checks, the
 * lifecycle owner and execution are each forwarded to it. mDirtyFlags, guarded by
 * synchronized(this), records what needs rebinding between invalidateAll or a field change and the
 * next executeBindings.
 */
package com.galvedex.android.feature.claimhome.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.claimhome.R;
import com.galvedex.android.feature.claimhome.R;

public class ClaimYourHomeV2LearnMoreBindingImpl extends ClaimYourHomeV2LearnMoreBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root, 1 the inner container holding the include, 2 the
        // included benefits binding, and 3 to 7 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"claim_your_home_benefits_layout"},
            new int[] {2},
            new int[] {R.layout.claim_your_home_benefits_layout});
        // Maps each view id to its slot, so slot 4 receives the scroll view, for example.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.learn_more_toolbar, 3);
        sViewsWithIds.put(R.id.learn_more_scroll_view, 4);
        sViewsWithIds.put(R.id.learn_more_button_layout, 5);
        sViewsWithIds.put(R.id.use_your_location_button, 6);
        sViewsWithIds.put(R.id.search_for_your_home_button, 7);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ClaimYourHomeV2LearnMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ClaimYourHomeV2LearnMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count and matches the single observed field,
        // benefitsLayout, at localFieldId 0.
        super(bindingComponent, root, 1
            , (com.galvedex.android.feature.claimhome.databinding.ClaimYourHomeBenefitsLayoutBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ScrollView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find this unnamed container.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.benefitsLayout);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with flag 1 alone; the included binding is
                // invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        benefitsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (benefitsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        benefitsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is benefitsLayout, the only tracked field, and any other id counts as no
                // change.
                return onChangeBenefitsLayout((com.galvedex.android.feature.claimhome.databinding.ClaimYourHomeBenefitsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBenefitsLayout(com.galvedex.android.feature.claimhome.databinding.ClaimYourHomeBenefitsLayoutBinding BenefitsLayout, int fieldId) {
        // Only a change to all of the included binding's fields sets flag 0, and a true result
        // tells the base class that the change matters.
        if (fieldId == com.galvedex.android.feature.claimhome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the pass runs, so an invalidation arriving during it sets
            // them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings; this layout has no expressions of its own
        // to evaluate.
        executeBindingsOn(benefitsLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): benefitsLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
