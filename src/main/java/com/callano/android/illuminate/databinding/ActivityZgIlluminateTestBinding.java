/*
 * Binds the activity_zg_illuminate_test layout to typed fields, so callers reach its root
 * ConstraintLayout and its one TextView without repeated lookups. Both inflate overloads end in
 * bind, which finds the child view by ID and builds the binding. A failed lookup throws rather
 * than leaving a field null.
 */
package com.callano.android.illuminate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callano.android.illuminate.R;
import com.callano.android.illuminate.R;

public final class ActivityZgIlluminateTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView zgIlluminateTestText;

  private ActivityZgIlluminateTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView zgIlluminateTestText) {
    this.rootView = rootView;
    this.zgIlluminateTestText = zgIlluminateTestText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZgIlluminateTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZgIlluminateTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root rather than the parent, which bind
    // needs to cast to ConstraintLayout. attachToParent true requires a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_zg_illuminate_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZgIlluminateTestBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path with id still
    // set, so the message can name the missing view.
    missingId: {
      id = R.id.zg_illuminate_test_text;
      TextView zgIlluminateTestText = ViewBindings.findChildViewById(rootView, id);
      if (zgIlluminateTestText == null) {
        break missingId;
      }

      return new ActivityZgIlluminateTestBinding((ConstraintLayout) rootView, zgIlluminateTestText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
