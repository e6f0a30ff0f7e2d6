/*
 * Binds the claim-home upsell layout by mapping seven view ids to slots 1 through 7 of an
 * eight-entry array, with the root RelativeLayout in slot 0. mapBindings fills the array, and the
 * private constructor casts each slot into the parent's fields. A single dirty flag tracks whether
 * a rebind is due, but executeBindings only clears it, because no values are bound.
 */
package com.galvedex.android.feature.claimhome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvedex.android.feature.claimhome.R;

public class YourhomeupsellBindingImpl extends YourhomeupsellBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts, unlike the home-list binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indices cast in the private constructor.
        sViewsWithIds.put(R.id.claim_home_banner_imageview, 1);
        sViewsWithIds.put(R.id.claim_home_upsell_textview_header, 2);
        sViewsWithIds.put(R.id.claim_home_upsell_textview, 3);
        sViewsWithIds.put(R.id.claim_home_by_location_button, 4);
        sViewsWithIds.put(R.id.claim_home_by_search_button, 5);
        sViewsWithIds.put(R.id.signin_module, 6);
        sViewsWithIds.put(R.id.your_home_upsell_sign_in, 7);
    }
    private final RelativeLayout mboundView0;

    public YourhomeupsellBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private YourhomeupsellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count. Slot order differs from field order, for example
        // the body text is slot 3 and the header is slot 2. A wrong cast throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            );
        // The root layout has no public field and is kept only in this private field.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Resets the root layout's tag to null before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag, which replaces the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run on a later pass rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work depends only on this flag, since there is no child binding to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flag under the lock so that a concurrent invalidate is not lost.
        // Nothing is applied afterwards, so clearing the flag is the whole effect.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
