/*
 * Builds BdpInfoQueryUseCase objects from a GraphQL client provider and a BdpExperiments provider.
 * Both are resolved on each get() call, and a new use case is constructed from them.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals;

import com.galvedex.android.bdp.experimentation.BdpExperiments;
import com.galvedex.android.webservices.gql.ZillowApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BdpInfoQueryUseCase_Factory implements Factory<BdpInfoQueryUseCase> {
  /**
   * Holds the client provider whose value the use case constructor receives as its first argument,
   * ahead of the experiments.
   */
  private final Provider<ZillowApolloClient> zgGraphApolloClientProvider;

  private final Provider<BdpExperiments> bdpExperimentsProvider;

  public BdpInfoQueryUseCase_Factory(Provider<ZillowApolloClient> zgGraphApolloClientProvider,
      Provider<BdpExperiments> bdpExperimentsProvider) {
    this.zgGraphApolloClientProvider = zgGraphApolloClientProvider;
    this.bdpExperimentsProvider = bdpExperimentsProvider;
  }

  @Override
  public BdpInfoQueryUseCase get() {
    return newInstance(zgGraphApolloClientProvider.get(), bdpExperimentsProvider.get());
  }

  /**
   * Each call returns a separate factory; the providers are stored, not resolved, until get()
   * runs.
   */
  public static BdpInfoQueryUseCase_Factory create(
      Provider<ZillowApolloClient> zgGraphApolloClientProvider,
      Provider<BdpExperiments> bdpExperimentsProvider) {
    return new BdpInfoQueryUseCase_Factory(zgGraphApolloClientProvider, bdpExperimentsProvider);
  }

  public static BdpInfoQueryUseCase newInstance(ZillowApolloClient zgGraphApolloClient,
      BdpExperiments bdpExperiments) {
    return new BdpInfoQueryUseCase(zgGraphApolloClient, bdpExperiments);
  }
}
