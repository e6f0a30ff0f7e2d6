/*
 * Concrete binding for the market trends layout, with no variables or observed fields. The
 * constructor maps the tree into a seven-slot array, casts each slot to the type the parent
 * expects, and passes them in the parent's parameter order, which differs from slot order. The
 * dirty-flag word starts with all bits set and is reset to 1 by invalidateAll along with a rebind
 * request. executeBindings clears it, and hasPendingBindings is true while it is nonzero.
 */
package com.galvedex.android.mortgage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galvedex.android.mortgage.R;

public class MarketTrendsLayoutBindingImpl extends MarketTrendsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must match the indexes cast in the private constructor. For example,
        // the portrait container sits in slot 1 and is passed as the fifth view argument.
        sViewsWithIds.put(R.id.market_trends_graph_container_portrait, 1);
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.market_trends_graph_container_landscape, 3);
        sViewsWithIds.put(R.id.market_trends_form_fragment, 4);
        sViewsWithIds.put(R.id.rate_button_holder, 5);
        sViewsWithIds.put(R.id.compare_rates_button, 6);
    }

    public MarketTrendsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MarketTrendsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (ScrollView) bindings[2]
            );
        // Slot 0 is the root DrawerLayout. Its tag is cleared after mapping, and setRootTag then
        // stores this binding on the root.
        this.drawerLayout.setTag(null);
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
