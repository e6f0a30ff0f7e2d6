/*
 * Exposes the views of the homes map screen as final typed fields, so callers reach the toolbar,
 * button bar, container views and nested map base binding without lookups; a layout variant
 * subclass resolves them once and passes them up, using null for any view its layout lacks.
 */
package com.galvedex.android.maps.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.base.ZillowToolbar;

public abstract class HomesmapBinding extends ViewDataBinding {
  public final MapBaseBinding homesMapBaseLayout;

  public final View homesmapCustomButtonBar;

  public final LinearLayout mapActivityLayout;

  public final FrameLayout mapFragmentContainer;

  public final ZillowToolbar toolbarAsActionbar;

  /**
   * Fields are assigned once here and never reassigned, so a null passed in stays null for the
   * life of the binding.
   */
  protected HomesmapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapBaseBinding homesMapBaseLayout, View homesmapCustomButtonBar,
      LinearLayout mapActivityLayout, FrameLayout mapFragmentContainer,
      ZillowToolbar toolbarAsActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homesMapBaseLayout = homesMapBaseLayout;
    this.homesmapCustomButtonBar = homesmapCustomButtonBar;
    this.mapActivityLayout = mapActivityLayout;
    this.mapFragmentContainer = mapFragmentContainer;
    this.toolbarAsActionbar = toolbarAsActionbar;
  }
}
