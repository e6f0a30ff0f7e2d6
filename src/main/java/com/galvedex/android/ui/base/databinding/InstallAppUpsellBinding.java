/*
 * Declares the typed binding for the install_app_upsell layout. It keeps final references to seven
 * views, two protected variables for the install handler and upsell place, abstract setters for
 * them, and static inflate factories that pass the layout id to DataBindingUtil. A caller inflates
 * the layout and then sets both variables, and a concrete subclass turns them into click handling.
 */
package com.galvedex.android.ui.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.base.instantapp.InstantAppViewModel;

public abstract class InstallAppUpsellBinding extends ViewDataBinding {
  public final Button button2;

  public final Guideline guideline2;

  public final Guideline guideline3;

  public final TextView textView;

  public final TextView textView2;

  public final ImageView upsellImage;

  public final View view;

  /**
   * Stays null until setInstallHandler runs, and is read by the subclass each time the button is
   * clicked.
   */
  protected InstantAppViewModel mInstallHandler;

  protected InstantAppViewModel.InstantAppUpsellPlace mInstallUpsellPlace;

  /**
   * localFieldCount is handed to ViewDataBinding as the number of observable local fields to
   * track; the view arguments arrive already looked up and are stored unchanged.
   */
  protected InstallAppUpsellBinding(final DataBindingComponent bindingComponent,
      final View root, final int localFieldCount, final Button button2,
      final Guideline guideline2, final Guideline guideline3, final TextView textView,
      final TextView textView2, final ImageView upsellImage, final View view) {
    super(bindingComponent, root, localFieldCount);
    this.button2 = button2;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.textView = textView;
    this.textView2 = textView2;
    this.upsellImage = upsellImage;
    this.view = view;
  }

  public abstract void setInstallHandler(final InstantAppViewModel installHandler);

  public abstract void setInstallUpsellPlace(
      final InstantAppViewModel.InstantAppUpsellPlace installUpsellPlace);

  public static InstallAppUpsellBinding inflate(final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static InstallAppUpsellBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
    // root supplies layout params for the inflated view, and with attachToRoot true the view is
    // also added to root.
    return DataBindingUtil.inflate(inflater, R.layout.install_app_upsell, root, attachToRoot, bindingComponent);
  }

  public static InstallAppUpsellBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static InstallAppUpsellBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the returned root is detached, so the caller must add
    // it to a container itself.
    return DataBindingUtil.inflate(inflater, R.layout.install_app_upsell, null, false, bindingComponent);
  }
}
