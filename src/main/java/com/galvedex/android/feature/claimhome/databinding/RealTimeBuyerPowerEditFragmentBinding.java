/*
 * Gives typed access to the edit screen's views: an address row, three card backgrounds, value
 * input fields with their wrapping layout, an equity text, several buttons and the toolbar. A
 * subclass passes 26 views to the protected constructor in a fixed order, and the constructor
 * keeps 18 of them in public final fields. The inflate methods create the layout without a parent
 * and cast the result to this type. Callers inflate first and then read or wire the fields, for
 * example input listeners on the edit texts and click handlers on the buttons.
 */
package com.galvedex.android.feature.claimhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.android.feature.claimhome.R;
import com.galvedex.android.ui.controls.FormattableEditText;

public abstract class RealTimeBuyerPowerEditFragmentBinding extends ViewDataBinding {
/**
 * The card backgrounds are typed as plain View, so only general view properties such as visibility
 * or background are available without a cast.
 */
@NonNull
public final View cardBackground1;

@NonNull
public final View cardBackground2;

@NonNull
public final View cardBackground3;

@NonNull
public final MaterialTextView claimedHomeAddressText;

@NonNull
public final View claimedHomeDivider;

@NonNull
public final MaterialButton claimedHomeEditAddressButton;

/**
 * ImageView for the home picture; any image loading must target this reference.
 */
@NonNull
public final ImageView claimedHomeImage;

@NonNull
public final MaterialButton editLearnMoreButton;

@NonNull
public final MaterialTextView homeEquityText;

/**
 * FormattableEditText is the app's own edit text type, and the other two value inputs use it as
 * well.
 */
@NonNull
public final FormattableEditText marketValueEditText;

/**
 * TextInputLayout provides the floating hint and can show an error under its field through
 * setError.
 */
@NonNull
public final TextInputLayout marketValueTextInputLayout;

@NonNull
public final FormattableEditText remainingMortgageEditText;

@NonNull
public final View rtbpEditButtonDivider;

/**
 * Typed as a plain Button, unlike the MaterialButton fields here, so Material button setters need
 * a cast.
 */
@NonNull
public final Button rtbpEditSubmitButton;

@NonNull
public final FormattableEditText sellingCostsEditText;

/**
 * Material toolbar that the layout places at the top of the scroll content.
 */
@NonNull
public final MaterialToolbar toolbarAsActionbar;

@NonNull
public final MaterialButton zestimateRangeButton;

@NonNull
public final MaterialTextView zestimateRangeText;

/**
 * Each argument is a typed cast of one slot of the subclass's bindings array, so a change in
 * parameter order shifts views into the wrong fields or fails the cast.
 */
protected RealTimeBuyerPowerEditFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View cardBackground1, View cardBackground2, View cardBackground3,
        MaterialTextView claimedHomeAddressText, MaterialTextView claimedHomeDisclaimerText,
        View claimedHomeDivider, MaterialButton claimedHomeEditAddressButton,
        ImageView claimedHomeImage, MaterialTextView editInstructionsText,
        MaterialButton editLearnMoreButton, MaterialTextView homeEquityLabelText,
        MaterialTextView homeEquityText, HorizontalScrollView homeEquityTextScrollView,
        FormattableEditText marketValueEditText, TextInputLayout marketValueTextInputLayout,
        FormattableEditText remainingMortgageEditText,
        TextInputLayout remainingMortgageTextInputLayout, View rtbpEditButtonDivider,
        ConstraintLayout rtbpEditConstraintLayout, Button rtbpEditSubmitButton,
        FormattableEditText sellingCostsEditText, TextInputLayout sellingCostsTextInputLayout,
        MaterialToolbar toolbarAsActionbar, MaterialButton zestimateRangeButton,
        ImageView zestimateRangeIcon, MaterialTextView zestimateRangeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackground1 = cardBackground1;
    this.cardBackground2 = cardBackground2;
    this.cardBackground3 = cardBackground3;
    this.claimedHomeAddressText = claimedHomeAddressText;
    this.claimedHomeDivider = claimedHomeDivider;
    this.claimedHomeEditAddressButton = claimedHomeEditAddressButton;
    this.claimedHomeImage = claimedHomeImage;
    this.editLearnMoreButton = editLearnMoreButton;
    this.homeEquityText = homeEquityText;
    this.marketValueEditText = marketValueEditText;
    this.marketValueTextInputLayout = marketValueTextInputLayout;
    this.remainingMortgageEditText = remainingMortgageEditText;
    this.rtbpEditButtonDivider = rtbpEditButtonDivider;
    this.rtbpEditSubmitButton = rtbpEditSubmitButton;
    this.sellingCostsEditText = sellingCostsEditText;
    this.toolbarAsActionbar = toolbarAsActionbar;
    this.zestimateRangeButton = zestimateRangeButton;
    this.zestimateRangeText = zestimateRangeText;
}

@NonNull
public static RealTimeBuyerPowerEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static RealTimeBuyerPowerEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
    // With a null parent and attachToParent false, the returned root has to be attached by the
    // caller, for example by returning it from a fragment's onCreateView.
    return (RealTimeBuyerPowerEditFragmentBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.real_time_buyer_power_edit_fragment, null, false, component);
}
}
