/*
 * Builds ZgIlluminateMigrateToBackendUseCase instances for Dagger from four providers: the
 * journey-plan data store, the repository, the telemetry contract and an external coroutine scope.
 * The factory keeps the providers, not their values. get resolves all four and hands them to
 * newInstance, which calls the constructor, so each get produces a new use case.
 */
package com.galvedex.android.journeyplan.impl.domain.usecase

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.journeyplan.impl.domain.datastore.ZgIlluminateJourneyPlanDataStore
import com.galvedex.android.journeyplan.impl.domain.repository.ZgIlluminateJourneyPlanRepository
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

public class ZgIlluminateMigrateToBackendUseCase_Factory(
  private val journeyPlanDataStore: Provider<ZgIlluminateJourneyPlanDataStore>,
  private val journeyPlanRepo: Provider<ZgIlluminateJourneyPlanRepository>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
  private val externalScope: Provider<CoroutineScope>,
) : Factory<ZgIlluminateMigrateToBackendUseCase> {
  /**
   * Resolves the providers in constructor-argument order on every call, so the use case receives
   * whatever each provider returns at that moment.
   */
  public override fun `get`(): ZgIlluminateMigrateToBackendUseCase =
      newInstance(journeyPlanDataStore.get(), journeyPlanRepo.get(), telemetryContract.get(),
      externalScope.get())

  public companion object {
    @JvmStatic
    public fun create(
      journeyPlanDataStore: Provider<ZgIlluminateJourneyPlanDataStore>,
      journeyPlanRepo: Provider<ZgIlluminateJourneyPlanRepository>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      externalScope: Provider<CoroutineScope>,
    ): ZgIlluminateMigrateToBackendUseCase_Factory =
        ZgIlluminateMigrateToBackendUseCase_Factory(journeyPlanDataStore, journeyPlanRepo,
        telemetryContract, externalScope)

    // Calls the constructor directly with dependencies that are already resolved, so no providers
    // are needed.
    public fun newInstance(
      journeyPlanDataStore: ZgIlluminateJourneyPlanDataStore,
      journeyPlanRepo: ZgIlluminateJourneyPlanRepository,
      telemetryContract: ZgIlluminateTelemetryContract,
      externalScope: CoroutineScope,
    ): ZgIlluminateMigrateToBackendUseCase = ZgIlluminateMigrateToBackendUseCase(journeyPlanDataStore,
        journeyPlanRepo, telemetryContract, externalScope)
  }
}
