/*
 * Binds price_filter to PriceFilterBinding. A static id-to-slot table drives mapBindings over the
 * inflated tree, the resulting array is cast into the parent's fields, and the root LinearLayout
 * is kept separately from slot 0. Because the layout has no variables or observed fields, the
 * dirty flag only records that the first binding pass has not yet run.
 */
package com.galvedex.android.home.search.filter.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.home.search.filter.common.R;

public class PriceFilterBindingImpl extends PriceFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the seven ids take 1 to 7. Here price_label is slot 1,
        // where the kingfisher layout puts its floating bubble container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price_label, 1);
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

    public PriceFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots cover the root and the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PriceFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared in the layout, or construction throws
        // ClassCastException. For example, price_label in slot 1 fills the fourth argument,
        // priceLabel.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Space) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.galvedex.android.home.search.filter.common.legacyui.RangeSeekBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the mapping is done, the root's tag is cleared and this binding is then stored on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which writes nothing to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 stands for the whole layout; the mapping below shows it is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock used by the writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
