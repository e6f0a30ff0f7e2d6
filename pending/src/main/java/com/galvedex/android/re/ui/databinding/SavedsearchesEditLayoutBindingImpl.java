/*
 * Concrete data binding for the saved-searches edit layout. It finds the root and four tagged
 * child views in one mapBindings pass, hands them to the base class fields, and then tracks a
 * single dirty flag. The layout has no variables or observed fields, so a rebind only clears that
 * flag. The constructor, invalidateAll, hasPendingBindings and executeBindings all share
 * mDirtyFlags under the instance lock.
 */
package com.galvedex.android.re.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

public class SavedsearchesEditLayoutBindingImpl extends SavedsearchesEditLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // with four ids the array size passed to mapBindings is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.savedsearches_edit_dialog_title, 1);
        sViewsWithIds.put(R.id.savedsearches_edit_scroll, 2);
        sViewsWithIds.put(R.id.saved_search_edit_layout_compose, 3);
        sViewsWithIds.put(R.id.savedsearches_edit_save_button, 4);
    }

    public SavedsearchesEditLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SavedsearchesEditLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (com.galvedex.android.ui.controls.DialogTitleWithCloseButton) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            , (android.widget.ScrollView) bindings[2]
            );
        // Clears the root's tag so that setRootTag can attach this binding to the root, where
        // later bind calls on the same view find it.
        this.savedsearchesEditLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set from its initializer, which runs after the super
        // call. invalidateAll narrows it to 0x1, and hasPendingBindings stays true until
        // executeBindings writes 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
