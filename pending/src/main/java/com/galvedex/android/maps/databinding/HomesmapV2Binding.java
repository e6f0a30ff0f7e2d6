/*
 * Declares the public view handles for the homes map screen with side drawers: the drawer root, an
 * included map base binding, a button bar, left and right drawer frames, the activity's linear
 * layout, a map fragment container and a toolbar. Each layout variant's subclass finds the views
 * and passes them up, and the constructor stores them. It also registers the included binding as
 * contained in this one.
 */
package com.galvedex.android.maps.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.galvedex.android.ui.base.ZillowToolbar;

public abstract class HomesmapV2Binding extends ViewDataBinding {
  public final DrawerLayout drawerLayout;

  protected HomesmapV2Binding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , DrawerLayout drawerLayout, MapBaseBinding homesMapBaseLayout, View homesmapCustomButtonBar,
      FrameLayout leftDrawer, LinearLayout mapActivityLayout, FrameLayout mapFragmentContainer,
      FrameLayout rightDrawer, ZillowToolbar toolbarAsActionbar) {
    super(bindingComponent, root, localFieldCount);
    this.drawerLayout = drawerLayout;
    this.homesMapBaseLayout = homesMapBaseLayout;
    // Registering the child makes its rebind requests pass through this binding; a variant whose
    // layout has no map base include passes null here.
    setContainedBinding(this.homesMapBaseLayout);
    this.homesmapCustomButtonBar = homesmapCustomButtonBar;
    this.leftDrawer = leftDrawer;
    this.mapActivityLayout = mapActivityLayout;
    this.mapFragmentContainer = mapFragmentContainer;
    this.rightDrawer = rightDrawer;
    this.toolbarAsActionbar = toolbarAsActionbar;
  }
  /**
   * Null in the default variant, and the toolbar and fragment container are null in the
   * extra-large variant, so callers must expect null for views their layout lacks.
   */
  public final MapBaseBinding homesMapBaseLayout;
  public final View homesmapCustomButtonBar;
  public final FrameLayout leftDrawer;
  public final LinearLayout mapActivityLayout;
  public final FrameLayout mapFragmentContainer;
  public final FrameLayout rightDrawer;
  public final ZillowToolbar toolbarAsActionbar;
}
