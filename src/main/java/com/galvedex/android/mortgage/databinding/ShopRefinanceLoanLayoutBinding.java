/*
 * Holds typed references to every addressable view of a form layout: text fields with buttons and
 * labels, labeled settings, checkboxes with their own row containers, a scroll view, a progress
 * bar and clickable text views. Screens can reach these views without looking them up by id. A
 * concrete subclass resolves the views from the inflated tree and passes all of them to the
 * protected constructor, which assigns each field once. The inflate overloads create the view tree
 * and binding together through DataBindingUtil using the layout resource
 * shop_refinance_loan_layout. The bind overloads attach a binding to a tree that was already
 * inflated from that layout.
 */
package com.galvedex.android.mortgage.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.ui.ZipcodeTextAndLabel;
import com.galvedex.android.ui.controls.LabeledSettingWithEditableLabel;
import com.galvedex.android.ui.controls.TextFieldWithButtonAndLabel;
import com.galvedex.android.ui.controls.TextFieldWithButtonLabelAndSublabel;
import com.galvedex.android.ui.font.ZillowFontButton;

public abstract class ShopRefinanceLoanLayoutBinding extends ViewDataBinding {
    /**
     * Fields are public and final: callers read the views directly, and no reference can be
     * swapped after construction, so each stays tied to the inflated tree.
     */
    public final LinearLayout advancedFieldsContainer;
    public final TextView advancedFieldsToggle;
    /**
     * Custom control types are kept as declared, so callers can use those controls' own methods
     * without casting.
     */
    public final TextFieldWithButtonAndLabel annualIncome;
    /**
     * Each checkbox has a separate LinearLayout container field, so the row and the box can be
     * reached separately.
     */
    public final CheckBox bankruptcyLast7yrs;
    public final LinearLayout bankruptcyLast7yrsContainer;
    public final LinearLayout calculatorFields;
    public final TextFieldWithButtonAndLabel cashout;
    public final TextView compareRatesButton;
    public final LabeledSettingWithEditableLabel creditScore;
    public final TextFieldWithButtonLabelAndSublabel currentBalance;
    public final LabeledSettingWithEditableLabel currentLoanOriginationDate;
    public final CheckBox foreclosureLast7yrs;
    public final LinearLayout foreclosureLast7yrsContainer;
    public final FrameLayout harpDetailsContainer;
    public final LinearLayout harpFieldsContainer;
    public final ZillowFontButton harpInfoButton;
    public final LabeledSettingWithEditableLabel loanBacker;
    public final LabeledSettingWithEditableLabel loanProgram;
    public final TextFieldWithButtonAndLabel monthlyDebts;
    public final TextFieldWithButtonAndLabel price;
    public final ProgressBar progressIndicator;
    public final LabeledSettingWithEditableLabel propertyType;
    public final LabeledSettingWithEditableLabel propertyUse;
    public final LinearLayout rateButtonHolder;
    public final ScrollView scrollview;
    public final CheckBox selfEmployed;
    public final LinearLayout selfEmployedContainer;
    public final CheckBox vaLoanEligible;
    public final LinearLayout vaLoanEligibleContainer;
    public final ZipcodeTextAndLabel zipcode;

    /**
     * Parameters follow the fields in alphabetical order. A subclass must pass the views in
     * exactly this order: many share a type, so a swap would still compile yet wire the wrong
     * view. localFieldCount is the number of observable slots the subclass tracks.
     */
    protected ShopRefinanceLoanLayoutBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
          LinearLayout advancedFieldsContainer, TextView advancedFieldsToggle,
          TextFieldWithButtonAndLabel annualIncome, CheckBox bankruptcyLast7yrs,
          LinearLayout bankruptcyLast7yrsContainer, LinearLayout calculatorFields, TextFieldWithButtonAndLabel cashout,
          TextView compareRatesButton, LabeledSettingWithEditableLabel creditScore,
          TextFieldWithButtonLabelAndSublabel currentBalance,
          LabeledSettingWithEditableLabel currentLoanOriginationDate, CheckBox foreclosureLast7yrs,
          LinearLayout foreclosureLast7yrsContainer, FrameLayout harpDetailsContainer, LinearLayout harpFieldsContainer,
          ZillowFontButton harpInfoButton, LabeledSettingWithEditableLabel loanBacker,
          LabeledSettingWithEditableLabel loanProgram, TextFieldWithButtonAndLabel monthlyDebts,
          TextFieldWithButtonAndLabel price, ProgressBar progressIndicator, LabeledSettingWithEditableLabel propertyType,
          LabeledSettingWithEditableLabel propertyUse, LinearLayout rateButtonHolder, ScrollView scrollview,
          CheckBox selfEmployed, LinearLayout selfEmployedContainer, CheckBox vaLoanEligible,
          LinearLayout vaLoanEligibleContainer, ZipcodeTextAndLabel zipcode) {
        super(bindingComponent, root_, localFieldCount);
        this.advancedFieldsContainer = advancedFieldsContainer;
        this.advancedFieldsToggle = advancedFieldsToggle;
        this.annualIncome = annualIncome;
        this.bankruptcyLast7yrs = bankruptcyLast7yrs;
        this.bankruptcyLast7yrsContainer = bankruptcyLast7yrsContainer;
        this.calculatorFields = calculatorFields;
        this.cashout = cashout;
        this.compareRatesButton = compareRatesButton;
        this.creditScore = creditScore;
        this.currentBalance = currentBalance;
        this.currentLoanOriginationDate = currentLoanOriginationDate;
        this.foreclosureLast7yrs = foreclosureLast7yrs;
        this.foreclosureLast7yrsContainer = foreclosureLast7yrsContainer;
        this.harpDetailsContainer = harpDetailsContainer;
        this.harpFieldsContainer = harpFieldsContainer;
        this.harpInfoButton = harpInfoButton;
        this.loanBacker = loanBacker;
        this.loanProgram = loanProgram;
        this.monthlyDebts = monthlyDebts;
        this.price = price;
        this.progressIndicator = progressIndicator;
        this.propertyType = propertyType;
        this.propertyUse = propertyUse;
        this.rateButtonHolder = rateButtonHolder;
        this.scrollview = scrollview;
        this.selfEmployed = selfEmployed;
        this.selfEmployedContainer = selfEmployedContainer;
        this.vaLoanEligible = vaLoanEligible;
        this.vaLoanEligibleContainer = vaLoanEligibleContainer;
        this.zipcode = zipcode;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * params and the new tree is not added to it.
     */
    public static ShopRefinanceLoanLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ShopRefinanceLoanLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class registered for this layout resource. The cast
        // holds because that class extends this one.
        return (ShopRefinanceLoanLayoutBinding)DataBindingUtil.<ShopRefinanceLoanLayoutBinding>inflate(inflater, R.layout.shop_refinance_loan_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the root view gets no layout params from a container and is not
     * attached anywhere.
     */
    public static ShopRefinanceLoanLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ShopRefinanceLoanLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (ShopRefinanceLoanLayoutBinding)DataBindingUtil.<ShopRefinanceLoanLayoutBinding>inflate(inflater, R.layout.shop_refinance_loan_layout, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static ShopRefinanceLoanLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShopRefinanceLoanLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout id tells the base bind which binding class to build for the given view.
        return (ShopRefinanceLoanLayoutBinding)bind(bindingComponent, view, R.layout.shop_refinance_loan_layout);
    }
}
