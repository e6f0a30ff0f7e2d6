/*
 * Wraps the search box layout: it inflates R.layout.multiregion_enabled_searchbox or takes an
 * existing root, resolves four required child views and exposes them as final fields next to the
 * ConstraintLayout root. Both inflate overloads end in bind, the one place where views are looked
 * up. bind throws rather than returning a partial object, so every field of a returned instance is
 * non-null.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.controls.chipgroup.CombinableChipGroup;

public final class MultiregionEnabledSearchboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CombinableChipGroup mapFragmentChipGroup;

  @NonNull
  public final TextView recentSearchHint;

  @NonNull
  public final LinearLayout searchBoxContent;

  @NonNull
  public final ImageView searchBoxMagnifyIcon;

  private MultiregionEnabledSearchboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CombinableChipGroup mapFragmentChipGroup, @NonNull TextView recentSearchHint,
      @NonNull LinearLayout searchBoxContent, @NonNull ImageView searchBoxMagnifyIcon) {
    this.rootView = rootView;
    this.mapFragmentChipGroup = mapFragmentChipGroup;
    this.recentSearchHint = recentSearchHint;
    this.searchBoxContent = searchBoxContent;
    this.searchBoxMagnifyIcon = searchBoxMagnifyIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiregionEnabledSearchboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiregionEnabledSearchboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than the
    // parent, which is what bind needs, while parent still supplies layout params; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.multiregion_enabled_searchbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiregionEnabledSearchboxBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress, so after a break it names the first
    // child that was not found; lookups run in field order and stop at the first miss.
    int id;
    missingId: {
      id = R.id.map_fragment_chip_group;
      // findChildViewById searches only inside the root's children, never the root itself.
      CombinableChipGroup mapFragmentChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentChipGroup == null) {
        break missingId;
      }

      id = R.id.recent_search_hint;
      TextView recentSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchHint == null) {
        break missingId;
      }

      id = R.id.search_box_content;
      LinearLayout searchBoxContent = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxContent == null) {
        break missingId;
      }

      id = R.id.search_box_magnify_icon;
      ImageView searchBoxMagnifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxMagnifyIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new MultiregionEnabledSearchboxBinding((ConstraintLayout) rootView,
          mapFragmentChipGroup, recentSearchHint, searchBoxContent, searchBoxMagnifyIcon);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so when only the
    // second lookup fails the message ends with the name for recent_search_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
