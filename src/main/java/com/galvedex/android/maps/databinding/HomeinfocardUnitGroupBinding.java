/*
 * Binds the unit group row of a home info card: a LinearLayout root holding bed and price text
 * views. Having no includes and no id-only views, it lets mapBindings locate all three slots by
 * layout tag. invalidateAll sets dirty bit 0x2, and the next executeBindings applies the white
 * secondary-copy font style to both text views and clears the bit. No fields are observed, and
 * setVariable accepts only id 1 without storing the value.
 */
package com.galvedex.android.maps.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class HomeinfocardUnitGroupBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.TextView homeinfocardUnitGroupBeds;
    @NonNull
    public final android.widget.TextView homeinfocardUnitGroupPrice;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;
    static {
        // Both tables are null: no includes, and every view is located by its layout tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HomeinfocardUnitGroupBinding(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root LinearLayout, 1 the beds text and 2 the price text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.homeinfocardUnitGroupBeds = (android.widget.TextView) bindings[1];
        // Clears each placeholder tag once its view has been located, which happens here for all
        // three slots.
        this.homeinfocardUnitGroupBeds.setTag(null);
        this.homeinfocardUnitGroupPrice = (android.widget.TextView) bindings[2];
        this.homeinfocardUnitGroupPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the only bit executeBindings checks, replacing the initial -1.
                mDirtyFlags = 0x2L;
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
        // Variable id 1 is accepted but not bound to any view
        boolean variableSet = true;
        if (variableId != 1) {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observed fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a concurrent invalidateAll is kept for the
        // next pass and not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: the constructor's invalidateAll sets 0x2, the first pass sets both fonts and
        // leaves the flags at 0, and a later pass with no invalidation does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
                    com.galvedex.android.font.Bindings.setFont(this.homeinfocardUnitGroupBeds, com.galvedex.android.ui.font.ZFontStyle.SECONDARY_COPY_WHITE, false);
                    com.galvedex.android.font.Bindings.setFont(this.homeinfocardUnitGroupPrice, com.galvedex.android.ui.font.ZFontStyle.SECONDARY_COPY_WHITE, false);
        }
    }

    public static @NonNull HomeinfocardUnitGroupBinding bind(@NonNull View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's own tag, null included, with a
        // RuntimeException.
        if (!"layout/homeinfocard_unit_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeinfocardUnitGroupBinding(bindingComponent, view);
    }

}
