/*
 * Binds the activity layout: a LinearLayout root holding a toolbar and a fragment container, each
 * exposed as a typed final field. inflate loads the layout and passes its root to bind. bind looks
 * up both children by id and either builds the binding or throws, naming the first id it could not
 * find.
 */
package com.galvedex.android.touring.tmp.databinding;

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

import com.galvedex.android.touring.tmp.R;

public final class ZgTourTmpActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar gtaToolbar;

  @NonNull
  public final FragmentContainerView zgTourNavHostFragment;

  private ZgTourTmpActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar gtaToolbar,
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
  public static ZgTourTmpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgTourTmpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zg_tour_tmp_activity, parent, false);
    // Attaching happens here, after inflating with false, so a null parent is allowed only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZgTourTmpActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in {@code id}.
    int id;
    missingId: {
      id = R.id.gta_toolbar;
      Toolbar gtaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtaToolbar == null) {
        break missingId;
      }

      // Reached only once the toolbar was found; if the nav host is then missing, id still holds
      // this value and the message names the nav host fragment's entry.
      id = R.id.zg_tour_nav_host_fragment;
      FragmentContainerView zgTourNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (zgTourNavHostFragment == null) {
        break missingId;
      }

      return new ZgTourTmpActivityBinding((LinearLayout) rootView, gtaToolbar,
          zgTourNavHostFragment);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
