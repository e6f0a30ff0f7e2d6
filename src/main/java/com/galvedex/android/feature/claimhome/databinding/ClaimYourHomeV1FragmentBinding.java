/*
 * Data-binding base class for the first claim-your-home layout. It holds final references to the
 * header views, two buttons, the sign-in text, the upsell container and a nested toolbar binding.
 * It has no inflate methods of its own; the concrete subclass builds it around an existing root
 * view.
 */
package com.galvedex.android.feature.claimhome.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding;

public abstract class ClaimYourHomeV1FragmentBinding extends ViewDataBinding {

  public final ImageView headerIcon;

  public final TextView headerSubtitle;

  public final TextView headerTitle;

  /**
   * A binding object for the included toolbar layout rather than a view, so its own bindings must
   * be run along with this one's.
   */
  public final ToolbarAsActionbarV2Binding includedToolbar;

  public final Button searchForYourHome;

  public final TextView signIn;

  public final LinearLayout upsellLayout;

  public final Button useYourLocation;

  protected ClaimYourHomeV1FragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headerIcon, TextView headerSubtitle, TextView headerTitle,
      ToolbarAsActionbarV2Binding includedToolbar, Button searchForYourHome, TextView signIn,
      LinearLayout upsellLayout, Button useYourLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerIcon = headerIcon;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.includedToolbar = includedToolbar;
    this.searchForYourHome = searchForYourHome;
    this.signIn = signIn;
    this.upsellLayout = upsellLayout;
    this.useYourLocation = useYourLocation;
  }
}
