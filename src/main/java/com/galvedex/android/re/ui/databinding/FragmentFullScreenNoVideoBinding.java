/*
 * Binds the full-screen no-video layout. Its root and three views are all located by binding tags,
 * so no id table is needed. Construction maps four slots, clears their tags and requests a rebind.
 * That rebind applies white fonts to the title, status text and button whenever the 0x2 bit set by
 * invalidateAll is present. bind() accepts only a view tagged with this layout's name.
 */
package com.galvedex.android.re.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.font.Bindings;
import com.galvedex.android.ui.font.ZFontStyle;

public class FragmentFullScreenNoVideoBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every bound view carries a tag, so mapBindings needs no id lookup.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    public final TextView statusText;
    public final Button takeVideo;
    public final TextView titleText;

    private long mDirtyFlags = -1L;

    public FragmentFullScreenNoVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: root 0, title 1, status 2, button 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag mapBindings used to find this view; the same is done for each
        // view below.
        this.mboundView0.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.takeVideo = (Button) bindings[3];
        this.takeVideo.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation sets the flags to exactly 0x2, the font bit.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 1 is reported as accepted; the value is dropped, since no binding reads it.
        boolean variableSet = variableId == 1;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock means an invalidation during the font calls is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fonts are applied only after a full invalidation
        if ((dirtyFlags & 0x2L) != 0) {
                Bindings.setFont(this.statusText, ZFontStyle.PRIMARY_BODY_WHITE, false);
                Bindings.setFont(this.takeVideo, ZFontStyle.BUTTON_WHITE, false);
                Bindings.setFont(this.titleText, ZFontStyle.H2_WHITE, false);
        }
    }

    public static FragmentFullScreenNoVideoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view's tag names this layout; a null tag also fails.
        if (!"layout/fragment_full_screen_no_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFullScreenNoVideoBinding(bindingComponent, view);
    }
}
