/*
 * Binds the tooltip_dialog layout's child views to typed fields. inflate creates the layout,
 * optionally adds it to the parent, and passes it to bind. bind looks up each required child by ID
 * and throws if any is absent, naming the missing ID in the message. The root view must be a
 * ConstraintLayout, because bind casts it.
 */
package com.galvedex.android.constellation.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.constellation.lib.R;

/**
 * View binding for the tooltip_dialog layout.
 */
public final class TooltipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tooltipIcon;

  @NonNull
  public final Guideline topLevelGuideline;

  private TooltipDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull ImageButton cancel, @NonNull TextView title, @NonNull ImageView tooltipIcon,
      @NonNull Guideline topLevelGuideline) {
    this.rootView = rootView;
    this.body = body;
    this.cancel = cancel;
    this.title = title;
    this.tooltipIcon = tooltipIcon;
    this.topLevelGuideline = topLevelGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent.
    // parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tooltip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break out of this labeled block it holds the ID
    // whose view was not found. Lookups run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tooltip_icon;
      ImageView tooltipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIcon == null) {
        break missingId;
      }

      id = R.id.top_level_guideline;
      Guideline topLevelGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topLevelGuideline == null) {
        break missingId;
      }

      // This is reached only when all five children were found. The cast throws ClassCastException
      // if the root is another view type.
      return new TooltipDialogBinding((ConstraintLayout) rootView, body, cancel, title, tooltipIcon,
          topLevelGuideline);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
