/*
 * Supplies a ClaimedHomeDetailsApiController by passing the API from its one provider to the
 * singleton module. Each get() asks the provider again and calls the module method again, so any
 * reuse of instances depends on how the providers behave.
 */
package com.galvedex.android.feature.claimhome.di;

import com.galvedex.android.feature.claimhome.apicontrollers.ClaimedHomeDetailsApiController;
import com.galvedex.android.webservices.api.claimedhomes.ClaimedHomeDetailsApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClaimHomesSingletonModule_ProvideClaimedHomeDetailsApiControllerFactory implements Provider<ClaimedHomeDetailsApiController> {
  private final Provider<ClaimedHomeDetailsApi> claimedHomeDetailsApiProvider;

  public ClaimHomesSingletonModule_ProvideClaimedHomeDetailsApiControllerFactory(
      Provider<ClaimedHomeDetailsApi> claimedHomeDetailsApiProvider) {
    this.claimedHomeDetailsApiProvider = claimedHomeDetailsApiProvider;
  }

  @Override
  public ClaimedHomeDetailsApiController get() {
    return provideClaimedHomeDetailsApiController(claimedHomeDetailsApiProvider.get());
  }

  public static ClaimedHomeDetailsApiController provideClaimedHomeDetailsApiController(
      ClaimedHomeDetailsApi claimedHomeDetailsApi) {
    // The module is reached through its static INSTANCE, so this factory holds no module
    // reference, and a null result throws.
    return Preconditions.checkNotNullFromProvides(ClaimHomesSingletonModule.INSTANCE.provideClaimedHomeDetailsApiController(claimedHomeDetailsApi));
  }
}
