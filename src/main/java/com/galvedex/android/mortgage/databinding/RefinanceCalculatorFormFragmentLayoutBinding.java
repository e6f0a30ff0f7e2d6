/*
 * Gives typed access to the eleven controls of refinance_calculator_form_fragment_layout. They
 * cover the current loan (amount, interest rate, term and origination date), the new loan (amount,
 * interest rate and term), cash-out, refinance costs, and a roll-costs-into-loan CheckBox with its
 * LinearLayout section. Inflate overloads create the views from the layout, and bind overloads
 * wrap a view already inflated from it. In both cases ViewDataBinding supplies the concrete
 * binding, which hands the views to the protected constructor. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.galvedex.android.mortgage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.ui.controls.LabeledSettingWithEditableLabel;
import com.galvedex.android.ui.controls.TextFieldWithButtonAndLabel;

public abstract class RefinanceCalculatorFormFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextFieldWithButtonAndLabel cashout;

  @NonNull
  public final TextFieldWithButtonAndLabel currentInterestRate;

  @NonNull
  public final TextFieldWithButtonAndLabel currentLoanAmount;

  @NonNull
  public final LabeledSettingWithEditableLabel currentLoanOriginationDate;

  @NonNull
  public final LabeledSettingWithEditableLabel currentLoanTerm;

  @NonNull
  public final TextFieldWithButtonAndLabel newInterestRate;

  @NonNull
  public final TextFieldWithButtonAndLabel newLoanAmount;

  @NonNull
  public final LabeledSettingWithEditableLabel newLoanTerm;

  @NonNull
  public final TextFieldWithButtonAndLabel refinanceCosts;

  /**
   * The checkbox and its section layout are separate references, so code can act on the section as
   * a whole apart from the box's checked state.
   */
  @NonNull
  public final CheckBox rollCostsIntoLoan;

  @NonNull
  public final LinearLayout rollCostsIntoLoanSection;

  /**
   * Parameters follow the field names in alphabetical order. A concrete binding must pass its
   * mapped views in exactly this order, since same-typed neighbours such as the two loan amounts
   * would otherwise be swapped without any cast failing.
   */
  protected RefinanceCalculatorFormFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextFieldWithButtonAndLabel cashout,
      TextFieldWithButtonAndLabel currentInterestRate,
      TextFieldWithButtonAndLabel currentLoanAmount,
      LabeledSettingWithEditableLabel currentLoanOriginationDate,
      LabeledSettingWithEditableLabel currentLoanTerm,
      TextFieldWithButtonAndLabel newInterestRate, TextFieldWithButtonAndLabel newLoanAmount,
      LabeledSettingWithEditableLabel newLoanTerm, TextFieldWithButtonAndLabel refinanceCosts,
      CheckBox rollCostsIntoLoan, LinearLayout rollCostsIntoLoanSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashout = cashout;
    this.currentInterestRate = currentInterestRate;
    this.currentLoanAmount = currentLoanAmount;
    this.currentLoanOriginationDate = currentLoanOriginationDate;
    this.currentLoanTerm = currentLoanTerm;
    this.newInterestRate = newInterestRate;
    this.newLoanAmount = newLoanAmount;
    this.newLoanTerm = newLoanTerm;
    this.refinanceCosts = refinanceCosts;
    this.rollCostsIntoLoan = rollCostsIntoLoan;
    this.rollCostsIntoLoanSection = rollCostsIntoLoanSection;
  }

  @NonNull
  public static RefinanceCalculatorFormFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefinanceCalculatorFormFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RefinanceCalculatorFormFragmentLayoutBinding>inflateInternal(inflater, R.layout.refinance_calculator_form_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RefinanceCalculatorFormFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefinanceCalculatorFormFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: root is null and attachToRoot is false, so the caller adds the returned
    // root to a parent itself.
    return ViewDataBinding.<RefinanceCalculatorFormFragmentLayoutBinding>inflateInternal(inflater, R.layout.refinance_calculator_form_fragment_layout, null, false, component);
  }

  public static RefinanceCalculatorFormFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefinanceCalculatorFormFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from refinance_calculator_form_fragment_layout, since bind
    // looks up the binding by that layout id.
    return (RefinanceCalculatorFormFragmentLayoutBinding)bind(component, view, R.layout.refinance_calculator_form_fragment_layout);
  }
}
