/*
 * Binds one tutorial page: a scroll view root holding a title, a description, a container for
 * visual items and a play-video frame. Of these, only the title and the description are styled,
 * with the title and body fonts from the VideosManager singleton's adapter. Construction maps the
 * views and calls invalidateAll, and the rebind that follows runs executeBindings, which reads and
 * clears the dirty flag and applies the fonts only when bit 0x2 is set.
 */
package com.galvedex.android.video.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galvedex.android.font.Bindings;
import com.galvedex.android.font.FontStyle;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.video.VideosManager;
import com.galvedex.android.video.adapters.VideoFontStyleAdapter;

public class VideoTutorialPageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The two id-located views take slots 3 and 4; slots 0 to 2 belong to the views whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tutorial_visual_item_container, 3);
        sViewsWithIds.put(R.id.tutorial_play_video, 4);
    }

    /**
     * Starts at -1, but invalidateAll in the constructor sets it to 2, the only bit
     * executeBindings tests.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView tutorialDescriptionTextView;
    @NonNull
    public final FrameLayout tutorialPlayVideo;
    @NonNull
    public final TextView tutorialTitleTextView;
    @NonNull
    public final LinearLayout tutorialVisualItemContainer;
    @NonNull
    public final ScrollView videoTutorialPageView;

    public VideoTutorialPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the scroll view root, 1 and 2 are the title and description, and 3 and
        // 4 are the id-located views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.tutorialDescriptionTextView = (TextView) bindings[2];
        this.tutorialDescriptionTextView.setTag(null);
        // The play-video frame and the item container come from sViewsWithIds and are not
        // tag-cleared.
        this.tutorialPlayVideo = (FrameLayout) bindings[4];
        this.tutorialTitleTextView = (TextView) bindings[1];
        this.tutorialTitleTextView.setTag(null);
        this.tutorialVisualItemContainer = (LinearLayout) bindings[3];
        this.videoTutorialPageView = (ScrollView) bindings[0];
        this.videoTutorialPageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so after this call the flags hold exactly 2.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a rebind is still owed; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 returns true without storing anything; all other ids return false.
            case 2:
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
        synchronized(this) {
            // The read and the clear happen under one lock, so an invalidation from another thread
            // is never half-applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FontStyle alteredCastSlideBodyFont = null;
        FontStyle alteredCastSlideTitleFont = null;
        // Example: flags 2 give 2 & 0x2 = 2, so both fonts are fetched; with flags 0 the method
        // does nothing. A null manager or adapter leaves both fonts null, and they are still
        // passed to setFont.
        if ((dirtyFlags & 0x2L) != 0) {

            VideosManager videosMgr = VideosManager.getInstance();
            VideoFontStyleAdapter fontStyleAdapter =  null;
            if (videosMgr != null) {
                fontStyleAdapter = videosMgr.getVideoFontStyleAdapter();
            }
            if (fontStyleAdapter != null) {
                alteredCastSlideBodyFont = fontStyleAdapter.getBodyFont();
                alteredCastSlideTitleFont = fontStyleAdapter.getTitleFont();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            Bindings.setFont(this.tutorialDescriptionTextView, alteredCastSlideBodyFont, false);
            Bindings.setFont(this.tutorialTitleTextView, alteredCastSlideTitleFont, false);
        }
    }
    @NonNull
    public static VideoTutorialPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A wrong or null tag on the view throws a RuntimeException that includes the actual tag.
        if (!"layout/video_tutorial_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideoTutorialPageBinding(bindingComponent, view);
    }
}
