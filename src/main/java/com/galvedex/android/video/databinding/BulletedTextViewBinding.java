/*
 * Binds the bulleted text layout, a LinearLayout with two TextViews, and gives both text views the
 * video body font. Construction maps three views, clears their tags and calls invalidateAll. The
 * rebind this requests runs executeBindings, which takes and clears the dirty flags under lock,
 * resolves the font through VideosManager and its font style adapter, then calls Bindings.setFont.
 * No variable feeds the views, so only invalidateAll makes a new pass do any work.
 */
package com.galvedex.android.video.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.font.Bindings;
import com.galvedex.android.font.FontStyle;
import com.galvedex.android.video.VideosManager;
import com.galvedex.android.video.adapters.VideoFontStyleAdapter;

public class BulletedTextViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView text;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private long mDirtyFlags;

    static {
        // No view is located by id, so every slot in the array comes from a binding tag.
        sViewsWithIds = null;
    }

    public BulletedTextViewBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three slots, indices 0 to 2, and all of them are read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag((Object) null);
        (this.mboundView1 = (TextView) bindings[1]).setTag((Object) null);
        (this.text = (TextView) bindings[2]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 after the constructor's -1 leaves exactly the bit that executeBindings
            // tests.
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
            case 2: {
                return true;
            }
        }
    }

    /**
     * Always false, so no field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        FontStyle bodyFont = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The font is looked up only when bit 0x2 was dirty; otherwise bodyFont stays null and the
        // setFont block below is skipped too.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            final VideosManager videosManager = VideosManager.getInstance();
            VideoFontStyleAdapter videoFontStyleAdapter = null;
            if (videosManager != null) {
                videoFontStyleAdapter = videosManager.getVideoFontStyleAdapter();
            }
            if (videoFontStyleAdapter != null) {
                bodyFont = videoFontStyleAdapter.getBodyFont();
            }
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            Bindings.setFont(this.mboundView1, bodyFont, false);
            Bindings.setFont(this.text, bodyFont, false);
        }
    }

    public static BulletedTextViewBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; bind does this check, while the
        // constructor does none.
        if (!"layout/bulleted_text_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BulletedTextViewBinding(bindingComponent, view);
    }
}
