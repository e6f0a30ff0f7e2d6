/*
 * Abstract binding for the homes-map layout variant that also includes a search panel. Subclasses
 * supply the inflated views, and only the shared layout's binding is held, as a final public
 * field.
 */
package com.galvedex.android.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.maps.googlev2.GoogleMapV2View2;

public abstract class HomesmapViewGoogleV2New2Binding extends ViewDataBinding {

    @NonNull
    public final HomesmapLayoutSharedBinding homesmapviewShared;

    protected HomesmapViewGoogleV2New2Binding(Object _bindingComponent, View _root,
            int _localFieldCount , HomesmapLayoutSharedBinding homesmapviewShared, GoogleMapV2View2 mapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homesmapviewShared = homesmapviewShared;
    }
}
