/*
 * Binds the large-screen home-list layout in this resource variant, exposing the list, empty-state
 * views, button bar, progress bar and search UI through the base-class fields. Construction maps
 * twelve slots with mapBindings, assigns the views, stores the included toolbar binding from slot
 * 4 and calls invalidateAll to schedule the first pass. executeBindings consumes the dirty bit 0x2
 * under a lock, styles three text-bearing views with fixed fonts, and then delegates to the
 * toolbar binding.
 */
package com.galvedex.android.re.ui.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.databinding.ToolbarAsActionbarBinding;

public class YourHomeslistFragmentBindingLargeV4Impl extends YourHomeslistFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 root, 1 search view, 2 title, 3 body text, 4 the toolbar include, 5 to 11
        // views matched by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Puts the toolbar_as_actionbar include inside the root view and routes its binding to
        // slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_as_actionbar"},
            new int[] {4},
            new int[] {R.layout.toolbar_as_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(android.R.id.list, 5);
        sViewsWithIds.put(com.galvedex.android.zillowmap.R.id.list_progress_bar, 6);
        sViewsWithIds.put(com.galvedex.android.zillowmap.R.id.homelist_fragment_button_bar, 7);
        sViewsWithIds.put(android.R.id.empty, 8);
        sViewsWithIds.put(R.id.list_no_homes_text_container, 9);
        // Present only in the search-capable layouts; these views fill the last two base
        // constructor arguments.
        sViewsWithIds.put(com.galvedex.android.maps.R.id.suggested_searches, 10);
        sViewsWithIds.put(com.galvedex.android.ui.R.id.search_suggestions_list, 11);
    }
    
    // views
    private final ToolbarAsActionbarBinding mboundView0;
    /**
     * Initial -1L sets every bit, but the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public YourHomeslistFragmentBindingLargeV4Impl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private YourHomeslistFragmentBindingLargeV4Impl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.galvedex.android.ui.controls.CustomButtonBar) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ListView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.support.v7.widget.SearchView) bindings[1]
            , (android.widget.ListView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            );
        this.homeslistLayout.setTag(null);
        this.listNoHomesText.setTag(null);
        this.listNoHomesTitle.setTag(null);
        this.mboundView0 = (ToolbarAsActionbarBinding) bindings[4];
        // The search view is bound for its font, so its lookup tag is cleared too.
        this.searchExpandedSearchview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding tracks its own dirtiness and needs its own invalidate call.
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
        // The toolbar's pending state counts as pending for this binding too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 1 is recognized but unused, so setVariable returns true without storing anything.
            case 1 :
                // not used;
                break;
            default: 
                variableSet = false;
        }
            return variableSet;
    }

    

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (count 0), so this always declines a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy then zero inside the lock. An invalidateAll that lands while the fonts are
            // being applied sets 0x2 again and triggers a later pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.galvedex.android.font.Bindings.setFont(this.listNoHomesText, com.galvedex.android.ui.font.ZFontStyle.PRIMARY_BODY, false);
            com.galvedex.android.font.Bindings.setFont(this.listNoHomesTitle, com.galvedex.android.ui.font.ZFontStyle.H2, false);
            // The search view shares the body font with the empty-list text.
            com.galvedex.android.font.Bindings.setFont(this.searchExpandedSearchview, com.galvedex.android.ui.font.ZFontStyle.PRIMARY_BODY, false);
        }
        // Delegation happens on every pass, independent of the local dirty bit.
        mboundView0.executePendingBindings();
    }
}
