/*
 * The concrete binding for the labeled checkbox layout. mapBindings walks the inflated view tree
 * into an eight-slot array: slot 0 is the RelativeLayout root and slots 1 to 7 are the child views
 * with ids. The private constructor passes those slots to the base class, tags the root and
 * schedules a first rebind. The layout binds no variables or observables, so executeBindings only
 * clears the dirty flags.
 */
package com.galvedex.android.ui.controls.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.controls.R;

public class KingfisherSchoolsLabeledCheckboxBindingImpl extends KingfisherSchoolsLabeledCheckboxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, the checkbox goes to
        // slot 7 and reaches the base constructor as bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_icons_and_description, 1);
        sViewsWithIds.put(R.id.checkbox_label_and_icons, 2);
        sViewsWithIds.put(R.id.labeled_checkbox_icon, 3);
        sViewsWithIds.put(R.id.labeled_checkbox_label, 4);
        sViewsWithIds.put(R.id.labeled_checkbox_moreinfoicon, 5);
        sViewsWithIds.put(R.id.labeled_checkbox_summary, 6);
        sViewsWithIds.put(R.id.labeled_checkbox_checkbox, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public KingfisherSchoolsLabeledCheckboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 covers the root at slot 0 plus the seven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private KingfisherSchoolsLabeledCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class parameters follow its own field order, not slot order, so slot 2 comes
        // first and slot 1 second.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (CheckBox) bindings[7]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view so it
        // can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here because the layout has nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the method returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered (the local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so running the bindings only resets the dirty state.
            // After this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
