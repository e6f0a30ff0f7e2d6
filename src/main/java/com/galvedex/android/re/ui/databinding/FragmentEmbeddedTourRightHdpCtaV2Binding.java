/*
 * Typed access to the right tour call-to-action's tour and contact buttons, found under the layout
 * root. Building goes through inflate and then bind. bind requires both buttons, checks the tour
 * button before the contact button, and throws with the missing id's resource name. The root is
 * kept as a plain View with no cast.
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
 * View binding for fragment_embedded_tour_right_hdp_cta_v2.
 */
public final class FragmentEmbeddedTourRightHdpCtaV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final android.widget.Button embeddedTourRightHdpCtaV2TourButton;

  @NonNull
  public final android.widget.Button embeddedTourRightHdpCtaV2ContactButton;

  /**
   * Reachable only from bind, so both button fields are never null.
   */
  private FragmentEmbeddedTourRightHdpCtaV2Binding(@NonNull View rootView, @NonNull android.widget.Button embeddedTourRightHdpCtaV2TourButton, @NonNull android.widget.Button embeddedTourRightHdpCtaV2ContactButton) {
    this.rootView = rootView;
    this.embeddedTourRightHdpCtaV2TourButton = embeddedTourRightHdpCtaV2TourButton;
    this.embeddedTourRightHdpCtaV2ContactButton = embeddedTourRightHdpCtaV2ContactButton;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmbeddedTourRightHdpCtaV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmbeddedTourRightHdpCtaV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only lends its layout params here. Attaching is left to addView below, so the
    // returned binding's root is the inflated view itself.
    View root = inflater.inflate(R.layout.fragment_embedded_tour_right_hdp_cta_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmbeddedTourRightHdpCtaV2Binding bind(@NonNull View rootView) {
    android.widget.Button embeddedTourRightHdpCtaV2TourButton = rootView.findViewById(R.id.embedded_tour_right_hdp_cta_v2_tour_button);
    // Fails at bind time rather than letting a missing button surface later as a null field.
    if (embeddedTourRightHdpCtaV2TourButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.embedded_tour_right_hdp_cta_v2_tour_button));
    }
    android.widget.Button embeddedTourRightHdpCtaV2ContactButton = rootView.findViewById(R.id.embedded_tour_right_hdp_cta_v2_contact_button);
    if (embeddedTourRightHdpCtaV2ContactButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.embedded_tour_right_hdp_cta_v2_contact_button));
    }
    return new FragmentEmbeddedTourRightHdpCtaV2Binding(rootView, embeddedTourRightHdpCtaV2TourButton, embeddedTourRightHdpCtaV2ContactButton);
  }
}
