/*
 * Binds the views of the zg_iv_activity layout: inflate builds the view tree and hands its root to
 * bind, which looks up the required children by id and either returns a binding holding the root
 * and the toolbar or throws with the name of the first id it could not find.
 */
package com.callano.android.iv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.callano.android.iv.R;
import com.callano.android.iv.R;

public final class ZgIvActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar zgIvToolbar;

  /**
   * The nav host container is passed in so bind can prove it exists, but it is not kept as a
   * field.
   */
  private ZgIvActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView zgIvNavHostFragment, @NonNull Toolbar zgIvToolbar) {
    this.rootView = rootView;
    this.zgIvToolbar = zgIvToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZgIvActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgIvActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching is done below with addView, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.zg_iv_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZgIvActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zg_iv_nav_host_fragment;
      FragmentContainerView zgIvNavHostFragment = rootView.findViewById(id);
      if (zgIvNavHostFragment == null) {
        break missingId;
      }

      id = R.id.zg_iv_toolbar;
      Toolbar zgIvToolbar = rootView.findViewById(id);
      if (zgIvToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ZgIvActivityBinding((LinearLayout) rootView, zgIvNavHostFragment, zgIvToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
