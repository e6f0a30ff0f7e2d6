/*
 * Connects a list layout (ListView, progress bar, button bar, empty-state container and an
 * included toolbar) to the parent binding type's fields, with the same slot layout and dirty-flag
 * handling as the class without V13 in its name. mapBindings fills a 10-slot array from the static
 * tables, and the private constructor casts the slots into fields and keeps the toolbar binding.
 * Dirty bits are set under the object's lock by invalidateAll and onChangeToolbarAsAct.
 * executeBindings clears them, sets fonts on the two empty-state text views when bit 0x4 is
 * present, and always flushes the toolbar binding.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import com.galvedex.android.re.ui.R;

public class HomeslistFragmentBindingSw720dpV13Impl extends HomeslistFragmentBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 and 2 are tagged text views, 3 is the toolbar include, and 4
        // to 9 come from the id table below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        // Declares that the root view in slot 0 holds the toolbar_as_actionbar include, whose
        // binding is placed in slot 3.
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

    public HomeslistFragmentBindingSw720dpV13Impl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The view tree is scanned once here. The resulting array is only read inside the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeslistFragmentBindingSw720dpV13Impl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is declared, and onFieldChange handles it as id 0. The final
        // null is a parent slot with no matching view here. Example: bindings[4], found by
        // android.R.id.list, becomes the ListView argument.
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
        // Tags on these three views served only to locate them during mapBindings, so they are
        // reset to null.
        this.homeslistLayout.setTag(null);
        this.listNoHomesText.setTag(null);
        this.listNoHomesTitle.setTag(null);
        this.mboundView0 = (com.galvedex.android.ui.databinding.ToolbarAsActionbarBinding) bindings[3];
        // Associates root with this binding so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, so a stray 0x1 from a field change is discarded and
                // the font step runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        // Forwarding the invalidation means the toolbar rebinds on the same pass as this layout.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true on any set bit, including 0x1, even though executeBindings acts only on
            // 0x4.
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
     * Only field id 0 of the toolbar binding is tracked. It sets 0x1 and returns true to report
     * the change; any other field id returns false and leaves the flags alone.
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
            // Reading and clearing the flags inside one synchronized block means concurrent
            // setters cannot be lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                com.galvedex.android.font.Bindings.setFont(this.listNoHomesText, com.galvedex.android.ui.font.ZFontStyle.PRIMARY_BODY, false);
                com.galvedex.android.font.Bindings.setFont(this.listNoHomesTitle, com.galvedex.android.ui.font.ZFontStyle.H2, false);
        }
        // The include is flushed after this layout's own work on every pass.
        mboundView0.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
