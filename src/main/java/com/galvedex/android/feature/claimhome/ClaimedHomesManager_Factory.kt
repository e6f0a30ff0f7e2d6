/*
 * Builds `ClaimedHomesManager` objects for dependency injection. It holds one `Provider` for each
 * constructor dependency and resolves all of them whenever `get()` is called. `get()` passes the
 * resolved values to `newInstance`, which calls the constructor, so every call returns a new
 * manager. `create()` only stores the providers, so nothing is resolved until `get()` runs.
 */
package com.galvedex.android.feature.claimhome

import android.app.Application

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.webservices.gql.ZillowApolloClient

import dagger.internal.Factory

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

/**
 * Fields are providers rather than values, so each dependency is looked up only when `get()` runs.
 * Their order matches the constructor parameters of `ClaimedHomesManager`.
 */
class ClaimedHomesManager_Factory(
  private val application: Provider<Application>,
  private val analytics: Provider<ZillowAnalyticsInterface>,
  private val loginManager: Provider<LoginManagerInterface>,
  private val locationManager: Provider<ZillowLocationManager>,
  private val searchFilterManager: Provider<SearchFilterManagerInterface>,
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val apolloClient: Provider<ZillowApolloClient>,
  private val buildInfo: Provider<BuildInfo>,
  private val appCoroutineScope: Provider<CoroutineScope>,
) : Factory<ClaimedHomesManager> {
  /**
   * Calls each provider's `get()` once, left to right, then constructs the manager. If any
   * provider throws, the constructor is never reached and no manager is produced.
   */
  public override fun `get`(): ClaimedHomesManager =
      newInstance(application.`get`(), analytics.`get`(), loginManager.`get`(),
      locationManager.`get`(), searchFilterManager.`get`(), dispatcherProvider.`get`(),
      apolloClient.`get`(), buildInfo.`get`(), appCoroutineScope.`get`())

  /**
   * The companion holds two entry points: `create` wraps providers in a factory, and `newInstance`
   * builds directly from ready values.
   */
  public companion object {
    // `@JvmStatic` lets Java callers call `create` on the class itself rather than through
    // `Companion`.
    @JvmStatic
    public fun create(
      application: Provider<Application>,
      analytics: Provider<ZillowAnalyticsInterface>,
      loginManager: Provider<LoginManagerInterface>,
      locationManager: Provider<ZillowLocationManager>,
      searchFilterManager: Provider<SearchFilterManagerInterface>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
      apolloClient: Provider<ZillowApolloClient>,
      buildInfo: Provider<BuildInfo>,
      appCoroutineScope: Provider<CoroutineScope>,
    ): ClaimedHomesManager_Factory = ClaimedHomesManager_Factory(application, analytics,
        loginManager, locationManager, searchFilterManager, dispatcherProvider, apolloClient,
        buildInfo, appCoroutineScope)

    // Skips the providers and constructs the manager from already-resolved values. Arguments are
    // forwarded positionally, so their order must stay aligned with the constructor's parameter
    // list.
    public fun newInstance(
      application: Application,
      analytics: ZillowAnalyticsInterface,
      loginManager: LoginManagerInterface,
      locationManager: ZillowLocationManager,
      searchFilterManager: SearchFilterManagerInterface,
      dispatcherProvider: CoroutineDispatcherProvider,
      apolloClient: ZillowApolloClient,
      buildInfo: BuildInfo,
      appCoroutineScope: CoroutineScope,
    ): ClaimedHomesManager = ClaimedHomesManager(application, analytics, loginManager,
        locationManager, searchFilterManager, dispatcherProvider, apolloClient, buildInfo,
        appCoroutineScope)
  }
}
