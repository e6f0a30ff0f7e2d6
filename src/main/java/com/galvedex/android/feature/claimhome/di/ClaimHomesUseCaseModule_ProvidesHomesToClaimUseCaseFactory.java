/*
 * Supplies a HomesToClaimUseCase from four dependencies: a property search controller, the
 * confirmed-or-verified claimed-home use case, a query-understanding API held as
 * locationLookupApi, and the home lookup API. get() resolves all four providers on every call and
 * passes the values to the static method. That method builds the use case through the use-case
 * module's INSTANCE and throws on a null result.
 */
package com.galvedex.android.feature.claimhome.di;

import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase;
import com.galvedex.android.feature.claimhome.usecase.HomesToClaimUseCase;
import com.galvedex.android.propertysearch.PropertySearchApiController;
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi;
import com.galvedex.android.webservices.api.queryunderstanding.ZGGraphQueryUnderstandingApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClaimHomesUseCaseModule_ProvidesHomesToClaimUseCaseFactory implements Provider<HomesToClaimUseCase> {
  private final Provider<PropertySearchApiController> propertySearchApiControllerProvider;

  private final Provider<ZGGraphQueryUnderstandingApi> locationLookupApiProvider;

  private final Provider<HomeLookupApi> homeLookupApiProvider;

  /**
   * This dependency is another use case rather than an API, so each get() here also asks that use
   * case's provider for an instance.
   */
  private final Provider<ConfirmedOrVerifiedClaimedHomeUseCase> confirmedOrVerifiedClaimedHomeUseCaseProvider;

  /**
   * The constructor and the static method take the use case second, while the fields declare it
   * last; get() passes values in the constructor's order.
   */
  public ClaimHomesUseCaseModule_ProvidesHomesToClaimUseCaseFactory(
      Provider<PropertySearchApiController> propertySearchApiControllerProvider,
      Provider<ConfirmedOrVerifiedClaimedHomeUseCase> confirmedOrVerifiedClaimedHomeUseCaseProvider,
      Provider<ZGGraphQueryUnderstandingApi> locationLookupApiProvider,
      Provider<HomeLookupApi> homeLookupApiProvider) {
    this.propertySearchApiControllerProvider = propertySearchApiControllerProvider;
    this.confirmedOrVerifiedClaimedHomeUseCaseProvider = confirmedOrVerifiedClaimedHomeUseCaseProvider;
    this.locationLookupApiProvider = locationLookupApiProvider;
    this.homeLookupApiProvider = homeLookupApiProvider;
  }

  @Override
  public HomesToClaimUseCase get() {
    return providesHomesToClaimUseCase(propertySearchApiControllerProvider.get(), confirmedOrVerifiedClaimedHomeUseCaseProvider.get(), locationLookupApiProvider.get(), homeLookupApiProvider.get());
  }

  public static HomesToClaimUseCase providesHomesToClaimUseCase(
      PropertySearchApiController propertySearchApiController,
      ConfirmedOrVerifiedClaimedHomeUseCase confirmedOrVerifiedClaimedHomeUseCase,
      ZGGraphQueryUnderstandingApi locationLookupApi, HomeLookupApi homeLookupApi) {
    // checkNotNullFromProvides throws if the module returns null, so get() never returns a null
    // use case.
    return Preconditions.checkNotNullFromProvides(ClaimHomesUseCaseModule.INSTANCE.providesHomesToClaimUseCase(propertySearchApiController, confirmedOrVerifiedClaimedHomeUseCase, locationLookupApi, homeLookupApi));
  }
}
