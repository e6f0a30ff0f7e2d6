/*
 * Binds the take-video carousel layout. The constructor maps the inflated view tree into an array,
 * stores each view in a typed field, and marks everything dirty so the first rebind styles the
 * five text views. Dirty state is one long guarded by the instance lock: invalidateAll sets it,
 * executeBindings reads and clears it, and hasPendingBindings only tests it. No variable is stored
 * and nothing is observed, so applying fonts is all a rebind ever does. bind() wraps an existing
 * view, and only one tagged with this layout's name.
 */
package com.galvedex.android.re.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.font.Bindings;
import com.galvedex.android.ui.controls.ProgressImageView;
import com.galvedex.android.ui.font.ZFontStyle;

public class FragmentTakeVideoCarouselBinding extends ViewDataBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for the includes table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id and given fixed slots. For example,
        // take_video_cover_image lands in slot 6, which the constructor casts to
        // ProgressImageView. Slots 0 to 5 are located by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvedex.android.zillowmap.R.id.take_video_cover_image, 6);
        sViewsWithIds.put(com.galvedex.android.re.ui.R.id.top_shadow, 7);
        sViewsWithIds.put(com.galvedex.android.re.ui.R.id.take_video_content_frame, 8);
        sViewsWithIds.put(com.galvedex.android.zillowmap.R.id.video_icon, 9);
        sViewsWithIds.put(com.galvedex.android.zillowmap.R.id.save_home_content_frame, 10);
    }
    // views
    public final TextView saveHome;
    public final LinearLayout saveHomeContentFrame;
    public final TextView saveHomeStatusText;
    public final TextView statusSubtitle;
    public final TextView statusTextTitle;
    public final TextView takeVideo;
    public final LinearLayout takeVideoContentFrame;
    public final ProgressImageView takeVideoCoverImage;
    public final ImageView topShadow;
    public final ImageView videoIcon;
    private final FrameLayout mboundView0;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2. Any nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentTakeVideoCarouselBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The highest slot used is 10, for save_home_content_frame, so the array must hold 11
        // entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate this view. Views found by id
        // (slots 6 to 10) carry no such tag and are left alone.
        this.mboundView0.setTag(null);
        this.saveHome = (TextView) bindings[5];
        this.saveHome.setTag(null);
        this.saveHomeContentFrame = (LinearLayout) bindings[10];
        this.saveHomeStatusText = (TextView) bindings[4];
        this.saveHomeStatusText.setTag(null);
        this.statusSubtitle = (TextView) bindings[2];
        this.statusSubtitle.setTag(null);
        this.statusTextTitle = (TextView) bindings[1];
        this.statusTextTitle.setTag(null);
        this.takeVideo = (TextView) bindings[3];
        this.takeVideo.setTag(null);
        this.takeVideoContentFrame = (LinearLayout) bindings[8];
        this.takeVideoCoverImage = (ProgressImageView) bindings[6];
        this.topShadow = (ImageView) bindings[7];
        this.videoIcon = (ImageView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full invalidation replaces whatever bits were set.
                // 0x2 is the bit executeBindings tests before applying fonts.
                mDirtyFlags = 0x2L;
        }
        // The flag is written before the rebind is requested, so the scheduled pass is sure to see
        // it.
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
        // Reports variable id 1 as accepted and every other id as unknown. No value is kept, and
        // no binding reads one.
        boolean variableSet = variableId == 1;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, then works outside it. An invalidateAll that
        // arrives during the font pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fonts are applied only after a full invalidation
        if ((dirtyFlags & 0x2L) != 0) {
                Bindings.setFont(this.saveHome, ZFontStyle.PRIMARY_BODY_WHITE, false);
                Bindings.setFont(this.saveHomeStatusText, ZFontStyle.EMPHASIS_WHITE, false);
                Bindings.setFont(this.statusSubtitle, ZFontStyle.PRIMARY_BODY_WHITE, false);
                Bindings.setFont(this.statusTextTitle, ZFontStyle.H2_WHITE, false);
                Bindings.setFont(this.takeVideo, ZFontStyle.BUTTON_WHITE, false);
        }
    }

    public static FragmentTakeVideoCarouselBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view inflated from another layout. An untagged view also fails here, because
        // equals is called on the literal and a null tag never matches.
        if (!"layout/fragment_take_video_carousel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTakeVideoCarouselBinding(bindingComponent, view);
    }
}
