/*
 * Gives typed access to the module layout's slider, its percent label, the estimate and address
 * texts, an edit text and a facts button. The protected constructor receives eight views from a
 * subclass in a fixed order and stores six of them in public fields. The inflate methods create
 * the layout unattached and cast the result to this type.
 */
package com.galvedex.android.feature.claimhome.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.galvedex.android.feature.claimhome.R;

public abstract class FragmentRtbpModuleBinding extends ViewDataBinding {
@NonNull
public final AppCompatTextView rtbpModuleAddress;

@NonNull
public final AppCompatTextView rtbpModuleEdit;

@NonNull
public final AppCompatTextView rtbpModuleEstimate;

@NonNull
public final MaterialButton rtbpModuleGetFacts;

/**
 * Slider from the Material library; listeners and the current value go through this reference.
 */
@NonNull
public final Slider rtbpModuleSlider;

@NonNull
public final AppCompatTextView rtbpModuleSliderPercent;

/**
 * The argument order must match the subclass's super call exactly, because each position is a
 * typed cast of one slot of the bindings array.
 */
protected FragmentRtbpModuleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView rtbpDownPaymentPotential,
        AppCompatTextView rtbpModuleAddress, AppCompatTextView rtbpModuleEdit,
        AppCompatTextView rtbpModuleEstimate, MaterialButton rtbpModuleGetFacts,
        AppCompatImageView rtbpModulePiggyImage, Slider rtbpModuleSlider,
        AppCompatTextView rtbpModuleSliderPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rtbpModuleAddress = rtbpModuleAddress;
    this.rtbpModuleEdit = rtbpModuleEdit;
    this.rtbpModuleEstimate = rtbpModuleEstimate;
    this.rtbpModuleGetFacts = rtbpModuleGetFacts;
    this.rtbpModuleSlider = rtbpModuleSlider;
    this.rtbpModuleSliderPercent = rtbpModuleSliderPercent;
}

@NonNull
public static FragmentRtbpModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static FragmentRtbpModuleBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
    // A null parent and attachToParent false leave the caller to attach the returned root.
    return (FragmentRtbpModuleBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_rtbp_module, null, false, component);
}
}
