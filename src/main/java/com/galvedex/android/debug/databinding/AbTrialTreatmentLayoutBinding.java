package com.galvedex.android.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.debug.R;

/**
 * Data binding class connecting the A/B trial treatment layout XML with its views.
 */
public abstract class AbTrialTreatmentLayoutBinding extends ViewDataBinding {
    /**
     * The view fields are set once in the constructor from the ids in ab_trial_treatment_layout.
     */
    public final TextView abTrialTreatmentChecked;

    public final TextView abTrialTreatmentLocked;

    public final TextView abTrialTreatmentName;

    public final TextView abTrialTreatmentOverride;

    protected AbTrialTreatmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView abTrialTreatmentChecked, TextView abTrialTreatmentLocked,
            TextView abTrialTreatmentName, TextView abTrialTreatmentOverride) {
        super(_bindingComponent, _root, _localFieldCount);
        this.abTrialTreatmentChecked = abTrialTreatmentChecked;
        this.abTrialTreatmentLocked = abTrialTreatmentLocked;
        this.abTrialTreatmentName = abTrialTreatmentName;
        this.abTrialTreatmentOverride = abTrialTreatmentOverride;
    }

    /**
     * Uses the default binding component and inflates without a parent view.
     */
    public static AbTrialTreatmentLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives DataBindingComponent instance as type Object instead of
    * type DataBindingComponent to avoid causing too many compilation errors if
    * compilation fails for another reason.
    */
    @Deprecated
    public static AbTrialTreatmentLayoutBinding inflate(LayoutInflater inflater,
            Object component) {
        // The null parent and false attach flag leave attaching the root view to the caller.
        return ViewDataBinding.<AbTrialTreatmentLayoutBinding>inflateInternal(inflater, R.layout.ab_trial_treatment_layout, null, false, component);
    }
}
