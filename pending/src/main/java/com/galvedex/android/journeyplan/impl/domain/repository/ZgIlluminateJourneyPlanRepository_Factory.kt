/*
 * Builds the journey plan repository from providers of its four dependencies: the GraphQL service,
 * the auth contract, an external coroutine scope and a dispatcher provider. Calling get asks every
 * provider for a value and hands the values to newInstance, which calls the repository
 * constructor, so each get call yields a new repository object. create only wraps the given
 * providers in a factory, while newInstance skips providers and takes ready values.
 */
package com.galvedex.android.journeyplan.impl.domain.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.journeyplan.impl.network.ZgIlluminateJourneyPlanZgGraphGqlService
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@StabilityInferred(parameters = 0)
public class ZgIlluminateJourneyPlanRepository_Factory(
    private val zgGraphGqlService: Provider<ZgIlluminateJourneyPlanZgGraphGqlService>,
    private val authContract: Provider<ZgIlluminateAuthContract>,
    private val externalScope: Provider<CoroutineScope>,
    private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
) : Factory<ZgIlluminateJourneyPlanRepository> {
  /**
   * Providers are read in constructor order on every call and nothing is cached here, so whether
   * dependencies are shared depends on the providers.
   */
  override fun `get`(): ZgIlluminateJourneyPlanRepository =
      newInstance(zgGraphGqlService.get(), authContract.get(), externalScope.get(),
      dispatcherProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      zgGraphGqlService: Provider<ZgIlluminateJourneyPlanZgGraphGqlService>,
      authContract: Provider<ZgIlluminateAuthContract>,
      externalScope: Provider<CoroutineScope>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
    ): ZgIlluminateJourneyPlanRepository_Factory =
        ZgIlluminateJourneyPlanRepository_Factory(zgGraphGqlService, authContract, externalScope,
        dispatcherProvider)

    public fun newInstance(
      zgGraphGqlService: ZgIlluminateJourneyPlanZgGraphGqlService,
      authContract: ZgIlluminateAuthContract,
      externalScope: CoroutineScope,
      dispatcherProvider: CoroutineDispatcherProvider,
    ): ZgIlluminateJourneyPlanRepository = ZgIlluminateJourneyPlanRepository(zgGraphGqlService,
        authContract, externalScope, dispatcherProvider)
  }
}
