/*
 * Binds thumb_with_icon_layout. inflate creates the view tree without letting the inflater attach
 * it, then passes the inflated root to bind. bind looks up the icon and thumbnail image views and
 * wraps them with the root in an immutable holder. The root must be a FrameLayout and is exposed
 * twice: through getRoot and as thumbWithIconView.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.re.ui.R;

public final class ThumbWithIconLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView gridIconView;

  @NonNull
  public final ImageView gridThumbView;

  @NonNull
  public final FrameLayout thumbWithIconView;

  /**
   * Private, so instances come only from bind, after both image views have been found.
   */
  private ThumbWithIconLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView gridIconView, @NonNull ImageView gridThumbView,
      @NonNull FrameLayout thumbWithIconView) {
    this.rootView = rootView;
    this.gridIconView = gridIconView;
    this.gridThumbView = gridThumbView;
    this.thumbWithIconView = thumbWithIconView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbWithIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbWithIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated view, not the parent. The parent
    // still supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.thumb_with_icon_layout, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbWithIconLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching, so a break leaves id naming the first
      // missing view; grid_icon_view is checked before grid_thumb_view.
      id = R.id.grid_icon_view;
      ImageView gridIconView = ViewBindings.findChildViewById(rootView, id);
      if (gridIconView == null) {
        break missingId;
      }

      id = R.id.grid_thumb_view;
      ImageView gridThumbView = ViewBindings.findChildViewById(rootView, id);
      if (gridThumbView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // root of the wrong type can fail with ClassCastException.
      FrameLayout thumbWithIconView = (FrameLayout) rootView;

      return new ThumbWithIconLayoutBinding((FrameLayout) rootView, gridIconView, gridThumbView,
          thumbWithIconView);
    }
    // Example: if grid_icon_view is present but grid_thumb_view is not, id equals
    // R.id.grid_thumb_view and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
