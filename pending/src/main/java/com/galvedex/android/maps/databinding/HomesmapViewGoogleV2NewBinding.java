/*
 * Declares the public handles for the newer V2 Google map homes view: the map view and an included
 * shared homes map binding. The constructor stores both and registers the shared binding as
 * contained, so its rebind requests pass through this binding.
 */
package com.galvedex.android.maps.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.galvedex.android.maps.googlev2.GoogleMapV2View;

public abstract class HomesmapViewGoogleV2NewBinding extends ViewDataBinding {
  public final HomesmapLayoutSharedBinding homesmapviewShared;
  public final GoogleMapV2View mapView;

  protected HomesmapViewGoogleV2NewBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, HomesmapLayoutSharedBinding homesmapviewShared, GoogleMapV2View mapView) {
    super(bindingComponent, root, localFieldCount);
    this.homesmapviewShared = homesmapviewShared;
    setContainedBinding(this.homesmapviewShared);
    this.mapView = mapView;
  }
}
