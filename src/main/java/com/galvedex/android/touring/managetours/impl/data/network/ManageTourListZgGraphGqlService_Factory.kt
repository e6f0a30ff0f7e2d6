/*
 * Dagger factory that builds the GraphQL tour service from six providers. get resolves every
 * provider on each call and passes the values to newInstance, so each call builds a new service.
 * create only wraps the providers and resolves none of them.
 */
package com.galvedex.android.touring.managetours.impl.data.network

import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.touring.managetours.impl.data.converters.ManageTourListConverter
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The providers are kept unresolved, so dependency lookup waits until get is called.
 */
public class ManageTourListZgGraphGqlService_Factory(
  private val pxManager: Provider<ZgIlluminatePerimeterXManager>,
  private val gqlRequestExecutorFactory: Provider<ZgIlluminateGqlRequestExecutorFactory.Factory>,
  private val authContract: Provider<ZgIlluminateAuthContract>,
  private val telemetry: Provider<ZgIlluminateTelemetryContract>,
  private val unauthorizedResponseSignal: Provider<ZgIlluminateSignalFlow>,
  private val converters: Provider<ManageTourListConverter>,
) : Factory<ManageTourListZgGraphGqlService> {
  /**
   * Arguments follow the service constructor's positional order, and newInstance passes them
   * straight on in that order.
   */
  override fun get(): ManageTourListZgGraphGqlService = newInstance(
    pxManager.get(),
    gqlRequestExecutorFactory.get(),
    authContract.get(),
    telemetry.get(),
    unauthorizedResponseSignal.get(),
    converters.get(),
  )

  public companion object {
    // Static entry point for generated component code. It stores the providers and resolves
    // nothing.
    @JvmStatic
    public fun create(
      pxManager: Provider<ZgIlluminatePerimeterXManager>,
      gqlRequestExecutorFactory: Provider<ZgIlluminateGqlRequestExecutorFactory.Factory>,
      authContract: Provider<ZgIlluminateAuthContract>,
      telemetry: Provider<ZgIlluminateTelemetryContract>,
      unauthorizedResponseSignal: Provider<ZgIlluminateSignalFlow>,
      converters: Provider<ManageTourListConverter>,
    ): ManageTourListZgGraphGqlService_Factory = ManageTourListZgGraphGqlService_Factory(
      pxManager,
      gqlRequestExecutorFactory,
      authContract,
      telemetry,
      unauthorizedResponseSignal,
      converters,
    )

    // Builds the service from already-resolved dependencies. The service constructor then derives
    // the telemetry-tagged executor factory from the gqlRequestExecutorFactory passed in here.
    public fun newInstance(
      pxManager: ZgIlluminatePerimeterXManager,
      gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
      authContract: ZgIlluminateAuthContract,
      telemetry: ZgIlluminateTelemetryContract,
      unauthorizedResponseSignal: ZgIlluminateSignalFlow,
      converters: ManageTourListConverter,
    ): ManageTourListZgGraphGqlService = ManageTourListZgGraphGqlService(
      pxManager,
      gqlRequestExecutorFactory,
      authContract,
      telemetry,
      unauthorizedResponseSignal,
      converters,
    )
  }
}
