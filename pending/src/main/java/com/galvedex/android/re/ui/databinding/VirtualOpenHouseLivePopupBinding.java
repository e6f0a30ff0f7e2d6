/*
 * Binds the virtual_open_house_live_popup layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by ID and packs them into one
 * immutable holder. The root must be a LinearLayout and is stored twice: once as rootView for
 * getRoot and once as liveVirtualOpenHouse. If any child is absent from the tree, bind throws
 * rather than returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.re.ui.R;

public final class VirtualOpenHouseLivePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liveVirtualOpenHouse;

  @NonNull
  public final TextView virtualOpenHouseHeader;

  @NonNull
  public final TextView virtualOpenHouseJoinNow;

  @NonNull
  public final ImageView virtualOpenHouseLiveLabel;

  @NonNull
  public final TextView virtualOpenHouseTimes;

  /**
   * Private, so instances come only from bind, and only after every child lookup has succeeded;
   * that is what lets each field be non-null.
   */
  private VirtualOpenHouseLivePopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout liveVirtualOpenHouse, @NonNull TextView virtualOpenHouseHeader,
      @NonNull TextView virtualOpenHouseJoinNow, @NonNull ImageView virtualOpenHouseLiveLabel,
      @NonNull TextView virtualOpenHouseTimes) {
    this.rootView = rootView;
    this.liveVirtualOpenHouse = liveVirtualOpenHouse;
    this.virtualOpenHouseHeader = virtualOpenHouseHeader;
    this.virtualOpenHouseJoinNow = virtualOpenHouseJoinNow;
    this.virtualOpenHouseLiveLabel = virtualOpenHouseLiveLabel;
    this.virtualOpenHouseTimes = virtualOpenHouseTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualOpenHouseLivePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualOpenHouseLivePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater returns the inflated root
    // rather than the parent. The parent only supplies layout params, and attaching is done by
    // hand below so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.virtual_open_house_live_popup, parent, false);
    // Passing attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualOpenHouseLivePopupBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so a break out of the labelled block
    // leaves it naming the first view that was not found.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before the missing-view check runs.
      LinearLayout liveVirtualOpenHouse = (LinearLayout) rootView;

      id = R.id.virtual_open_house_header;
      TextView virtualOpenHouseHeader = ViewBindings.findChildViewById(rootView, id);
      if (virtualOpenHouseHeader == null) {
        break missingId;
      }

      id = R.id.virtual_open_house_join_now;
      TextView virtualOpenHouseJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (virtualOpenHouseJoinNow == null) {
        break missingId;
      }

      id = R.id.virtual_open_house_live_label;
      ImageView virtualOpenHouseLiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (virtualOpenHouseLiveLabel == null) {
        break missingId;
      }

      id = R.id.virtual_open_house_times;
      TextView virtualOpenHouseTimes = ViewBindings.findChildViewById(rootView, id);
      if (virtualOpenHouseTimes == null) {
        break missingId;
      }

      return new VirtualOpenHouseLivePopupBinding((LinearLayout) rootView, liveVirtualOpenHouse,
          virtualOpenHouseHeader, virtualOpenHouseJoinNow, virtualOpenHouseLiveLabel,
          virtualOpenHouseTimes);
    }
    // Example: if the header is found but the join-now view is not, id still equals
    // R.id.virtual_open_house_join_now, and its full package:type/entry resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
