/*
 * Inflates search_label_layout, or wraps an already inflated copy, and exposes its one TextView
 * alongside the untyped root view; every inflate path goes through bind.
 */
package com.galvedex.android.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.ui.base.R;

/**
 * View binding for search_label_layout.
 */
public final class SearchLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final android.widget.TextView searchLabel;

  private SearchLabelLayoutBinding(@NonNull View rootView, @NonNull android.widget.TextView searchLabel) {
    this.rootView = rootView;
    this.searchLabel = searchLabel;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLabelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLabelLayoutBinding bind(@NonNull View rootView) {
    android.widget.TextView searchLabel = rootView.findViewById(R.id.search_label);
    if (searchLabel == null) {
      // A missing label view stops binding here with a NullPointerException naming the full
      // resource id, so searchLabel is never null in a built binding.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.search_label));
    }
    return new SearchLabelLayoutBinding(rootView, searchLabel);
  }
}
