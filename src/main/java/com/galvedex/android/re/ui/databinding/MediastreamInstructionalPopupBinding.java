/*
 * Binds R.layout.mediastream_instructional_popup, a LinearLayout popup holding a text view and a
 * triangle image. Both inflate overloads end in bind, which takes the root as instructionalPopup,
 * looks up the two children and throws a NullPointerException naming the first missing one instead
 * of returning a partial binding.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.re.ui.R;

public final class MediastreamInstructionalPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout instructionalPopup;

  @NonNull
  public final TextView instructionalPopupText;

  @NonNull
  public final ImageView saleTypeExposedFilterTriangle;

  private MediastreamInstructionalPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout instructionalPopup, @NonNull TextView instructionalPopupText,
      @NonNull ImageView saleTypeExposedFilterTriangle) {
    this.rootView = rootView;
    this.instructionalPopup = instructionalPopup;
    this.instructionalPopupText = instructionalPopupText;
    this.saleTypeExposedFilterTriangle = saleTypeExposedFilterTriangle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediastreamInstructionalPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediastreamInstructionalPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is returned and passed to bind;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mediastream_instructional_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediastreamInstructionalPopupBinding bind(@NonNull View rootView) {
    // The cast sits outside the labeled block, so a root that is not a LinearLayout fails with
    // ClassCastException before any lookup; instructionalPopup and rootView are the same object.
    LinearLayout instructionalPopup = (LinearLayout) rootView;

    int id;
    missingId: {
      // Here id is assigned only on failure, just before each break, so it is set whenever the
      // error path reads it.
      TextView instructionalPopupText = ViewBindings.findChildViewById(rootView, R.id.instructional_popup_text);
      if (instructionalPopupText == null) {
        id = R.id.instructional_popup_text;
        break missingId;
      }

      ImageView saleTypeExposedFilterTriangle = ViewBindings.findChildViewById(rootView, R.id.sale_type_exposed_filter_triangle);
      if (saleTypeExposedFilterTriangle == null) {
        id = R.id.sale_type_exposed_filter_triangle;
        break missingId;
      }

      return new MediastreamInstructionalPopupBinding((LinearLayout) rootView, instructionalPopup,
          instructionalPopupText, saleTypeExposedFilterTriangle);
    }
    // If the text view is found but the triangle is not, the message ends with the resource name
    // of sale_type_exposed_filter_triangle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
