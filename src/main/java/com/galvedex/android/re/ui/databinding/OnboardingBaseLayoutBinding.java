/*
 * Wraps an inflated onboarding_base_layout with direct references to its next button, its
 * CustomViewPager and its skip text view. inflate builds the view tree and hands it to bind. bind
 * looks up the three ids in order and builds the binding only when all of them are found; a
 * missing one ends in a NullPointerException naming that id. getRoot returns the root
 * LinearLayout.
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
 * View binding for onboarding_base_layout.
 */
public final class OnboardingBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button nextButton;

  @NonNull
  public final com.galvedex.android.ui.controls.CustomViewPager onboardingViewPager;

  @NonNull
  public final android.widget.TextView skipButton;

  private OnboardingBaseLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button nextButton, @NonNull com.galvedex.android.ui.controls.CustomViewPager onboardingViewPager, @NonNull android.widget.TextView skipButton) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.onboardingViewPager = onboardingViewPager;
    this.skipButton = skipButton;
  }

  @NonNull
  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no container to build layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still gives the root the parent's layout params;
    // attaching is left to addView below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBaseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view.
    // For example, if next_button is found but onboarding_view_pager is not, the message names
    // onboarding_view_pager and skip_button is never looked up.
    missingId: {
      id = R.id.next_button;
      android.widget.Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }
      id = R.id.onboarding_view_pager;
      com.galvedex.android.ui.controls.CustomViewPager onboardingViewPager = rootView.findViewById(id);
      if (onboardingViewPager == null) {
        break missingId;
      }
      id = R.id.skip_button;
      android.widget.TextView skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OnboardingBaseLayoutBinding((android.widget.LinearLayout) rootView, nextButton, onboardingViewPager, skipButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
