/*
 * Binds the three views of the right tour call-to-action layout: a next-available TextView plus
 * tour and contact Buttons. inflate always inflates without attaching, adds the view to the parent
 * only on request, and hands it to bind. bind resolves the views in order and throws a
 * NullPointerException carrying the resource name of the first one not found. The shorter inflate
 * overload passes no parent and no attachment.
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
 * View binding for fragment_tour_right_hdp_cta_v2.
 */
public final class FragmentTourRightHdpCtaV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final android.widget.TextView tourRightHdpCtaV2NextAvailableText;

  @NonNull
  public final android.widget.Button tourRightHdpCtaV2TourButton;

  @NonNull
  public final android.widget.Button tourRightHdpCtaV2ContactButton;

  private FragmentTourRightHdpCtaV2Binding(@NonNull View rootView, @NonNull android.widget.TextView tourRightHdpCtaV2NextAvailableText, @NonNull android.widget.Button tourRightHdpCtaV2TourButton, @NonNull android.widget.Button tourRightHdpCtaV2ContactButton) {
    this.rootView = rootView;
    this.tourRightHdpCtaV2NextAvailableText = tourRightHdpCtaV2NextAvailableText;
    this.tourRightHdpCtaV2TourButton = tourRightHdpCtaV2TourButton;
    this.tourRightHdpCtaV2ContactButton = tourRightHdpCtaV2ContactButton;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTourRightHdpCtaV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout attributes are not applied against one, and the
    // result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourRightHdpCtaV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view separately keeps the return value the inflated root rather than the parent.
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tour_right_hdp_cta_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourRightHdpCtaV2Binding bind(@NonNull View rootView) {
    // Lookups run in declaration order over all descendants of rootView. When more than one view
    // is absent, only the first in this order is named.
    android.widget.TextView tourRightHdpCtaV2NextAvailableText = rootView.findViewById(R.id.tour_right_hdp_cta_v2_next_available_text);
    if (tourRightHdpCtaV2NextAvailableText == null) {
      // The message carries the id's package:type/name string from getResourceName.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tour_right_hdp_cta_v2_next_available_text));
    }
    android.widget.Button tourRightHdpCtaV2TourButton = rootView.findViewById(R.id.tour_right_hdp_cta_v2_tour_button);
    if (tourRightHdpCtaV2TourButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tour_right_hdp_cta_v2_tour_button));
    }
    android.widget.Button tourRightHdpCtaV2ContactButton = rootView.findViewById(R.id.tour_right_hdp_cta_v2_contact_button);
    if (tourRightHdpCtaV2ContactButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tour_right_hdp_cta_v2_contact_button));
    }
    // No cast is applied to the root, so any root element type is accepted.
    return new FragmentTourRightHdpCtaV2Binding(rootView, tourRightHdpCtaV2NextAvailableText, tourRightHdpCtaV2TourButton, tourRightHdpCtaV2ContactButton);
  }
}
