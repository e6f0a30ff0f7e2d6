/*
 * Binds a view tree inflated from the time-management form layout to typed fields, so callers
 * reach its eight child views without repeated lookups. Callers either use inflate, which inflates
 * the layout and hands the new root to bind, or call bind directly on a root they already hold.
 * bind looks up each child by id in a fixed order, and the first one it cannot find ends the
 * search with an exception naming that id. A binding is therefore only built when all eight
 * children are present. The root must be a ConstraintLayout, since bind casts it to that type.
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

import com.galvedex.android.constellation.lib.inlinealert.InlineAlertView;
import com.callano.android.gtacore.image.GtaCoreImageView;
import com.callano.android.touring.R;
import com.callano.android.touring.R;
import com.callano.android.touring.components.header.ZgTourHeaderView;
import com.callano.android.touring.components.timemanager.ZgTourTimeManagerView;

public final class ZgTourFormTimeManagementFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button zgTourLearnMoreButton;

  @NonNull
  public final FrameLayout zgTourTimeManagementBottomButtonBar;

  @NonNull
  public final InlineAlertView zgTourTimeManagementBuyersAgentDisclaimerText;

  @NonNull
  public final ZgTourHeaderView zgTourTimeManagementHeader;

  @NonNull
  public final GtaCoreImageView zgTourTimeManagementHomeImage;

  @NonNull
  public final Button zgTourTimeManagementNextButton;

  @NonNull
  public final ScrollView zgTourTimeManagementScrollView;

  @NonNull
  public final ZgTourTimeManagerView zgTourTimeManagementTimeManagerView;

  /**
   * Private, so instances come only from bind after every child has been found; it just stores
   * what it is given.
   */
  private ZgTourFormTimeManagementFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button zgTourLearnMoreButton, @NonNull FrameLayout zgTourTimeManagementBottomButtonBar,
      @NonNull InlineAlertView zgTourTimeManagementBuyersAgentDisclaimerText,
      @NonNull ZgTourHeaderView zgTourTimeManagementHeader,
      @NonNull GtaCoreImageView zgTourTimeManagementHomeImage, @NonNull Button zgTourTimeManagementNextButton,
      @NonNull ScrollView zgTourTimeManagementScrollView,
      @NonNull ZgTourTimeManagerView zgTourTimeManagementTimeManagerView) {
    this.rootView = rootView;
    this.zgTourLearnMoreButton = zgTourLearnMoreButton;
    this.zgTourTimeManagementBottomButtonBar = zgTourTimeManagementBottomButtonBar;
    this.zgTourTimeManagementBuyersAgentDisclaimerText = zgTourTimeManagementBuyersAgentDisclaimerText;
    this.zgTourTimeManagementHeader = zgTourTimeManagementHeader;
    this.zgTourTimeManagementHomeImage = zgTourTimeManagementHomeImage;
    this.zgTourTimeManagementNextButton = zgTourTimeManagementNextButton;
    this.zgTourTimeManagementScrollView = zgTourTimeManagementScrollView;
    this.zgTourTimeManagementTimeManagerView = zgTourTimeManagementTimeManagerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZgTourFormTimeManagementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root gets no layout params generated from a container and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgTourFormTimeManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches afterwards with addView, so the view handed
    // to bind is the layout's own root rather than the parent. A non-null parent is still used to
    // produce layout params for that root.
    View root = inflater.inflate(R.layout.zg_tour_form_time_management_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZgTourFormTimeManagementFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching. When a lookup returns null and control
    // leaves the block early, id still holds the id that failed, and the message below can name
    // it.
    missingId: {
      id = R.id.zg_tour_learn_more_button;
      // Returns null when no descendant of rootView carries this id, which sends control straight
      // to the exception after the block.
      Button zgTourLearnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (zgTourLearnMoreButton == null) {
        break missingId;
      }

      id = R.id.zg_tour_time_management_bottom_button_bar;
      FrameLayout zgTourTimeManagementBottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (zgTourTimeManagementBottomButtonBar == null) {
        break missingId;
      }

      id = R.id.zg_tour_time_management_buyers_agent_disclaimer_text;
      InlineAlertView zgTourTimeManagementBuyersAgentDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (zgTourTimeManagementBuyersAgentDisclaimerText == null) {
        break missingId;
      }

      id = R.id.zg_tour_time_management_header;
      ZgTourHeaderView zgTourTimeManagementHeader = ViewBindings.findChildViewById(rootView, id);
      if (zgTourTimeManagementHeader == null) {
        break missingId;
      }

      id = R.id.zg_tour_time_management_home_image;
      GtaCoreImageView zgTourTimeManagementHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (zgTourTimeManagementHomeImage == null) {
        break missingId;
      }

      id = R.id.zg_tour_time_management_next_button;
      Button zgTourTimeManagementNextButton = ViewBindings.findChildViewById(rootView, id);
      if (zgTourTimeManagementNextButton == null) {
        break missingId;
      }

      id = R.id.zg_tour_time_management_scroll_view;
      ScrollView zgTourTimeManagementScrollView = ViewBindings.findChildViewById(rootView, id);
      if (zgTourTimeManagementScrollView == null) {
        break missingId;
      }

      id = R.id.zg_tour_time_management_time_manager_view;
      ZgTourTimeManagerView zgTourTimeManagementTimeManagerView = ViewBindings.findChildViewById(rootView, id);
      if (zgTourTimeManagementTimeManagerView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout's root element
      // to be a ConstraintLayout.
      return new ZgTourFormTimeManagementFragmentBinding((ConstraintLayout) rootView,
          zgTourLearnMoreButton, zgTourTimeManagementBottomButtonBar,
          zgTourTimeManagementBuyersAgentDisclaimerText, zgTourTimeManagementHeader,
          zgTourTimeManagementHomeImage, zgTourTimeManagementNextButton, zgTourTimeManagementScrollView,
          zgTourTimeManagementTimeManagerView);
    }
    // getResourceName turns the failed id into its full name in package:type/entry form. For
    // example, if the learn-more button is absent, the message ends with
    // :id/zg_tour_learn_more_button, so it says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
