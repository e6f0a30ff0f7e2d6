/*
 * Base binding type for the street_satellite_view_slide layout, exposing its caption text, image
 * and a PhotoCount view named position as final fields. Static inflate overloads inflate that
 * layout through ViewDataBinding, and bind overloads wrap a view already inflated from it.
 * Variants without a component supply DataBindingUtil's default component and delegate to the
 * deprecated ones.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.controls.PhotoCount;

public abstract class StreetSatelliteViewSlideBinding extends ViewDataBinding {
  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView image;

  @NonNull
  public final PhotoCount position;

  /**
   * The concrete binding supplies the views in the order caption, image, position. These come from
   * slots 3, 1 and 2 of its bindings array.
   */
  protected StreetSatelliteViewSlideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView caption, ImageView image, PhotoCount position) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.image = image;
    this.position = position;
  }

  @NonNull
  public static StreetSatelliteViewSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StreetSatelliteViewSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated views are added to root. With a null root nothing
    // is attached, whatever attachToRoot says.
    return ViewDataBinding.<StreetSatelliteViewSlideBinding>inflateInternal(inflater, R.layout.street_satellite_view_slide, root, attachToRoot, component);
  }

  @NonNull
  public static StreetSatelliteViewSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StreetSatelliteViewSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StreetSatelliteViewSlideBinding>inflateInternal(inflater, R.layout.street_satellite_view_slide, null, false, component);
  }

  /**
   * Uses the default component, so any component set globally through DataBindingUtil applies to
   * this binding.
   */
  public static StreetSatelliteViewSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StreetSatelliteViewSlideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StreetSatelliteViewSlideBinding)bind(component, view, R.layout.street_satellite_view_slide);
  }
}
