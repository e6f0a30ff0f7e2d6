/*
 * Sets an RtbpFactsFragment's dependencies: the view model goes directly into its viewModel field,
 * and the coordinator is passed through a setter.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments;

import com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation.RtbpCoordinator;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpFactsViewModel;

public final class RtbpFactsFragment_MembersInjector {
  /**
   * Writes the field directly, so viewModel cannot be made private.
   */
  public static void injectViewModel(RtbpFactsFragment instance, RtbpFactsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSetCoordinator$android_feature_claim_home_release(RtbpFactsFragment instance,
      RtbpCoordinator coordinator) {
    instance.setCoordinator$android_feature_claim_home_release(coordinator);
  }
}
