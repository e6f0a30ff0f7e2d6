/*
 * Abstract binding for a layout that embeds the shared homes-map layout. Subclasses hand in the
 * already inflated child views through the constructor. Only the shared layout's binding is kept,
 * as a final public field that callers can reach directly.
 */
package com.galvedex.android.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.maps.googlev2.GoogleMapV2View2;
import com.galvedex.android.ui.controls.CustomButtonBar;

public abstract class HomesmapViewGoogle2Binding extends ViewDataBinding {

    @NonNull
    public final HomesmapLayoutSharedBinding homesmapviewShared;

    protected HomesmapViewGoogle2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                         CustomButtonBar homesmapCustomButtonBar, HomesmapLayoutSharedBinding homesmapviewShared,
                                         GoogleMapV2View2 mapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homesmapviewShared = homesmapviewShared;
    }
}
