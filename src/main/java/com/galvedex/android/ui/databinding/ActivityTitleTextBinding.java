/*
 * Binds the activity_title_text layout, whose root is a single TextView, and applies a fixed font
 * style to it during a pending-binding pass. The constructor maps the root into toolbarTitle and
 * calls invalidateAll, which sets dirty bit 0x2 and requests a rebind. executeBindings later takes
 * and clears the flags under the lock and, seeing that bit, calls Bindings.setFont. Only
 * invalidateAll sets the bit, so the font is reapplied only after a full invalidation, and both
 * inflate overloads end in the tag-checked bind path.
 */
package com.galvedex.android.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.galvedex.android.ui.R;

public class ActivityTitleTextBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.TextView toolbarTitle;

    private long mDirtyFlags = -1L;
    public ActivityTitleTextBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // With no includes and no id map, one slot is enough, and index 0 holds the tagged root
        // view, so toolbarTitle is the root itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.toolbarTitle = (android.widget.TextView) bindings[0];
        // Clearing the tag that bind() compared means a second bind() on the same view would fail
        // that check and throw.
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag executeBindings tests; assigning 2 outright also drops
                // any other bits.
                mDirtyFlags = 2L;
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

    /**
     * Accepts id 1 without storing anything, so it returns true for 1 and false for every other
     * id.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means an invalidateAll arriving after this
        // point schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 2, and 2 & 0x2 is nonzero, so the font is
        // set; a later pass with flags 0 does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            com.galvedex.android.font.Bindings.setFont(this.toolbarTitle, com.galvedex.android.ui.font.ZFontStyle.H2_BLUE, false);
        }
    }

    public static ActivityTitleTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTitleTextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy.
        return bind(inflater.inflate(R.layout.activity_title_text, null, false), bindingComponent);
    }

    public static ActivityTitleTextBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag, so a view from another layout, or with a
        // null tag, throws here.
        if (!"layout/activity_title_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTitleTextBinding(bindingComponent, view);
    }
}
