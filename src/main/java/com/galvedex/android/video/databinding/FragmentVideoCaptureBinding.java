/*
 * Keeps references to the views of the video capture screen and assigns three different fonts from
 * the video module's font style adapter. The countdown font goes to the counter number, the button
 * font to the stop button, and the body font to three text views. Camera surfaces, the timer
 * donut, the record and info buttons and the containers are located by resource id and only stored
 * for the owning code to use. The constructor's invalidateAll marks bit 0x2 dirty and requests a
 * rebind; executeBindings clears the flags under lock and fetches all three fonts in one pass.
 */
package com.galvedex.android.video.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.font.Bindings;
import com.galvedex.android.font.FontStyle;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.video.VideosManager;
import com.galvedex.android.video.adapters.VideoFontStyleAdapter;
import com.galvedex.android.video.recorder.ui.TimedDonutView;

public class FragmentVideoCaptureBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout cameraControls;
    public final SurfaceView cameraSurfaceView;
    public final TextureView cameraTextureView;
    public final TextView counterNumber;
    public final LinearLayout countingContainer;
    public final TimedDonutView currentCaptureTimer;
    public final ImageView infoButton;
    private final FrameLayout mboundView0;
    private final TextView mboundView4;
    private long mDirtyFlags;
    public final ImageView orientationChangeView;
    public final ImageButton recordVideo;
    public final Button stopVideo;
    public final TextView userMessage;
    public final TextView videoCaptureStatus;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.camera_texture_view, 6);
        FragmentVideoCaptureBinding.sViewsWithIds.put(R.id.camera_surface_view, 7);
        FragmentVideoCaptureBinding.sViewsWithIds.put(R.id.camera_controls, 8);
        FragmentVideoCaptureBinding.sViewsWithIds.put(R.id.current_capture_timer, 9);
        FragmentVideoCaptureBinding.sViewsWithIds.put(R.id.info_button, 10);
        FragmentVideoCaptureBinding.sViewsWithIds.put(R.id.record_video, 11);
        FragmentVideoCaptureBinding.sViewsWithIds.put(R.id.counting_container, 12);
        FragmentVideoCaptureBinding.sViewsWithIds.put(R.id.orientation_change_view, 13);
    }

    public FragmentVideoCaptureBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // There are 14 slots, one more than the highest index read (13). The eight views found by
        // id fill slots 6 to 13. Slots 0 to 5 are the tagged root, status, message, stop button,
        // mboundView4 and counter.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, FragmentVideoCaptureBinding.sIncludes, FragmentVideoCaptureBinding.sViewsWithIds);
        this.cameraControls = (LinearLayout) bindings[8];
        this.cameraSurfaceView = (SurfaceView) bindings[7];
        this.cameraTextureView = (TextureView) bindings[6];
        (this.counterNumber = (TextView) bindings[5]).setTag((Object) null);
        this.countingContainer = (LinearLayout) bindings[12];
        this.currentCaptureTimer = (TimedDonutView) bindings[9];
        this.infoButton = (ImageView) bindings[10];
        (this.mboundView0 = (FrameLayout) bindings[0]).setTag((Object) null);
        (this.mboundView4 = (TextView) bindings[4]).setTag((Object) null);
        this.orientationChangeView = (ImageView) bindings[13];
        this.recordVideo = (ImageButton) bindings[11];
        (this.stopVideo = (Button) bindings[3]).setTag((Object) null);
        (this.userMessage = (TextView) bindings[2]).setTag((Object) null);
        (this.videoCaptureStatus = (TextView) bindings[1]).setTag((Object) null);
        this.setRootTag(root);
        // A font pass is pending from the moment construction finishes.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is ever set or tested here, so assigning 2 fully marks the binding
            // dirty.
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
     * Returns true for id 2 without keeping the value; no field of this class depends on it.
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

    /**
     * Nothing observable is registered, so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading the flags and clearing them in the same lock means an invalidateAll that
            // overlaps this pass is kept for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FontStyle buttonFont = null;
        FontStyle countDownTimerFont = null;
        FontStyle bodyFont = null;
        if ((0x2L & dirtyFlags) != 0x0L) {
            final VideosManager videosManager = VideosManager.getInstance();
            VideoFontStyleAdapter videoFontStyleAdapter = null;
            if (videosManager != null) {
                videoFontStyleAdapter = videosManager.getVideoFontStyleAdapter();
            }
            // All three getters run together; with a null adapter, or a null singleton, every font
            // below stays null.
            if (videoFontStyleAdapter != null) {
                buttonFont = videoFontStyleAdapter.getButtonFont();
                countDownTimerFont = videoFontStyleAdapter.getCountDownTimerFont();
                bodyFont = videoFontStyleAdapter.getBodyFont();
            }
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            // Each view gets the font for its role; userMessage, videoCaptureStatus and
            // mboundView4 share bodyFont, so a change to the body style affects all three.
            Bindings.setFont(this.counterNumber, countDownTimerFont, false);
            Bindings.setFont(this.mboundView4, bodyFont, false);
            Bindings.setFont(this.stopVideo, buttonFont, false);
            Bindings.setFont(this.userMessage, bodyFont, false);
            Bindings.setFont(this.videoCaptureStatus, bodyFont, false);
        }
    }

    public static FragmentVideoCaptureBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker string, or is null, makes bind throw rather
        // than map the wrong hierarchy.
        if (!"layout/fragment_video_capture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVideoCaptureBinding(bindingComponent, view);
    }
}
