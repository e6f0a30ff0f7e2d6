/*
 * Binds the details module, a LinearLayout with body, heading and time text views, to typed final
 * fields. inflate loads the layout and passes its root to bind, which resolves the three text
 * views in order and throws, naming the first one absent.
 */
package com.galvedex.android.touring.tmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.touring.tmp.R;

public final class ZgTourTmpDetailsModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zgTourTmpDetailsBody;

  @NonNull
  public final TextView zgTourTmpDetailsHeading;

  @NonNull
  public final TextView zgTourTmpDetailsTime;

  private ZgTourTmpDetailsModuleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView zgTourTmpDetailsBody, @NonNull TextView zgTourTmpDetailsHeading,
      @NonNull TextView zgTourTmpDetailsTime) {
    this.rootView = rootView;
    this.zgTourTmpDetailsBody = zgTourTmpDetailsBody;
    this.zgTourTmpDetailsHeading = zgTourTmpDetailsHeading;
    this.zgTourTmpDetailsTime = zgTourTmpDetailsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZgTourTmpDetailsModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgTourTmpDetailsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zg_tour_tmp_details_module, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZgTourTmpDetailsModuleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in {@code id}.
    int id;
    missingId: {
      // Lookups run body, heading, time; with heading and time both missing, only heading would be
      // named.
      id = R.id.zg_tour_tmp_details_body;
      TextView zgTourTmpDetailsBody = ViewBindings.findChildViewById(rootView, id);
      if (zgTourTmpDetailsBody == null) {
        break missingId;
      }

      id = R.id.zg_tour_tmp_details_heading;
      TextView zgTourTmpDetailsHeading = ViewBindings.findChildViewById(rootView, id);
      if (zgTourTmpDetailsHeading == null) {
        break missingId;
      }

      id = R.id.zg_tour_tmp_details_time;
      TextView zgTourTmpDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (zgTourTmpDetailsTime == null) {
        break missingId;
      }

      // Reached only when all three views were found; the LinearLayout cast throws
      // ClassCastException if the layout root is some other class.
      return new ZgTourTmpDetailsModuleBinding((LinearLayout) rootView, zgTourTmpDetailsBody,
          zgTourTmpDetailsHeading, zgTourTmpDetailsTime);
    }
    // For a missing time view, id still equals R.id.zg_tour_tmp_details_time, and the message ends
    // with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
