/*
 * Base binding for the saved-homes screen layout. It holds the included toolbar binding and offers
 * static inflate and bind factories. The inflate overloads without a component fall back to the
 * default DataBindingComponent. The ones that take no parent inflate without attaching to a
 * parent.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

/**
 * Declares only the toolbar field; the layout-specific implementation is created by
 * DataBindingUtil from the saved_homes_layout resource.
 */
public abstract class SavedHomesLayoutBinding extends android.databinding.ViewDataBinding {
    public final com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding toolbarAsActionbar;

    protected SavedHomesLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding toolbarAsActionbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarAsActionbar = toolbarAsActionbar;
        // Registering the toolbar as a contained binding lets its pending bindings run together
        // with this binding's.
        setContainedBinding(this.toolbarAsActionbar);
    }

    public static SavedHomesLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SavedHomesLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SavedHomesLayoutBinding>inflate(inflater, com.galvedex.android.re.ui.R.layout.saved_homes_layout, root, attachToRoot, bindingComponent);
    }
    public static SavedHomesLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SavedHomesLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false for attaching, so the caller must add the returned root
        // view itself.
        return android.databinding.DataBindingUtil.<SavedHomesLayoutBinding>inflate(inflater, com.galvedex.android.re.ui.R.layout.saved_homes_layout, null, false, bindingComponent);
    }
    public static SavedHomesLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SavedHomesLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Binds an already inflated view, so the view must come from saved_homes_layout for the
        // cast to hold.
        return (SavedHomesLayoutBinding) bind(bindingComponent, view, com.galvedex.android.re.ui.R.layout.saved_homes_layout);
    }
}
