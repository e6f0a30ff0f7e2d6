/*
 * Base binding type for templated_homedetails_layout, exposing eleven of its views as final typed
 * fields: five frame layouts, a nested scroll view, a relative layout, a TransparentCircle, a
 * ButtonBarWithProgressBar, a linear layout and a progress bar. The constructor only stores what a
 * concrete subclass passes in, so each field is only as valid as the view that subclass found.
 * Callers get an instance from the inflate overloads, which inflate the layout through
 * ViewDataBinding, or from the bind overloads, which wrap a view inflated from it. Overloads
 * without a component delegate with DataBindingUtil's default component.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsNestedScrollView;
import com.galvedex.android.ui.controls.ButtonBarWithProgressBar;
import com.galvedex.android.ui.controls.TransparentCircle;

public abstract class TemplatedHomedetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bdpUlaMoreMenuPlacementReference;

  @NonNull
  public final ButtonBarWithProgressBar homedetailsCustomButtonBar;

  @NonNull
  public final FrameLayout homedetailsLayout;

  @NonNull
  public final HomeDetailsNestedScrollView homedetailsScrollview;

  @NonNull
  public final RelativeLayout homedetailsScrollviewLayout;

  @NonNull
  public final FrameLayout propertyDetailMap;

  @NonNull
  public final TransparentCircle propertyDetailMapholeCover;

  @NonNull
  public final FrameLayout propertyDetailPreviewMap;

  @NonNull
  public final FrameLayout propertyPhotoGalleryLayout;

  @NonNull
  public final LinearLayout webviewLayout;

  @NonNull
  public final ProgressBar webviewProgressBar;

  /**
   * Parameters follow the fields' alphabetical order, not the view tree. Five of them are
   * FrameLayout, so a subclass that swaps two of those still compiles but binds the wrong views.
   */
  protected TemplatedHomedetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bdpUlaMoreMenuPlacementReference,
      ButtonBarWithProgressBar homedetailsCustomButtonBar, FrameLayout homedetailsLayout,
      HomeDetailsNestedScrollView homedetailsScrollview, RelativeLayout homedetailsScrollviewLayout,
      FrameLayout propertyDetailMap, TransparentCircle propertyDetailMapholeCover,
      FrameLayout propertyDetailPreviewMap, FrameLayout propertyPhotoGalleryLayout,
      LinearLayout webviewLayout, ProgressBar webviewProgressBar) {
    // _localFieldCount is how many observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bdpUlaMoreMenuPlacementReference = bdpUlaMoreMenuPlacementReference;
    this.homedetailsCustomButtonBar = homedetailsCustomButtonBar;
    this.homedetailsLayout = homedetailsLayout;
    this.homedetailsScrollview = homedetailsScrollview;
    this.homedetailsScrollviewLayout = homedetailsScrollviewLayout;
    this.propertyDetailMap = propertyDetailMap;
    this.propertyDetailMapholeCover = propertyDetailMapholeCover;
    this.propertyDetailPreviewMap = propertyDetailPreviewMap;
    this.propertyPhotoGalleryLayout = propertyPhotoGalleryLayout;
    this.webviewLayout = webviewLayout;
    this.webviewProgressBar = webviewProgressBar;
  }

  @NonNull
  public static TemplatedHomedetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplatedHomedetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated tree to root. A null root skips attaching and
    // supplies no layout parameters.
    return ViewDataBinding.<TemplatedHomedetailsLayoutBinding>inflateInternal(inflater, R.layout.templated_homedetails_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TemplatedHomedetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplatedHomedetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view gets no parent layout parameters until the caller adds it
    // somewhere.
    return ViewDataBinding.<TemplatedHomedetailsLayoutBinding>inflateInternal(inflater, R.layout.templated_homedetails_layout, null, false, component);
  }

  public static TemplatedHomedetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplatedHomedetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding ViewDataBinding returns for this layout id to this type.
    return (TemplatedHomedetailsLayoutBinding)bind(component, view, R.layout.templated_homedetails_layout);
  }
}
