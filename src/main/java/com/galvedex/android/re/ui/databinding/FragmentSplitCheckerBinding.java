/*
 * Holds typed references to the split-checker layout's five views and its bindable view model, and
 * provides the static entry points that create a binding for that layout. Both inflate and bind
 * resolve through the default binding component to a subclass. That subclass implements
 * setViewModel and performs the view updates, while callers only see this abstract type.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.split.SplitCheckerViewModel;

/**
 * Base binding for fragment_split_checker: the five views and the bindable view model.
 */
public abstract class FragmentSplitCheckerBinding extends ViewDataBinding {

    @Bindable
    protected SplitCheckerViewModel mViewModel;

    @NonNull
    public final Button checkKey;
    @NonNull
    public final TextView environment;
    @NonNull
    public final TextView installationId;
    @NonNull
    public final EditText key;
    @NonNull
    public final TextView splitValue;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register. The five views must already be resolved from the inflated layout.
     */
    protected FragmentSplitCheckerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button checkKey
        , TextView environment
        , TextView installationId
        , EditText key
        , TextView splitValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkKey = checkKey;
        this.environment = environment;
        this.installationId = installationId;
        this.key = key;
        this.splitValue = splitValue;
    }

    public abstract void setViewModel(@Nullable SplitCheckerViewModel viewModel);
    @Nullable
    public SplitCheckerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSplitCheckerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates and binds in one step. The cast holds because the binding registered for
        // fragment_split_checker extends this class.
        return (FragmentSplitCheckerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_split_checker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSplitCheckerBinding bind(@NonNull View view) {
        // Expects a view that was inflated from fragment_split_checker.
        return (FragmentSplitCheckerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_split_checker);
    }
}
