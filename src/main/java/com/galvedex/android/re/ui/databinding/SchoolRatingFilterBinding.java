/*
 * View binding for the school rating filter row: inflate builds the layout without attaching, adds
 * it to a parent on request, and hands the root to bind. bind finds the display text, the info
 * icon and the seek bar by id in that order, and returns the binding only when all three exist;
 * otherwise it throws with the resource name of the first missing id.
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
 * View binding for school_rating_filter.
 */
public final class SchoolRatingFilterBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView schoolRatingDisplay;

  @NonNull
  public final android.widget.ImageView schoolRatingMoreInfo;

  @NonNull
  public final android.widget.SeekBar schoolRatingSeekBar;

  private SchoolRatingFilterBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView schoolRatingDisplay, @NonNull android.widget.ImageView schoolRatingMoreInfo, @NonNull android.widget.SeekBar schoolRatingSeekBar) {
    this.rootView = rootView;
    this.schoolRatingDisplay = schoolRatingDisplay;
    this.schoolRatingMoreInfo = schoolRatingMoreInfo;
    this.schoolRatingSeekBar = schoolRatingSeekBar;
  }

  @NonNull
  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolRatingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are dropped, because the inflater has no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolRatingFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.school_rating_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolRatingFilterBinding bind(@NonNull View rootView) {
    // Holds the last id tried; it is read only after a break, where it is the missing one.
    int id;
    missingId: {
      id = R.id.school_rating_display;
      android.widget.TextView schoolRatingDisplay = rootView.findViewById(id);
      if (schoolRatingDisplay == null) {
        break missingId;
      }
      id = R.id.school_rating_more_info;
      android.widget.ImageView schoolRatingMoreInfo = rootView.findViewById(id);
      if (schoolRatingMoreInfo == null) {
        break missingId;
      }
      id = R.id.school_rating_seek_bar;
      android.widget.SeekBar schoolRatingSeekBar = rootView.findViewById(id);
      if (schoolRatingSeekBar == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new SchoolRatingFilterBinding((android.widget.LinearLayout) rootView, schoolRatingDisplay, schoolRatingMoreInfo, schoolRatingSeekBar);
    }
    // For example, without school_rating_more_info the seek bar is never looked up, and the
    // message names school_rating_more_info.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
