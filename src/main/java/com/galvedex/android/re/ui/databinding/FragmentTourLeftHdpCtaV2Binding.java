/*
 * Binds the three views of the left tour call-to-action layout: a next-available TextView and two
 * Buttons. inflate creates the layout unattached, optionally adds it to a parent, and defers to
 * bind. bind looks up each view by id in a fixed order and stops at the first one missing with a
 * NullPointerException naming that resource. The one-argument inflate is shorthand for inflating
 * with no parent.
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
 * View binding for fragment_tour_left_hdp_cta_v2.
 */
public final class FragmentTourLeftHdpCtaV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final android.widget.TextView tourLeftHdpCtaV2NextAvailableText;

  @NonNull
  public final android.widget.Button tourLeftHdpCtaV2TourButton;

  @NonNull
  public final android.widget.Button tourLeftHdpCtaV2ContactButton;

  private FragmentTourLeftHdpCtaV2Binding(@NonNull View rootView, @NonNull android.widget.TextView tourLeftHdpCtaV2NextAvailableText, @NonNull android.widget.Button tourLeftHdpCtaV2TourButton, @NonNull android.widget.Button tourLeftHdpCtaV2ContactButton) {
    this.rootView = rootView;
    this.tourLeftHdpCtaV2NextAvailableText = tourLeftHdpCtaV2NextAvailableText;
    this.tourLeftHdpCtaV2TourButton = tourLeftHdpCtaV2TourButton;
    this.tourLeftHdpCtaV2ContactButton = tourLeftHdpCtaV2ContactButton;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTourLeftHdpCtaV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root element are not resolved against any
    // parent, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourLeftHdpCtaV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards means the method always returns
    // the layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tour_left_hdp_cta_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourLeftHdpCtaV2Binding bind(@NonNull View rootView) {
    // Each lookup searches the whole tree under rootView. Because bind stops at the first missing
    // id, the lookup order decides which id is reported when several are absent.
    android.widget.TextView tourLeftHdpCtaV2NextAvailableText = rootView.findViewById(R.id.tour_left_hdp_cta_v2_next_available_text);
    if (tourLeftHdpCtaV2NextAvailableText == null) {
      // getResourceName yields the full package:type/name form of the id, so the message pinpoints
      // the missing view.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tour_left_hdp_cta_v2_next_available_text));
    }
    android.widget.Button tourLeftHdpCtaV2TourButton = rootView.findViewById(R.id.tour_left_hdp_cta_v2_tour_button);
    if (tourLeftHdpCtaV2TourButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tour_left_hdp_cta_v2_tour_button));
    }
    android.widget.Button tourLeftHdpCtaV2ContactButton = rootView.findViewById(R.id.tour_left_hdp_cta_v2_contact_button);
    if (tourLeftHdpCtaV2ContactButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tour_left_hdp_cta_v2_contact_button));
    }
    // The root is kept as a plain View, so the layout's root element can be of any type.
    return new FragmentTourLeftHdpCtaV2Binding(rootView, tourLeftHdpCtaV2NextAvailableText, tourLeftHdpCtaV2TourButton, tourLeftHdpCtaV2ContactButton);
  }
}
