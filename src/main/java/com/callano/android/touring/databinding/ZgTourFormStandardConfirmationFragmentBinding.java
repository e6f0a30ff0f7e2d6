/*
 * Binds the standard confirmation layout, whose root is a ViewFlipper, to eleven required child
 * views plus the flipper itself. inflate builds the tree and calls bind. bind looks up each child
 * by id in declaration order and throws a NullPointerException naming the first id it cannot find.
 * The root is not looked up by id: it is cast and stored twice, as the private root and as the
 * public flipper field, so both refer to one object.
 */
package com.callano.android.touring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.callano.android.gtacore.image.GtaCoreImageView;
import com.callano.android.touring.R;
import com.callano.android.touring.components.header.ZgTourHeaderView;

public final class ZgTourFormStandardConfirmationFragmentBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final TextView zgTourStandardConfirmationAddressText;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View zgTourStandardConfirmationDivider;

  @NonNull
  public final ZgTourHeaderView zgTourStandardConfirmationHeading;

  @NonNull
  public final GtaCoreImageView zgTourStandardConfirmationHomeImage;

  /**
   * A ConstraintLayout Group is found like any other child, so it must carry this id in the layout
   * or binding fails.
   */
  @NonNull
  public final Group zgTourStandardConfirmationMoreDetailsGroup;

  @NonNull
  public final TextView zgTourStandardConfirmationMoreDetailsText;

  @NonNull
  public final Button zgTourStandardConfirmationNextButton;

  /**
   * Comes from the Material components library; the lookup's implicit cast requires the view with
   * this id to be that class.
   */
  @NonNull
  public final CircularProgressIndicator zgTourStandardConfirmationProgressBar;

  @NonNull
  public final TextView zgTourStandardConfirmationRequested;

  @NonNull
  public final TextView zgTourStandardConfirmationTime;

  @NonNull
  public final TextView zgTourStandardConfirmationTourType;

  /**
   * Same instance as the root returned by getRoot, not a separate child; flipping through it
   * changes what the whole layout shows.
   */
  @NonNull
  public final ViewFlipper zgTourTmpViewFlipper;

  /**
   * Private so that bind is the only way to build one, which keeps every non-null field backed by
   * a found view.
   */
  private ZgTourFormStandardConfirmationFragmentBinding(@NonNull ViewFlipper rootView,
      @NonNull TextView zgTourStandardConfirmationAddressText,
      @NonNull View zgTourStandardConfirmationDivider,
      @NonNull ZgTourHeaderView zgTourStandardConfirmationHeading,
      @NonNull GtaCoreImageView zgTourStandardConfirmationHomeImage,
      @NonNull Group zgTourStandardConfirmationMoreDetailsGroup,
      @NonNull TextView zgTourStandardConfirmationMoreDetailsText,
      @NonNull Button zgTourStandardConfirmationNextButton,
      @NonNull CircularProgressIndicator zgTourStandardConfirmationProgressBar,
      @NonNull TextView zgTourStandardConfirmationRequested,
      @NonNull TextView zgTourStandardConfirmationTime,
      @NonNull TextView zgTourStandardConfirmationTourType,
      @NonNull ViewFlipper zgTourTmpViewFlipper) {
    this.rootView = rootView;
    this.zgTourStandardConfirmationAddressText = zgTourStandardConfirmationAddressText;
    this.zgTourStandardConfirmationDivider = zgTourStandardConfirmationDivider;
    this.zgTourStandardConfirmationHeading = zgTourStandardConfirmationHeading;
    this.zgTourStandardConfirmationHomeImage = zgTourStandardConfirmationHomeImage;
    this.zgTourStandardConfirmationMoreDetailsGroup = zgTourStandardConfirmationMoreDetailsGroup;
    this.zgTourStandardConfirmationMoreDetailsText = zgTourStandardConfirmationMoreDetailsText;
    this.zgTourStandardConfirmationNextButton = zgTourStandardConfirmationNextButton;
    this.zgTourStandardConfirmationProgressBar = zgTourStandardConfirmationProgressBar;
    this.zgTourStandardConfirmationRequested = zgTourStandardConfirmationRequested;
    this.zgTourStandardConfirmationTime = zgTourStandardConfirmationTime;
    this.zgTourStandardConfirmationTourType = zgTourStandardConfirmationTourType;
    this.zgTourTmpViewFlipper = zgTourTmpViewFlipper;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root carries default layout params and is left unattached.
   */
  @NonNull
  public static ZgTourFormStandardConfirmationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgTourFormStandardConfirmationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent only shapes layout params, and addView below attaches
    // the view, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.zg_tour_form_standard_confirmation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, from the address text to the tour type, and the first failure wins.
   * For example, a layout missing both the time text and the next button reports the next button,
   * since it is checked first.
   */
  @NonNull
  public static ZgTourFormStandardConfirmationFragmentBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that the error path after the labeled block knows which id
    // failed.
    int id;
    missingId: {
      id = R.id.zg_tour_standard_confirmation_address_text;
      // The declared type sets the implicit cast of the generic lookup; a view with this id but
      // another class throws ClassCastException rather than the missing-id error.
      TextView zgTourStandardConfirmationAddressText = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardConfirmationAddressText == null) {
        break missingId;
      }

      id = R.id.zg_tour_standard_confirmation_divider;
      View zgTourStandardConfirmationDivider = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardConfirmationDivider == null) {
        break missingId;
      }

      id = R.id.zg_tour_standard_confirmation_heading;
      ZgTourHeaderView zgTourStandardConfirmationHeading = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardConfirmationHeading == null) {
        break missingId;
      }

      id = R.id.zg_tour_standard_confirmation_home_image;
      GtaCoreImageView zgTourStandardConfirmationHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardConfirmationHomeImage == null) {
        break missingId;
      }

      id = R.id.zg_tour_standard_confirmation_more_details_group;
      Group zgTourStandardConfirmationMoreDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardConfirmationMoreDetailsGroup == null) {
        break missingId;
      }

      id = R.id.zg_tour_standard_confirmation_more_details_text;
      TextView zgTourStandardConfirmationMoreDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardConfirmationMoreDetailsText == null) {
        break missingId;
      }

      id = R.id.zg_tour_standard_confirmation_next_button;
      Button zgTourStandardConfirmationNextButton = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardConfirmationNextButton == null) {
        break missingId;
      }

      id = R.id.zg_tour_standard_confirmation_progress_bar;
      CircularProgressIndicator zgTourStandardConfirmationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardConfirmationProgressBar == null) {
        break missingId;
      }

      id = R.id.zg_tour_standard_confirmation_requested;
      TextView zgTourStandardConfirmationRequested = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardConfirmationRequested == null) {
        break missingId;
      }

      id = R.id.zg_tour_standard_confirmation_time;
      TextView zgTourStandardConfirmationTime = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardConfirmationTime == null) {
        break missingId;
      }

      id = R.id.zg_tour_standard_confirmation_tour_type;
      TextView zgTourStandardConfirmationTourType = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardConfirmationTourType == null) {
        break missingId;
      }

      // The flipper is taken from the root by cast, not by id, so it can never trigger the
      // missing-view error; a root that is not a ViewFlipper throws ClassCastException here.
      ViewFlipper zgTourTmpViewFlipper = (ViewFlipper) rootView;

      // The root is cast again for the private field; both casts resolve to the same object.
      return new ZgTourFormStandardConfirmationFragmentBinding((ViewFlipper) rootView,
          zgTourStandardConfirmationAddressText, zgTourStandardConfirmationDivider,
          zgTourStandardConfirmationHeading, zgTourStandardConfirmationHomeImage,
          zgTourStandardConfirmationMoreDetailsGroup, zgTourStandardConfirmationMoreDetailsText,
          zgTourStandardConfirmationNextButton, zgTourStandardConfirmationProgressBar,
          zgTourStandardConfirmationRequested, zgTourStandardConfirmationTime,
          zgTourStandardConfirmationTourType, zgTourTmpViewFlipper);
    }
    // Reached only by a break; converts the numeric id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
