/*
 * Abstract binding for the unlock-door actions layout, holding a FrameLayout and a TextView as
 * final fields plus a HomeShowingData variable that subclasses set. The static inflate methods
 * inflate R.layout.unlock_door_actions_fragment through DataBindingUtil and cast the result. The
 * shorter overload uses the default binding component.
 */
package com.galvedex.android.feature.unassistedhomeshowing.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvedex.android.feature.unassistedhomeshowing.model.HomeShowingData;

public abstract class UnlockDoorActionsFragmentBinding extends ViewDataBinding {
    /**
     * Written only through the subclass's setHomeDataViewModel and read back by
     * getHomeDataViewModel; null until set.
     */
    protected HomeShowingData mHomeDataViewModel;
  protected UnlockDoorActionsFragmentBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , FrameLayout unlockingDoorActions
        , TextView unlockingScreenPoint4) {
    super(bindingComponent, root_, localFieldCount);
    this.unlockingDoorActions = unlockingDoorActions;
    this.unlockingScreenPoint4 = unlockingScreenPoint4;
  }
  public final FrameLayout unlockingDoorActions;
  public final TextView unlockingScreenPoint4;
  public abstract void setHomeDataViewModel(HomeShowingData HomeDataViewModel);
  public HomeShowingData getHomeDataViewModel() {
    return mHomeDataViewModel;
  }
  public static UnlockDoorActionsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static UnlockDoorActionsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
    // The cast holds only when DataBindingUtil produces a binding of this type for this layout;
    // root and attachToRoot act as they do for LayoutInflater.
    return (UnlockDoorActionsFragmentBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galvedex.android.feature.unassistedhomeshowing.R.layout.unlock_door_actions_fragment, root, attachToRoot, bindingComponent);
  }
}
