/*
 * Exposes the views of the second school card layout, with a relative layout root, a linear info
 * panel, text and image views and a blue bar, as final typed fields; a subclass resolves them once
 * through the protected constructor, and the references never change afterwards.
 */
package com.galvedex.android.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SchoolCardV2Binding extends ViewDataBinding {
  public final TextView numberOfStudentsValue;

  public final RelativeLayout schoolCardLayout;

  public final TextView schoolInfo;

  public final LinearLayout schoolInfoPanel;

  public final View schoolMapCardBlueBar;

  public final TextView schoolName;

  public final ImageView schoolRatingImage;

  /**
   * _localFieldCount is zero in the shown subclass, as that layout observes no fields.
   */
  protected SchoolCardV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView numberOfStudentsValue, RelativeLayout schoolCardLayout, TextView schoolInfo,
      LinearLayout schoolInfoPanel, View schoolMapCardBlueBar, TextView schoolName,
      ImageView schoolRatingImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberOfStudentsValue = numberOfStudentsValue;
    this.schoolCardLayout = schoolCardLayout;
    this.schoolInfo = schoolInfo;
    this.schoolInfoPanel = schoolInfoPanel;
    this.schoolMapCardBlueBar = schoolMapCardBlueBar;
    this.schoolName = schoolName;
    this.schoolRatingImage = schoolRatingImage;
  }
}
