/*
 * Binds the webview_with_toolbar layout: a LinearLayout root that includes the
 * toolbar_as_actionbar layout, plus a title bar, web view and progress bar found by id.
 * mapBindings fills a 5-slot array in which slot 0 is the root, slot 1 the included toolbar
 * binding and slots 2 to 4 the id-mapped views. The nested toolbar binding is driven from here,
 * since invalidateAll, hasPendingBindings and executeBindings each forward to it, so callers deal
 * only with this outer binding.
 */
package com.galvedex.android.ui.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class WebviewWithToolbarBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots cover the root, the include and the three id views; setIncludes records that
        // the root at index 0 holds one include of toolbar_as_actionbar, whose binding goes into
        // slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_as_actionbar"},
            new int[] {1},
            new int[] {com.galvedex.android.ui.R.layout.toolbar_as_actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed array slot; these views have no expressions and are looked up
        // only to be exposed as fields.
        sViewsWithIds.put(com.galvedex.android.maps.R.id.webview_titlebar, 2);
        sViewsWithIds.put(com.galvedex.android.maps.R.id.webview_view, 3);
        sViewsWithIds.put(com.galvedex.android.maps.R.id.webview_progress_bar, 4);
    }
    public final android.widget.LinearLayout webviewLayout;
    public final android.widget.ProgressBar webviewProgressBar;
    public final com.galvedex.android.ui.controls.DialogTitleWithCloseButton webviewTitlebar;
    public final com.galvedex.android.ui.controls.ZillowWebView webviewView;
    private final com.galvedex.android.ui.databinding.ToolbarAsActionbarBinding mboundView0;

    private long mDirtyFlags = -1L;
    public WebviewWithToolbarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Slot 1 holds the binding object created for the include, not a View, so it is cast to
        // the binding type.
        this.mboundView0 = (com.galvedex.android.ui.databinding.ToolbarAsActionbarBinding) bindings[1];
        this.webviewLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's marker tag is cleared, so a later bind() on this root would fail its tag
        // check.
        this.webviewLayout.setTag(null);
        this.webviewProgressBar = (android.widget.ProgressBar) bindings[4];
        this.webviewTitlebar = (com.galvedex.android.ui.controls.DialogTitleWithCloseButton) bindings[2];
        this.webviewView = (com.galvedex.android.ui.controls.ZillowWebView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // Invalidating the included binding too marks both layers dirty before the single rebind
        // request.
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
        // Pending work in the included binding counts as pending here, even when the outer flags
        // are zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 1 is accepted without being stored; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included binding is flushed on every pass whatever outer bits were set, since the
        // copied flags are never tested.
        mboundView0.executePendingBindings();
    }

    public static WebviewWithToolbarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views from any other layout, or with no tag, are rejected by this tag comparison.
        if (!"layout/webview_with_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebviewWithToolbarBinding(bindingComponent, view);
    }
}
