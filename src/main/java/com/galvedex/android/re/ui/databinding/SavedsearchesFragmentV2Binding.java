/*
 * A ViewDataBinding that only tags its root: nothing is observed, no variable is accepted, and no
 * binding pass does any work.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of savedsearches_fragment_v2, the older saved searches list; it binds no variables (the fragment looks its
 * views up itself).
 */
public class SavedsearchesFragmentV2Binding extends ViewDataBinding {

    public SavedsearchesFragmentV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's layout tag before setRootTag records this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Never pending, so executePendingBindings finds nothing to run.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that no variable id belongs to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
