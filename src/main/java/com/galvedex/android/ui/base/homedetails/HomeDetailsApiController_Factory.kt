/*
 * Builds HomeDetailsApiController instances for dependency injection. Each get() call reads one
 * value from each of the three providers and passes them to newInstance. The static create method
 * wraps providers into a factory, while newInstance builds the controller straight from ready
 * dependencies.
 */
package com.galvedex.android.ui.base.homedetails

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.webservices.hdp.core.HomeDetailsApi
import dagger.internal.Factory
import javax.inject.Provider

public class HomeDetailsApiController_Factory(
    private val api: Provider<HomeDetailsApi>,
    private val coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
    private val featureFlagManager: Provider<FeatureFlagManager>
) : Factory<HomeDetailsApiController> {
  /**
   * Providers are read at call time, not at construction, so each call builds a new controller and
   * may receive new dependencies.
   */
  override fun `get`(): HomeDetailsApiController = newInstance(api.get(),
      coroutineDispatcherProvider.get(), featureFlagManager.get())

  public companion object {
    @JvmStatic
    public fun create(
        api: Provider<HomeDetailsApi>,
        coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
        featureFlagManager: Provider<FeatureFlagManager>
    ): HomeDetailsApiController_Factory = HomeDetailsApiController_Factory(api,
        coroutineDispatcherProvider, featureFlagManager)

    // Takes concrete values in the same order as the controller's constructor.
    public fun newInstance(
      api: HomeDetailsApi,
      coroutineDispatcherProvider: CoroutineDispatcherProvider,
      featureFlagManager: FeatureFlagManager
    ): HomeDetailsApiController = HomeDetailsApiController(api, coroutineDispatcherProvider,
        featureFlagManager)
  }
}
