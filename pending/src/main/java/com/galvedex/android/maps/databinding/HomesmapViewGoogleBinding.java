/*
 * Declares the public handles for the Google map homes view layout: a custom button bar, a map
 * view and an included shared homes map binding. The constructor stores them and registers the
 * shared binding as contained, so its rebind requests pass through this binding.
 */
package com.galvedex.android.maps.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.galvedex.android.maps.googlev2.GoogleMapV2View;
import com.galvedex.android.ui.controls.CustomButtonBar;

public abstract class HomesmapViewGoogleBinding extends ViewDataBinding {
  public final CustomButtonBar homesmapCustomButtonBar;
  public final HomesmapLayoutSharedBinding homesmapviewShared;
  public final GoogleMapV2View mapView;

  protected HomesmapViewGoogleBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, CustomButtonBar homesmapCustomButtonBar,
      HomesmapLayoutSharedBinding homesmapviewShared, GoogleMapV2View mapView) {
    super(bindingComponent, root, localFieldCount);
    this.homesmapCustomButtonBar = homesmapCustomButtonBar;
    this.homesmapviewShared = homesmapviewShared;
    setContainedBinding(this.homesmapviewShared);
    this.mapView = mapView;
  }
}
