/*
 * Builds the ClaimedHomesApiDataRepository from six dependencies: the client from
 * apolloClientProvider, an error reporter, an application coroutine scope, a dispatcher provider,
 * the login manager and the claim-home manager. Each get() call resolves all six providers and
 * passes the values to the static method. That method delegates to the singleton module's INSTANCE
 * and throws on a null result. The fields are declared in the same order as the constructor and
 * static-method parameters, so declaration, assignment and call line up one to one.
 */
package com.galvedex.android.feature.claimhome.di;

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.feature.claimhome.repository.ClaimedHomesApiDataRepository;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.reporting.ErrorReporter;
import com.galvedex.android.webservices.gql.ZillowApolloClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ClaimHomesSingletonModule_ProvideClaimedHomesApiDataRepositoryFactory implements Provider<ClaimedHomesApiDataRepository> {
  private final Provider<ZillowApolloClient> apolloClientProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  /**
   * The claim-home manager is the last dependency in every list here, after the login manager.
   */
  private final Provider<ClaimHomeManagerInterface> claimHomeManagerProvider;

  public ClaimHomesSingletonModule_ProvideClaimedHomesApiDataRepositoryFactory(
      Provider<ZillowApolloClient> apolloClientProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<ClaimHomeManagerInterface> claimHomeManagerProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.claimHomeManagerProvider = claimHomeManagerProvider;
  }

  @Override
  public ClaimedHomesApiDataRepository get() {
    // The order of arguments here must match provideClaimedHomesApiDataRepository. Error reporter
    // and scope are passed second and third.
    return provideClaimedHomesApiDataRepository(apolloClientProvider.get(), errorReporterProvider.get(), appCoroutineScopeProvider.get(), dispatcherProvider.get(), loginManagerProvider.get(), claimHomeManagerProvider.get());
  }

  /**
   * Callable without the factory when the caller already holds all six instances; it performs the
   * same null check as get().
   */
  public static ClaimedHomesApiDataRepository provideClaimedHomesApiDataRepository(
      ZillowApolloClient apolloClient, ErrorReporter errorReporter,
      CoroutineScope appCoroutineScope, CoroutineDispatcherProvider dispatcherProvider,
      LoginManagerInterface loginManager, ClaimHomeManagerInterface claimHomeManager) {
    // The arguments reach the module method unchanged, and a null return becomes an exception
    // instead of a null repository.
    return Preconditions.checkNotNullFromProvides(ClaimHomesSingletonModule.INSTANCE.provideClaimedHomesApiDataRepository(apolloClient, errorReporter, appCoroutineScope, dispatcherProvider, loginManager, claimHomeManager));
  }
}
