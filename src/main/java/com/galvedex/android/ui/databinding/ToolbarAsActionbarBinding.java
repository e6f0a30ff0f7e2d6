/*
 * Declares the binding type for the toolbar_as_actionbar layout and exposes its toolbar as a
 * public final field; the Impl and V21Impl subclasses map the view and pass it in.
 */
package com.galvedex.android.ui.databinding;

import android.view.View;

public abstract class ToolbarAsActionbarBinding extends android.databinding.ViewDataBinding {
    public final com.galvedex.android.ui.ZillowToolbar toolbarAsActionbar;

    protected ToolbarAsActionbarBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , com.galvedex.android.ui.ZillowToolbar toolbarAsActionbar) {
        super(bindingComponent, root_, localFieldCount);
        this.toolbarAsActionbar = toolbarAsActionbar;
    }
}
