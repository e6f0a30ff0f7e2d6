/*
 * Binds the home-list fragment layout in its variant without search views. The constructor
 * resolves nine view slots, hands eight of them to the base class, keeps the included toolbar
 * binding and marks everything dirty. A later rebind runs executeBindings, which applies fixed
 * font styles to the two empty-list text views and then forwards to the toolbar binding. The
 * single dirty bit 0x2 is shared state guarded by synchronizing on this: invalidateAll sets it and
 * executeBindings consumes it.
 */
package com.galvedex.android.re.ui.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.databinding.ToolbarAsActionbarBinding;

public class YourHomeslistFragmentBindingImpl extends YourHomeslistFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the title and body text at 1 and 2, the included toolbar at
        // 3, and the id-matched views at 4 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar layout is included under the root (slot 0), and its binding is stored in
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_as_actionbar"},
            new int[] {3},
            new int[] {R.layout.toolbar_as_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(android.R.id.list, 4);
        sViewsWithIds.put(com.galvedex.android.zillowmap.R.id.list_progress_bar, 5);
        sViewsWithIds.put(com.galvedex.android.zillowmap.R.id.homelist_fragment_button_bar, 6);
        sViewsWithIds.put(android.R.id.empty, 7);
        sViewsWithIds.put(R.id.list_no_homes_text_container, 8);
    }
    
    // views
    private final ToolbarAsActionbarBinding mboundView0;
    /**
     * Starts as -1L with all bits set, but the constructor's invalidateAll replaces it with 0x2
     * before any rebind.
     */
    private long mDirtyFlags = -1L;

    public YourHomeslistFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private YourHomeslistFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.galvedex.android.ui.controls.CustomButtonBar) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ListView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , null, null, null
            );
        // Clears the lookup tag on each bound view once it has been resolved.
        this.homeslistLayout.setTag(null);
        this.listNoHomesText.setTag(null);
        this.listNoHomesTitle.setTag(null);
        this.mboundView0 = (ToolbarAsActionbarBinding) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is used, and it means the fonts must be applied again.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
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
        // Pending work exists if either this binding or the included toolbar still has some.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Variable id 1 is accepted but its value is ignored; any other id returns false.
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
        // No observable fields are registered (local field count 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so an invalidateAll during the font work queues
            // another pass rather than being lost. For example, flags 0x2 become a local 0x2 while
            // the field becomes 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.galvedex.android.font.Bindings.setFont(this.listNoHomesText, com.galvedex.android.ui.font.ZFontStyle.PRIMARY_BODY, false);
            com.galvedex.android.font.Bindings.setFont(this.listNoHomesTitle, com.galvedex.android.ui.font.ZFontStyle.H2, false);
        }
        // Runs after this binding's own work, so the toolbar is updated in the same pass even when
        // no local bit was set.
        mboundView0.executePendingBindings();
    }
}
