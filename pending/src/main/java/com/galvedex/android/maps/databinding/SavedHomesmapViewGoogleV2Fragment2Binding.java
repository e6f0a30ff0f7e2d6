/*
 * Holds typed references for a map screen layout: an included shared layout binding, the map view
 * and an included toolbar binding. A subclass resolves them from the inflated views and passes
 * them to the constructor, which stores each one once.
 */
package com.galvedex.android.maps.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.galvedex.android.maps.googlev2.GoogleMapV2View2;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding;

public abstract class SavedHomesmapViewGoogleV2Fragment2Binding extends ViewDataBinding {
    public final HomesmapLayoutSharedBinding homesmapviewShared;
    public final GoogleMapV2View2 mapView;
    public final ToolbarAsActionbarV2Binding toolbarAsActionbar;

    protected SavedHomesmapViewGoogleV2Fragment2Binding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
          HomesmapLayoutSharedBinding homesmapviewShared, GoogleMapV2View2 mapView, ToolbarAsActionbarV2Binding toolbarAsActionbar) {
        super(bindingComponent, root_, localFieldCount);
        this.homesmapviewShared = homesmapviewShared;
        // Registering an include as contained makes it a child of this binding, so its rebind
        // requests go through this one. The map view is a plain view and is not registered.
        setContainedBinding(this.homesmapviewShared);
        this.mapView = mapView;
        this.toolbarAsActionbar = toolbarAsActionbar;
        setContainedBinding(this.toolbarAsActionbar);
    }
}
