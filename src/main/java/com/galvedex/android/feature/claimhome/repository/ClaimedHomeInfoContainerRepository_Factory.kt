/*
 * Builds `ClaimedHomeInfoContainerRepository` objects for dependency injection from a fixed set of
 * providers. These include the claimed-homes API data repository, a home lookup API and an
 * app-wide coroutine scope. `get()` resolves every provider and forwards the values to
 * `newInstance`, which calls the constructor, so each `get()` returns a fresh repository.
 * `create()` only stores the providers.
 */
package com.galvedex.android.feature.claimhome.repository

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi

import dagger.internal.Factory

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

/**
 * The first parameter is a provider of `ClaimedHomesApiDataRepository`, whose own factory is in
 * this package. Resolving it here therefore builds that repository's dependencies too.
 */
class ClaimedHomeInfoContainerRepository_Factory(
  private val claimedHomesApiDataRepository: Provider<ClaimedHomesApiDataRepository>,
  private val homeLookupApi: Provider<HomeLookupApi>,
  private val appCoroutineScope: Provider<CoroutineScope>,
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val errorReporter: Provider<ErrorReporter>,
  private val loginManager: Provider<LoginManagerInterface>,
) : Factory<ClaimedHomeInfoContainerRepository> {
  /**
   * Resolves the six providers in declaration order before construction. A failure in any one
   * stops the repository from being built.
   */
  public override fun `get`(): ClaimedHomeInfoContainerRepository =
      newInstance(claimedHomesApiDataRepository.`get`(), homeLookupApi.`get`(),
      appCoroutineScope.`get`(), dispatcherProvider.`get`(), errorReporter.`get`(),
      loginManager.`get`())

  public companion object {
    // Static for Java callers; returns a factory wrapping the same providers without resolving any
    // of them.
    @JvmStatic
    public fun create(
      claimedHomesApiDataRepository: Provider<ClaimedHomesApiDataRepository>,
      homeLookupApi: Provider<HomeLookupApi>,
      appCoroutineScope: Provider<CoroutineScope>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
      errorReporter: Provider<ErrorReporter>,
      loginManager: Provider<LoginManagerInterface>,
    ): ClaimedHomeInfoContainerRepository_Factory =
        ClaimedHomeInfoContainerRepository_Factory(claimedHomesApiDataRepository, homeLookupApi,
        appCoroutineScope, dispatcherProvider, errorReporter, loginManager)

    // Direct construction path for callers that already hold the dependency values; order mirrors
    // the repository constructor.
    public fun newInstance(
      claimedHomesApiDataRepository: ClaimedHomesApiDataRepository,
      homeLookupApi: HomeLookupApi,
      appCoroutineScope: CoroutineScope,
      dispatcherProvider: CoroutineDispatcherProvider,
      errorReporter: ErrorReporter,
      loginManager: LoginManagerInterface,
    ): ClaimedHomeInfoContainerRepository = ClaimedHomeInfoContainerRepository(
        claimedHomesApiDataRepository, homeLookupApi, appCoroutineScope, dispatcherProvider,
        errorReporter, loginManager)
  }
}
