/*
 * View binding for the school button layout. inflate creates the layout and hands its root to
 * bind, which finds the single required button by id and wraps it together with the root. A
 * missing button makes bind throw rather than return a partial binding.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.R;

public final class SchoolButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button schoolZoneButton;

  private SchoolButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button schoolZoneButton) {
    this.rootView = rootView;
    this.schoolZoneButton = schoolZoneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is done by addView below. A
    // true attachToParent with a null parent therefore throws NullPointerException there.
    View root = inflater.inflate(R.layout.school_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends the one lookup failure to a single throw site after it.
    missingId: {
      id = R.id.school_zone_button;
      Button schoolZoneButton = ViewBindings.findChildViewById(rootView, id);
      if (schoolZoneButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given view is not a ConstraintLayout.
      return new SchoolButtonBinding((ConstraintLayout) rootView, schoolZoneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
