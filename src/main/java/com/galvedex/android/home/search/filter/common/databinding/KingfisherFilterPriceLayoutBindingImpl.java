/*
 * Concrete binding for kingfisher_filter_price_layout. The static table gives each id-bearing view
 * a slot, mapBindings fills an eight-slot array from the inflated root, and the private
 * constructor casts slots 1 to 7 into the parent's fields while slot 0 holds the root. The layout
 * binds no variables or observables, so the dirty flag only tracks whether the first pass is
 * pending, and executeBindings writes nothing to the views.
 */
package com.galvedex.android.home.search.filter.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.home.search.filter.common.R;

public class KingfisherFilterPriceLayoutBindingImpl extends KingfisherFilterPriceLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the array mapBindings returns. Index 0 is reserved for the
        // root view, so the seven ids use 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price_filter_floating_bubble, 1);
        sViewsWithIds.put(R.id.floating_bubble_spacer, 2);
        sViewsWithIds.put(R.id.floating_bubble, 3);
        sViewsWithIds.put(R.id.sale_price, 4);
        sViewsWithIds.put(R.id.rent_price, 5);
        sViewsWithIds.put(R.id.monthly_price, 6);
        sViewsWithIds.put(R.id.range_seekbar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public KingfisherFilterPriceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the array size: the root plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private KingfisherFilterPriceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. For example,
        // floating_bubble sits in slot 3 and becomes the first view argument, floatingBubble.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Space) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.galvedex.android.home.search.filter.common.legacyui.RangeSeekBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view once the mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can later find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists; setting it marks a rebind as pending until executeBindings
                // clears it.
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
        // No variables are declared, so nothing is stored for any id.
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
            // There is nothing to write to the views; clearing the flags makes hasPendingBindings
            // report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
