/*
 * Creates the photo viewer binding: mapBindings walks the inflated tree and puts each view whose
 * id is in sViewsWithIds into the slot mapped to it, the private constructor casts slots 1 to 6
 * into the base fields, and invalidateAll queues a first pass. With no variables, every pass just
 * zeroes mDirtyFlags; the flag is read and written only inside synchronized blocks on the
 * instance.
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
public class PhotoViewerLayoutBindingImpl extends PhotoViewerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These are slot numbers, not view ids: pager goes to bindings[1] and
        // mixed_media_fullscreen_photo_button to bindings[6].
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.mixed_media_layout, 2);
        sViewsWithIds.put(R.id.mixed_media_street_view_button, 3);
        sViewsWithIds.put(R.id.mixed_media_3d_home_button, 4);
        sViewsWithIds.put(R.id.mixed_media_video_button, 5);
        sViewsWithIds.put(R.id.mixed_media_fullscreen_photo_button, 6);
    }

    public PhotoViewerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PhotoViewerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galvedex.android.ui.controls.PhotoCarouselViewPager) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag and asks the framework for a rebind, which with no variables only clears
        // the flag again.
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
        // Accepts any variable id without storing anything, because the layout declares no
        // variables.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
