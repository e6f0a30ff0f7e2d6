/*
 * Concrete binding for the saved homes list layout, produced when that layout is inflated through
 * data binding. A static table tells mapBindings where each included sub-layout and each
 * id-bearing view lands in a 19-slot array. The constructor casts those slots into the parent's
 * fields and links the four included bindings as children. Rebinding is driven by a dirty-flag
 * word: invalidateAll sets the bit that makes executeBindings read the app flavor and the
 * side-by-side comparison flag and then set elevations and visibility, and every pass forwards
 * execution to the children.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.experimentation.legacy.FeatureUtil;
import com.galvedex.android.feature.savehomes.BR;
import com.galvedex.android.feature.savehomes.R;
import com.galvedex.android.feature.savehomes.R;
import com.galvedex.android.feature.savehomes.di.SavedHomesInjector;
import com.galvedex.android.info.App;

public class SavedHomesListBindingImpl extends SavedHomesListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 18 cover every mapped view. Slot 0 is the root, slots 1 to 3 are tagged views
        // in the layout, slots 4 to 7 are includes, and slots 8 to 18 are the id-only views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Includes directly inside the root (slot 0) land in slots 4, 6 and 7. The top menu
        // include sits inside slot 2, the button bar, and lands in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_as_actionbar_v2", "compare_banner_layout", "sign_in_upsell"},
            new int[] {4, 6, 7},
            new int[] {R.layout.toolbar_as_actionbar_v2, com.galvedex.android.feature.savehomes.R.layout.compare_banner_layout, R.layout.sign_in_upsell});
        sIncludes.setIncludes(2, 
            new String[] {"saved_homes_top_menu"},
            new int[] {5},
            new int[] {com.galvedex.android.feature.savehomes.R.layout.saved_homes_top_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filterMineOnlyTextView, 8);
        sViewsWithIds.put(R.id.filterMineOnlySwitch, 9);
        sViewsWithIds.put(R.id.buttonSort, 10);
        sViewsWithIds.put(R.id.margin_adjustment_view, 11);
        sViewsWithIds.put(R.id.compare_button_gleam, 12);
        sViewsWithIds.put(R.id.swipe_layout, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.empty_view, 15);
        sViewsWithIds.put(R.id.list_no_homes_title, 16);
        sViewsWithIds.put(R.id.list_no_homes_text, 17);
        sViewsWithIds.put(R.id.search_for_homes_text, 18);
    }

    public SavedHomesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array, so this 19 must agree with
        // the slot numbers used in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SavedHomesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, the four included bindings, which
        // matches the localFieldId cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.galvedex.android.feature.savehomes.databinding.CompareBannerLayoutBinding) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (com.galvedex.android.ui.base.databinding.SignInUpsellBinding) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (com.galvedex.android.feature.savehomes.databinding.SavedHomesTopMenuBinding) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views. Views that were found by id
        // alone have no such tag to clear.
        this.buttonBarLayout.setTag(null);
        this.buttonCompare.setTag(null);
        // Links each included binding to this one as its containing binding.
        setContainedBinding(this.compareBanner);
        this.filterLayout.setTag(null);
        setContainedBinding(this.legacyToolbar);
        this.rootLayout.setTag(null);
        setContainedBinding(this.signInUpsellId);
        setContainedBinding(this.topMenu);
        setRootTag(root);
        // Schedules the first full bind; no views are set until that rebind runs or
        // executePendingBindings is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word rather than ORing into it. Only flag 4 is needed for a full
                // rebind, because the children are invalidated directly below instead of through
                // their own bits.
                mDirtyFlags = 0x10L;
        }
        legacyToolbar.invalidateAll();
        topMenu.invalidateAll();
        compareBanner.invalidateAll();
        signInUpsellId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The children are asked too, so a caller sees pending work even when only an included
            // layout has it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (legacyToolbar.hasPendingBindings()) {
            return true;
        }
        if (topMenu.hasPendingBindings()) {
            return true;
        }
        if (compareBanner.hasPendingBindings()) {
            return true;
        }
        if (signInUpsellId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so this method stores nothing and reports any id as
        // handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to each included binding as well, so any lifecycle-aware observation inside
        // them follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        legacyToolbar.setLifecycleOwner(lifecycleOwner);
        topMenu.setLifecycleOwner(lifecycleOwner);
        compareBanner.setLifecycleOwner(lifecycleOwner);
        signInUpsellId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id to its child: 0 is the toolbar, 1 the top menu, 2 the upsell and 3
        // the compare banner. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLegacyToolbar((com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding) object, fieldId);
            case 1 :
                return onChangeTopMenu((com.galvedex.android.feature.savehomes.databinding.SavedHomesTopMenuBinding) object, fieldId);
            case 2 :
                return onChangeSignInUpsellId((com.galvedex.android.ui.base.databinding.SignInUpsellBinding) object, fieldId);
            case 3 :
                return onChangeCompareBanner((com.galvedex.android.feature.savehomes.databinding.CompareBannerLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLegacyToolbar(com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding LegacyToolbar, int fieldId) {
        // Only a whole-binding change (BR._all) marks the toolbar dirty and returns true so that a
        // rebind is requested. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopMenu(com.galvedex.android.feature.savehomes.databinding.SavedHomesTopMenuBinding TopMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignInUpsellId(com.galvedex.android.ui.base.databinding.SignInUpsellBinding SignInUpsellId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompareBanner(com.galvedex.android.feature.savehomes.databinding.CompareBannerLayoutBinding CompareBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives during the bind sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float filterLayoutElevation = 0f;
        float buttonBarLayoutElevation = 0f;
        int topMenuVisibility = 0;

        // Flag 4 is set only by invalidateAll, so the flavor lookup and resource reads happen on a
        // full rebind and not when a child alone changed.
        if ((dirtyFlags & 0x10L) != 0) {
            App app = SavedHomesInjector.get(getRoot().getContext()).buildInfo().getApp();
            dirtyFlags |= FeatureUtil.isSideBySideComparisonEnabled() ? 0x40L : 0x20L;
            boolean isRealEstateFlavor = app == App.REAL_ESTATE;
            dirtyFlags |= isRealEstateFlavor ? 0x1500L : 0xa80L;
            // In the real estate app both bars get button_bar_elevation and the top menu is
            // visible. In any other app both bars get tool_bar_elevation and the top menu is GONE,
            // so it takes no space.
            filterLayoutElevation = filterLayout.getResources().getDimension(isRealEstateFlavor ? R.dimen.button_bar_elevation : com.galvedex.android.ui.base.R.dimen.tool_bar_elevation);
            buttonBarLayoutElevation = buttonBarLayout.getResources().getDimension(isRealEstateFlavor ? R.dimen.button_bar_elevation : com.galvedex.android.ui.base.R.dimen.tool_bar_elevation);
            topMenuVisibility = isRealEstateFlavor ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // elevation is only available from API 21
            if (getBuildSdkInt() >= 21) {
                this.buttonBarLayout.setElevation(buttonBarLayoutElevation);
                this.filterLayout.setElevation(filterLayoutElevation);
            }
            // The compare button is shown only while side-by-side comparison is enabled, and is
            // otherwise GONE.
            this.buttonCompare.setVisibility(FeatureUtil.isSideBySideComparisonEnabled() ? View.VISIBLE : View.GONE);
            this.topMenu.getRoot().setVisibility(topMenuVisibility);
        }
        // Included bindings run their own pending work on every pass, after this layout's views
        // have been set.
        executeBindingsOn(legacyToolbar);
        executeBindingsOn(topMenu);
        executeBindingsOn(compareBanner);
        executeBindingsOn(signInUpsellId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): legacyToolbar
        flag 1 (0x2L): topMenu
        flag 2 (0x4L): signInUpsellId
        flag 3 (0x8L): compareBanner
        flag 4 (0x10L): null
    flag mapping end*/
}
