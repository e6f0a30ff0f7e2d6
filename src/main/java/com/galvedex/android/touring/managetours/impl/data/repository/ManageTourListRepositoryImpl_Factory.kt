/*
 * Builds ManageTourListRepositoryImpl for Dagger from one Provider for each constructor argument.
 * get() resolves all three providers and hands the results to newInstance, which calls the
 * constructor. The companion also exposes the wrapping and building steps on their own.
 */
package com.galvedex.android.touring.managetours.impl.data.repository

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.touring.managetours.impl.data.network.ManageTourListZgGraphGqlService
import dagger.internal.Factory
import javax.inject.Provider

public class ManageTourListRepositoryImpl_Factory(
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val zgGraphGqlService: Provider<ManageTourListZgGraphGqlService>,
) : Factory<ManageTourListRepositoryImpl> {
  /**
   * Each call builds a new repository, so any reuse has to come from whoever holds this factory.
   */
  override fun `get`(): ManageTourListRepositoryImpl =
      newInstance(telemetryContract.get(), dispatcherProvider.get(), zgGraphGqlService.get())

  public companion object {
    // create only wraps the three providers, and nothing is resolved until get() runs.
    @JvmStatic
    public fun create(
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
      zgGraphGqlService: Provider<ManageTourListZgGraphGqlService>,
    ): ManageTourListRepositoryImpl_Factory = ManageTourListRepositoryImpl_Factory(telemetryContract,
        dispatcherProvider, zgGraphGqlService)

    // Passes already resolved dependencies straight to the constructor in the order telemetry,
    // dispatcher provider, service.
    @JvmStatic
    public fun newInstance(
      telemetryContract: ZgIlluminateTelemetryContract,
      dispatcherProvider: CoroutineDispatcherProvider,
      zgGraphGqlService: ManageTourListZgGraphGqlService,
    ): ManageTourListRepositoryImpl =
        ManageTourListRepositoryImpl(telemetryContract, dispatcherProvider, zgGraphGqlService)
  }
}
