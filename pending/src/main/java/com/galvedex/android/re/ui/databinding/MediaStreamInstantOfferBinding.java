/*
 * Holds direct references to the views of the instant-offer layout, whose root is a FrameLayout,
 * so callers reach them without repeated id lookups. Both inflate overloads build the view tree
 * from the layout resource and hand its root to bind. bind is the only place instances are made.
 * It looks up each child by id in a fixed order and builds the binding only when every one is
 * found; otherwise it throws a NullPointerException naming the first id that was missing.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.controls.ProgressImageView;

public final class MediaStreamInstantOfferBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as FrameLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button carouselOfferSheetButton;

  @NonNull
  public final ProgressImageView instantOfferBackgroundImage;

  @NonNull
  public final LinearLayout instantOfferCarouselContainer;

  @NonNull
  public final TextView instantOfferCarouselHeading;

  @NonNull
  public final TextView instantOfferCarouselSubtitle;

  @NonNull
  public final TextView instantOfferCarouselTitle;

  @NonNull
  public final LinearLayout shadowContainer;

  /**
   * Private so that only bind creates instances, which means every field holds a view that was
   * actually found.
   */
  private MediaStreamInstantOfferBinding(@NonNull FrameLayout rootView,
      @NonNull Button carouselOfferSheetButton,
      @NonNull ProgressImageView instantOfferBackgroundImage,
      @NonNull LinearLayout instantOfferCarouselContainer,
      @NonNull TextView instantOfferCarouselHeading, @NonNull TextView instantOfferCarouselSubtitle,
      @NonNull TextView instantOfferCarouselTitle, @NonNull LinearLayout shadowContainer) {
    this.rootView = rootView;
    this.carouselOfferSheetButton = carouselOfferSheetButton;
    this.instantOfferBackgroundImage = instantOfferBackgroundImage;
    this.instantOfferCarouselContainer = instantOfferCarouselContainer;
    this.instantOfferCarouselHeading = instantOfferCarouselHeading;
    this.instantOfferCarouselSubtitle = instantOfferCarouselSubtitle;
    this.instantOfferCarouselTitle = instantOfferCarouselTitle;
    this.shadowContainer = shadowContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaStreamInstantOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout params in the layout's root element are not applied, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaStreamInstantOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the inflated root rather than the
    // parent. A given parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.media_stream_instant_offer, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException, so
      // callers must pass a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaStreamInstantOfferBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step assigns id before searching, so a break leaves id holding the first missing view.
    // Checks run in field order: if both the heading and the title are absent, the heading's id is
    // the one reported.
    missingId: {
      id = R.id.carousel_offer_sheet_button;
      Button carouselOfferSheetButton = ViewBindings.findChildViewById(rootView, id);
      if (carouselOfferSheetButton == null) {
        break missingId;
      }

      id = R.id.instant_offer_background_image;
      ProgressImageView instantOfferBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (instantOfferBackgroundImage == null) {
        break missingId;
      }

      id = R.id.instant_offer_carousel_container;
      LinearLayout instantOfferCarouselContainer = ViewBindings.findChildViewById(rootView, id);
      if (instantOfferCarouselContainer == null) {
        break missingId;
      }

      id = R.id.instant_offer_carousel_heading;
      TextView instantOfferCarouselHeading = ViewBindings.findChildViewById(rootView, id);
      if (instantOfferCarouselHeading == null) {
        break missingId;
      }

      id = R.id.instant_offer_carousel_subtitle;
      TextView instantOfferCarouselSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (instantOfferCarouselSubtitle == null) {
        break missingId;
      }

      id = R.id.instant_offer_carousel_title;
      TextView instantOfferCarouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (instantOfferCarouselTitle == null) {
        break missingId;
      }

      id = R.id.shadow_container;
      LinearLayout shadowContainer = ViewBindings.findChildViewById(rootView, id);
      if (shadowContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast fails with a ClassCastException if
      // the given root is not a FrameLayout.
      return new MediaStreamInstantOfferBinding((FrameLayout) rootView, carouselOfferSheetButton,
          instantOfferBackgroundImage, instantOfferCarouselContainer, instantOfferCarouselHeading,
          instantOfferCarouselSubtitle, instantOfferCarouselTitle, shadowContainer);
    }
    // Turns the numeric id into its resource name so the message shows a readable id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
