/*
 * A second concrete binding for the same abstract market trends layout binding, with the same
 * seven views and the same dirty-flag handling as the other implementation. Only the id-to-slot
 * map differs: the landscape container, portrait container and scroll view take slots 1, 2 and 3
 * here, so the constructor reads them from those indexes. No variables or observed fields exist,
 * so setVariable stores nothing and onFieldChange always returns false.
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

public class MarketTrendsLayoutBindingLargeImpl extends MarketTrendsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Compared with the other implementation, the first three slots are reordered. Keep each
        // put in step with its matching cast in the constructor, or a view is handed to the wrong
        // field or fails its cast.
        sViewsWithIds.put(R.id.market_trends_graph_container_landscape, 1);
        sViewsWithIds.put(R.id.market_trends_graph_container_portrait, 2);
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.market_trends_form_fragment, 4);
        sViewsWithIds.put(R.id.rate_button_holder, 5);
        sViewsWithIds.put(R.id.compare_rates_button, 6);
    }

    public MarketTrendsLayoutBindingLargeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MarketTrendsLayoutBindingLargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (ScrollView) bindings[3]
            );
        // Clears the root DrawerLayout's tag after mapping, then records this binding on the root
        // view.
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
