/*
 * Binds a layout whose root is a single TextView used as a toolbar title and gives it the toolbar
 * font from the video module's font style adapter. Callers can use inflate, which inflates the
 * layout with no parent and passes the root to bind. bind checks the root's tag and runs the
 * constructor, whose invalidateAll requests the rebind that runs executeBindings.
 */
package com.galvedex.android.video.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galvedex.android.font.Bindings;
import com.galvedex.android.font.FontStyle;
import com.galvedex.android.video.R;
import com.galvedex.android.video.VideosManager;
import com.galvedex.android.video.adapters.VideoFontStyleAdapter;

public class FontTitleTextBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final TextView toolbarTitle;

    static {
        sViewsWithIds = null;
    }

    public FontTitleTextBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        (this.toolbarTitle = (TextView) bindings[0]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, final Object variable) {
        switch (variableId) {
            default: {
                return false;
            }
            // The id accepted here is 3, not 2 as in the other bindings; its value is still not
            // stored.
            case 3: {
                return true;
            }
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        FontStyle toolbarFont = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing under the lock ends the pending state; a later invalidateAll sets bit 0x2
            // again.
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            final VideosManager videosManager = VideosManager.getInstance();
            VideoFontStyleAdapter videoFontStyleAdapter = null;
            if (videosManager != null) {
                videoFontStyleAdapter = videosManager.getVideoFontStyleAdapter();
            }
            if (videoFontStyleAdapter != null) {
                // getToolbarFont is called only when both the singleton and its adapter are
                // non-null; otherwise toolbarFont stays null.
                toolbarFont = videoFontStyleAdapter.getToolbarFont();
            }
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            Bindings.setFont(this.toolbarTitle, toolbarFont, false);
        }
    }

    public static FontTitleTextBinding inflate(final LayoutInflater inflater) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FontTitleTextBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // The layout is inflated with a null parent and attachToRoot false, so the caller must add
        // the returned root to a view tree itself, and the root's layout params are not resolved
        // against any parent.
        return bind(inflater.inflate(R.layout.font_title_text, null, false), bindingComponent);
    }

    public static FontTitleTextBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // inflate relies on this check passing for the root it has just inflated; a view from
        // another layout fails here with a RuntimeException.
        if (!"layout/font_title_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FontTitleTextBinding(bindingComponent, view);
    }
}
