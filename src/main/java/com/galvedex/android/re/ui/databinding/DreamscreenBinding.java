package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.re.ui.R;

/**
 * A view binding class for the layout file dreamscreen.xml This class contains references to views defined in the
 * XML layout and implements the {@link ViewBinding} interface so views can be referenced safely and in a type safe
 * manner.
 */
public final class DreamscreenBinding implements ViewBinding {

  @NonNull
  private final ViewFlipper rootView;

  /**
   * The view binding variable for interacting with this XML's views.
   */
  @NonNull
  public final ViewFlipper blogViewflipper;

  private DreamscreenBinding(
      @NonNull ViewFlipper rootView,
      @NonNull ViewFlipper blogViewflipper) {
    this.rootView = rootView;
    this.blogViewflipper = blogViewflipper;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view by hand. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.dreamscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamscreenBinding bind(@NonNull View rootView) {
    // Checks explicitly because the annotation alone does not stop a null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the flipper, so both fields refer to the same object.
    ViewFlipper blogViewflipper = (ViewFlipper) rootView;

    return new DreamscreenBinding((ViewFlipper) rootView, blogViewflipper);
  }
}
