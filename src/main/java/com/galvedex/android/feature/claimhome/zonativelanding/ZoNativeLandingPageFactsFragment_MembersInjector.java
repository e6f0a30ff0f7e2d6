/*
 * Writes the injected coordinator and view model straight into the facts fragment's fields; each
 * method assigns one field and does nothing else, so a field stays unset until its method is
 * called.
 */
package com.galvedex.android.feature.claimhome.zonativelanding;

import com.galvedex.android.feature.claimhome.zonativelanding.navigation.ZoNativeLandingPageCoordinator;

public final class ZoNativeLandingPageFactsFragment_MembersInjector {
  public static void injectCoordinator(ZoNativeLandingPageFactsFragment instance,
      ZoNativeLandingPageCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectViewModel(ZoNativeLandingPageFactsFragment instance,
      ZoNativeLandingPageViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
