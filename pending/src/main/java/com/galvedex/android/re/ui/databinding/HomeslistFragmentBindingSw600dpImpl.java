/*
 * Binds the homes-list fragment layout for the sw600dp resource variant, which embeds a toolbar
 * layout as a child binding. The constructor maps nine slots, passes most of the views up to the
 * HomeslistFragmentBinding superclass, and keeps the toolbar binding in a private field.
 * invalidateAll, hasPendingBindings and executeBindings each forward to that child, so the toolbar
 * is invalidated, checked and flushed together with this layout. This binding's own dirty bits sit
 * in one long under the instance lock, and a full invalidation triggers a font pass over the two
 * empty-list text views.
 */
package com.galvedex.android.re.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.galvedex.android.font.Bindings;
import com.galvedex.android.ui.databinding.ToolbarAsActionbarBinding;
import com.galvedex.android.ui.font.ZFontStyle;

public class HomeslistFragmentBindingSw600dpImpl extends HomeslistFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has nine slots. The root (index 0) includes toolbar_as_actionbar, and that
        // include's binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_as_actionbar"},
            new int[] {3},
            new int[] { com.galvedex.android.re.ui.R.layout.toolbar_as_actionbar});
        // Untagged views are found by id. For example, android.R.id.list maps to slot 4 and is
        // cast to ListView in the superclass call.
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

    public HomeslistFragmentBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // The views are mapped in an argument expression because the superclass constructor call
        // must come first, yet it needs the mapped array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeslistFragmentBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; the toolbar is local field 0 in onFieldChange.
        // The two null arguments leave those superclass slots empty in this variant, so any code
        // that reads them must handle null.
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
        // The toolbar binding is taken from slot 3, as the includes table arranged, and is held
        // here rather than through the superclass argument.
        this.mboundView0 = (ToolbarAsActionbarBinding) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x4, the bit executeBindings checks before applying
                // fonts.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included toolbar, so its bindings run again along with this
        // layout's.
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
        // Pending work in the toolbar child counts as pending here, even when this binding's own
        // flags are clear.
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
                        // ORs in bit 0x1 and returns true, which reports the change as relevant.
                        // Any other field id is ignored and returns false.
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
        // Runs on every pass, whatever the dirty bits, and after the fonts, so the toolbar is
        // flushed whenever this binding executes.
        mboundView0.executePendingBindings();
    }
}
