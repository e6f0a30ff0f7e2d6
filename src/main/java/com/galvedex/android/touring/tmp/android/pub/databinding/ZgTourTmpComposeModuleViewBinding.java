/*
 * View binding for a FrameLayout that holds one ComposeView. inflate creates the layout from
 * R.layout.zg_tour_tmp_compose_module_view, attaches it only if asked, and hands the root to bind.
 * bind looks up the ComposeView by id and either returns the binding or throws with the name of
 * the missing id.
 */
package com.galvedex.android.touring.tmp.android.pub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.touring.tmp.android.pub.R;

public final class ZgTourTmpComposeModuleViewBinding implements ViewBinding {
  /**
   * The top-most view of this layout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This view is set only by bind, which guarantees it is non-null.
   */
  public final ComposeView zgTourTmpComposeView;

  private ZgTourTmpComposeModuleViewBinding(@NonNull FrameLayout rootView,
      ComposeView zgTourTmpComposeView) {
    this.rootView = rootView;
    this.zgTourTmpComposeView = zgTourTmpComposeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZgTourTmpComposeModuleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates the layout without a parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgTourTmpComposeModuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated root as the returned view. Adding it
    // afterwards means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zg_tour_tmp_compose_module_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZgTourTmpComposeModuleViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the labeled block, skips the return and reaches the error path.
    missingId: {
      id = R.id.zg_tour_tmp_compose_view;
      ComposeView zgTourTmpComposeView = ViewBindings.findChildViewById(rootView, id);
      if (zgTourTmpComposeView == null) {
        break missingId;
      }

      // The cast requires the passed root to be a FrameLayout, as the layout's top-level view is.
      return new ZgTourTmpComposeModuleViewBinding((FrameLayout) rootView, zgTourTmpComposeView);
    }
    // id still holds the lookup that failed, so the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
