/*
 * Declares the public handles for the tab-bar variant of the V2 Google map homes view. These are a
 * search toolbar with its content, wrapper and recent-search hint, list and filter text items, a
 * current-location button, a map message bar, the map view, and an included shared V2 binding. It
 * also carries a protected font style field, mFont, that subclasses can set. The constructor
 * stores the views and registers the shared binding as contained.
 */
package com.galvedex.android.maps.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.maps.googlev2.GoogleMapV2View;
import com.galvedex.android.ui.base.ZillowToolbar;
import com.galvedex.android.ui.font.ZFontStyle;

public abstract class HomesmapViewGoogleV2TabBarBinding extends ViewDataBinding {
  public final ImageButton currentLocation;
  public final TextView filterItem;
  public final HomesmapLayoutSharedV2Binding homesmapviewShared;
  public final TextView listItem;
  public final FrameLayout mapMessageBar;
  public final GoogleMapV2View mapView;
  public final TextView recentSearchHint;
  public final LinearLayout searchBarWrapper;
  public final ZillowToolbar searchToolbar;
  public final LinearLayout searchToolbarContent;
  /**
   * The constructor never assigns it, so it stays null until a subclass sets it.
   */
  protected ZFontStyle mFont;

  protected HomesmapViewGoogleV2TabBarBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageButton currentLocation, TextView filterItem,
      HomesmapLayoutSharedV2Binding homesmapviewShared, TextView listItem,
      FrameLayout mapMessageBar, GoogleMapV2View mapView, TextView recentSearchHint,
      LinearLayout searchBarWrapper, ZillowToolbar searchToolbar,
      LinearLayout searchToolbarContent) {
    super(bindingComponent, root, localFieldCount);
    this.currentLocation = currentLocation;
    this.filterItem = filterItem;
    this.homesmapviewShared = homesmapviewShared;
    // Registered right after assignment, so rebind requests from the shared child pass through
    // this binding.
    setContainedBinding(this.homesmapviewShared);
    this.listItem = listItem;
    this.mapMessageBar = mapMessageBar;
    this.mapView = mapView;
    this.recentSearchHint = recentSearchHint;
    this.searchBarWrapper = searchBarWrapper;
    this.searchToolbar = searchToolbar;
    this.searchToolbarContent = searchToolbarContent;
  }
}
