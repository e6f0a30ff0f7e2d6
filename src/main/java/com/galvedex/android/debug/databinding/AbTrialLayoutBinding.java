package com.galvedex.android.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.galvedex.android.debug.R;

/**
 * Data binding class connecting the A/B trial layout XML with its views.
 */
public abstract class AbTrialLayoutBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and holds the view with the matching id
     * in ab_trial_layout.
     */
    public final ListView abTrialMainList;

    public final MaterialButton abTrialSaveButton;

    public final EditText abTrialSearchBox;

    protected AbTrialLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ListView abTrialMainList, MaterialButton abTrialSaveButton, EditText abTrialSearchBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.abTrialMainList = abTrialMainList;
        this.abTrialSaveButton = abTrialSaveButton;
        this.abTrialSearchBox = abTrialSearchBox;
    }

    /**
     * Uses the default binding component and inflates without a parent view.
     */
    public static AbTrialLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives DataBindingComponent instance as type Object instead of
    * type DataBindingComponent to avoid causing too many compilation errors if
    * compilation fails for another reason.
    */
    @Deprecated
    public static AbTrialLayoutBinding inflate(LayoutInflater inflater,
            Object component) {
        // The null parent and false attach flag mean the caller must add the returned root view to
        // a hierarchy itself.
        return ViewDataBinding.<AbTrialLayoutBinding>inflateInternal(inflater, R.layout.ab_trial_layout, null, false, component);
    }
}
