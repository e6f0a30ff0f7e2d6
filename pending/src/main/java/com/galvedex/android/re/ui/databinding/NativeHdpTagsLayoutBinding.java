/*
 * Binds R.layout.native_hdp_tags_layout, a RelativeLayout holding a header, an edit label, an add
 * label and a RecyclerView of tags. Both static inflate overloads lead to bind, which resolves the
 * four child views in order and throws a NullPointerException naming the first missing one, so a
 * returned binding never has a null field.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.re.ui.R;

public final class NativeHdpTagsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout object as rootView.
   */
  @NonNull
  public final RelativeLayout hdpPropertyTag;

  @NonNull
  public final TextView hdpPropertyTagAdd;

  @NonNull
  public final TextView hdpPropertyTagHeader;

  @NonNull
  public final TextView hdpPropertyTagHeaderEdit;

  @NonNull
  public final RecyclerView hdpPropertyTagListView;

  private NativeHdpTagsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout hdpPropertyTag, @NonNull TextView hdpPropertyTagAdd,
      @NonNull TextView hdpPropertyTagHeader, @NonNull TextView hdpPropertyTagHeaderEdit,
      @NonNull RecyclerView hdpPropertyTagListView) {
    this.rootView = rootView;
    this.hdpPropertyTag = hdpPropertyTag;
    this.hdpPropertyTagAdd = hdpPropertyTagAdd;
    this.hdpPropertyTagHeader = hdpPropertyTagHeader;
    this.hdpPropertyTagHeaderEdit = hdpPropertyTagHeaderEdit;
    this.hdpPropertyTagListView = hdpPropertyTagListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeHdpTagsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeHdpTagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_hdp_tags_layout, parent, false);
    // parent must be non-null here; it is also passed to inflate above so the root gets layout
    // params from it even when not attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeHdpTagsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken straight from the root, since findChildViewById only searches children; a root that
      // is not a RelativeLayout fails here with ClassCastException before any child lookup.
      RelativeLayout hdpPropertyTag = (RelativeLayout) rootView;

      // Each id is stored before its lookup so the error path can report it; for example, with the
      // header present but the edit label absent, id holds hdp_property_tag_header_edit when the
      // break is taken.
      id = R.id.hdp_property_tag_add;
      TextView hdpPropertyTagAdd = ViewBindings.findChildViewById(rootView, id);
      if (hdpPropertyTagAdd == null) {
        break missingId;
      }

      id = R.id.hdp_property_tag_header;
      TextView hdpPropertyTagHeader = ViewBindings.findChildViewById(rootView, id);
      if (hdpPropertyTagHeader == null) {
        break missingId;
      }

      id = R.id.hdp_property_tag_header_edit;
      TextView hdpPropertyTagHeaderEdit = ViewBindings.findChildViewById(rootView, id);
      if (hdpPropertyTagHeaderEdit == null) {
        break missingId;
      }

      id = R.id.hdp_property_tag_list_view;
      RecyclerView hdpPropertyTagListView = ViewBindings.findChildViewById(rootView, id);
      if (hdpPropertyTagListView == null) {
        break missingId;
      }

      return new NativeHdpTagsLayoutBinding((RelativeLayout) rootView, hdpPropertyTag,
          hdpPropertyTagAdd, hdpPropertyTagHeader, hdpPropertyTagHeaderEdit,
          hdpPropertyTagListView);
    }
    // Converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
