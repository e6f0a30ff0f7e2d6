/*
 * Gives typed access to the facts screen: its toolbar, a root container, a bottom button and the
 * divider above it. A subclass passes thirteen views to the protected constructor in a fixed
 * order, and four of them are stored in public fields. The inflate methods create the layout
 * unattached and cast the result to this type.
 */
package com.galvedex.android.feature.claimhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.galvedex.android.feature.claimhome.R;

public abstract class RealTimeBuyerPowerFactsFragmentBinding extends ViewDataBinding {
@NonNull
public final Button rtbpFactsButton;

@NonNull
public final View rtbpFactsButtonDivider;

/**
 * Root of the layout; the subclass fills it from slot 0 of its bindings array.
 */
@NonNull
public final ConstraintLayout rtbpFactsContainer;

@NonNull
public final MaterialToolbar rtbpFactsToolbar;

/**
 * The argument order must match the subclass's super call, because each position is a typed cast
 * of one array slot.
 */
protected RealTimeBuyerPowerFactsFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView rtbpConfidentDescription, TextView rtbpConfidentHeader,
        TextView rtbpEquityDescription, TextView rtbpEquityHeader, Button rtbpFactsButton,
        View rtbpFactsButtonDivider, ConstraintLayout rtbpFactsContainer,
        TextView rtbpFactsDescription, TextView rtbpFactsHeader, ScrollView rtbpFactsScroll,
        MaterialToolbar rtbpFactsToolbar, ImageView rtbpHouseImage, ImageView rtbpZillowLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rtbpFactsButton = rtbpFactsButton;
    this.rtbpFactsButtonDivider = rtbpFactsButtonDivider;
    this.rtbpFactsContainer = rtbpFactsContainer;
    this.rtbpFactsToolbar = rtbpFactsToolbar;
}

@NonNull
public static RealTimeBuyerPowerFactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the process-wide default binding component set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static RealTimeBuyerPowerFactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
    // A null parent and attachToParent false leave the caller to attach the returned root view.
    return (RealTimeBuyerPowerFactsFragmentBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.real_time_buyer_power_facts_fragment, null, false, component);
}
}
