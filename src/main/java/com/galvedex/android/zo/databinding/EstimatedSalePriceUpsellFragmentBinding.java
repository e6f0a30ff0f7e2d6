/*
 * Holds typed references to the views of the estimated sale price upsell layout, with one public
 * final field per view. Callers get an instance from the static inflate methods, which inflate the
 * layout resource through ViewDataBinding and return the concrete subclass. The concrete subclass
 * locates the views and passes them to the constructor. Each field is set once and never
 * reassigned, so it always points at the same view for the life of the binding.
 */
package com.galvedex.android.zo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.android.zo.R;

public abstract class EstimatedSalePriceUpsellFragmentBinding extends ViewDataBinding {
  public final MaterialTextView estSalePriceDescription;

  public final Button estSalePriceGetStartedButton;

  public final MaterialTextView estSalePriceLearnMore;

  public final MaterialTextView estSalePriceTitle;

  public final MaterialTextView estSalePriceValue;

  public final ConstraintLayout individualUpsellBanner;

  /**
   * Called only by the concrete subclass with views it has already found. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected EstimatedSalePriceUpsellFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView estSalePriceDescription,
      Button estSalePriceGetStartedButton, MaterialTextView estSalePriceLearnMore,
      MaterialTextView estSalePriceTitle, MaterialTextView estSalePriceValue,
      ConstraintLayout individualUpsellBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.estSalePriceDescription = estSalePriceDescription;
    this.estSalePriceGetStartedButton = estSalePriceGetStartedButton;
    this.estSalePriceLearnMore = estSalePriceLearnMore;
    this.estSalePriceTitle = estSalePriceTitle;
    this.estSalePriceValue = estSalePriceValue;
    this.individualUpsellBanner = individualUpsellBanner;
  }

  /**
   * Uses the default DataBindingComponent, so most callers need only this overload. When
   * attachToRoot is true the inflated view is added to root; otherwise root only supplies layout
   * parameters.
   */
  public static EstimatedSalePriceUpsellFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource by id, so the resource's views must match the fields that the
   * concrete subclass fills.
   */
  @Deprecated
  public static EstimatedSalePriceUpsellFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<EstimatedSalePriceUpsellFragmentBinding>inflateInternal(inflater, R.layout.estimated_sale_price_upsell_fragment, root, attachToRoot, component);
  }
}
