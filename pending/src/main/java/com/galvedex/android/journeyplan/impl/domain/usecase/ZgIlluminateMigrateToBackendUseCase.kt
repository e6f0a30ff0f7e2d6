/*
 * Moves locally stored journey plan data to the backend: resource completion statuses first, then
 * the move goal. Each step reads one snapshot of the local store, uploads it through the
 * repository and clears the local copy only after the upload succeeds. Upload failures are logged
 * to telemetry and swallowed, so the local data stays for a later run, and a failure in the first
 * step does not stop the second.
 */
package com.galvedex.android.journeyplan.impl.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.journeyplan.impl.domain.datastore.ZgIlluminateJourneyPlanDataStore
import com.galvedex.android.journeyplan.impl.domain.repository.ZgIlluminateJourneyPlanRepository
import com.galvedex.android.journeyplan.impl.telemetry.ZgIlluminateJourneyPlanTelemetry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
public class ZgIlluminateMigrateToBackendUseCase(
  private val journeyPlanDataStore: ZgIlluminateJourneyPlanDataStore,
  private val journeyPlanRepo: ZgIlluminateJourneyPlanRepository,
  private val telemetryContract: ZgIlluminateTelemetryContract,
  private val externalScope: CoroutineScope,
) {
  public suspend operator fun invoke() {
    // Runs both steps in the external scope's context, and the caller still suspends until both
    // finish.
    withContext(externalScope.coroutineContext) {
      migrateResourceCompletion()
      migrateGoalSelection()
    }
  }

  private suspend fun migrateGoalSelection() {
    val moveGoal = journeyPlanDataStore.moveGoalPref.flow.first() ?: return
    try {
      // getOrThrow turns a failed result into an exception, so the catch below handles both kinds
      // of failure.
      journeyPlanRepo.setMoveGoal(moveGoal).getOrThrow()
    } catch (t: Throwable) {
      telemetryContract.logException(
          ZgIlluminateJourneyPlanTelemetry.Error.GqlBulkUpdateResourceFailure(t, t.message ?: ""))
      return
    }
    // The local value is cleared only after the upload succeeded.
    journeyPlanDataStore.moveGoalPref.clearValue()
  }

  private suspend fun migrateResourceCompletion() {
    val journeyPlanCompletionStatusMap =
        journeyPlanDataStore.resourceCompletionStatusItem.journeyPlanCompletionStatusStream
            .first()
    // An empty map means there is nothing to upload or clear.
    if (journeyPlanCompletionStatusMap.isEmpty()) return

    try {
      journeyPlanRepo.setBulkResourceCompletionStatus(journeyPlanCompletionStatusMap)
    } catch (t: Throwable) {
      telemetryContract.logException(
          ZgIlluminateJourneyPlanTelemetry.Error.GqlBulkUpdateResourceFailure(t, t.message ?: ""))
      return
    }
    // Only the keys that were read are cleared, and only after the upload succeeded, so entries
    // added after the read survive.
    journeyPlanDataStore
        .resourceCompletionStatusItem
        .clearJourneyPlanResourceCompletionStatuses(journeyPlanCompletionStatusMap.keys)
  }
}
