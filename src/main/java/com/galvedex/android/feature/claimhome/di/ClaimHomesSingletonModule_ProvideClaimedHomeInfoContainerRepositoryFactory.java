/*
 * Assembles the ClaimedHomeInfoContainerRepository from six dependencies: the claimed-homes API
 * data repository, the home lookup API, an application coroutine scope, a dispatcher provider, an
 * error reporter and the login manager. get() resolves every provider in declaration order and
 * passes the values in that same order to the static method. That method asks the singleton
 * module's INSTANCE to build the repository and rejects a null result. The static method can also
 * be called directly by a caller that already holds all six instances.
 */
package com.galvedex.android.feature.claimhome.di;

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.feature.claimhome.repository.ClaimedHomeInfoContainerRepository;
import com.galvedex.android.feature.claimhome.repository.ClaimedHomesApiDataRepository;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.reporting.ErrorReporter;
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ClaimHomesSingletonModule_ProvideClaimedHomeInfoContainerRepositoryFactory implements Provider<ClaimedHomeInfoContainerRepository> {
  private final Provider<ClaimedHomesApiDataRepository> claimedHomesApiDataRepositoryProvider;

  private final Provider<HomeLookupApi> homeLookupApiProvider;

  /**
   * The scope is typed as a plain CoroutineScope, so the repository uses whichever scope this
   * provider yields.
   */
  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  public ClaimHomesSingletonModule_ProvideClaimedHomeInfoContainerRepositoryFactory(
      Provider<ClaimedHomesApiDataRepository> claimedHomesApiDataRepositoryProvider,
      Provider<HomeLookupApi> homeLookupApiProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<LoginManagerInterface> loginManagerProvider) {
    this.claimedHomesApiDataRepositoryProvider = claimedHomesApiDataRepositoryProvider;
    this.homeLookupApiProvider = homeLookupApiProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public ClaimedHomeInfoContainerRepository get() {
    // Providers are resolved left to right on each call, so one that throws stops construction
    // before the module method runs.
    return provideClaimedHomeInfoContainerRepository(claimedHomesApiDataRepositoryProvider.get(), homeLookupApiProvider.get(), appCoroutineScopeProvider.get(), dispatcherProvider.get(), errorReporterProvider.get(), loginManagerProvider.get());
  }

  public static ClaimedHomeInfoContainerRepository provideClaimedHomeInfoContainerRepository(
      ClaimedHomesApiDataRepository claimedHomesApiDataRepository, HomeLookupApi homeLookupApi,
      CoroutineScope appCoroutineScope, CoroutineDispatcherProvider dispatcherProvider,
      ErrorReporter errorReporter,
      LoginManagerInterface loginManager) {
    // The six parameter types are all different, and the module method receives the values
    // unchanged; checkNotNullFromProvides turns a null return into an exception.
    return Preconditions.checkNotNullFromProvides(ClaimHomesSingletonModule.INSTANCE.provideClaimedHomeInfoContainerRepository(claimedHomesApiDataRepository, homeLookupApi, appCoroutineScope, dispatcherProvider, errorReporter, loginManager));
  }
}
