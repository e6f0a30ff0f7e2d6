/*
 * Holds the views of a media controller bar (a pause button, seek bar, full-screen button and time
 * label) and styles only the time label with the video body font. The three controls are located
 * by resource id and exposed as fields for the owning code to wire up; the label is a tagged view.
 * The constructor's invalidateAll marks bit 0x2 dirty and requests a rebind. executeBindings
 * clears the flags under lock, resolves the font through VideosManager and applies it to
 * timeOnPlayer.
 */
package com.galvedex.android.video.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galvedex.android.font.Bindings;
import com.galvedex.android.font.FontStyle;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.video.VideosManager;
import com.galvedex.android.video.adapters.VideoFontStyleAdapter;

public class ExoplayerMediaControllerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    public final SeekBar exoplayerControllerProgress;
    public final ImageButton fullScreen;
    private long mDirtyFlags;
    public final ImageButton pause;
    public final TextView timeOnPlayer;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.pause, 2);
        ExoplayerMediaControllerBinding.sViewsWithIds.put(R.id.exoplayer_controller_progress, 3);
        ExoplayerMediaControllerBinding.sViewsWithIds.put(R.id.full_screen, 4);
    }

    public ExoplayerMediaControllerBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Five slots: 0 is the root, 1 the time label, and 2 to 4 the pause button, progress bar
        // and full-screen button from the id map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, ExoplayerMediaControllerBinding.sIncludes, ExoplayerMediaControllerBinding.sViewsWithIds);
        // Views located by id keep their tags; only the root and the label have their tags
        // cleared.
        this.exoplayerControllerProgress = (SeekBar) bindings[3];
        this.fullScreen = (ImageButton) bindings[4];
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag((Object) null);
        this.pause = (ImageButton) bindings[2];
        (this.timeOnPlayer = (TextView) bindings[1]).setTag((Object) null);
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

    /**
     * Id 2 is accepted and its value dropped; any other id returns false.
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
        FontStyle bodyFont = null;
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flags inside the lock keeps hasPendingBindings from reporting work that
            // this pass has already taken.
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
                // If VideosManager.getInstance() or its adapter is null, bodyFont stays null, and
                // null is what setFont receives.
                bodyFont = videoFontStyleAdapter.getBodyFont();
            }
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            Bindings.setFont(this.timeOnPlayer, bodyFont, false);
        }
    }

    public static ExoplayerMediaControllerBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker string is bound; any other tag throws.
        if (!"layout/exoplayer_media_controller_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExoplayerMediaControllerBinding(bindingComponent, view);
    }
}
