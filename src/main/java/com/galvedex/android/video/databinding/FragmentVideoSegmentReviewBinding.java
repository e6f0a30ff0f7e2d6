/*
 * Binds the views of an inflated review layout and styles its two buttons and body text with fonts
 * from the font adapter of the VideosManager singleton. The constructor collects the views, then
 * calls invalidateAll, which sets the dirty flag and requests a rebind. executeBindings later
 * reads and clears that flag and applies the fonts. The flag field is the only shared state, and
 * every read or write of it happens while synchronized on the binding.
 */
package com.galvedex.android.video.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvedex.android.font.Bindings;
import com.galvedex.android.font.FontStyle;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.video.VideosManager;
import com.galvedex.android.video.adapters.VideoFontStyleAdapter;
import com.galvedex.android.video.recorder.ui.TimedDonutView;

public class FragmentVideoSegmentReviewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by resource id rather than by a binding tag; each id maps to its slot in the
        // array mapBindings returns, so they take slots 4 and 5, after slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.media_player_container, 4);
        sViewsWithIds.put(R.id.timed_donut_view, 5);
    }

    /**
     * Only bit 0x2 is ever tested. The field starts at -1 (all bits set), and the constructor's
     * invalidateAll replaces that with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Button acceptButton;
    @NonNull
    public final Button deleteButton;
    @NonNull
    public final FrameLayout mediaPlayerContainer;
    @NonNull
    private final TextView bodyText;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    public final TimedDonutView timedDonutView;

    public FragmentVideoSegmentReviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: indexes 0 to 3 hold the views whose tags are cleared below, and indexes 4 and
        // 5 hold the views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.acceptButton = (Button) bindings[2];
        this.acceptButton.setTag(null);
        this.deleteButton = (Button) bindings[3];
        this.deleteButton.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.bodyText = (TextView) bindings[1];
        this.bodyText.setTag(null);
        this.mediaPlayerContainer = (FrameLayout) bindings[4];
        this.timedDonutView = (TimedDonutView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, so any other bits are dropped; hasPendingBindings then
            // reports true until executeBindings clears the field.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 is accepted and returns true, but its value is not stored; every other id returns
        // false.
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The constructor passes 0 observed fields to super, so no field change ever triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means an invalidateAll on another thread either
            // lands first and is applied in this pass, or lands after and leaves 2 for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FontStyle alteredCastButtonFont = null;
        FontStyle alteredCastSlideBodyFont = null;

        // Example: after invalidateAll the flags are 2, and 2 & 0x2 = 2, so the fonts are fetched;
        // a second call finds 0 and does nothing. If the manager or its adapter is null, both
        // fonts stay null and are still passed to setFont.
        if ((dirtyFlags & 0x2L) != 0) {

            VideosManager videosMgr = VideosManager.getInstance();
            VideoFontStyleAdapter fontStyleAdapter =  null;
            if (videosMgr != null) {
                fontStyleAdapter = videosMgr.getVideoFontStyleAdapter();
            }
            if (fontStyleAdapter != null) {
                alteredCastButtonFont = fontStyleAdapter.getButtonFont();
                alteredCastSlideBodyFont = fontStyleAdapter.getBodyFont();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            Bindings.setFont(this.acceptButton, alteredCastButtonFont, false);
            Bindings.setFont(this.deleteButton, alteredCastButtonFont, false);
            Bindings.setFont(this.bodyText, alteredCastSlideBodyFont, false);
        }
    }
    @NonNull
    public static FragmentVideoSegmentReviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a null tag fails the check and throws, just as a
        // wrong tag does.
        if (!"layout/fragment_video_segment_review_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVideoSegmentReviewBinding(bindingComponent, view);
    }
}
