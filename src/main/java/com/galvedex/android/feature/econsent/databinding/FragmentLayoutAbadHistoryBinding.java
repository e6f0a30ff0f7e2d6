/*
 * Holds typed references to the parts of a history screen: a current entry shown in an
 * AbadHistoryItemView, headers for the current and previous sections, a list for previous entries
 * and a separator view. Instances come only from bind, because the constructor is private and the
 * class has no inflate method, so the caller inflates the layout and passes in its root. bind
 * looks up each child in turn and throws on the first absent one, so every field of a returned
 * binding is non-null.
 */
package com.galvedex.android.feature.econsent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.feature.econsent.R;
import com.galvedex.android.feature.econsent.abad.history.AbadHistoryItemView;

public final class FragmentLayoutAbadHistoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AbadHistoryItemView econsentAbadCurrent;

  @NonNull
  public final TextView econsentAbadCurrentHeader;

  @NonNull
  public final TextView econsentAbadPreviousHeader;

  @NonNull
  public final RecyclerView econsentAbadPreviousList;

  /**
   * Typed as plain View, so any kind of view carrying this ID satisfies the lookup; bind checks
   * only that it is present.
   */
  @NonNull
  public final View econsentAbadPreviousSeparator;

  private FragmentLayoutAbadHistoryBinding(@NonNull View rootView,
      @NonNull AbadHistoryItemView econsentAbadCurrent,
      @NonNull TextView econsentAbadCurrentHeader, @NonNull TextView econsentAbadPreviousHeader,
      @NonNull RecyclerView econsentAbadPreviousList,
      @NonNull View econsentAbadPreviousSeparator) {
    this.rootView = rootView;
    this.econsentAbadCurrent = econsentAbadCurrent;
    this.econsentAbadCurrentHeader = econsentAbadCurrentHeader;
    this.econsentAbadPreviousHeader = econsentAbadPreviousHeader;
    this.econsentAbadPreviousList = econsentAbadPreviousList;
    this.econsentAbadPreviousSeparator = econsentAbadPreviousSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutAbadHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields, and the block exits at the first null. If both the
    // current header and the list were absent, the error would name only the current header.
    missingId: {
      id = R.id.econsent_abad_current;
      AbadHistoryItemView econsentAbadCurrent = ViewBindings.findChildViewById(rootView, id);
      if (econsentAbadCurrent == null) {
        break missingId;
      }

      id = R.id.econsent_abad_current_header;
      TextView econsentAbadCurrentHeader = ViewBindings.findChildViewById(rootView, id);
      if (econsentAbadCurrentHeader == null) {
        break missingId;
      }

      id = R.id.econsent_abad_previous_header;
      TextView econsentAbadPreviousHeader = ViewBindings.findChildViewById(rootView, id);
      if (econsentAbadPreviousHeader == null) {
        break missingId;
      }

      id = R.id.econsent_abad_previous_list;
      RecyclerView econsentAbadPreviousList = ViewBindings.findChildViewById(rootView, id);
      if (econsentAbadPreviousList == null) {
        break missingId;
      }

      id = R.id.econsent_abad_previous_separator;
      View econsentAbadPreviousSeparator = ViewBindings.findChildViewById(rootView, id);
      if (econsentAbadPreviousSeparator == null) {
        break missingId;
      }

      return new FragmentLayoutAbadHistoryBinding(rootView, econsentAbadCurrent,
          econsentAbadCurrentHeader, econsentAbadPreviousHeader, econsentAbadPreviousList,
          econsentAbadPreviousSeparator);
    }
    // Reached only through a break, with id still holding the absent ID, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
