/*
 * Declares typed references for the claim-your-home layout: ten views plus includedToolbar, which
 * is the nested binding of an included toolbar layout rather than a view. A subclass such as
 * ClaimYourHomeFragmentBindingImpl takes each reference once from the inflated tree. It also hands
 * the component, root and local field count to ViewDataBinding.
 */
package com.galvedex.android.feature.claimhome.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.base.AvatarToolbar;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding;

public abstract class ClaimYourHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AvatarToolbar avatarToolbar;

  @NonNull
  public final ScrollView claimHomeScrollView;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ToolbarAsActionbarV2Binding includedToolbar;

  @NonNull
  public final Button searchForYourHome;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final LinearLayout upsellLayout;

  @NonNull
  public final Button useYourLocation;

  @NonNull
  public final ComposeView yourZillowComposeView;

  /**
   * Arguments are assigned by parameter position, so a subclass must pass each view in its
   * matching slot. Note that headerSubtitle comes before headerTitle here.
   */
  protected ClaimYourHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarToolbar avatarToolbar, ScrollView claimHomeScrollView, ImageView headerIcon,
      TextView headerSubtitle, TextView headerTitle, ToolbarAsActionbarV2Binding includedToolbar,
      Button searchForYourHome, TextView signIn, LinearLayout upsellLayout, Button useYourLocation,
      ComposeView yourZillowComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarToolbar = avatarToolbar;
    this.claimHomeScrollView = claimHomeScrollView;
    this.headerIcon = headerIcon;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.includedToolbar = includedToolbar;
    this.searchForYourHome = searchForYourHome;
    this.signIn = signIn;
    this.upsellLayout = upsellLayout;
    this.useYourLocation = useYourLocation;
    this.yourZillowComposeView = yourZillowComposeView;
  }
}
