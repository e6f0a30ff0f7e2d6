/*
 * Typed access to the left tour call-to-action's tour and contact buttons. inflate builds the
 * layout and passes its root to bind. bind checks each button by id in turn and throws on the
 * first missing one. The root may be any View, since it is never cast.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.re.ui.R;

/**
 * View binding for fragment_embedded_tour_left_hdp_cta_v2.
 */
public final class FragmentEmbeddedTourLeftHdpCtaV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final android.widget.Button embeddedTourLeftHdpCtaV2TourButton;

  @NonNull
  public final android.widget.Button embeddedTourLeftHdpCtaV2ContactButton;

  /**
   * Private so that instances are made only through bind, with both buttons already found.
   */
  private FragmentEmbeddedTourLeftHdpCtaV2Binding(@NonNull View rootView, @NonNull android.widget.Button embeddedTourLeftHdpCtaV2TourButton, @NonNull android.widget.Button embeddedTourLeftHdpCtaV2ContactButton) {
    this.rootView = rootView;
    this.embeddedTourLeftHdpCtaV2TourButton = embeddedTourLeftHdpCtaV2TourButton;
    this.embeddedTourLeftHdpCtaV2ContactButton = embeddedTourLeftHdpCtaV2ContactButton;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmbeddedTourLeftHdpCtaV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmbeddedTourLeftHdpCtaV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind gets the layout's root even when a parent is given.
    // The explicit addView does the attaching.
    View root = inflater.inflate(R.layout.fragment_embedded_tour_left_hdp_cta_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmbeddedTourLeftHdpCtaV2Binding bind(@NonNull View rootView) {
    android.widget.Button embeddedTourLeftHdpCtaV2TourButton = rootView.findViewById(R.id.embedded_tour_left_hdp_cta_v2_tour_button);
    // The tour button is checked first, so when both buttons are missing the message names the
    // tour button.
    if (embeddedTourLeftHdpCtaV2TourButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.embedded_tour_left_hdp_cta_v2_tour_button));
    }
    android.widget.Button embeddedTourLeftHdpCtaV2ContactButton = rootView.findViewById(R.id.embedded_tour_left_hdp_cta_v2_contact_button);
    if (embeddedTourLeftHdpCtaV2ContactButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.embedded_tour_left_hdp_cta_v2_contact_button));
    }
    return new FragmentEmbeddedTourLeftHdpCtaV2Binding(rootView, embeddedTourLeftHdpCtaV2TourButton, embeddedTourLeftHdpCtaV2ContactButton);
  }
}
