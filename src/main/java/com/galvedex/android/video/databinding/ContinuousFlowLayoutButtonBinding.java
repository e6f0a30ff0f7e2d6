/*
 * Wraps a single Button that is itself the root of its layout and sets its font to the button font
 * from the video module's font style adapter. invalidateAll marks bit 0x2 dirty and requests a
 * rebind. executeBindings then clears the flags under lock and looks up VideosManager, then its
 * adapter, then the button font. It passes the result to Bindings.setFont.
 */
package com.galvedex.android.video.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.galvedex.android.font.Bindings;
import com.galvedex.android.font.FontStyle;
import com.galvedex.android.video.VideosManager;
import com.galvedex.android.video.adapters.VideoFontStyleAdapter;

public class ContinuousFlowLayoutButtonBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final Button flowLayoutButton;
    private long mDirtyFlags;

    static {
        sViewsWithIds = null;
    }

    public ContinuousFlowLayoutButtonBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // One slot: index 0 is both the root and flowLayoutButton.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        (this.flowLayoutButton = (Button) bindings[0]).setTag((Object) null);
        this.setRootTag(root);
        // Makes the first binding pass pending right after construction; hasPendingBindings
        // reports true until that pass runs.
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

    /**
     * Returns true only for id 2; the argument is ignored, so the button font cannot be supplied
     * through a variable.
     */
    public boolean setVariable(final int variableId, final Object variable) {
        switch (variableId) {
            default: {
                return false;
            }
            case 2: {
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
        FontStyle buttonFont = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            final VideosManager videosManager = VideosManager.getInstance();
            VideoFontStyleAdapter videoFontStyleAdapter = null;
            if (videosManager != null) {
                videoFontStyleAdapter = videosManager.getVideoFontStyleAdapter();
            }
            if (videoFontStyleAdapter != null) {
                // Here the adapter's getButtonFont is read, not the body font used by the text
                // views elsewhere in this package.
                buttonFont = videoFontStyleAdapter.getButtonFont();
            }
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            // Runs only in a pass where bit 0x2 was set; a pass that starts with the flags already
            // zero changes nothing.
            Bindings.setFont(this.flowLayoutButton, buttonFont, false);
        }
    }

    public static ContinuousFlowLayoutButtonBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Rejects a view whose tag differs from this layout's marker, a null tag included, with a
        // RuntimeException.
        if (!"layout/continuous_flow_layout_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContinuousFlowLayoutButtonBinding(bindingComponent, view);
    }
}
