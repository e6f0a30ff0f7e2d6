/*
 * Abstract data binding for the fragment_zest_offers_upsell_module layout, exposing the amount
 * text and the taxes-fees and unlock buttons. inflate delegates to
 * ViewDataBinding.inflateInternal, which inflates the layout and returns its binding object.
 */
package com.galvedex.android.zo.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.galvedex.android.zo.R;

public abstract class FragmentZestOffersUpsellModuleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView zestUpsellAmount;

  @NonNull
  public final MaterialButton zestUpsellTaxesFees;

  @NonNull
  public final MaterialButton zestUpsellUnlock;

  /**
   * Accepts five views, including the initial-cash and see-pay texts, but stores only three;
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected FragmentZestOffersUpsellModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView zestUpsellAmount,
      AppCompatTextView zestUpsellInitialCash, AppCompatTextView zestUpsellSeePay,
      MaterialButton zestUpsellTaxesFees, MaterialButton zestUpsellUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zestUpsellAmount = zestUpsellAmount;
    this.zestUpsellTaxesFees = zestUpsellTaxesFees;
    this.zestUpsellUnlock = zestUpsellUnlock;
  }

  @NonNull
  public static FragmentZestOffersUpsellModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZestOffersUpsellModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attach set to false, so the returned root is detached; the
    // component argument is passed through to inflateInternal.
    return ViewDataBinding.<FragmentZestOffersUpsellModuleBinding>inflateInternal(inflater, R.layout.fragment_zest_offers_upsell_module, null, false, component);
  }
}
