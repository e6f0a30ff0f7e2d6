/*
 * Binds the Amazon map view layout: a FrameLayout root that holds the map view and an included
 * shared homes-map layout. The constructor maps the tree into three slots, clears the root's
 * layout tag and registers the binding on the root. The included shared binding is observed as
 * local field 0; its change notices OR in dirty bit 0x1. invalidateAll, hasPendingBindings and
 * executeBindings forward to that include, which is where any binding work happens.
 */
package com.galvedex.android.maps.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class HomesmapViewAmazonV2Binding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final com.galvedex.android.maps.databinding.HomesmapLayoutSharedBinding homesmapviewShared;
    @NonNull
    public final com.galvedex.android.maps.amazon.AmazonMapV2View mapView;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1;
    static {
        // Three slots: root slot 0 holds homesmap_layout_shared in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"homesmap_layout_shared"},
            new int[] {1},
            new int[] {com.galvedex.android.maps.R.layout.homesmap_layout_shared});
        sViewsWithIds = new android.util.SparseIntArray();
        // The map view is located by id into slot 2; its id comes from a different R class than
        // the include layout.
        sViewsWithIds.put(com.galvedex.android.re.ui.R.id.map_view, 2);
    }

    public HomesmapViewAmazonV2Binding(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one observed field, the shared include handled in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.homesmapviewShared = (com.galvedex.android.maps.databinding.HomesmapLayoutSharedBinding) bindings[1];
        this.mapView = (com.galvedex.android.maps.amazon.AmazonMapV2View) bindings[2];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root FrameLayout was located by its layout tag; clearing it follows the same rule as
        // the other tag-located views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, then marks the include dirty so both refresh on the
                // next rebind.
                mDirtyFlags = 0x2L;
        }
        homesmapviewShared.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the shared include makes this binding pending even when its own flags
        // are 0.
        if (homesmapviewShared.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return false;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the shared include; any other id is not observed and returns
                // false.
                return onChangeHomesmapview((com.galvedex.android.maps.databinding.HomesmapLayoutSharedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomesmapview(com.galvedex.android.maps.databinding.HomesmapLayoutSharedBinding Homesmapview, int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized(this) {
                    // ORs 0x1 so that a pending 0x2 survives; the true return reports the change
                    // as handled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work in the pass: the flags copied above are cleared and the include is
        // executed.
        homesmapviewShared.executePendingBindings();
    }

    public static @NonNull HomesmapViewAmazonV2Binding bind(@NonNull View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this layout's own tag, null included, throws before construction.
        if (!"layout/homesmap_view_amazon_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomesmapViewAmazonV2Binding(bindingComponent, view);
    }

}
