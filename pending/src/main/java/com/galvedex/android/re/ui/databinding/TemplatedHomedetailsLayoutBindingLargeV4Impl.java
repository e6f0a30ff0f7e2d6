/*
 * Connects a details-screen layout (scroll view, web view area, map frames, drive-time row, button
 * bar and an included toolbar) to the parent binding's fields, with the same slot layout and flag
 * handling as the class without V4 in its name. mapBindings fills a 13-slot array, and the private
 * constructor casts the slots, keeps the toolbar binding, then invalidates. Dirty bits are set
 * under the object's lock by invalidateAll and by the field-change handler, and cleared by
 * executeBindings. A binding pass applies nothing of its own and only flushes the included toolbar
 * binding.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import com.galvedex.android.re.ui.R;

public class TemplatedHomedetailsLayoutBindingLargeV4Impl extends TemplatedHomedetailsLayoutBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root, slot 1 the toolbar include, and slots 2 to 12 the views looked up
        // by id below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        // Records that the root (slot 0) includes toolbar_as_actionbar and that its binding
        // belongs in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_as_actionbar"},
            new int[] {1},
            new int[] {R.layout.toolbar_as_actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvedex.android.zillowmap.R.id.homedetails_scrollview, 2);
        sViewsWithIds.put(R.id.homedetails_scrollview_layout, 3);
        sViewsWithIds.put(com.galvedex.android.maps.R.id.webview_layout, 4);
        sViewsWithIds.put(com.galvedex.android.maps.R.id.webview_progress_bar, 5);
        sViewsWithIds.put(com.galvedex.android.zillowmap.R.id.property_detail_map, 6);
        sViewsWithIds.put(com.galvedex.android.zillowmap.R.id.property_photo_gallery_layout, 7);
        sViewsWithIds.put(com.galvedex.android.zillowmap.R.id.property_detail_preview_map, 8);
        sViewsWithIds.put(com.galvedex.android.zillowmap.R.id.property_detail_maphole_cover, 9);
        sViewsWithIds.put(com.galvedex.android.zillowmap.R.id.drive_time_wrapper, 10);
        sViewsWithIds.put(com.galvedex.android.zillowmap.R.id.drive_time, 11);
        sViewsWithIds.put(com.galvedex.android.zillowmap.R.id.homedetails_custom_button_bar, 12);
    }
    private final com.galvedex.android.ui.databinding.ToolbarAsActionbarBinding mboundView0;

    public TemplatedHomedetailsLayoutBindingLargeV4Impl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The view tree is scanned once, and the filled array goes straight to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TemplatedHomedetailsLayoutBindingLargeV4Impl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is declared, matching case 0 in onFieldChange. The null is the
        // seventh parent argument, which this layout has no view for. Example: bindings[12], from
        // the id homedetails_custom_button_bar, becomes the HomeDetailsButtonBar argument.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.galvedex.android.ui.controls.HomeDetailsButtonBar) bindings[12]
            , (android.widget.FrameLayout) bindings[0]
            , (com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsScrollView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , null
            , (android.widget.FrameLayout) bindings[6]
            , (com.galvedex.android.ui.controls.TransparentCircle) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            );
        // The root is the only tagged view, so only its tag is reset once mapBindings has used it.
        this.homedetailsLayout.setTag(null);
        this.mboundView0 = (com.galvedex.android.ui.databinding.ToolbarAsActionbarBinding) bindings[1];
        // Associates root with this binding for later lookups from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is not tested by executeBindings in this class; setting it keeps
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding is invalidated along with this one so both rebind together.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit reports pending work, and then the include's state is consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id 1 is accepted but not stored
        switch (variableId) {
            case 1 :
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInstantOffer((com.galvedex.android.re.ui.databinding.InstantOfferBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 under the lock and returns true; other field ids return false
     * without touching the flags.
     */
    private boolean onChangeInstantOffer(com.galvedex.android.re.ui.databinding.InstantOfferBottomSheetBinding InstantOffer, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock prevents a concurrently set bit from being
        // wiped unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include's pending bindings are executed on every pass, since this class binds
        // nothing else.
        mboundView0.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
