/*
 * Builds `ClaimedHomesApiDataRepository` objects for dependency injection. Six providers are held
 * and resolved on each `get()`, including the GraphQL client, the login manager and the claim-home
 * manager. The values are passed through `newInstance` to the constructor, yielding a new
 * repository per call. `create()` wraps the providers without resolving them, and `newInstance`
 * bypasses providers entirely.
 */
package com.galvedex.android.feature.claimhome.repository

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.webservices.gql.ZillowApolloClient

import dagger.internal.Factory

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

/**
 * Holds providers, not instances, so lookup is deferred to `get()`. The declaration order equals
 * the constructor's parameter order.
 */
class ClaimedHomesApiDataRepository_Factory(
  private val apolloClient: Provider<ZillowApolloClient>,
  private val errorReporter: Provider<ErrorReporter>,
  private val appCoroutineScope: Provider<CoroutineScope>,
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val loginManager: Provider<LoginManagerInterface>,
  private val claimHomeManager: Provider<ClaimHomeManagerInterface>,
) : Factory<ClaimedHomesApiDataRepository> {
  /**
   * Each call resolves all six providers once and constructs a new repository; nothing is cached
   * between calls.
   */
  public override fun `get`(): ClaimedHomesApiDataRepository =
      newInstance(apolloClient.`get`(), errorReporter.`get`(), appCoroutineScope.`get`(),
      dispatcherProvider.`get`(), loginManager.`get`(), claimHomeManager.`get`())

  public companion object {
    // `@JvmStatic` exposes `create` as a static method for Java callers.
    @JvmStatic
    public fun create(
      apolloClient: Provider<ZillowApolloClient>,
      errorReporter: Provider<ErrorReporter>,
      appCoroutineScope: Provider<CoroutineScope>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
      loginManager: Provider<LoginManagerInterface>,
      claimHomeManager: Provider<ClaimHomeManagerInterface>,
    ): ClaimedHomesApiDataRepository_Factory =
        ClaimedHomesApiDataRepository_Factory(apolloClient, errorReporter, appCoroutineScope,
        dispatcherProvider, loginManager, claimHomeManager)

    // Constructs the repository from resolved values in the constructor's parameter order, with no
    // provider involved.
    public fun newInstance(
      apolloClient: ZillowApolloClient,
      errorReporter: ErrorReporter,
      appCoroutineScope: CoroutineScope,
      dispatcherProvider: CoroutineDispatcherProvider,
      loginManager: LoginManagerInterface,
      claimHomeManager: ClaimHomeManagerInterface,
    ): ClaimedHomesApiDataRepository = ClaimedHomesApiDataRepository(apolloClient, errorReporter,
        appCoroutineScope, dispatcherProvider, loginManager, claimHomeManager)
  }
}
