/*
 * Binds the time selection fragment layout: a ConstraintLayout root holding a scroll view, a
 * welcome view, a date-time picker, and a bottom button bar with a next button. The inflate
 * overloads create the layout, attach it only when asked, and pass the root to bind. bind resolves
 * each of the five children by id in a fixed order. The binding keeps direct references to those
 * views, and any missing child stops binding with an exception that names its resource.
 */
package com.callano.android.touring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callano.android.touring.R;
import com.callano.android.touring.R;
import com.callano.android.touring.components.datetimepicker.ZgTourDateTimePicker;
import com.callano.android.touring.components.welcome.ZgTourWelcomeView;

public final class ZgTourVariantATimeSelectionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The bar and the next button are bound as separate fields, so callers reach the button without
   * going through the bar.
   */
  @NonNull
  public final FrameLayout zgTourVariantATimeSelectionBottomButtonBar;

  @NonNull
  public final ZgTourDateTimePicker zgTourVariantATimeSelectionDateTimePicker;

  @NonNull
  public final Button zgTourVariantATimeSelectionNextButton;

  @NonNull
  public final ScrollView zgTourVariantATimeSelectionScrollView;

  @NonNull
  public final ZgTourWelcomeView zgTourVariantATimeSelectionWelcomeView;

  private ZgTourVariantATimeSelectionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout zgTourVariantATimeSelectionBottomButtonBar,
      @NonNull ZgTourDateTimePicker zgTourVariantATimeSelectionDateTimePicker,
      @NonNull Button zgTourVariantATimeSelectionNextButton,
      @NonNull ScrollView zgTourVariantATimeSelectionScrollView,
      @NonNull ZgTourWelcomeView zgTourVariantATimeSelectionWelcomeView) {
    this.rootView = rootView;
    this.zgTourVariantATimeSelectionBottomButtonBar = zgTourVariantATimeSelectionBottomButtonBar;
    this.zgTourVariantATimeSelectionDateTimePicker = zgTourVariantATimeSelectionDateTimePicker;
    this.zgTourVariantATimeSelectionNextButton = zgTourVariantATimeSelectionNextButton;
    this.zgTourVariantATimeSelectionScrollView = zgTourVariantATimeSelectionScrollView;
    this.zgTourVariantATimeSelectionWelcomeView = zgTourVariantATimeSelectionWelcomeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZgTourVariantATimeSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgTourVariantATimeSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view; addView below does the attaching when it is requested.
    View root = inflater.inflate(R.layout.zg_tour_variant_a_time_selection_fragment, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZgTourVariantATimeSelectionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id before searching, so a break carries the resource id of the child that
    // was not found.
    int id;
    missingId: {
      id = R.id.zg_tour_variant_a_time_selection_bottom_button_bar;
      FrameLayout zgTourVariantATimeSelectionBottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (zgTourVariantATimeSelectionBottomButtonBar == null) {
        break missingId;
      }

      id = R.id.zg_tour_variant_a_time_selection_date_time_picker;
      ZgTourDateTimePicker zgTourVariantATimeSelectionDateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (zgTourVariantATimeSelectionDateTimePicker == null) {
        break missingId;
      }

      id = R.id.zg_tour_variant_a_time_selection_next_button;
      Button zgTourVariantATimeSelectionNextButton = ViewBindings.findChildViewById(rootView, id);
      if (zgTourVariantATimeSelectionNextButton == null) {
        break missingId;
      }

      id = R.id.zg_tour_variant_a_time_selection_scroll_view;
      ScrollView zgTourVariantATimeSelectionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (zgTourVariantATimeSelectionScrollView == null) {
        break missingId;
      }

      id = R.id.zg_tour_variant_a_time_selection_welcome_view;
      ZgTourWelcomeView zgTourVariantATimeSelectionWelcomeView = ViewBindings.findChildViewById(rootView, id);
      if (zgTourVariantATimeSelectionWelcomeView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, after
      // every child lookup has passed.
      return new ZgTourVariantATimeSelectionFragmentBinding((ConstraintLayout) rootView,
          zgTourVariantATimeSelectionBottomButtonBar, zgTourVariantATimeSelectionDateTimePicker,
          zgTourVariantATimeSelectionNextButton, zgTourVariantATimeSelectionScrollView,
          zgTourVariantATimeSelectionWelcomeView);
    }
    // For example, if the scroll view is missing, the lookups stop there, the welcome view is
    // never searched, and the message names the scroll view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
