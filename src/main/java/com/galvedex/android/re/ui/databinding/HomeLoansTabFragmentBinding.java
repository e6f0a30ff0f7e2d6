/*
 * Binds home_loans_tab_fragment, whose FrameLayout root holds one ComposeView found by id. inflate
 * creates the view unattached, adds it to the parent only when asked, and hands it to bind. bind
 * throws a NullPointerException naming compose_view when that view is absent.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.re.ui.R;

/**
 * View binding for home_loans_tab_fragment.
 */
public final class HomeLoansTabFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private HomeLoansTabFragmentBinding(@NonNull android.widget.FrameLayout rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @NonNull
  @Override
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLoansTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLoansTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by hand after inflation. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.home_loans_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLoansTabFragmentBinding bind(@NonNull View rootView) {
    // The id is kept in a local so the error message names the exact id that was looked up.
    int id = R.id.compose_view;
    ComposeView composeView = rootView.findViewById(id);
    if (composeView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The cast requires the root element to be a FrameLayout.
    return new HomeLoansTabFragmentBinding((android.widget.FrameLayout) rootView, composeView);
  }
}
