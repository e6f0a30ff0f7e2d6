/*
 * Inflates avatar_toolbar_layout, or wraps an already inflated copy, and holds direct references
 * to its avatar, messaging-icon ComposeView and title so callers skip repeated lookups. Both
 * inflate overloads end in bind, which looks up each view by id under the root and fails fast if
 * one is absent. The references are final and set once in the private constructor, so each binding
 * matches one inflated tree.
 */
package com.galvedex.android.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.constellation.lib.avatar.AvatarView;
import com.galvedex.android.ui.base.R;

/**
 * View binding for avatar_toolbar_layout: the title, messaging icon and avatar that AvatarToolbar
 * adds to itself.
 */
public final class AvatarToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView toolbarAvatar;

  @NonNull
  public final ComposeView toolbarMessagingIconComposeView;

  @NonNull
  public final TextView toolbarTitle;

  private AvatarToolbarLayoutBinding(@NonNull LinearLayout rootView, @NonNull AvatarView toolbarAvatar,
      @NonNull ComposeView toolbarMessagingIconComposeView, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarAvatar = toolbarAvatar;
    this.toolbarMessagingIconComposeView = toolbarMessagingIconComposeView;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, and attaching is done
    // separately below. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.avatar_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarToolbarLayoutBinding bind(@NonNull View rootView) {
    // A missing id throws NullPointerException naming that id, so a layout edit that drops a view
    // fails here rather than at first use.
    AvatarView toolbarAvatar = rootView.findViewById(R.id.toolbar_avatar);
    if (toolbarAvatar == null) {
      throw new NullPointerException("Missing required view with ID: toolbar_avatar");
    }
    ComposeView toolbarMessagingIconComposeView =
        rootView.findViewById(R.id.toolbar_messaging_icon_compose_view);
    if (toolbarMessagingIconComposeView == null) {
      throw new NullPointerException("Missing required view with ID: toolbar_messaging_icon_compose_view");
    }
    TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
    if (toolbarTitle == null) {
      throw new NullPointerException("Missing required view with ID: toolbar_title");
    }
    // The cast requires the layout's root to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new AvatarToolbarLayoutBinding((LinearLayout) rootView, toolbarAvatar,
        toolbarMessagingIconComposeView, toolbarTitle);
  }
}
