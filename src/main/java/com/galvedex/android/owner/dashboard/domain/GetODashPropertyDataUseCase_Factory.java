/*
 * Assembles GetODashPropertyDataUseCase for Dagger from seven providers: coroutine dispatching,
 * upsell data, the remote owner dashboard repository, URL building, eligible action and property
 * type helpers, and the claim home manager. The factory only stores the providers when it is
 * constructed, and nothing is resolved until get runs. get then resolves every provider once and
 * forwards the values to newInstance, which calls the use case constructor in the same parameter
 * order. The static create offers the same wiring without a direct constructor call.
 */
package com.galvedex.android.owner.dashboard.domain;

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.owner.dashboard.data.OwnerDashboardRemoteRepository;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.upsell.provider.pub.UpsellProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetODashPropertyDataUseCase_Factory implements Factory<GetODashPropertyDataUseCase> {
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<UpsellProvider> upsellProvider;

  private final Provider<OwnerDashboardRemoteRepository> ownerDashboardRemoteRepositoryProvider;

  private final Provider<OwnerDashboardUrlBuilder> urlBuilderProvider;

  private final Provider<OwnerDashboardEligibleActionsHelper> eligibleActionHelperProvider;

  private final Provider<ClaimHomeManagerInterface> claimHomeManagerInterfaceProvider;

  private final Provider<OwnerDashboardPropertyTypeHelper> propertyTypeHelperProvider;

  /**
   * All seven provider types differ, so passing arguments in the wrong order fails to compile
   * rather than wiring the wrong dependency.
   */
  public GetODashPropertyDataUseCase_Factory(Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<UpsellProvider> upsellProvider,
      Provider<OwnerDashboardRemoteRepository> ownerDashboardRemoteRepositoryProvider,
      Provider<OwnerDashboardUrlBuilder> urlBuilderProvider,
      Provider<OwnerDashboardEligibleActionsHelper> eligibleActionHelperProvider,
      Provider<ClaimHomeManagerInterface> claimHomeManagerInterfaceProvider,
      Provider<OwnerDashboardPropertyTypeHelper> propertyTypeHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.upsellProvider = upsellProvider;
    this.ownerDashboardRemoteRepositoryProvider = ownerDashboardRemoteRepositoryProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.eligibleActionHelperProvider = eligibleActionHelperProvider;
    this.claimHomeManagerInterfaceProvider = claimHomeManagerInterfaceProvider;
    this.propertyTypeHelperProvider = propertyTypeHelperProvider;
  }

  @Override
  public GetODashPropertyDataUseCase get() {
    // Resolves the providers left to right, in constructor order. A provider that throws stops
    // construction before the use case exists, and each successful call returns a distinct use
    // case.
    return newInstance(dispatcherProvider.get(), upsellProvider.get(), ownerDashboardRemoteRepositoryProvider.get(), urlBuilderProvider.get(), eligibleActionHelperProvider.get(), claimHomeManagerInterfaceProvider.get(), propertyTypeHelperProvider.get());
  }

  /**
   * Static alternative to the constructor that returns a fresh factory on each call, unlike the
   * dependency-free helper factories, which reuse one instance.
   */
  public static GetODashPropertyDataUseCase_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<UpsellProvider> upsellProvider,
      Provider<OwnerDashboardRemoteRepository> ownerDashboardRemoteRepositoryProvider,
      Provider<OwnerDashboardUrlBuilder> urlBuilderProvider,
      Provider<OwnerDashboardEligibleActionsHelper> eligibleActionHelperProvider,
      Provider<ClaimHomeManagerInterface> claimHomeManagerInterfaceProvider,
      Provider<OwnerDashboardPropertyTypeHelper> propertyTypeHelperProvider) {
    return new GetODashPropertyDataUseCase_Factory(dispatcherProvider, upsellProvider, ownerDashboardRemoteRepositoryProvider, urlBuilderProvider, eligibleActionHelperProvider, claimHomeManagerInterfaceProvider, propertyTypeHelperProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, skipping providers entirely;
   * get delegates here, so both paths construct it identically.
   */
  public static GetODashPropertyDataUseCase newInstance(
      CoroutineDispatcherProvider dispatcherProvider, UpsellProvider upsellProvider,
      OwnerDashboardRemoteRepository ownerDashboardRemoteRepository,
      OwnerDashboardUrlBuilder urlBuilder,
      OwnerDashboardEligibleActionsHelper eligibleActionHelper,
      ClaimHomeManagerInterface claimHomeManagerInterface,
      OwnerDashboardPropertyTypeHelper propertyTypeHelper) {
    return new GetODashPropertyDataUseCase(dispatcherProvider, upsellProvider, ownerDashboardRemoteRepository, urlBuilder, eligibleActionHelper, claimHomeManagerInterface, propertyTypeHelper);
  }
}
