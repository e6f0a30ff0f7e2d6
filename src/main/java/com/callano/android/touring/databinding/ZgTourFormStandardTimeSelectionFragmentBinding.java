/*
 * Binds the standard time-selection screen: a ConstraintLayout root with a header, home image,
 * date-time picker, button group, disclaimer alert, spacer, scroll view, bottom button bar and
 * next button. The inflate methods inflate this layout and hand its root to bind, which resolves
 * each of these nine views by id in a fixed order. Every found view is stored as it is, with no
 * nested bindings. The first id that yields no view stops the process with an exception naming it.
 */
package com.callano.android.touring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.constellation.lib.inlinealert.InlineAlertView;
import com.callano.android.gtacore.image.GtaCoreImageView;
import com.callano.android.touring.R;
import com.callano.android.touring.components.buttongroup.ZgTourButtonGroupView;
import com.callano.android.touring.components.datetimepicker.ZgTourDateTimePicker;
import com.callano.android.touring.components.header.ZgTourHeaderView;

public final class ZgTourFormStandardTimeSelectionFragmentBinding implements ViewBinding {
  /**
   * Private and reached through getRoot as a ConstraintLayout; it is the same view passed to bind,
   * cast to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Itself a ConstraintLayout found by id, and a different view from the root even though both
   * share the type.
   */
  @NonNull
  public final ConstraintLayout zgTourStandardTimeSelectionBottomButtonBar;

  @NonNull
  public final ZgTourButtonGroupView zgTourStandardTimeSelectionButtonGroup;

  @NonNull
  public final InlineAlertView zgTourStandardTimeSelectionBuyersAgentDisclaimerText;

  @NonNull
  public final ZgTourDateTimePicker zgTourStandardTimeSelectionDateTimePicker;

  @NonNull
  public final ZgTourHeaderView zgTourStandardTimeSelectionHeader;

  @NonNull
  public final GtaCoreImageView zgTourStandardTimeSelectionHomeImage;

  @NonNull
  public final Button zgTourStandardTimeSelectionNextButton;

  @NonNull
  public final ScrollView zgTourStandardTimeSelectionScrollView;

  /**
   * Held as a Space, which takes room in the layout but draws nothing, yet bind still requires it
   * to exist.
   */
  @NonNull
  public final Space zgTourStandardTimeSelectionSpacer;

  private ZgTourFormStandardTimeSelectionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout zgTourStandardTimeSelectionBottomButtonBar,
      @NonNull ZgTourButtonGroupView zgTourStandardTimeSelectionButtonGroup,
      @NonNull InlineAlertView zgTourStandardTimeSelectionBuyersAgentDisclaimerText,
      @NonNull ZgTourDateTimePicker zgTourStandardTimeSelectionDateTimePicker,
      @NonNull ZgTourHeaderView zgTourStandardTimeSelectionHeader,
      @NonNull GtaCoreImageView zgTourStandardTimeSelectionHomeImage,
      @NonNull Button zgTourStandardTimeSelectionNextButton,
      @NonNull ScrollView zgTourStandardTimeSelectionScrollView,
      @NonNull Space zgTourStandardTimeSelectionSpacer) {
    this.rootView = rootView;
    this.zgTourStandardTimeSelectionBottomButtonBar = zgTourStandardTimeSelectionBottomButtonBar;
    this.zgTourStandardTimeSelectionButtonGroup = zgTourStandardTimeSelectionButtonGroup;
    this.zgTourStandardTimeSelectionBuyersAgentDisclaimerText = zgTourStandardTimeSelectionBuyersAgentDisclaimerText;
    this.zgTourStandardTimeSelectionDateTimePicker = zgTourStandardTimeSelectionDateTimePicker;
    this.zgTourStandardTimeSelectionHeader = zgTourStandardTimeSelectionHeader;
    this.zgTourStandardTimeSelectionHomeImage = zgTourStandardTimeSelectionHomeImage;
    this.zgTourStandardTimeSelectionNextButton = zgTourStandardTimeSelectionNextButton;
    this.zgTourStandardTimeSelectionScrollView = zgTourStandardTimeSelectionScrollView;
    this.zgTourStandardTimeSelectionSpacer = zgTourStandardTimeSelectionSpacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZgTourFormStandardTimeSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgTourFormStandardTimeSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is supplied; the parent only informs the layout params,
    // and adding the root to it follows below.
    View root = inflater.inflate(R.layout.zg_tour_form_standard_time_selection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view throws from bind after the optional attach, so the root may already sit in
    // parent when the exception surfaces.
    return bind(root);
  }

  @NonNull
  public static ZgTourFormStandardTimeSelectionFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Every lookup assigns id before searching, which is what lets the code after this block
    // report the right name.
    missingId: {
      id = R.id.zg_tour_standard_time_selection_bottom_button_bar;
      ConstraintLayout zgTourStandardTimeSelectionBottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardTimeSelectionBottomButtonBar == null) {
        break missingId;
      }

      id = R.id.zg_tour_standard_time_selection_button_group;
      ZgTourButtonGroupView zgTourStandardTimeSelectionButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardTimeSelectionButtonGroup == null) {
        break missingId;
      }

      id = R.id.zg_tour_standard_time_selection_buyers_agent_disclaimer_text;
      // The result is assigned to an InlineAlertView variable, so if the view at this id is some
      // other class, bind fails here with a ClassCastException rather than the missing-view error.
      InlineAlertView zgTourStandardTimeSelectionBuyersAgentDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardTimeSelectionBuyersAgentDisclaimerText == null) {
        break missingId;
      }

      id = R.id.zg_tour_standard_time_selection_date_time_picker;
      ZgTourDateTimePicker zgTourStandardTimeSelectionDateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardTimeSelectionDateTimePicker == null) {
        break missingId;
      }

      id = R.id.zg_tour_standard_time_selection_header;
      ZgTourHeaderView zgTourStandardTimeSelectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardTimeSelectionHeader == null) {
        break missingId;
      }

      id = R.id.zg_tour_standard_time_selection_home_image;
      GtaCoreImageView zgTourStandardTimeSelectionHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardTimeSelectionHomeImage == null) {
        break missingId;
      }

      // The next button is resolved from rootView like every other view, not from the bottom bar
      // field, so its lookup does not depend on where the layout nests it.
      id = R.id.zg_tour_standard_time_selection_next_button;
      Button zgTourStandardTimeSelectionNextButton = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardTimeSelectionNextButton == null) {
        break missingId;
      }

      id = R.id.zg_tour_standard_time_selection_scroll_view;
      ScrollView zgTourStandardTimeSelectionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardTimeSelectionScrollView == null) {
        break missingId;
      }

      id = R.id.zg_tour_standard_time_selection_spacer;
      Space zgTourStandardTimeSelectionSpacer = ViewBindings.findChildViewById(rootView, id);
      if (zgTourStandardTimeSelectionSpacer == null) {
        break missingId;
      }

      // Only reached when all nine lookups found a view; the root cast throws a ClassCastException
      // for any root that is not a ConstraintLayout.
      return new ZgTourFormStandardTimeSelectionFragmentBinding((ConstraintLayout) rootView,
          zgTourStandardTimeSelectionBottomButtonBar, zgTourStandardTimeSelectionButtonGroup,
          zgTourStandardTimeSelectionBuyersAgentDisclaimerText,
          zgTourStandardTimeSelectionDateTimePicker, zgTourStandardTimeSelectionHeader,
          zgTourStandardTimeSelectionHomeImage, zgTourStandardTimeSelectionNextButton,
          zgTourStandardTimeSelectionScrollView, zgTourStandardTimeSelectionSpacer);
    }
    // For example, a missing spacer leaves id at R.id.zg_tour_standard_time_selection_spacer, so
    // the message ends in id/zg_tour_standard_time_selection_spacer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
