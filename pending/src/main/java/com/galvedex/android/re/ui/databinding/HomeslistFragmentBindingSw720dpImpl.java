/*
 * Connects a list layout (ListView, progress bar, button bar, empty-state container and an
 * included toolbar) to the fields of the parent binding type. The static tables tell mapBindings
 * where each view goes in a 10-slot array. The private constructor casts those slots into the
 * parent's fields, keeps the toolbar binding, then calls invalidateAll. invalidateAll and
 * onChangeToolbarAsAct set bits in mDirtyFlags under the object's lock, and executeBindings takes
 * and clears them. When bit 0x4 is set it applies fonts to the two empty-state text views, then it
 * flushes the toolbar binding.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import com.galvedex.android.re.ui.R;

public class HomeslistFragmentBindingSw720dpImpl extends HomeslistFragmentBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 10 slots. Slots 0 to 2 are the root and two tagged text views, slot 3
        // holds the included toolbar binding, and slots 4 to 9 are the views found by id below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        // The root (slot 0) contains one include named toolbar_as_actionbar, and its binding is
        // stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_as_actionbar"},
            new int[] {3},
            new int[] {R.layout.toolbar_as_actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(android.R.id.list, 4);
        sViewsWithIds.put(com.galvedex.android.zillowmap.R.id.list_progress_bar, 5);
        sViewsWithIds.put(com.galvedex.android.zillowmap.R.id.homelist_fragment_button_bar, 6);
        sViewsWithIds.put(android.R.id.empty, 7);
        sViewsWithIds.put(R.id.list_no_homes_text_container, 8);
        sViewsWithIds.put(com.galvedex.android.zillowmap.R.id.list_no_homes_collections, 9);
    }
    private final com.galvedex.android.ui.databinding.ToolbarAsActionbarBinding mboundView0;

    public HomeslistFragmentBindingSw720dpImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root once and returns the filled array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeslistFragmentBindingSw720dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case 0 in
        // onFieldChange. The trailing null fills a parent slot that this layout has no view for.
        // Example: bindings[7] is the view with android.R.id.empty, and it is passed as the first
        // LinearLayout argument.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (com.galvedex.android.ui.controls.CustomButtonBar) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ListView) bindings[4]
            , (com.galvedex.android.re.ui.collections.CollectionTilesView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , null
            );
        // Clearing these tags removes the markers mapBindings used to find the views.
        this.homeslistLayout.setTag(null);
        this.listNoHomesText.setTag(null);
        this.listNoHomesTitle.setTag(null);
        this.mboundView0 = (com.galvedex.android.ui.databinding.ToolbarAsActionbarBinding) bindings[3];
        // setRootTag links root to this binding so later lookups on the view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so afterwards only bit 0x4 is set, the bit
                // executeBindings checks before applying the fonts.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated too, so the next pass rebinds both.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are read under the lock; the include is asked outside it.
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
                return onChangeToolbarAsAct((com.galvedex.android.ui.databinding.ToolbarAsActionbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change to field 0 sets bit 0x1. executeBindings acts only on 0x4, so this bit alone makes
     * hasPendingBindings report true until the next pass clears it, and no fonts are set.
     */
    private boolean onChangeToolbarAsAct(com.galvedex.android.ui.databinding.ToolbarAsActionbarBinding ToolbarAsAct, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing the flags in one locked step keeps any flag set during the font
            // calls for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                com.galvedex.android.font.Bindings.setFont(this.listNoHomesText, com.galvedex.android.ui.font.ZFontStyle.PRIMARY_BODY, false);
                com.galvedex.android.font.Bindings.setFont(this.listNoHomesTitle, com.galvedex.android.ui.font.ZFontStyle.H2, false);
        }
        // This runs on every pass, whatever this binding's own flags were.
        mboundView0.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
