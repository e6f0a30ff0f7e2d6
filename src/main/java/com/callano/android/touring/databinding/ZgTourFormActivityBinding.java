/*
 * Binds the form activity layout, whose root is a LinearLayout, to a toolbar and a fragment
 * container found by id. inflate creates the view tree and passes it to bind. bind checks both
 * children and throws a NullPointerException naming the first absent id.
 */
package com.callano.android.touring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callano.android.touring.R;

public final class ZgTourFormActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar gtaToolbar;

  @NonNull
  public final FragmentContainerView zgTourNavHostFragment;

  private ZgTourFormActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar gtaToolbar,
      @NonNull FragmentContainerView zgTourNavHostFragment) {
    this.rootView = rootView;
    this.gtaToolbar = gtaToolbar;
    this.zgTourNavHostFragment = zgTourNavHostFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZgTourFormActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgTourFormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach off lets the inflater build layout params for that
    // parent. Attaching is then done by hand below, so when attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.zg_tour_form_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZgTourFormActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id on the first missing
    // view, with the toolbar checked before the container.
    missingId: {
      id = R.id.gta_toolbar;
      Toolbar gtaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtaToolbar == null) {
        break missingId;
      }

      id = R.id.zg_tour_nav_host_fragment;
      FragmentContainerView zgTourNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (zgTourNavHostFragment == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ZgTourFormActivityBinding((LinearLayout) rootView, gtaToolbar, zgTourNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
