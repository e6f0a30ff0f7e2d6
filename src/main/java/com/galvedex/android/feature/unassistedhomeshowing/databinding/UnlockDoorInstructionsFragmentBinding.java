/*
 * Abstract binding for the unlock-door instructions layout. Its buttons, progress bar, text views
 * and a plain View are public final fields, assigned once in the protected constructor. It holds a
 * HomeShowingData variable whose setter subclasses supply, and the getter returns the last value
 * set, or null before any call. The two static inflate methods inflate
 * R.layout.unlock_door_instructions_fragment through DataBindingUtil and cast the result; the
 * shorter overload uses the default component.
 */
package com.galvedex.android.feature.unassistedhomeshowing.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvedex.android.feature.unassistedhomeshowing.model.HomeShowingData;

public abstract class UnlockDoorInstructionsFragmentBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setHomeDataViewModel, which also schedules the view update that reads
     * it.
     */
    protected HomeShowingData mHomeDataViewModel;
  /**
   * Argument order is fixed: the implementation's constructor passes slots 4, 8, 6, 5, 2, 7, 3 and
   * 1 in this order, so reordering here breaks those casts.
   */
  protected UnlockDoorInstructionsFragmentBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , Button getDirections
        , ProgressBar progressBar
        , Button saveHome
        , Button unlockDoor
        , TextView unlockDoorPoint1
        , TextView unlockDoorPoint3
        , View view
        , TextView zoHomeAddress) {
    super(bindingComponent, root_, localFieldCount);
    this.getDirections = getDirections;
    this.progressBar = progressBar;
    this.saveHome = saveHome;
    this.unlockDoor = unlockDoor;
    this.unlockDoorPoint1 = unlockDoorPoint1;
    this.unlockDoorPoint3 = unlockDoorPoint3;
    this.view = view;
    this.zoHomeAddress = zoHomeAddress;
  }
  public final Button getDirections;
  public final ProgressBar progressBar;
  public final Button saveHome;
  public final Button unlockDoor;
  public final TextView unlockDoorPoint1;
  public final TextView unlockDoorPoint3;
  public final View view;
  public final TextView zoHomeAddress;
  public abstract void setHomeDataViewModel(HomeShowingData HomeDataViewModel);
  public HomeShowingData getHomeDataViewModel() {
    return mHomeDataViewModel;
  }
  public static UnlockDoorInstructionsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast relies on DataBindingUtil producing a binding of this type for this layout id.
   */
  public static UnlockDoorInstructionsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
    return (UnlockDoorInstructionsFragmentBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galvedex.android.feature.unassistedhomeshowing.R.layout.unlock_door_instructions_fragment, root, attachToRoot, bindingComponent);
  }
}
