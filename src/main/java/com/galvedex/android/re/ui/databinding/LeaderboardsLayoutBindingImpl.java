/*
 * Concrete binding for the leaderboards layout, whose LinearLayout root holds a fragment container
 * and a CustomButtonBar. mapBindings fills three slots, the constructor passes the bar and
 * container to LeaderboardsLayoutBinding, and a single dirty bit set by invalidateAll and cleared
 * by executeBindings is all the binding state.
 */
package com.galvedex.android.re.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.controls.CustomButtonBar;

public class LeaderboardsLayoutBindingImpl extends LeaderboardsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leaderboard_fragment_container, 1);
        // The container takes index 1 and the button bar index 2, but the super call passes the
        // bar first, matching the parent constructor's order.
        sViewsWithIds.put(R.id.leaderboard_custom_button_bar, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LeaderboardsLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, container and button bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LeaderboardsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galvedex.android.ui.controls.CustomButtonBar) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock keeps the check consistent with invalidateAll and
            // executeBindings, which write mDirtyFlags inside the same monitor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
