/*
 * View binding for the school rating text layout. inflate builds the layout and passes its root to
 * bind, which looks up the one required TextView and pairs it with the root. If that view is
 * absent, bind throws instead of returning a binding.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.R;

public final class SchoolRatingTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView schoolRatingText;

  private SchoolRatingTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView schoolRatingText) {
    this.rootView = rootView;
    this.schoolRatingText = schoolRatingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolRatingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolRatingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the parent's layout
    // parameters either way. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.school_rating_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolRatingTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.school_rating_text;
      // findChildViewById searches only the views inside rootView's children, not rootView itself.
      TextView schoolRatingText = ViewBindings.findChildViewById(rootView, id);
      if (schoolRatingText == null) {
        break missingId;
      }

      return new SchoolRatingTextBinding((ConstraintLayout) rootView, schoolRatingText);
    }
    // Turns the id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
