/*
 * Exposes the school card layout's views, from its constraint layout root to its texts, rating
 * image, zone button and decorative views, as final typed fields so callers need no id lookups. A
 * subclass resolves every view once and hands them to the protected constructor, after which the
 * references never change.
 */
package com.galvedex.android.maps.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class KingfisherSchoolCardBinding extends ViewDataBinding {
  public final View satelliteViewBottomGradientShadow;

  public final ConstraintLayout schoolCardLayout;

  public final TextView schoolInfo;

  public final View schoolInfoPanel;

  public final View schoolMapCardBlueBar;

  public final TextView schoolName;

  public final ImageView schoolRatingImage;

  public final TextView schoolRatingInfo;

  public final Button schoolZoneButton;

  /**
   * Several parameters share the View or TextView type, so a subclass that passes two of them in
   * swapped order still compiles.
   */
  protected KingfisherSchoolCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View satelliteViewBottomGradientShadow,
      ConstraintLayout schoolCardLayout, TextView schoolInfo, View schoolInfoPanel,
      View schoolMapCardBlueBar, TextView schoolName, ImageView schoolRatingImage,
      TextView schoolRatingInfo, Button schoolZoneButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.satelliteViewBottomGradientShadow = satelliteViewBottomGradientShadow;
    this.schoolCardLayout = schoolCardLayout;
    this.schoolInfo = schoolInfo;
    this.schoolInfoPanel = schoolInfoPanel;
    this.schoolMapCardBlueBar = schoolMapCardBlueBar;
    this.schoolName = schoolName;
    this.schoolRatingImage = schoolRatingImage;
    this.schoolRatingInfo = schoolRatingInfo;
    this.schoolZoneButton = schoolZoneButton;
  }
}
