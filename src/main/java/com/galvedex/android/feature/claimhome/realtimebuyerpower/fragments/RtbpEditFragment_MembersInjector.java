/*
 * Sets an RtbpEditFragment's dependencies: the view model is written straight into its viewModel
 * field, while the coordinator goes through a setter.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments;

import com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation.RtbpCoordinator;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpEditViewModel;

public final class RtbpEditFragment_MembersInjector {
  /**
   * Direct field assignment, so viewModel must stay visible to this package.
   */
  public static void injectViewModel(RtbpEditFragment instance, RtbpEditViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSetCoordinator$android_feature_claim_home_release(RtbpEditFragment instance, RtbpCoordinator coordinator) {
    instance.setCoordinator$android_feature_claim_home_release(coordinator);
  }
}
