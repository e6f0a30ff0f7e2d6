/*
 * Keeps typed references to the views of the video submission layout and styles five of them with
 * the video module's body font. The constructor maps the view hierarchy into an array, stores the
 * views and calls invalidateAll, which marks bit 0x2 dirty and requests a rebind. executeBindings
 * then clears the flags, reads the body font through the VideosManager singleton and passes it to
 * Bindings.setFont for each text view. The dirty flags are the only mutable state and are always
 * read and written under the object's lock.
 */
package com.galvedex.android.video.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.galvedex.android.font.Bindings;
import com.galvedex.android.font.FontStyle;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.video.VideosManager;
import com.galvedex.android.video.adapters.VideoFontStyleAdapter;
import com.galvedex.android.video.upload.ui.FixedWidthAspectRatioImageView;

public class ActivityVideoSubmissionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final Button deleteVideo;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView5;
    private long mDirtyFlags;
    public final Button saveForLater;
    public final FixedWidthAspectRatioImageView videoCoverArt;
    public final FrameLayout videoReviewFragment;
    public final Button uploadNow;
    public final Switch wifiSwitch;

    static {
        // Slots 6 to 8 are found by resource id; slots 0 to 5 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_review_fragment, 6);
        sViewsWithIds.put(R.id.video_cover_art, 7);
        sViewsWithIds.put(R.id.wifi_switch, 8);
    }

    public ActivityVideoSubmissionBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The count of 9 must exceed the highest index read below, 8, or the array access would
        // throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        (this.deleteVideo = (Button) bindings[4]).setTag((Object) null);
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag((Object) null);
        (this.mboundView1 = (TextView) bindings[1]).setTag((Object) null);
        (this.mboundView5 = (TextView) bindings[5]).setTag((Object) null);
        (this.saveForLater = (Button) bindings[3]).setTag((Object) null);
        (this.uploadNow = (Button) bindings[2]).setTag((Object) null);
        this.videoCoverArt = (FixedWidthAspectRatioImageView) bindings[7];
        this.videoReviewFragment = (FrameLayout) bindings[6];
        this.wifiSwitch = (Switch) bindings[8];
        // invalidateAll leaves the first executeBindings pass pending, so the fonts get applied
        // without the owner asking for them.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 is the only flag this binding sets or tests.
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
     * Only id 2 is accepted, and its value is not kept, so setting it causes no rebind.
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
        // Snapshot and clear under one lock, so an invalidateAll that arrives while fonts are
        // applied sets the bit again and leads to another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            final VideosManager videosManager = VideosManager.getInstance();
            VideoFontStyleAdapter videoFontStyleAdapter = null;
            // A null singleton or a null adapter leaves bodyFont null, and that null still reaches
            // setFont for every view below.
            if (videosManager != null) {
                videoFontStyleAdapter = videosManager.getVideoFontStyleAdapter();
            }
            if (videoFontStyleAdapter != null) {
                bodyFont = videoFontStyleAdapter.getBodyFont();
            }
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            Bindings.setFont(this.deleteVideo, bodyFont, false);
            Bindings.setFont(this.mboundView1, bodyFont, false);
            Bindings.setFont(this.mboundView5, bodyFont, false);
            Bindings.setFont(this.saveForLater, bodyFont, false);
            Bindings.setFont(this.uploadNow, bodyFont, false);
        }
    }

    public static ActivityVideoSubmissionBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws a RuntimeException that names the tag.
        if (!"layout/activity_video_submission_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoSubmissionBinding(bindingComponent, view);
    }
}
