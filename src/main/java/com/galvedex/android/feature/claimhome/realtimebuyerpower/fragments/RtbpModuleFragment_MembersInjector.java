/*
 * Injects only the view model into an RtbpModuleFragment, writing it directly to the
 * package-visible viewModel field; no coordinator is set.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments;

import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpModuleViewModel;

public final class RtbpModuleFragment_MembersInjector {
  public static void injectViewModel(RtbpModuleFragment instance, RtbpModuleViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
