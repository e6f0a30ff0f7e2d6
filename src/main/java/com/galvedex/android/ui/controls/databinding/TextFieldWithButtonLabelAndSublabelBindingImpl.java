/*
 * Builds the sublabel variant of the text field binding: one scan of the view tree fills an
 * eight-slot array, and the constructor distributes that array to the parent's typed fields. A
 * dirty flag guarded by the instance lock links invalidateAll, hasPendingBindings and
 * executeBindings. Because the layout has no variables or observed fields, executeBindings only
 * clears that flag and never touches a view.
 */
package com.galvedex.android.ui.controls.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.controls.R;

public class TextFieldWithButtonLabelAndSublabelBindingImpl extends TextFieldWithButtonLabelAndSublabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so ids take slots 1 to 7. The constructor must read
        // each view from the same slot registered here.
        sViewsWithIds.put(R.id.frameLayout1, 1);
        sViewsWithIds.put(R.id.editfield_value_container, 2);
        sViewsWithIds.put(R.id.editfield_label, 3);
        sViewsWithIds.put(R.id.editfield_sublabel, 4);
        sViewsWithIds.put(R.id.editfield_value, 5);
        sViewsWithIds.put(R.id.editfield_alternate_value, 6);
        sViewsWithIds.put(R.id.editfield_button, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TextFieldWithButtonLabelAndSublabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the seven ids plus the root. If this count is not above the largest
        // slot number, mapBindings would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TextFieldWithButtonLabelAndSublabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order; for example, bindings[6] becomes the
        // alternate value and bindings[4] the sublabel. The 0 says there are no observable fields
        // to watch.
        super(bindingComponent, root, 0
            , (com.galvedex.android.ui.font.ZillowFontTextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag used to identify the root during lookup. setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit under the lock, so hasPendingBindings on another thread
                // sees it. requestRebind then schedules executeBindings.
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
        boolean variableSet = true;
            // With no declared variables, the id is ignored and true is returned for any input.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
