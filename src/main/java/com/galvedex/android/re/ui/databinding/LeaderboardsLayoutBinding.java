/*
 * Declares the two views of leaderboards_layout, a CustomButtonBar and a FrameLayout container, as
 * final fields that the constructor sets once. The constructor is protected, so a subclass must
 * supply both views and the number of observed fields it passes on to ViewDataBinding.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.controls.CustomButtonBar;

/**
 * Abstract data binding for leaderboards_layout: the filter button bar and the leaderboard's container.
 */
public abstract class LeaderboardsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CustomButtonBar leaderboardCustomButtonBar;
    @NonNull
    public final FrameLayout leaderboardFragmentContainer;

    protected LeaderboardsLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            CustomButtonBar leaderboardCustomButtonBar, FrameLayout leaderboardFragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leaderboardCustomButtonBar = leaderboardCustomButtonBar;
        this.leaderboardFragmentContainer = leaderboardFragmentContainer;
    }
}
