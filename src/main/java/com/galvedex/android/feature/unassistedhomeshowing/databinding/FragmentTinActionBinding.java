/*
 * Binds fragment_tin_action, exposing the FrameLayout that other screens are placed into and
 * holding a TourItNowViewModel. The model is set directly or through setVariable with
 * BR.viewmodel. It is only stored: executeBindings is empty, so no view in this binding reads it
 * and setting it causes no rebind.
 */
package com.galvedex.android.feature.unassistedhomeshowing.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.feature.unassistedhomeshowing.BR;
import com.galvedex.android.feature.unassistedhomeshowing.R;
import com.galvedex.android.feature.unassistedhomeshowing.viewmodel.TourItNowViewModel;

/**
 * Binding of fragment_tin_action: the container the unlock's in-progress, success and failure
 * screens are swapped into, and the Tour It Now view model variable.
 */
public class FragmentTinActionBinding extends ViewDataBinding {
    public final FrameLayout actionContainer;

    protected TourItNowViewModel mViewmodel;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.action_container, 1);
    }

    public FragmentTinActionBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, with index 0 the root and index 1 the action container found by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentTinActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        this.actionContainer = (FrameLayout) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentTinActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tin_action, root, attachToRoot);
    }

    public TourItNowViewModel getViewmodel() {
        return mViewmodel;
    }

    public void setViewmodel(TourItNowViewModel viewmodel) {
        // Only stores the reference, null included; nothing is marked dirty and no rebind is
        // requested.
        mViewmodel = viewmodel;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false so the caller knows the variable was not taken; a value of
        // the wrong type for this id throws ClassCastException at the cast below.
        if (BR.viewmodel == variableId) {
            setViewmodel((TourItNowViewModel) variable);
            return true;
        }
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
