/*
 * Wraps the learn-more layout, whose root is itself the TextView, so bind only checks and casts
 * the root and looks up no child views.
 */
package com.callano.android.touring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callano.android.touring.R;

/**
 * Binds the instant book learn-more page, a single text with no bound children.
 */
public final class ZgTourFormInstantBookLearnMoreFragmentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ZgTourFormInstantBookLearnMoreFragmentBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZgTourFormInstantBookLearnMoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgTourFormInstantBookLearnMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zg_tour_form_instant_book_learn_more_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZgTourFormInstantBookLearnMoreFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other view type fails here with a ClassCastException.
    return new ZgTourFormInstantBookLearnMoreFragmentBinding((TextView) rootView);
  }
}
