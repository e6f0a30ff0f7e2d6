/*
 * Supplies HdpToolbarDeleteClaimHomeUseCase instances for Dagger. It keeps four providers, for a
 * ConfirmedOrVerifiedClaimedHomeUseCase, a ClaimHomeUseCase, a WebHost and an
 * OpenHomeDetailsLinkUseCase. get() resolves each one and passes the values to newInstance, which
 * calls the constructor. Unlike the other toolbar factories here, it takes no ActivityProvider and
 * no CoroutineScope.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase;
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HdpToolbarDeleteClaimHomeUseCase_Factory implements Factory<HdpToolbarDeleteClaimHomeUseCase> {
  /**
   * Two of the four dependencies are claim-home use cases from the claimhome feature package, and
   * this use case receives them only through these providers.
   */
  private final Provider<ConfirmedOrVerifiedClaimedHomeUseCase> confirmedOrVerifiedClaimedHomeUseCaseProvider;

  private final Provider<ClaimHomeUseCase> claimHomeUseCaseProvider;

  private final Provider<WebHost> webHostProvider;

  /**
   * The claim-home factory takes this same dependency type. Each factory calls its own provider,
   * so whether both use cases share one instance depends on the scope of the provider passed in.
   */
  private final Provider<OpenHomeDetailsLinkUseCase> openHomeDetailsLinkUseCaseProvider;

  public HdpToolbarDeleteClaimHomeUseCase_Factory(
      Provider<ConfirmedOrVerifiedClaimedHomeUseCase> confirmedOrVerifiedClaimedHomeUseCaseProvider,
      Provider<ClaimHomeUseCase> claimHomeUseCaseProvider, Provider<WebHost> webHostProvider,
      Provider<OpenHomeDetailsLinkUseCase> openHomeDetailsLinkUseCaseProvider) {
    this.confirmedOrVerifiedClaimedHomeUseCaseProvider = confirmedOrVerifiedClaimedHomeUseCaseProvider;
    this.claimHomeUseCaseProvider = claimHomeUseCaseProvider;
    this.webHostProvider = webHostProvider;
    this.openHomeDetailsLinkUseCaseProvider = openHomeDetailsLinkUseCaseProvider;
  }

  @Override
  public HdpToolbarDeleteClaimHomeUseCase get() {
    // Each call builds a new use case and calls get() on all four providers again.
    return newInstance(confirmedOrVerifiedClaimedHomeUseCaseProvider.get(), claimHomeUseCaseProvider.get(), webHostProvider.get(), openHomeDetailsLinkUseCaseProvider.get());
  }

  public static HdpToolbarDeleteClaimHomeUseCase_Factory create(
      Provider<ConfirmedOrVerifiedClaimedHomeUseCase> confirmedOrVerifiedClaimedHomeUseCaseProvider,
      Provider<ClaimHomeUseCase> claimHomeUseCaseProvider, Provider<WebHost> webHostProvider,
      Provider<OpenHomeDetailsLinkUseCase> openHomeDetailsLinkUseCaseProvider) {
    return new HdpToolbarDeleteClaimHomeUseCase_Factory(confirmedOrVerifiedClaimedHomeUseCaseProvider, claimHomeUseCaseProvider, webHostProvider, openHomeDetailsLinkUseCaseProvider);
  }

  public static HdpToolbarDeleteClaimHomeUseCase newInstance(
      ConfirmedOrVerifiedClaimedHomeUseCase confirmedOrVerifiedClaimedHomeUseCase,
      ClaimHomeUseCase claimHomeUseCase, WebHost webHost,
      OpenHomeDetailsLinkUseCase openHomeDetailsLinkUseCase) {
    return new HdpToolbarDeleteClaimHomeUseCase(confirmedOrVerifiedClaimedHomeUseCase, claimHomeUseCase, webHost, openHomeDetailsLinkUseCase);
  }
}
