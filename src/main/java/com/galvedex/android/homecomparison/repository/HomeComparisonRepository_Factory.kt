/*
 * Builds HomeComparisonRepository for Dagger from providers of its two dependencies. create stores
 * the providers, and get() resolves both and hands them to newInstance, which calls the
 * constructor directly.
 */
package com.galvedex.android.homecomparison.repository

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.webservices.hdp.compare.HomeComparisonApi
import dagger.internal.Factory
import javax.inject.Provider

public class HomeComparisonRepository_Factory(
  private val apiService: Provider<HomeComparisonApi>,
  private val coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
) : Factory<HomeComparisonRepository> {
  /**
   * Both providers are read on every call and newInstance always constructs, so each get() returns
   * a new repository.
   */
  override fun `get`(): HomeComparisonRepository = newInstance(apiService.get(),
      coroutineDispatcherProvider.get())

  public companion object {
    @JvmStatic
    public fun create(apiService: Provider<HomeComparisonApi>,
        coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>):
        HomeComparisonRepository_Factory = HomeComparisonRepository_Factory(apiService,
        coroutineDispatcherProvider)

    public fun newInstance(apiService: HomeComparisonApi,
        coroutineDispatcherProvider: CoroutineDispatcherProvider):
        HomeComparisonRepository = HomeComparisonRepository(apiService,
        coroutineDispatcherProvider)
  }
}
