/*
 * Wraps one setting row made of a header text, a body text and a switch, so callers use typed
 * fields instead of repeated ID lookups. A caller either calls inflate, which adds the row layout
 * to a parent and then binds against that parent, or calls bind on a view that already holds the
 * three children. bind finds the children in a fixed order and throws on the first one it cannot
 * find, so a returned binding always has all three fields set.
 */
package com.galvedex.android.feature.econsent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.galvedex.android.feature.econsent.R;
import com.galvedex.android.feature.econsent.R;

public final class EconsentSettingItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView econsentSettingHeader;

  @NonNull
  public final TextView econsentSettingText;

  @NonNull
  public final SwitchMaterial econsentSettingToggle;

  private EconsentSettingItemViewBinding(@NonNull View rootView,
      @NonNull TextView econsentSettingHeader, @NonNull TextView econsentSettingText,
      @NonNull SwitchMaterial econsentSettingToggle) {
    this.rootView = rootView;
    this.econsentSettingHeader = econsentSettingHeader;
    this.econsentSettingText = econsentSettingText;
    this.econsentSettingToggle = econsentSettingToggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EconsentSettingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs even though the parameter is marked non-null, so a null parent fails here,
    // with the message "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and bind then receives
    // parent itself, so getRoot returns the parent rather than a new child view.
    inflater.inflate(R.layout.econsent_setting_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EconsentSettingItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path, leaving id
    // set to the ID that was not found; for example, if the header exists but the text view does
    // not, id holds the text ID when the throw happens.
    missingId: {
      id = R.id.econsent_setting_header;
      TextView econsentSettingHeader = ViewBindings.findChildViewById(rootView, id);
      if (econsentSettingHeader == null) {
        break missingId;
      }

      id = R.id.econsent_setting_text;
      TextView econsentSettingText = ViewBindings.findChildViewById(rootView, id);
      if (econsentSettingText == null) {
        break missingId;
      }

      id = R.id.econsent_setting_toggle;
      SwitchMaterial econsentSettingToggle = ViewBindings.findChildViewById(rootView, id);
      if (econsentSettingToggle == null) {
        break missingId;
      }

      return new EconsentSettingItemViewBinding(rootView, econsentSettingHeader,
          econsentSettingText, econsentSettingToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
