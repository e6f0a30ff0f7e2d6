/*
 * Abstract binding base whose four view fields are set once by the protected constructor, which a
 * generated subclass calls after finding the views in the inflated layout; the binding component,
 * the root and the count of observed fields pass straight up to ViewDataBinding.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for photo_slide: a photo with its pano icon, its position and the coming-soon banner.
 */
public abstract class PhotoSlideBinding extends ViewDataBinding {
  @NonNull
  public final com.galvedex.android.ui.controls.ProgressImageView image;

  @NonNull
  public final android.widget.ImageView panoImageIcon;

  @NonNull
  public final com.galvedex.android.ui.controls.PhotoCount position;

  @NonNull
  public final android.widget.TextView homestatusBanner;

  /**
   * _localFieldCount is how many observable fields the subclass watches; PhotoSlideBindingImpl
   * passes 0.
   */
  protected PhotoSlideBinding(Object _bindingComponent, View _root, int _localFieldCount, com.galvedex.android.ui.controls.ProgressImageView image, android.widget.ImageView panoImageIcon, com.galvedex.android.ui.controls.PhotoCount position, android.widget.TextView homestatusBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.panoImageIcon = panoImageIcon;
    this.position = position;
    this.homestatusBanner = homestatusBanner;
  }
}
