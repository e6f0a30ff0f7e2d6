/*
 * Concrete binding for the web-view layout. A static table of included layouts and view ids lets
 * mapBindings fill a five-slot array from the root view. The constructor casts those slots into
 * the base class fields and adopts the included toolbar binding as a child. A single dirty bit
 * then drives rebinding. Invalidation, pending checks, lifecycle owner and execution are each
 * passed on to that child, so it refreshes together with this binding.
 */
package com.galvedex.android.owner.dashboard.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galvedex.android.owner.dashboard.impl.R;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBinding;

public class OdashWebviewBindingImpl extends OdashWebviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in the bindings array: 0 is the root container, 1 the included toolbar, and 2
        // to 4 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view in slot 0 and its binding goes into slot 1, which the
        // constructor casts to ToolbarAsActionbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_as_actionbar"},
            new int[] {1},
            new int[] {com.galvedex.android.ui.base.R.layout.toolbar_as_actionbar});
        // Maps each view id to its slot, so the title bar lands in slot 2, the web view in 3 and
        // the progress bar in 4, matching the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview_titlebar, 2);
        sViewsWithIds.put(R.id.webview_view, 3);
        sViewsWithIds.put(R.id.webview_progress_bar, 4);
    }
    private final ToolbarAsActionbarBinding mboundView0;

    /**
     * Starts with every bit set, so the binding counts as dirty even before the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public OdashWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns the five-slot array described by sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OdashWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            , (com.galvedex.android.ui.controls.DialogTitleWithCloseButton) bindings[2]
            , (com.galvedex.android.ui.controls.ZillowWebView) bindings[3]
            );
        this.mboundView0 = (com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBinding) bindings[1];
        // Registering the toolbar as a contained binding ties its rebinding to this parent
        // binding.
        setContainedBinding(this.mboundView0);
        // Clears the container's tag before setRootTag stores this binding on the root view.
        this.webviewLayout.setTag(null);
        setRootTag(root);
        // Marks this binding and the toolbar dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses; the lock keeps the write consistent with
                // hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding's own flag is still set or the included toolbar has work
            // of its own, checked in that order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included toolbar observe lifecycle-aware data in the same
        // way as its parent.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so an invalidate that arrives
            // during execution sets them again rather than being lost.
            mDirtyFlags = 0;
        }
        // The toolbar is the only part with bindings to run here.
        executeBindingsOn(mboundView0);
    }
}
