/*
 * Abstract data binding for the get-directions screen. It exposes the buttons, progress bar, map
 * and text views as fixed fields and holds the TourItNowViewModel whose home data the Impl
 * subclass binds into the phone and opening-time text.
 */
package com.galvedex.android.feature.unassistedhomeshowing.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.galvedex.android.feature.unassistedhomeshowing.viewmodel.TourItNowViewModel;

public abstract class FragmentGetDirectionsBinding extends ViewDataBinding {
  public final Button btGetDirections;

  public final Button btUnlock;

  public final ProgressBar checkLocation;

  public final MapView mapView;

  public final TextView phone;

  public final TextView tvDirections;

  public final TextView tvOpentime;

  public final TextView tvTermsAndConditionsLink;

  /**
   * Written by the subclass's setViewmodel; it stays null until a view model is set, and
   * getViewmodel returns it as is.
   */
  protected TourItNowViewModel mViewmodel;

  /**
   * Views arrive already located in the inflated layout; _localFieldCount tells ViewDataBinding
   * how many observable fields the subclass may register.
   */
  protected FragmentGetDirectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btGetDirections, Button btUnlock, ProgressBar checkLocation, MapView mapView,
      TextView phone, TextView tvDirections, TextView tvHelp, TextView tvOpentime,
      TextView tvTermsAndConditionsLink, TextView tvTermsAndConditionsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGetDirections = btGetDirections;
    this.btUnlock = btUnlock;
    this.checkLocation = checkLocation;
    this.mapView = mapView;
    this.phone = phone;
    this.tvDirections = tvDirections;
    this.tvOpentime = tvOpentime;
    this.tvTermsAndConditionsLink = tvTermsAndConditionsLink;
  }

  public abstract void setViewmodel(TourItNowViewModel viewmodel);

  public TourItNowViewModel getViewmodel() {
    return mViewmodel;
  }
}
