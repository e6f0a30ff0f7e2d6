/*
 * Binds the capture instructions dialog's layout, which has no variables or observed fields, so
 * every binding hook does nothing and reports nothing pending or handled.
 */
package com.galvedex.android.video.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binds the capture tutorial's dialog, which has no bound expressions: its pager and button are
 * looked up by id.
 */
public class FragmentVideoCaptureInstructionsDialogBinding extends ViewDataBinding {

    public FragmentVideoCaptureInstructionsDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, since the layout binds no expressions.
        super(bindingComponent, root, 0);
        // The layout tag that bind checked is cleared, and the root is then registered so this
        // binding can be found from its view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {}

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {}

    public static FragmentVideoCaptureInstructionsDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag; any other view, or one with no
        // tag, throws.
        if (!"layout/fragment_video_capture_instructions_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVideoCaptureInstructionsDialogBinding(bindingComponent, view);
    }
}
