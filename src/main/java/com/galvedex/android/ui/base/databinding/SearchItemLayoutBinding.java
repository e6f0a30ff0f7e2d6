/*
 * Inflates search_item_layout, or wraps an existing copy, and keeps its root and single TextView;
 * each inflate overload ends in bind, which locates the TextView by id under the root.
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
 * View binding for search_item_layout.
 */
public final class SearchItemLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final android.widget.TextView searchItem;

  private SearchItemLayoutBinding(@NonNull View rootView, @NonNull android.widget.TextView searchItem) {
    this.rootView = rootView;
    this.searchItem = searchItem;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemLayoutBinding bind(@NonNull View rootView) {
    android.widget.TextView searchItem = rootView.findViewById(R.id.search_item);
    if (searchItem == null) {
      // Fails at bind time with the view's full resource name, so a layout without this id never
      // yields a binding with a null field.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.search_item));
    }
    return new SearchItemLayoutBinding(rootView, searchItem);
  }
}
