/*
 * Binds the confirmation module, a FrameLayout wrapping one ComposeView, and exposes that
 * ComposeView as a typed field. inflate loads the layout and passes its root to bind, which checks
 * for the single child and then builds the binding.
 */
package com.galvedex.android.touring.tmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.touring.tmp.R;

public final class ZgTourTmpConfirmationModuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView zgTourTmpConfirmationModuleView;

  private ZgTourTmpConfirmationModuleBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView zgTourTmpConfirmationModuleView) {
    this.rootView = rootView;
    this.zgTourTmpConfirmationModuleView = zgTourTmpConfirmationModuleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZgTourTmpConfirmationModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgTourTmpConfirmationModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zg_tour_tmp_confirmation_module, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZgTourTmpConfirmationModuleBinding bind(@NonNull View rootView) {
    // With only one child to find, a plain if takes the place of the labelled block used
    // elsewhere, and id is known at the throw.
    int id = R.id.zg_tour_tmp_confirmation_module_view;
    ComposeView zgTourTmpConfirmationModuleView = ViewBindings.findChildViewById(rootView, id);
    if (zgTourTmpConfirmationModuleView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The FrameLayout cast throws ClassCastException if the inflated root is some other class.
    return new ZgTourTmpConfirmationModuleBinding((FrameLayout) rootView,
        zgTourTmpConfirmationModuleView);
  }
}
