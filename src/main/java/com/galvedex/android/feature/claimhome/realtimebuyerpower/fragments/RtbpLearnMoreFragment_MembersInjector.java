/*
 * Sets an RtbpLearnMoreFragment's dependencies: the view model is assigned directly to its field,
 * and the coordinator goes through a setter method.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments;

import com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation.RtbpCoordinator;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpLearnMoreViewModel;

public final class RtbpLearnMoreFragment_MembersInjector {
  /**
   * Relies on viewModel being accessible from this package; making it private would break this
   * assignment.
   */
  public static void injectViewModel(RtbpLearnMoreFragment instance,
      RtbpLearnMoreViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSetCoordinator$android_feature_claim_home_release(RtbpLearnMoreFragment instance,
      RtbpCoordinator coordinator) {
    instance.setCoordinator$android_feature_claim_home_release(coordinator);
  }
}
