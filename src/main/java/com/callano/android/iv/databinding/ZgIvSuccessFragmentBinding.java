/*
 * Binds a success screen layout by confirming that six views with fixed IDs exist under a
 * ConstraintLayout root. It keeps the root and two of those views for callers. As in the other
 * binding, both inflate overloads pass through bind, which throws on the first ID it cannot find.
 */
package com.callano.android.iv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callano.android.iv.R;

/**
 * Instances come only from bind, so both public view fields and the root are non-null whenever a
 * binding exists.
 */
public final class ZgIvSuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the view found under the success body ID and handed through the constructor. It is one
   * of the two looked-up views that callers can reach directly.
   */
  @NonNull
  public final TextView zgIvSuccessBodyTextView;

  @NonNull
  public final Button zgIvSuccessContinueButton;

  /**
   * Only the root, the body text and the continue button are stored; the other four arguments are
   * not kept.
   */
  private ZgIvSuccessFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView zgIvSuccessBodyTextView, @NonNull ConstraintLayout zgIvSuccessButtonBar,
      @NonNull Space zgIvSuccessButtonSpace, @NonNull Button zgIvSuccessContinueButton,
      @NonNull TextView zgIvSuccessHeaderTextView, @NonNull ImageView zgIvSuccessIcon) {
    this.rootView = rootView;
    this.zgIvSuccessBodyTextView = zgIvSuccessBodyTextView;
    this.zgIvSuccessContinueButton = zgIvSuccessContinueButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZgIvSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgIvSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false and attaches below, so that the inflater returns the new root rather than
    // the parent that bind would otherwise receive.
    View root = inflater.inflate(R.layout.zg_iv_success_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZgIvSuccessFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in a fixed order, and the first null result exits this block with id set to
    // that ID. The constructor call is reached only when all six are present.
    missingId: {
      id = R.id.zg_iv_success_body_text_view;
      TextView zgIvSuccessBodyTextView = rootView.findViewById(id);
      if (zgIvSuccessBodyTextView == null) {
        break missingId;
      }

      id = R.id.zg_iv_success_button_bar;
      ConstraintLayout zgIvSuccessButtonBar = rootView.findViewById(id);
      if (zgIvSuccessButtonBar == null) {
        break missingId;
      }

      id = R.id.zg_iv_success_button_space;
      Space zgIvSuccessButtonSpace = rootView.findViewById(id);
      if (zgIvSuccessButtonSpace == null) {
        break missingId;
      }

      id = R.id.zg_iv_success_continue_button;
      Button zgIvSuccessContinueButton = rootView.findViewById(id);
      if (zgIvSuccessContinueButton == null) {
        break missingId;
      }

      id = R.id.zg_iv_success_header_text_view;
      TextView zgIvSuccessHeaderTextView = rootView.findViewById(id);
      if (zgIvSuccessHeaderTextView == null) {
        break missingId;
      }

      id = R.id.zg_iv_success_icon;
      ImageView zgIvSuccessIcon = rootView.findViewById(id);
      if (zgIvSuccessIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even after every lookup has
      // succeeded.
      return new ZgIvSuccessFragmentBinding((ConstraintLayout) rootView, zgIvSuccessBodyTextView,
          zgIvSuccessButtonBar, zgIvSuccessButtonSpace, zgIvSuccessContinueButton,
          zgIvSuccessHeaderTextView, zgIvSuccessIcon);
    }
    // id still names the lookup that failed. The message therefore reports the resource name of
    // the first absent view and does not list any others that may also be absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
