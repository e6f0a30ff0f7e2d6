/*
 * Concrete binding for the home search list screen that turns the home count into the visibility
 * of the empty view and the list, and carries an included search_expanded_layout_v2 binding.
 * setHomeCount stores the value, sets dirty bit 0x1 and requests a rebind; executeBindings later
 * takes and clears the flags under the lock, recomputes both visibilities when bit 0x1 or 0x2 is
 * set, and then runs the included binding. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each act on the included binding as well, so the two stay in step.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.re.ui.BR;
import com.galvedex.android.re.ui.R;

@SuppressWarnings("unchecked")
public class FragmentHomeSearchListBindingImpl extends FragmentHomeSearchListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root, 1 and 2 hold homeList and emptyView, 3 the included
        // layout, and 4 to 16 come from the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Declares one include under the view in slot 0, whose binding mapBindings places in slot
        // 3.
        sIncludes.setIncludes(0, 
            new String[] {"search_expanded_layout_v2"},
            new int[] {3},
            new int[] {com.galvedex.android.maps.R.layout.search_expanded_layout_v2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_as_actionbar, 4);
        sViewsWithIds.put(R.id.search_toolbar_content, 5);
        sViewsWithIds.put(R.id.map_item, 6);
        sViewsWithIds.put(R.id.linearLayout3, 7);
        sViewsWithIds.put(R.id.recent_search_hint, 8);
        sViewsWithIds.put(R.id.current_location, 9);
        sViewsWithIds.put(R.id.collapsed_filter_button, 10);
        sViewsWithIds.put(R.id.exposed_filter_bar, 11);
        sViewsWithIds.put(R.id.smart_toggle_control, 12);
        sViewsWithIds.put(R.id.exposed_filter_bar_separator, 13);
        sViewsWithIds.put(R.id.list_no_homes_title, 14);
        sViewsWithIds.put(R.id.list_no_homes_text, 15);
        sViewsWithIds.put(R.id.list_progress_bar, 16);
    }
    /**
     * Binding of the included layout, taken from slot 3 and registered as a contained binding.
     */
    @NonNull
    private final com.galvedex.android.maps.databinding.SearchExpandedLayoutV2Binding mboundView0;

    public FragmentHomeSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 must match the slot count declared for sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHomeSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; the casts follow the superclass parameter order, e.g. bindings[10] is
        // collapsedFilterButton and bindings[4] toolbarAsActionbar.
        super(bindingComponent, root, 0
            , (com.galvedex.android.ui.controls.CollapsedFiltersButton) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.galvedex.android.re.ui.exposedfilters.ExposedFilterBar) bindings[11]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.galvedex.android.ui.base.SmartToggleControl) bindings[12]
            , (com.galvedex.android.ui.base.ZillowToolbar) bindings[4]
            );
        // These three views have no entry in the id table; their tags are cleared here.
        this.emptyView.setTag(null);
        this.homeList.setTag(null);
        this.homeslistMainLayout.setTag(null);
        this.mboundView0 = (com.galvedex.android.maps.databinding.SearchExpandedLayoutV2Binding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        // Must come after mboundView0 is assigned, since invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; executeBindings tests mask 0x3, so it or the
                // homeCount bit 0x1 triggers the visibility update.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts even when this binding's own flags are
        // clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.homeCount is accepted; a non-Integer value throws ClassCastException here, while
        // null passes through.
        if (BR.homeCount == variableId) {
            setHomeCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeCount(@Nullable Integer HomeCount) {
        this.mHomeCount = HomeCount;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeCount);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setHomeCount arriving mid-pass sets a fresh bit
        // and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer homeCount = mHomeCount;
        boolean homeCountInt0 = false;
        boolean homeCountInt0Int = false;
        int emptyViewVFB = 0;
        int listVFB = 0;
        int homeCountInt = 0;

        // Worked cases: 0 or null gives emptyView VISIBLE and list GONE; 5 gives emptyView GONE
        // and list VISIBLE; -1 gives both GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // a null count reads as 0
                if (homeCount != null) {
                    // read homeCount.intValue()
                    homeCountInt = homeCount.intValue();
                }

                // read (homeCount.intValue()) == (0)
                homeCountInt0 = (homeCountInt) == (0);
                // read (homeCount.intValue()) > (0)
                homeCountInt0Int = (homeCountInt) > (0);

                // The branch bits 0x4 to 0x20 go into the local copy only; mDirtyFlags is not
                // touched.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (homeCountInt0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(homeCountInt0Int) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (homeCount.intValue()) == (0) ? View.VISIBLE : View.GONE
                emptyViewVFB = ((homeCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (homeCount.intValue()) > (0) ? View.VISIBLE : View.GONE
                listVFB = ((homeCountInt0Int) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same mask as above, so the views change only when the count changed or the whole binding
        // was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyView.setVisibility(emptyViewVFB);
            this.homeList.setVisibility(listVFB);
        }
        // The included binding is run after this binding's own views on every pass, whatever the
        // flags.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeCount
        flag 1 (0x2L): null
        flag 2 (0x4L): (homeCount.intValue()) == (0) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): (homeCount.intValue()) == (0) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): (homeCount.intValue()) > (0) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): (homeCount.intValue()) > (0) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
