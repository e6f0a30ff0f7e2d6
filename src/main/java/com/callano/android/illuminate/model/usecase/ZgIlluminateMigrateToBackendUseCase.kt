package com.callano.android.illuminate.model.usecase

import com.callano.android.gtacore.telemetry.GtaCoreTelemetryContract
import com.callano.android.illuminate.model.datastore.journeyplan.ZgIlluminateJourneyPlanDataStore
import com.callano.android.illuminate.model.repo.ZgIlluminateJourneyPlanRepository
import com.callano.android.illuminate.telemetry.ZgIlluminateTelemetryEvents.JourneyPlanTelemetry.Error
import com.callano.android.illuminate.util.ext.logException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Moves journey-plan state kept in the local data store to the backend: resource completion
 * statuses first, then the move goal.
 */
class ZgIlluminateMigrateToBackendUseCase(
    private val journeyPlanDataStore: ZgIlluminateJourneyPlanDataStore,
    private val journeyPlanRepo: ZgIlluminateJourneyPlanRepository,
    private val telemetryContract: GtaCoreTelemetryContract,
    private val externalScope: CoroutineScope,
    ) {

    suspend operator fun invoke() {
        // Runs in the external scope's context, so the migration can keep going when the caller's
        // context is cancelled.
        withContext(externalScope.coroutineContext) {
            migrateResourceCompletion()
            migrateGoalSelection()
        }
    }

    private suspend fun migrateGoalSelection() {
        // A null stored goal means nothing to migrate.
        val localStoreSelection = journeyPlanDataStore.moveGoalPref.flow.first() ?: return
        try {
            journeyPlanRepo.setMoveGoal(localStoreSelection).getOrThrow()
        } catch (t: Throwable) {
            telemetryContract.logException(Error.GqlBulkUpdateResourceFailure(throwable = t, errorReason = t.message ?: ""))
            return
        }
        // The preference is cleared only after the backend call succeeds, so a failed upload is
        // kept locally for a later run.
        journeyPlanDataStore.moveGoalPref.clearValue()
    }

    private suspend fun migrateResourceCompletion() {
        val journeyPlanCompletionStatuses =
            journeyPlanDataStore.resourceCompletionStatusItem.journeyPlanCompletionStatusStream.first()

        // Return early if there's nothing to migrate
        if (journeyPlanCompletionStatuses.isEmpty()) return

        try {
           journeyPlanRepo.setBulkResourceCompletionStatus(journeyPlanCompletionStatuses)
        } catch (t: Throwable) {
            telemetryContract.logException(Error.GqlBulkUpdateResourceFailure(throwable = t, errorReason = t.message ?: ""))
            return
        }
        // Only the keys read above are cleared, and only after a successful upload; entries added after the
        // read stay in the local store.
        journeyPlanDataStore.resourceCompletionStatusItem.clearJourneyPlanResourceCompletionStatuses(journeyPlanCompletionStatuses.keys)
    }
}
