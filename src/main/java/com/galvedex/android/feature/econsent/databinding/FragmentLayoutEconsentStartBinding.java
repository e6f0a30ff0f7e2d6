/*
 * Binds a start screen holding an advanced section (an arrow image, a label and a LinearLayout
 * group), a more-info text, a single EconsentSettingView for an all option and a RecyclerView of
 * further options. Callers pass an already inflated root to bind, which finds all six children by
 * ID in field order. It throws a NullPointerException naming the first absent one, so a returned
 * binding never has a null field.
 */
package com.galvedex.android.feature.econsent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.feature.econsent.R;
import com.galvedex.android.feature.econsent.econsent.settings.EconsentSettingView;

public final class FragmentLayoutEconsentStartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView econsentAdvancedArrow;

  @NonNull
  public final LinearLayout econsentAdvancedGroup;

  @NonNull
  public final TextView econsentAdvancedLabel;

  @NonNull
  public final TextView econsentMoreInfo;

  @NonNull
  public final EconsentSettingView econsentOptionAll;

  @NonNull
  public final RecyclerView econsentOptionsList;

  private FragmentLayoutEconsentStartBinding(@NonNull View rootView,
      @NonNull ImageView econsentAdvancedArrow, @NonNull LinearLayout econsentAdvancedGroup,
      @NonNull TextView econsentAdvancedLabel, @NonNull TextView econsentMoreInfo,
      @NonNull EconsentSettingView econsentOptionAll,
      @NonNull RecyclerView econsentOptionsList) {
    this.rootView = rootView;
    this.econsentAdvancedArrow = econsentAdvancedArrow;
    this.econsentAdvancedGroup = econsentAdvancedGroup;
    this.econsentAdvancedLabel = econsentAdvancedLabel;
    this.econsentMoreInfo = econsentMoreInfo;
    this.econsentOptionAll = econsentOptionAll;
    this.econsentOptionsList = econsentOptionsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutEconsentStartBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup so that, after any break, it holds the ID that failed.
    // For example, with the arrow, group and label present but the more-info text absent, the
    // error names the more-info ID.
    missingId: {
      id = R.id.econsent_advanced_arrow;
      ImageView econsentAdvancedArrow = ViewBindings.findChildViewById(rootView, id);
      if (econsentAdvancedArrow == null) {
        break missingId;
      }

      id = R.id.econsent_advanced_group;
      LinearLayout econsentAdvancedGroup = ViewBindings.findChildViewById(rootView, id);
      if (econsentAdvancedGroup == null) {
        break missingId;
      }

      id = R.id.econsent_advanced_label;
      TextView econsentAdvancedLabel = ViewBindings.findChildViewById(rootView, id);
      if (econsentAdvancedLabel == null) {
        break missingId;
      }

      id = R.id.econsent_more_info;
      TextView econsentMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (econsentMoreInfo == null) {
        break missingId;
      }

      id = R.id.econsent_option_all;
      // findChildViewById is generic, so its result is cast to this custom type at the assignment.
      // A view of another class under this ID would fail here with ClassCastException rather than
      // with the missing-ID error.
      EconsentSettingView econsentOptionAll = ViewBindings.findChildViewById(rootView, id);
      if (econsentOptionAll == null) {
        break missingId;
      }

      id = R.id.econsent_options_list;
      // bind only finds the list; it sets no adapter or layout manager, which is left to the
      // caller.
      RecyclerView econsentOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (econsentOptionsList == null) {
        break missingId;
      }

      return new FragmentLayoutEconsentStartBinding(rootView, econsentAdvancedArrow,
          econsentAdvancedGroup, econsentAdvancedLabel, econsentMoreInfo, econsentOptionAll,
          econsentOptionsList);
    }
    // Runs only after a break; the path that returns a binding above never reaches it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
