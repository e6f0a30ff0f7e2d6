/*
 * Data-binding base class for the second claim-your-home layout, exposing final references to a
 * guideline, the header icon and texts, two material buttons, a sign-in text view and a material
 * toolbar. The static inflate methods build the concrete binding from the layout resource, using
 * either the default binding component or a supplied one.
 */
package com.galvedex.android.feature.claimhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.galvedex.android.feature.claimhome.R;

public abstract class ClaimYourHomeV2FragmentBinding extends ViewDataBinding {

  public final Guideline headerGuideline;

  public final ImageView headerIcon;

  public final TextView headerSubtitle;

  public final TextView headerTitle;

  public final MaterialButton searchForYourHomeButton;

  public final TextView signInTextButton;

  public final MaterialToolbar toolbarAsActionbar;

  public final MaterialButton useYourLocationButton;

  /**
   * Stores the view references passed by the concrete subclass, in the order its constructor takes
   * them from the bindings array.
   */
  protected ClaimYourHomeV2FragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline headerGuideline, ImageView headerIcon,
      TextView headerSubtitle, TextView headerTitle, MaterialButton searchForYourHomeButton,
      TextView signInTextButton, MaterialToolbar toolbarAsActionbar,
      MaterialButton useYourLocationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerGuideline = headerGuideline;
    this.headerIcon = headerIcon;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.searchForYourHomeButton = searchForYourHomeButton;
    this.signInTextButton = signInTextButton;
    this.toolbarAsActionbar = toolbarAsActionbar;
    this.useYourLocationButton = useYourLocationButton;
  }

  public static ClaimYourHomeV2FragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot true adds the inflated layout to it; with false the root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pick a specific binding component instead of the default.
   */
  @Deprecated
  public static ClaimYourHomeV2FragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ClaimYourHomeV2FragmentBinding>inflateInternal(inflater, R.layout.claim_your_home_v2_fragment, root, attachToRoot, component);
  }
}
