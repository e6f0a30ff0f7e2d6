/*
 * Holds the onboarding activity's pager, tab strip and button, found once by mapBindings when the
 * binding is built from the root view. No variables are bound. The data binding methods therefore
 * only schedule a rebind that changes nothing, and they report no pending work.
 */
package com.galvedex.android.feature.unassistedhomeshowing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.galvedex.android.feature.unassistedhomeshowing.R;
import com.galvedex.android.ui.controls.ButtonWithProgressBar;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of tin_onboarding_activity: the onboarding pages, their tab dots and the button.
 */
public class TinOnboardingActivityBinding extends ViewDataBinding {
    public final ButtonWithProgressBar button;
    public final TabLayout tablayout;
    public final ViewPager viewpager;

    /**
     * Slot index for each id. mapBindings puts the root in slot 0, giving 4 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    public TinOnboardingActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TinOnboardingActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts follow the slot numbers above; changing either side without the other makes
        // these casts fail.
        this.button = (ButtonWithProgressBar) bindings[1];
        this.tablayout = (TabLayout) bindings[2];
        this.viewpager = (ViewPager) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind of the empty executeBindings; there is no dirty state to set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id because the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
