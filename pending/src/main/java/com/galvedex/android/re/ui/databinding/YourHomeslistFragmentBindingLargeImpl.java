/*
 * Binds the large-screen home-list fragment layout, which adds an expanded search view, a
 * suggested-searches frame and a suggestions list to the list screen. The constructor maps twelve
 * view slots, passes eleven views to the base class, keeps the included toolbar binding and calls
 * invalidateAll. Each rebind reads and clears the shared dirty bit 0x2 under a lock. It then sets
 * fonts on the two empty-list text views and the search view, and finally lets the toolbar binding
 * run.
 */
package com.galvedex.android.re.ui.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.databinding.ToolbarAsActionbarBinding;

public class YourHomeslistFragmentBindingLargeImpl extends YourHomeslistFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: root 0, search view 1, title 2, body text 3, toolbar include 4, and
        // id-matched views 5 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The toolbar is included under the root, and its binding is stored in slot 4.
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
        // These two ids are mapped only in this layout, so the matching base-class fields are
        // non-null here.
        sViewsWithIds.put(com.galvedex.android.maps.R.id.suggested_searches, 10);
        sViewsWithIds.put(com.galvedex.android.ui.R.id.search_suggestions_list, 11);
    }
    
    // views
    private final ToolbarAsActionbarBinding mboundView0;
    /**
     * All bits are set at first, but invalidateAll in the constructor overwrites the value with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public YourHomeslistFragmentBindingLargeImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private YourHomeslistFragmentBindingLargeImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The search view at slot 1 receives a font, so its lookup tag is cleared like those of
        // the other bound views.
        this.searchExpandedSearchview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, since its dirty state is kept separately.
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
        // Reports pending work when either its own flags or the toolbar's are set.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Accepts id 1 without storing the value and returns false for every other id.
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
        // Nothing observable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and resets the flags as one step. For example, 0x2 stays 0x2 locally while the
            // field becomes 0, so a concurrent invalidateAll schedules a further pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.galvedex.android.font.Bindings.setFont(this.listNoHomesText, com.galvedex.android.ui.font.ZFontStyle.PRIMARY_BODY, false);
            com.galvedex.android.font.Bindings.setFont(this.listNoHomesTitle, com.galvedex.android.ui.font.ZFontStyle.H2, false);
            // The search view gets the body font in the same pass as the empty-list texts.
            com.galvedex.android.font.Bindings.setFont(this.searchExpandedSearchview, com.galvedex.android.ui.font.ZFontStyle.PRIMARY_BODY, false);
        }
        // The toolbar is executed last and is reached even when no bit was set here.
        mboundView0.executePendingBindings();
    }
}
