/*
 * Binds the templated home-details layout, which has no variables of its own and one included
 * toolbar_as_actionbar layout. The static tables tell mapBindings where to place each view in a
 * 12-slot array, and the constructor passes those slots to the superclass fields. The included
 * toolbar binding is tracked as a child, so invalidation, pending-binding checks, the lifecycle
 * owner and executeBindings all cascade into it. mDirtyFlags, guarded by this object's lock,
 * records whether a rebind is outstanding.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.re.ui.R;

public class TemplatedHomedetailsLayoutBindingImpl extends TemplatedHomedetailsLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the total slot count: slot 0 is the root, slot 1 the included toolbar, and slots 2
        // to 11 the ID'd views listed below. It must match the 12 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // For the view in slot 0, declares one include whose binding lands in slot 1 and uses the
        // toolbar_as_actionbar layout from the base module's resources.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_as_actionbar"},
            new int[] {1},
            new int[] {com.galvedex.android.ui.base.R.layout.toolbar_as_actionbar});
        // Maps each view ID to its slot so mapBindings can put the found view at that index. The
        // constructor casts bindings[n] to a fixed view type, so changing a number here needs the
        // matching change there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homedetails_scrollview, 2);
        sViewsWithIds.put(R.id.homedetails_scrollview_layout, 3);
        sViewsWithIds.put(R.id.webview_layout, 4);
        sViewsWithIds.put(R.id.property_detail_map, 5);
        sViewsWithIds.put(R.id.property_photo_gallery_layout, 6);
        sViewsWithIds.put(R.id.property_detail_preview_map, 7);
        sViewsWithIds.put(R.id.property_detail_maphole_cover, 8);
        sViewsWithIds.put(R.id.bdp_ula_more_menu_placement_reference, 9);
        sViewsWithIds.put(R.id.homedetails_custom_button_bar, 10);
        sViewsWithIds.put(R.id.webview_progress_bar, 11);
    }
    @NonNull
    private final com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBinding mboundView0;

    public TemplatedHomedetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TemplatedHomedetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is consistent with onFieldChange
        // never reporting a change. Arguments follow the superclass constructor order, not slot
        // order: bindings[9], from bdp_ula_more_menu_placement_reference, comes first, and the
        // root bindings[0] comes third.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (com.galvedex.android.ui.controls.ButtonBarWithProgressBar) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsNestedScrollView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (com.galvedex.android.ui.controls.TransparentCircle) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            );
        // Clears the plain tag on the root view in slot 0; setRootTag below then records this
        // binding on the root.
        this.homedetailsLayout.setTag(null);
        this.mboundView0 = (com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBinding) bindings[1];
        // Marks the toolbar binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        // Sets the dirty flag so that the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so 0x1 means everything is dirty; the field's all-ones
                // initial value plays the same role until this first runs.
                mDirtyFlags = 0x1L;
        }
        // Also invalidates the included toolbar so its bindings rerun together with this one.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding's flag is set or the included toolbar still has bindings to
            // run; the flag is read under the same lock its writers use.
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding uses the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value; this class has no variable
        // fields to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported and no rebind is
        // triggered from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before running, and there are no expressions of its own to
            // evaluate. The only remaining work is running the included toolbar's pending
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
