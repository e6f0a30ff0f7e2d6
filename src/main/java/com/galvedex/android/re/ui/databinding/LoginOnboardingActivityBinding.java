/*
 * Holds direct references to the progress bar and fragment container of the login onboarding
 * layout, whose root is a FrameLayout. inflate builds the view tree from the layout resource and
 * passes the root to bind. bind looks up both children by id and throws a NullPointerException
 * naming the first one missing.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.R;

public final class LoginOnboardingActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final ProgressBar progressBar;

  private LoginOnboardingActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fragmentContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflated root, not the parent, is returned. addView
    // attaches it afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_onboarding_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOnboardingActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // fragment_container is checked first, so its id is the one reported when both views are
    // absent.
    missingId: {
      id = R.id.fragment_container;
      LinearLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast throws a ClassCastException if the root
      // passed in is not a FrameLayout.
      return new LoginOnboardingActivityBinding((FrameLayout) rootView, fragmentContainer,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
