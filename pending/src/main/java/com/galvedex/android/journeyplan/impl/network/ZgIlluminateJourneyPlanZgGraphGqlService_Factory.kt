/*
 * Builds journey plan GraphQL service instances for a Dagger dependency graph. Each of the five
 * constructor dependencies is held as a Provider. get() resolves all five when it is called and
 * passes them to newInstance, which calls the service constructor directly. The companion's create
 * only wraps the providers in a new factory, and nothing is cached here, so every get() builds a
 * new service.
 */
package com.galvedex.android.journeyplan.impl.network

import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Holds Providers rather than resolved objects, so each dependency is looked up only when get()
 * runs.
 */
public class ZgIlluminateJourneyPlanZgGraphGqlService_Factory(
  private val pxManager: Provider<ZgIlluminatePerimeterXManager>,
  private val gqlRequestExecutorFactory: Provider<ZgIlluminateGqlRequestExecutorFactory.Factory>,
  private val authContract: Provider<ZgIlluminateAuthContract>,
  private val telemetry: Provider<ZgIlluminateTelemetryContract>,
  private val unauthorizedResponseSignal: Provider<ZgIlluminateSignalFlow>
) : Factory<ZgIlluminateJourneyPlanZgGraphGqlService> {
  /**
   * Resolves the providers in the order of the service constructor's parameters; the service's
   * constructor then uses the executor factory to create its feature-tagged executor.
   */
  override fun `get`(): ZgIlluminateJourneyPlanZgGraphGqlService = newInstance(pxManager.get(),
      gqlRequestExecutorFactory.get(), authContract.get(), telemetry.get(),
      unauthorizedResponseSignal.get())

  public companion object {
    @JvmStatic
    public fun create(
      pxManager: Provider<ZgIlluminatePerimeterXManager>,
      gqlRequestExecutorFactory: Provider<ZgIlluminateGqlRequestExecutorFactory.Factory>,
      authContract: Provider<ZgIlluminateAuthContract>,
      telemetry: Provider<ZgIlluminateTelemetryContract>,
      unauthorizedResponseSignal: Provider<ZgIlluminateSignalFlow>
    ): ZgIlluminateJourneyPlanZgGraphGqlService_Factory =
        ZgIlluminateJourneyPlanZgGraphGqlService_Factory(pxManager, gqlRequestExecutorFactory,
        authContract, telemetry, unauthorizedResponseSignal)

    // Takes already-resolved dependencies, so a caller that holds the objects can build the
    // service without providers.
    public fun newInstance(
      pxManager: ZgIlluminatePerimeterXManager,
      gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
      authContract: ZgIlluminateAuthContract,
      telemetry: ZgIlluminateTelemetryContract,
      unauthorizedResponseSignal: ZgIlluminateSignalFlow
    ): ZgIlluminateJourneyPlanZgGraphGqlService =
        ZgIlluminateJourneyPlanZgGraphGqlService(pxManager, gqlRequestExecutorFactory, authContract,
        telemetry, unauthorizedResponseSignal)
  }
}
