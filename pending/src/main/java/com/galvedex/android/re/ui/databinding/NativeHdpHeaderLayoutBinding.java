/*
 * Binds R.layout.native_hdp_header_layout, whose LinearLayout root holds a preapproval text view,
 * a price text view and a FrameLayout holder. Inflation always finishes in bind, which checks the
 * three children in order and throws on the first one missing, so a returned instance has every
 * field set.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.re.ui.R;

public final class NativeHdpHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hdpPreapproval;

  @NonNull
  public final TextView hdpPriceInfo;

  @NonNull
  public final FrameLayout homeDetailsHolder;

  @NonNull
  public final LinearLayout nativeHdpHeaderContainer;

  private NativeHdpHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hdpPreapproval, @NonNull TextView hdpPriceInfo,
      @NonNull FrameLayout homeDetailsHolder, @NonNull LinearLayout nativeHdpHeaderContainer) {
    this.rootView = rootView;
    this.hdpPreapproval = hdpPreapproval;
    this.hdpPriceInfo = hdpPriceInfo;
    this.homeDetailsHolder = homeDetailsHolder;
    this.nativeHdpHeaderContainer = nativeHdpHeaderContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeHdpHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeHdpHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root for bind; addView then attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.native_hdp_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeHdpHeaderLayoutBinding bind(@NonNull View rootView) {
    // After a break, id is the id of the child whose lookup returned null.
    int id;
    missingId: {
      id = R.id.hdp_preapproval;
      TextView hdpPreapproval = ViewBindings.findChildViewById(rootView, id);
      if (hdpPreapproval == null) {
        break missingId;
      }

      id = R.id.hdp_price_info;
      TextView hdpPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (hdpPriceInfo == null) {
        break missingId;
      }

      id = R.id.home_details_holder;
      FrameLayout homeDetailsHolder = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailsHolder == null) {
        break missingId;
      }

      // The container is the root itself rather than a child, because findChildViewById never
      // matches the root; nativeHdpHeaderContainer and rootView end up as the same object.
      LinearLayout nativeHdpHeaderContainer = (LinearLayout) rootView;

      return new NativeHdpHeaderLayoutBinding((LinearLayout) rootView, hdpPreapproval, hdpPriceInfo, homeDetailsHolder, nativeHdpHeaderContainer);
    }
    // When only the holder is absent, the message is the fixed prefix followed by the resource
    // name of home_details_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
