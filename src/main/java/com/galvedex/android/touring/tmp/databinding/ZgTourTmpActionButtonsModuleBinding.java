/*
 * Wraps the root of the action buttons module layout, which is itself a ComposeView, so callers
 * get typed access to it. inflate loads the layout and hands the root to bind, which only checks
 * for null and casts.
 */
package com.galvedex.android.touring.tmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.touring.tmp.R;

public final class ZgTourTmpActionButtonsModuleBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private ZgTourTmpActionButtonsModuleBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZgTourTmpActionButtonsModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgTourTmpActionButtonsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params that suit it, while false leaves
    // attaching as a separate, optional step below.
    View root = inflater.inflate(R.layout.zg_tour_tmp_action_buttons_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZgTourTmpActionButtonsModuleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ComposeView.
    return new ZgTourTmpActionButtonsModuleBinding((ComposeView) rootView);
  }
}
