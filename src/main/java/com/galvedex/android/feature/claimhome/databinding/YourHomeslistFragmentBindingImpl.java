/*
 * Wires the home-list fragment layout to its binding. A static table maps view ids and one
 * included toolbar layout to slots in a nine-entry array, mapBindings fills that array from the
 * root view, and the private constructor hands the slots to the parent's fields. The toolbar
 * binding is kept as a child, so invalidation, pending-binding checks, lifecycle owner changes and
 * binding execution are all forwarded to it. One dirty flag, read and written under the object's
 * monitor, records that a rebind is due.
 */
package com.galvedex.android.feature.claimhome.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvedex.android.feature.claimhome.R;
import com.galvedex.android.ui.databinding.ToolbarAsActionbarBinding;
import com.galvedex.android.ui.controls.CustomButtonBar;

public class YourHomeslistFragmentBindingImpl extends YourHomeslistFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root layout, 1 is the included toolbar binding, and 2 through 8
        // hold the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Declares that the layout at slot 0 includes toolbar_as_actionbar, and that its binding
        // goes in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_as_actionbar"},
            new int[] {1},
            new int[] {R.layout.toolbar_as_actionbar});
        // Each entry maps a view id to its array slot. These slot numbers must match the indices
        // cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(android.R.id.list, 2);
        sViewsWithIds.put(R.id.list_progress_bar, 3);
        sViewsWithIds.put(R.id.homelist_fragment_button_bar, 4);
        sViewsWithIds.put(android.R.id.empty, 5);
        sViewsWithIds.put(R.id.list_no_homes_text_container, 6);
        sViewsWithIds.put(R.id.list_no_homes_title, 7);
        sViewsWithIds.put(R.id.list_no_homes_text, 8);
    }
    private final ToolbarAsActionbarBinding mboundView0;

    public YourHomeslistFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 9 must equal the size given to IncludedLayouts and cover every slot number
        // used in the tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private YourHomeslistFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count. Each cast must match the slot table, for example
        // slot 5 is the empty LinearLayout and slot 4 is the button bar. A mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (CustomButtonBar) bindings[4]
            , (LinearLayout) bindings[0]
            , (ListView) bindings[2]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (ProgressBar) bindings[3]
            );
        // Resets the root layout's tag to null before setRootTag records this binding on the root.
        this.homeslistLayout.setTag(null);
        this.mboundView0 = (ToolbarAsActionbarBinding) bindings[1];
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        // Marks everything dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag this binding uses, which replaces the initial all-ones
                // value.
                mDirtyFlags = 0x1L;
        }
        // Invalidates the toolbar binding as well, before scheduling this binding's rebind.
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
        // Reports pending work if either this binding or the included toolbar still has dirty
        // state.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding follows the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because localFieldCount is 0 and no observables are
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flag in one locked step, so an invalidate arriving from another
        // thread is either picked up now or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This binding applies nothing of its own; it only makes the included toolbar execute its
        // pending bindings.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
