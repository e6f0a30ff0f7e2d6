/*
 * Binds a disclosure screen's header and body text views found under a given root and exposes them
 * as typed fields alongside that root. bind checks the header first and then the text, and throws
 * a NullPointerException naming whichever ID was absent first; otherwise it returns a binding with
 * both fields set.
 */
package com.galvedex.android.feature.econsent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.feature.econsent.R;

public final class FragmentLayoutEconsentDisclosureBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView econsentDisclosureHeader;

  @NonNull
  public final TextView econsentDisclosureText;

  private FragmentLayoutEconsentDisclosureBinding(@NonNull View rootView,
      @NonNull TextView econsentDisclosureHeader, @NonNull TextView econsentDisclosureText) {
    this.rootView = rootView;
    this.econsentDisclosureHeader = econsentDisclosureHeader;
    this.econsentDisclosureText = econsentDisclosureText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutEconsentDisclosureBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives both lookups one shared failure path, and id is reassigned before
    // each lookup so the throw below reports the right one.
    missingId: {
      id = R.id.econsent_disclosure_header;
      TextView econsentDisclosureHeader = ViewBindings.findChildViewById(rootView, id);
      if (econsentDisclosureHeader == null) {
        break missingId;
      }

      id = R.id.econsent_disclosure_text;
      TextView econsentDisclosureText = ViewBindings.findChildViewById(rootView, id);
      if (econsentDisclosureText == null) {
        break missingId;
      }

      return new FragmentLayoutEconsentDisclosureBinding(rootView, econsentDisclosureHeader,
          econsentDisclosureText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
