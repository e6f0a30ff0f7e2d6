/*
 * Inflates search_dialog_fragment_layout, or wraps an existing copy, and holds its expanded
 * toolbar, SearchView and RecyclerView as final fields. Both inflate overloads funnel into bind,
 * which looks up each view under the root by id and throws, before the constructor runs, if one is
 * missing. The root is kept as a plain View, so no cast limits its type.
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
 * View binding for search_dialog_fragment_layout.
 */
public final class SearchDialogFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar searchExpandedToolbar;

  @NonNull
  public final androidx.appcompat.widget.SearchView searchView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  private SearchDialogFragmentLayoutBinding(@NonNull View rootView, @NonNull androidx.appcompat.widget.Toolbar searchExpandedToolbar, @NonNull androidx.appcompat.widget.SearchView searchView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.searchExpandedToolbar = searchExpandedToolbar;
    this.searchView = searchView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params, while false defers attaching to
    // the next step. If attachToParent is true, the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.search_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDialogFragmentLayoutBinding bind(@NonNull View rootView) {
    androidx.appcompat.widget.Toolbar searchExpandedToolbar = rootView.findViewById(R.id.search_expanded_toolbar);
    if (searchExpandedToolbar == null) {
      // The message takes the full resource name from getResourceName, in package:type/entry form,
      // instead of a fixed string, so it names the view correctly even after an id rename.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.search_expanded_toolbar));
    }
    androidx.appcompat.widget.SearchView searchView = rootView.findViewById(R.id.search_view);
    if (searchView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.search_view));
    }
    androidx.recyclerview.widget.RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recycler_view));
    }
    return new SearchDialogFragmentLayoutBinding(rootView, searchExpandedToolbar, searchView, recyclerView);
  }
}
