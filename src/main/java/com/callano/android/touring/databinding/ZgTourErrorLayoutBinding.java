/*
 * Ties the error layout's views to typed fields: inflate builds the layout and passes it to bind,
 * which finds the reload button and keeps the root. The root is a LinearLayout that is also
 * exposed as zgTourErrorLinearLayout, so both fields refer to one view. Binding throws at once
 * when the button is missing, rather than leaving a field null.
 */
package com.callano.android.touring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callano.android.touring.R;

public final class ZgTourErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout zgTourErrorLinearLayout;

  @NonNull
  public final Button zgTourErrorReloadButton;

  private ZgTourErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout zgTourErrorLinearLayout, @NonNull Button zgTourErrorReloadButton) {
    this.rootView = rootView;
    this.zgTourErrorLinearLayout = zgTourErrorLinearLayout;
    this.zgTourErrorReloadButton = zgTourErrorReloadButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZgTourErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params here; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.zg_tour_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZgTourErrorLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.zg_tour_error_reload_button;
    // Searches the root's child views, not the root itself.
    Button zgTourErrorReloadButton = ViewBindings.findChildViewById(rootView, id);
    if (zgTourErrorReloadButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a LinearLayout fails here with a ClassCastException.
    LinearLayout zgTourErrorLinearLayout = (LinearLayout) rootView;
    return new ZgTourErrorLayoutBinding((LinearLayout) rootView, zgTourErrorLinearLayout, zgTourErrorReloadButton);
  }
}
