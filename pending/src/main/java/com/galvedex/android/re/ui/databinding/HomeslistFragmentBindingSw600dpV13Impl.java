/*
 * Binds the homes-list fragment layout for the sw600dp-v13 resource variant, with the toolbar
 * layout held as a nested child binding. Nine slots are mapped: the superclass takes the list,
 * progress, button bar, empty-state views and root, and this class keeps the toolbar binding
 * itself. Every lifecycle call (invalidate, pending check, execute) is passed on to the toolbar,
 * so the parent and the child stay in step. Dirty bits are one long guarded by the instance lock,
 * and bit 0x4 gates the font pass on the no-homes title and text.
 */
package com.galvedex.android.re.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.galvedex.android.font.Bindings;
import com.galvedex.android.ui.databinding.ToolbarAsActionbarBinding;
import com.galvedex.android.ui.font.ZFontStyle;

public class HomeslistFragmentBindingSw600dpV13Impl extends HomeslistFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all. Index 0 includes toolbar_as_actionbar, whose binding will occupy slot
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_as_actionbar"},
            new int[] {3},
            new int[] { com.galvedex.android.re.ui.R.layout.toolbar_as_actionbar});
        // Maps id-only views to slots. For instance, android.R.id.empty goes to slot 7 and becomes
        // the first LinearLayout argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(android.R.id.list, 4);
        sViewsWithIds.put(com.galvedex.android.zillowmap.R.id.list_progress_bar, 5);
        sViewsWithIds.put(com.galvedex.android.zillowmap.R.id.homelist_fragment_button_bar, 6);
        sViewsWithIds.put(android.R.id.empty, 7);
        sViewsWithIds.put(com.galvedex.android.zillowmap.R.id.list_no_homes_collections, 8);
    }
    // views
    private final ToolbarAsActionbarBinding mboundView0;

    private long mDirtyFlags = -1L;

    public HomeslistFragmentBindingSw600dpV13Impl(DataBindingComponent bindingComponent, View root) {
        // Delegating to a second constructor lets mapBindings run before the superclass call,
        // which Java requires to be the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeslistFragmentBindingSw600dpV13Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, namely the toolbar at id 0. Two slots are passed as null,
        // so in this variant those superclass views are absent and callers must check for null.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (com.galvedex.android.ui.controls.CustomButtonBar) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ListView) bindings[4]
            , (com.galvedex.android.re.ui.collections.CollectionTilesView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) null
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (com.galvedex.android.ui.databinding.ToolbarAsActionbarBinding) null
            );
        this.homeslistLayout.setTag(null);
        this.listNoHomesText.setTag(null);
        this.listNoHomesTitle.setTag(null);
        // The toolbar binding lives in slot 3, as the includes table arranged, and is kept
        // privately instead of being passed to the superclass.
        this.mboundView0 = (ToolbarAsActionbarBinding) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation discards earlier bits and sets only 0x4, the font bit.
                mDirtyFlags = 0x4L;
        }
        // Cascades the invalidation into the toolbar binding, so its bindings are redone too.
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
        // A pending toolbar keeps this binding reporting pending, even with its own flags at zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = variableId == 1;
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
    private boolean onChangeToolbarAsAct(com.galvedex.android.ui.databinding.ToolbarAsActionbarBinding ToolbarAsAct, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks bit 0x1 and returns true, signalling a relevant change. Other
                        // field ids fall through to false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fonts are applied only after a full invalidation
        if ((dirtyFlags & 0x4L) != 0) {
                Bindings.setFont(this.listNoHomesText, ZFontStyle.PRIMARY_BODY, false);
                Bindings.setFont(this.listNoHomesTitle, ZFontStyle.H2, false);
        }
        // Flushes the toolbar after the fonts on every execution, independent of which bits were
        // set.
        mboundView0.executePendingBindings();
    }
}
