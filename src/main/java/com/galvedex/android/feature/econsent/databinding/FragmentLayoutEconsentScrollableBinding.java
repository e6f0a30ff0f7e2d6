/*
 * Binds a layout whose root is a ViewFlipper, under which bind finds a scroll view, a content
 * container, a progress container, an error layout and a try-again button. The root is exposed
 * twice, through getRoot and as econsentFragmentRoot, and both are the same object. bind casts the
 * given view to ViewFlipper and looks up the other five children by ID, throwing on the first
 * absent one.
 */
package com.galvedex.android.feature.econsent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.feature.econsent.R;

public final class FragmentLayoutEconsentScrollableBinding implements ViewBinding {
  /**
   * Typed as ViewFlipper rather than View, so getRoot returns the flipper and callers do not need
   * a cast.
   */
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final Button econsentErrorTryAgain;

  @NonNull
  public final LinearLayout econsentFragmentContent;

  /**
   * Same object as rootView; bind takes it from the root by a cast and does not find it by ID
   * lookup.
   */
  @NonNull
  public final ViewFlipper econsentFragmentRoot;

  @NonNull
  public final NestedScrollView econsentFragmentScroll;

  @NonNull
  public final FrameLayout econsentProgressContainer;

  @NonNull
  public final ConstraintLayout econsentProgressError;

  private FragmentLayoutEconsentScrollableBinding(@NonNull ViewFlipper rootView,
      @NonNull Button econsentErrorTryAgain, @NonNull LinearLayout econsentFragmentContent,
      @NonNull ViewFlipper econsentFragmentRoot, @NonNull NestedScrollView econsentFragmentScroll,
      @NonNull FrameLayout econsentProgressContainer,
      @NonNull ConstraintLayout econsentProgressError) {
    this.rootView = rootView;
    this.econsentErrorTryAgain = econsentErrorTryAgain;
    this.econsentFragmentContent = econsentFragmentContent;
    this.econsentFragmentRoot = econsentFragmentRoot;
    this.econsentFragmentScroll = econsentFragmentScroll;
    this.econsentProgressContainer = econsentProgressContainer;
    this.econsentProgressError = econsentProgressError;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutEconsentScrollableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.econsent_error_try_again;
      Button econsentErrorTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (econsentErrorTryAgain == null) {
        break missingId;
      }

      id = R.id.econsent_fragment_content;
      LinearLayout econsentFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (econsentFragmentContent == null) {
        break missingId;
      }

      // The root stands in for this child, so there is no lookup or null check here. If rootView
      // is not a ViewFlipper, this cast throws ClassCastException, but only after the first two
      // lookups succeed, because a missing button or content view exits the block earlier.
      ViewFlipper econsentFragmentRoot = (ViewFlipper) rootView;

      id = R.id.econsent_fragment_scroll;
      NestedScrollView econsentFragmentScroll = ViewBindings.findChildViewById(rootView, id);
      if (econsentFragmentScroll == null) {
        break missingId;
      }

      id = R.id.econsent_progress_container;
      FrameLayout econsentProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (econsentProgressContainer == null) {
        break missingId;
      }

      id = R.id.econsent_progress_error;
      ConstraintLayout econsentProgressError = ViewBindings.findChildViewById(rootView, id);
      if (econsentProgressError == null) {
        break missingId;
      }

      // The root is cast again here; by this point the cast above has already succeeded, so this
      // one cannot fail.
      return new FragmentLayoutEconsentScrollableBinding((ViewFlipper) rootView,
          econsentErrorTryAgain, econsentFragmentContent, econsentFragmentRoot,
          econsentFragmentScroll, econsentProgressContainer, econsentProgressError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
