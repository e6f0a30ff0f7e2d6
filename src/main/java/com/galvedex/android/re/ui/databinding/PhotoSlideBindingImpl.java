/*
 * Builds the photo slide binding from an inflated root: mapBindings fills a five-slot array from
 * the id table, the private constructor casts slots 1 to 4 into the base fields, and invalidateAll
 * then schedules one pass. With nothing to bind, that pass only clears mDirtyFlags, which
 * invalidateAll, hasPendingBindings and executeBindings share under the instance lock.
 */
package com.galvedex.android.re.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

/**
 * Implementation with no variables or observables, so rebinding only resets the dirty flag.
 */
public class PhotoSlideBindingImpl extends PhotoSlideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The values are slot indexes in the mapBindings array, and slot 0 is the root; for
        // example, the view with id position lands in bindings[3] and becomes the PhotoCount
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.pano_image_icon, 2);
        sViewsWithIds.put(R.id.position, 3);
        sViewsWithIds.put(R.id.homestatus_banner, 4);
    }

    public PhotoSlideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PhotoSlideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galvedex.android.ui.controls.ProgressImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.galvedex.android.ui.controls.PhotoCount) bindings[3]
            , (android.widget.TextView) bindings[4]);
        ((android.view.View) bindings[0]).setTag(null);
        // The root's layout tag was cleared just above; setRootTag then tags the root with this
        // binding so the binding can be found from the view again.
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
        return true;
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
    /**
     * All bits are set, so hasPendingBindings reports true from construction until the first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
