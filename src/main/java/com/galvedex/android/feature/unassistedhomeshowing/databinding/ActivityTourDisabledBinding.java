/*
 * Binds the activity_tour_disabled layout, whose one mapped child is the included subscribe
 * section, wrapped in its own TinDisabledSubscribeBinding; this binding keeps no variables or
 * dirty state, so a rebind does no work.
 */
package com.galvedex.android.feature.unassistedhomeshowing.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.feature.unassistedhomeshowing.R;

/**
 * Binding of activity_tour_disabled: the included subscribe section.
 */
public class ActivityTourDisabledBinding extends ViewDataBinding {
    public final TinDisabledSubscribeBinding tinDisabledSubscribe;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The number is the view's slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds.put(R.id.tin_disabled_subscribe, 1);
    }

    public ActivityTourDisabledBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root at index 0 and the subscribe view at index 1; null means no included
        // layouts are passed to mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityTourDisabledBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The included view gets its own binding, so its child views are reached through
        // tinDisabledSubscribe.
        this.tinDisabledSubscribe = TinDisabledSubscribeBinding.bind((View) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityTourDisabledBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_tour_disabled, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No dirty flags are kept here, so this always reports nothing pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
