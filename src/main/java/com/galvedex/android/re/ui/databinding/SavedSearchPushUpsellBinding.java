/*
 * View binding for the push upsell card: inflate creates the layout detached, optionally adds it
 * to the given parent, and then bind casts the root to LinearLayout and looks up bt_enable beneath
 * it.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.re.ui.R;

/**
 * A view binding class for the layout file saved_search_push_upsell.xml: the saved searches list's card that offers
 * to turn on saved search notifications.
 */
public final class SavedSearchPushUpsellBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allviews;

  @NonNull
  public final Button btEnable;

  private SavedSearchPushUpsellBinding(@NonNull LinearLayout rootView, @NonNull Button btEnable) {
    this.rootView = rootView;
    // allviews is not looked up separately; it is the root itself, so both fields point at the
    // same LinearLayout.
    this.allviews = rootView;
    this.btEnable = btEnable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedSearchPushUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedSearchPushUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saved_search_push_upsell, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedSearchPushUpsellBinding bind(@NonNull View rootView) {
    // This is the only lookup; findViewById searches from the root down, and its result goes into
    // btEnable as returned.
    return new SavedSearchPushUpsellBinding((LinearLayout) rootView, rootView.findViewById(R.id.bt_enable));
  }
}
