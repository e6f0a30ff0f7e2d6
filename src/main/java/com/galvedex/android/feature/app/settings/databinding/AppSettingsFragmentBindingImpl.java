/*
 * Implements the settings screen binding. The constructor finds the three views by id and marks
 * everything dirty, setViewModel records the new model and asks for a rebind, and executeBindings
 * only clears the pending flags. Bit 0x1 marks a changed view model, and bit 0x2 marks a full
 * invalidation.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.app.settings.BR;
import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.feature.app.settings.viewmodels.AppSettingsViewModel;

public class AppSettingsFragmentBindingImpl extends AppSettingsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, which is why
     * mapBindings is asked for four slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_as_actionbar, 1);
        sViewsWithIds.put(R.id.app_settings_list, 2);
        sViewsWithIds.put(R.id.app_version, 3);
    }

    /**
     * Holds the pending-change bits, guarded by synchronizing on this binding. It starts with
     * every bit set, and the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AppSettingsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the view type in the order the superclass expects: the version label from
     * slot 3, the list from slot 2 and the toolbar from slot 1.
     */
    private AppSettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.galvedex.android.ui.base.ZillowToolbar) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // Once the root's layout tag has been cleared, setRootTag attaches this binding to the
        // root view, and invalidateAll schedules the first bind.
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted, and false for any other id tells the caller the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((AppSettingsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AppSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged tells observers of this binding that viewModel changed. The rebind
        // is then scheduled rather than run at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The layout binds no expression of the view model; the fragment fills the list.
    }
}
