/*
 * Wraps an already-inflated divider view as a ViewBinding that exposes no child views. bind
 * rejects a null root with a NullPointerException, and getRoot returns the same view it was given.
 */
package com.callano.android.touring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ZgTourDividerBinding implements ViewBinding {
  private final View rootView;

  private ZgTourDividerBinding(View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZgTourDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZgTourDividerBinding(rootView);
  }
}
