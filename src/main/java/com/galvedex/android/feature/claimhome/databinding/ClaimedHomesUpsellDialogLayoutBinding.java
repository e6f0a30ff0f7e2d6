/*
 * Holds typed references to the six views of the claimed-homes upsell dialog layout and offers
 * static inflate helpers. Both helpers inflate with no parent and without attaching, so the caller
 * must place the returned binding's root itself.
 */
package com.galvedex.android.feature.claimhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.claimhome.R;

public abstract class ClaimedHomesUpsellDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogHomeAddress;

  @NonNull
  public final TextView dialogSubtitle;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final Button imNotOwnerButton;

  @NonNull
  public final Button imOwnerButton;

  protected ClaimedHomesUpsellDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialogHomeAddress, TextView dialogSubtitle,
      TextView dialogTitle, ImageView headerImage, Button imNotOwnerButton, Button imOwnerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogHomeAddress = dialogHomeAddress;
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTitle = dialogTitle;
    this.headerImage = headerImage;
    this.imNotOwnerButton = imNotOwnerButton;
    this.imOwnerButton = imOwnerButton;
  }

  @NonNull
  public static ClaimedHomesUpsellDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, so callers don't need to supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClaimedHomesUpsellDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the root is returned on its own, not added to any
    // view group.
    return ViewDataBinding.<ClaimedHomesUpsellDialogLayoutBinding>inflateInternal(inflater, R.layout.claimed_homes_upsell_dialog_layout, null, false, component);
  }
}
