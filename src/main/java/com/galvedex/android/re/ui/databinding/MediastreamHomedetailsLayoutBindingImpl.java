/*
 * Data binding for the home details layout: it maps the inflated view tree into a 31-slot array,
 * hands the slots to the superclass constructor as typed fields, and keeps two extra views of its
 * own. setVariable stores nothing, so the only state it tracks is a dirty-flag word with one bit
 * for the included toolbar binding and one general invalidation bit. invalidateAll, onFieldChange
 * and executeBindings share dirtyFlags under the instance lock, and invalidation, pending checks,
 * lifecycle owner and rebinding are all forwarded to the toolbar binding as well.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.re.ui.BR;
import com.galvedex.android.re.ui.R;

public class MediastreamHomedetailsLayoutBindingImpl extends MediastreamHomedetailsLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 31 matches the mapBindings call below; the layout root at index 0
        // includes toolbar_as_actionbar, whose binding object is placed at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_as_actionbar"},
            new int[] {3},
            new int[] {com.galvedex.android.ui.base.R.layout.toolbar_as_actionbar});
        // Maps each child view id to its slot in the bindings array, covering indices 4 through
        // 30; slots 0 to 3 come from the root, the include and views with no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photo_viewer, 4);
        sViewsWithIds.put(R.id.list_view, 5);
        sViewsWithIds.put(R.id.recyclerSpacer, 6);
        sViewsWithIds.put(R.id.popup_holder, 7);
        sViewsWithIds.put(R.id.main_scroll_layout, 8);
        sViewsWithIds.put(R.id.chip_arrow, 9);
        sViewsWithIds.put(R.id.homedetails_scrollview, 10);
        sViewsWithIds.put(R.id.bottom_layout, 11);
        sViewsWithIds.put(R.id.home_details_holder, 12);
        sViewsWithIds.put(R.id.mortgage_info, 13);
        sViewsWithIds.put(R.id.hdp_price_info, 14);
        sViewsWithIds.put(R.id.hdp_price_info_tooltip, 15);
        sViewsWithIds.put(R.id.hdp_price_info_space, 16);
        sViewsWithIds.put(R.id.hdp_preapproval, 17);
        sViewsWithIds.put(R.id.hdp_property_tag, 18);
        sViewsWithIds.put(R.id.hdp_property_tag_header, 19);
        sViewsWithIds.put(R.id.hdp_property_tag_header_edit, 20);
        sViewsWithIds.put(R.id.hdp_property_tag_list_view, 21);
        sViewsWithIds.put(R.id.hdp_property_tag_add, 22);
        sViewsWithIds.put(R.id.hdp_notes_text, 23);
        sViewsWithIds.put(R.id.upsell_module_container, 24);
        sViewsWithIds.put(R.id.webview_progress_bar, 25);
        sViewsWithIds.put(R.id.hdp_bottom_space, 26);
        sViewsWithIds.put(R.id.homedetails_custom_button_bar_wrapper, 27);
        sViewsWithIds.put(R.id.homedetails_custom_button_bar, 28);
        sViewsWithIds.put(R.id.homedetails_cta_provider_button_bar, 29);
        sViewsWithIds.put(R.id.dynamic_cta_fragment_container_view, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout webviewContainer;
    @Nullable
    private final com.galvedex.android.re.ui.databinding.HomedetailsWebviewLayoutBinding homedetailsWebview;

    public MediastreamHomedetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object[31] using both tables; the private
        // constructor then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private MediastreamHomedetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, only the toolbar binding, which uses local
        // field id 0 in onFieldChange; every argument after it is cast from its slot, so these
        // indices must agree with sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[30]
            , (android.widget.Space) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Space) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[29]
            , (com.galvedex.android.ui.controls.ButtonBarWithProgressBar) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsNestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Space) bindings[6]
            , (com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBinding) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[24]
            , (android.widget.ProgressBar) bindings[25]
            );
        // Clears any tag the mapping left on the layout root.
        this.homedetailsLayout.setTag(null);
        this.webviewContainer = (android.widget.LinearLayout) bindings[1];
        this.webviewContainer.setTag(null);
        // Slot 2 may be empty, in which case homedetailsWebview is null, hence its @Nullable;
        // otherwise the view is wrapped with HomedetailsWebviewLayoutBinding.bind.
        this.homedetailsWebview = bindings[2] != null ? com.galvedex.android.re.ui.databinding.HomedetailsWebviewLayoutBinding.bind((android.view.View) bindings[2]) : null;
        // Registers the toolbar binding so its changes reach onFieldChange as local field 0 and it
        // is rebound along with this binding.
        setContainedBinding(this.toolbarAsActionbar);
        setRootTag(root);
        // Replaces the all-ones initial value of dirtyFlags with the single invalidation bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below, the general invalidation bit; the toolbar
                // bit 0x1 is not set because the toolbar is invalidated directly on the next line.
                dirtyFlags = 0x2L;
        }
        toolbarAsActionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has a flag set or the toolbar binding has its own
            // pending work; the lock covers only the read of dirtyFlags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarAsActionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner.
        toolbarAsActionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id is not observed and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarAsActionbar((com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarAsActionbar(com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBinding ToolbarAsActionbar, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0; any other field id leaves the flags
        // as they are and reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar is rebound, so a change raised
            // during executeBindingsOn sets its flag again and is not lost.
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbarAsActionbar);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarAsActionbar
        flag 1 (0x2L): null
    flag mapping end*/
}
