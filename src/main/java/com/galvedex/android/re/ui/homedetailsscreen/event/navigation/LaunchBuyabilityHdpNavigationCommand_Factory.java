/*
 * Builds LaunchBuyabilityHdpNavigationCommand instances for Dagger from two providers, one for
 * RefiLinkPreApprovalClickedUseCase and one for ZhlEventBus. Every get call resolves both
 * providers and hands the results to newInstance, which calls the command constructor, so each
 * call yields a new command object. create is the static way to obtain the factory itself.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation;

import com.galvedex.android.eventing.ZhlEventBus;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.RefiLinkPreApprovalClickedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchBuyabilityHdpNavigationCommand_Factory implements Factory<LaunchBuyabilityHdpNavigationCommand> {
  private final Provider<RefiLinkPreApprovalClickedUseCase> refiLinkPreApprovalClickedUseCaseProvider;

  private final Provider<ZhlEventBus> zhlEventBusProvider;

  public LaunchBuyabilityHdpNavigationCommand_Factory(
      Provider<RefiLinkPreApprovalClickedUseCase> refiLinkPreApprovalClickedUseCaseProvider,
      Provider<ZhlEventBus> zhlEventBusProvider) {
    this.refiLinkPreApprovalClickedUseCaseProvider = refiLinkPreApprovalClickedUseCaseProvider;
    this.zhlEventBusProvider = zhlEventBusProvider;
  }

  @Override
  public LaunchBuyabilityHdpNavigationCommand get() {
    // The use case is resolved before the event bus, matching the constructor's parameter order,
    // and swapping them would not compile because the two types differ.
    return newInstance(refiLinkPreApprovalClickedUseCaseProvider.get(), zhlEventBusProvider.get());
  }

  public static LaunchBuyabilityHdpNavigationCommand_Factory create(
      Provider<RefiLinkPreApprovalClickedUseCase> refiLinkPreApprovalClickedUseCaseProvider,
      Provider<ZhlEventBus> zhlEventBusProvider) {
    return new LaunchBuyabilityHdpNavigationCommand_Factory(refiLinkPreApprovalClickedUseCaseProvider, zhlEventBusProvider);
  }

  public static LaunchBuyabilityHdpNavigationCommand newInstance(
      RefiLinkPreApprovalClickedUseCase refiLinkPreApprovalClickedUseCase,
      ZhlEventBus zhlEventBus) {
    return new LaunchBuyabilityHdpNavigationCommand(refiLinkPreApprovalClickedUseCase, zhlEventBus);
  }
}
