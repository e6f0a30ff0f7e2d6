/*
 * Exposes the views of the claim-home upsell layout as public final fields: a banner image, two
 * claim buttons, header and body text, and a sign-in module with its text. The constructor hands
 * the binding component, root and observable field count to ViewDataBinding, then stores the
 * views. YourhomeupsellBindingImpl supplies those views from its mapped array.
 */
package com.galvedex.android.feature.claimhome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class YourhomeupsellBinding extends ViewDataBinding {
  public final ImageView claimHomeBannerImageview;

  public final Button claimHomeByLocationButton;

  public final Button claimHomeBySearchButton;

  public final TextView claimHomeUpsellTextview;

  public final TextView claimHomeUpsellTextviewHeader;

  public final LinearLayout signinModule;

  public final TextView yourHomeUpsellSignIn;

  protected YourhomeupsellBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView claimHomeBannerImageview, Button claimHomeByLocationButton,
      Button claimHomeBySearchButton, TextView claimHomeUpsellTextview,
      TextView claimHomeUpsellTextviewHeader, LinearLayout signinModule,
      TextView yourHomeUpsellSignIn) {
    // localFieldCount is the number of observable fields ViewDataBinding tracks;
    // YourhomeupsellBindingImpl passes 0.
    super(bindingComponent, root, localFieldCount);
    this.claimHomeBannerImageview = claimHomeBannerImageview;
    this.claimHomeByLocationButton = claimHomeByLocationButton;
    this.claimHomeBySearchButton = claimHomeBySearchButton;
    this.claimHomeUpsellTextview = claimHomeUpsellTextview;
    this.claimHomeUpsellTextviewHeader = claimHomeUpsellTextviewHeader;
    this.signinModule = signinModule;
    this.yourHomeUpsellSignIn = yourHomeUpsellSignIn;
  }
}
