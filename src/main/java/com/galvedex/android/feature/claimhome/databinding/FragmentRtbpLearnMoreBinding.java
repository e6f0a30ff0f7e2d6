/*
 * Gives typed access to two views of the learn-more layout and inflates that layout into a
 * binding. A subclass passes the views found in the inflated tree to the protected constructor,
 * which stores them in public final fields. Callers use inflate and then read the fields.
 */
package com.galvedex.android.feature.claimhome.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.galvedex.android.feature.claimhome.R;

public abstract class FragmentRtbpLearnMoreBinding extends ViewDataBinding {
/**
 * Holds the facts container; the subclass passes it the root view of the layout, slot 0 of its
 * bindings array.
 */
@NonNull
public final ConstraintLayout rtbpFactsContainer;

@NonNull
public final MaterialToolbar rtbpLearnMoreToolbar;

/**
 * The subclass must pass the views in this parameter order, since each argument is a typed cast of
 * one slot of its bindings array.
 */
protected FragmentRtbpLearnMoreBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout rtbpFactsContainer,
        MaterialToolbar rtbpLearnMoreToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rtbpFactsContainer = rtbpFactsContainer;
    this.rtbpLearnMoreToolbar = rtbpLearnMoreToolbar;
}

@NonNull
public static FragmentRtbpLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static FragmentRtbpLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
    // Inflates with a null parent and attachToParent false, so the caller must attach the returned
    // root view itself.
    return (FragmentRtbpLearnMoreBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_rtbp_learn_more, null, false, component);
}
}
