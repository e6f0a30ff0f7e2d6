/*
 * Binds the views of a capture layout (a texture view, focus controls, record and stop buttons, a
 * countdown counter and status texts) and applies per-role fonts from the font adapter of the
 * VideosManager singleton. The constructor gathers the views from the root and calls
 * invalidateAll, which sets the dirty flag and requests a rebind. executeBindings reads and clears
 * that flag under the binding's lock, fetches the fonts only when bit 0x2 is set, and then pushes
 * them onto the text-bearing views.
 */
package com.galvedex.android.video.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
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
import com.galvedex.android.video.recorder.ui.TriangularView;
import com.galvedex.android.video.recorder.ui.VerticalSeekBar;

public class VideoCapture2FragmentLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten views located by id fill slots 8 to 17 of the mapped array; slots 0 to 7 hold the
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.texture, 8);
        sViewsWithIds.put(R.id.focal_container, 9);
        sViewsWithIds.put(R.id.focus_seekbar, 10);
        sViewsWithIds.put(R.id.pointy_thing, 11);
        sViewsWithIds.put(R.id.camera_controls, 12);
        sViewsWithIds.put(R.id.current_capture_timer, 13);
        sViewsWithIds.put(R.id.info_button, 14);
        sViewsWithIds.put(R.id.record_video, 15);
        sViewsWithIds.put(R.id.counting_container, 16);
        sViewsWithIds.put(R.id.orientation_change_view, 17);
    }

    /**
     * Only bit 0x2 is meaningful. The initial -1 has every bit set, but the constructor's
     * invalidateAll overwrites it with 2 before any bind can run.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout cameraControls;
    @NonNull
    public final TextView counterNumber;
    @NonNull
    public final LinearLayout countingContainer;
    @NonNull
    public final TimedDonutView currentCaptureTimer;
    @NonNull
    public final FrameLayout focalContainer;
    @NonNull
    public final Button focus;
    @NonNull
    public final VerticalSeekBar focusSeekbar;
    @NonNull
    public final ImageView infoButton;
    @NonNull
    public final TextView manualFocusMessage;
    @NonNull
    private final TextView bodyText;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    public final ImageView orientationChangeView;
    @NonNull
    public final TriangularView pointyThing;
    @NonNull
    public final ImageButton recordVideo;
    @NonNull
    public final Button stopVideo;
    @NonNull
    public final TextureView texture;
    @NonNull
    public final TextView userMessage;
    @NonNull
    public final TextView videoCaptureStatus;

    public VideoCapture2FragmentLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 18 slots in total, matching the highest index in sViewsWithIds (17) plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        // Views taken from sViewsWithIds slots, such as this one, get no setTag(null) call; only
        // the views in slots 0 to 7 have their tags cleared.
        this.cameraControls = (LinearLayout) bindings[12];
        this.counterNumber = (TextView) bindings[7];
        this.counterNumber.setTag(null);
        this.countingContainer = (LinearLayout) bindings[16];
        this.currentCaptureTimer = (TimedDonutView) bindings[13];
        this.focalContainer = (FrameLayout) bindings[9];
        this.focus = (Button) bindings[4];
        this.focus.setTag(null);
        this.focusSeekbar = (VerticalSeekBar) bindings[10];
        this.infoButton = (ImageView) bindings[14];
        this.manualFocusMessage = (TextView) bindings[2];
        this.manualFocusMessage.setTag(null);
        // Slot 0 is the root frame itself, the same view passed to setRootTag below.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.bodyText = (TextView) bindings[6];
        this.bodyText.setTag(null);
        this.orientationChangeView = (ImageView) bindings[17];
        this.pointyThing = (TriangularView) bindings[11];
        this.recordVideo = (ImageButton) bindings[15];
        this.stopVideo = (Button) bindings[5];
        this.stopVideo.setTag(null);
        this.texture = (TextureView) bindings[8];
        this.userMessage = (TextView) bindings[3];
        this.userMessage.setTag(null);
        this.videoCaptureStatus = (TextView) bindings[1];
        this.videoCaptureStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 2 guarantees that the next executeBindings pass reapplies every
            // font, whatever the flags held before.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass, and again after each
            // invalidateAll.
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
            // Id 2 is reported as handled but the value is discarded; any other id returns false
            // so the caller can tell that it was not applied.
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
            // Swapping the flags to 0 inside the lock keeps an invalidateAll racing on another
            // thread from being lost: it either lands before this read or leaves 2 for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FontStyle alteredCastButtonFont = null;
        FontStyle alteredCastManualFocusFont = null;
        FontStyle alteredCastCountDownTimerFont = null;
        FontStyle alteredCastSlideBodyFont = null;
        // Example: flags 2 give 2 & 0x2 = 2, so the four fonts are fetched; flags 0 skip both
        // blocks. A null manager or adapter leaves all four fonts null, and they are still passed
        // to setFont below.
        if ((dirtyFlags & 0x2L) != 0) {

            VideosManager videosMgr = VideosManager.getInstance();
            VideoFontStyleAdapter fontStyleAdapter =  null;
            if (videosMgr != null) {
                fontStyleAdapter = videosMgr.getVideoFontStyleAdapter();
            }
            if (fontStyleAdapter != null) {
                alteredCastButtonFont = fontStyleAdapter.getButtonFont();
                alteredCastManualFocusFont = fontStyleAdapter.getManualFocusFont();
                alteredCastCountDownTimerFont = fontStyleAdapter.getCountDownTimerFont();
                alteredCastSlideBodyFont = fontStyleAdapter.getBodyFont();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // counterNumber takes the countdown font and focus takes the manual-focus font.
            // manualFocusMessage, bodyText, userMessage and videoCaptureStatus all take the body
            // font, and stopVideo alone takes the button font. recordVideo, an ImageButton, is not
            // styled.
            Bindings.setFont(this.counterNumber, alteredCastCountDownTimerFont, false);
            Bindings.setFont(this.focus, alteredCastManualFocusFont, false);
            Bindings.setFont(this.manualFocusMessage, alteredCastSlideBodyFont, false);
            Bindings.setFont(this.bodyText, alteredCastSlideBodyFont, false);
            Bindings.setFont(this.stopVideo, alteredCastButtonFont, false);
            Bindings.setFont(this.userMessage, alteredCastSlideBodyFont, false);
            Bindings.setFont(this.videoCaptureStatus, alteredCastSlideBodyFont, false);
        }
    }
    @NonNull
    public static VideoCapture2FragmentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without exactly this tag, including one with a null tag, makes the method throw
        // instead of building a binding.
        if (!"layout/video_capture2_fragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideoCapture2FragmentLayoutBinding(bindingComponent, view);
    }
}
