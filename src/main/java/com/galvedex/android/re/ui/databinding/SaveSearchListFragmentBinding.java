/*
 * View binding that turns an inflated save_search_list_fragment tree into four typed view fields
 * plus its LinearLayout root. Both inflate overloads end in bind, which looks up the four ids in a
 * fixed order and either builds the binding or throws, naming the first id it could not find.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.re.ui.R;

/**
 * View binding for save_search_list_fragment.
 */
public final class SaveSearchListFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarAsActionbar;

  private SaveSearchListFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView emptyView, @NonNull android.widget.ProgressBar progressBar, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull androidx.appcompat.widget.Toolbar toolbarAsActionbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbarAsActionbar = toolbarAsActionbar;
  }

  @NonNull
  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveSearchListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveSearchListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching, because inflate with attach true
    // returns the parent rather than the layout root; the root is added by hand afterwards. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.save_search_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveSearchListFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.empty_view;
      android.widget.TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      android.widget.ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      androidx.recyclerview.widget.RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.toolbar_as_actionbar;
      androidx.appcompat.widget.Toolbar toolbarAsActionbar = rootView.findViewById(id);
      if (toolbarAsActionbar == null) {
        break missingId;
      }
      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new SaveSearchListFragmentBinding((android.widget.LinearLayout) rootView, emptyView, progressBar, recyclerView, toolbarAsActionbar);
    }
    // For example, with progress_bar absent the lookups stop there, recycler_view and the toolbar
    // are never checked, and getResourceName reports progress_bar in package:id/name form.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
