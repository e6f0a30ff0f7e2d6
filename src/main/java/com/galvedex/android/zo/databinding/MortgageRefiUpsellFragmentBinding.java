/*
 * Holds typed references to the views of the mortgage refinance upsell layout, with one public
 * final field per view. The static inflate methods inflate the layout resource through
 * ViewDataBinding and return the concrete subclass. That subclass finds the icon, texts, button,
 * spacer and root container and passes them to the constructor. Because the fields are final, each
 * one keeps the view it was given for the whole life of the binding.
 */
package com.galvedex.android.zo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.galvedex.android.zo.R;

public abstract class MortgageRefiUpsellFragmentBinding extends ViewDataBinding {
  public final ConstraintLayout mortgageRefiUpsell;

  public final MaterialButton upsellActionButton;

  public final Space upsellActionButtonSpace;

  public final TextView upsellBodyText;

  public final TextView upsellFinePrintText;

  public final ImageView upsellIcon;

  public final TextView upsellTitleText;

  /**
   * Called only by the concrete subclass with views it has already located. _localFieldCount is
   * handed to ViewDataBinding to size its tracking of observable fields.
   */
  protected MortgageRefiUpsellFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mortgageRefiUpsell, MaterialButton upsellActionButton,
      Space upsellActionButtonSpace, TextView upsellBodyText, TextView upsellFinePrintText,
      ImageView upsellIcon, TextView upsellTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mortgageRefiUpsell = mortgageRefiUpsell;
    this.upsellActionButton = upsellActionButton;
    this.upsellActionButtonSpace = upsellActionButtonSpace;
    this.upsellBodyText = upsellBodyText;
    this.upsellFinePrintText = upsellFinePrintText;
    this.upsellIcon = upsellIcon;
    this.upsellTitleText = upsellTitleText;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot decides whether the inflated view is added
   * to root or root only supplies layout parameters.
   */
  public static MortgageRefiUpsellFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout by resource id, so the layout's views must line up with the fields that
   * the subclass fills.
   */
  @Deprecated
  public static MortgageRefiUpsellFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MortgageRefiUpsellFragmentBinding>inflateInternal(inflater, R.layout.mortgage_refi_upsell_fragment, root, attachToRoot, component);
  }
}
