/*
 * Loads, pages and deletes category enrollment settings. It calls a remote source, writes the
 * results into a local source, and reports each request's outcome to telemetry.
 * getEnrollmentSettings clears local state, fetches the first page with no cursor and then emits
 * from the local source. fetchNextPage continues from the end cursor of the locally stored page,
 * so it needs a first page to have been saved. Every failure is reported to telemetry and then
 * rethrown through getOrThrow, so callers still receive the remote error.
 */
package com.galvedex.android.notificationcenter.impl.enrollment.data

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.notificationcenter.data.model.CategoryType
import com.galvedex.android.notificationcenter.data.model.response.EnrollmentSettingsResponse
import com.galvedex.android.notificationcenter.impl.data.telemetry.NCTelemetry
import com.galvedex.android.notificationcenter.impl.data.telemetry.NCTelemetryAttributes
import com.galvedex.android.notificationcenter.impl.data.telemetry.NCTelemetryRequestType
import com.galvedex.android.notificationcenter.impl.enrollment.data.local.NCEnrollmentsLocalSource
import com.galvedex.android.notificationcenter.impl.enrollment.data.remote.NCEnrollmentsRemoteSource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 0)
class NCEnrollmentsRepository @Inject constructor(
    private val remoteSource: NCEnrollmentsRemoteSource,
    private val localSource: NCEnrollmentsLocalSource,
    private val telemetry: NCTelemetry,
) {

    /**
     * A cold flow: nothing runs until it is collected, and each collection resets local state and
     * fetches page one again.
     */
    fun getEnrollmentSettings(categoryType: CategoryType): Flow<EnrollmentSettingsResponse> = flow {
        // Resetting first keeps pages from an earlier load out of the new first page.
        reset()

        telemetry.trackGraphRequestStart(NCTelemetryRequestType.FetchEnrollments)
        // A null cursor asks for the first page, which matches the IsFirstPage true sent to
        // telemetry below.
        val result = remoteSource.getEnrollmentSettings(categoryType, null, 3)

        result.onSuccess {
            telemetry.trackGraphRequestEnd(
                requestType = NCTelemetryRequestType.FetchEnrollments,
                customData = mapOf(
                    NCTelemetryAttributes.IsFirstPage.attr to true
                )
            )
        }.onFailure {
            telemetry.trackGraphRequestEndWithError(
                requestType = NCTelemetryRequestType.FetchEnrollments,
                throwable = it,
                customData = mapOf(
                    NCTelemetryAttributes.IsFirstPage.attr to true
                )
            )
            telemetry.trackSettingSyncError(
                throwable = it,
                source = NCTelemetryRequestType.FetchEnrollments.type,
            )
        }

        // On failure getOrThrow rethrows after telemetry has run, so nothing is saved and the flow
        // ends with that exception.
        localSource.saveCategoryEnrollments(result.getOrThrow())
        // Collectors receive data from local storage rather than from the response object itself.
        emitAll(localSource.getCategoryEnrollments())
    }

    /**
     * Returns the remote answer to whether the enrollment was deleted. A failure is tracked and
     * then rethrown.
     */
    suspend fun deleteEnrollment(subscriptionEnrollmentId: String): Boolean {
        telemetry.trackGraphRequestStart(requestType = NCTelemetryRequestType.DeleteMarketEnrollment)
        val result = remoteSource.deleteEnrollment(subscriptionEnrollmentId)

        result.onSuccess { isDeleted ->
            telemetry.trackGraphRequestEnd(
                requestType = NCTelemetryRequestType.DeleteMarketEnrollment,
                customData = mapOf(
                    NCTelemetryAttributes.WasDeleted.attr to isDeleted
                )
            )

            // A false answer is still reported to telemetry but leaves the local entry untouched.
            if (isDeleted) {
                telemetry.trackMarketEnrollmentInteraction(subscriptionEnrollmentId)
                localSource.deleteEnrollment(subscriptionEnrollmentId)
            }
        }.onFailure { error ->
            telemetry.trackGraphRequestEndWithError(
                requestType = NCTelemetryRequestType.DeleteMarketEnrollment,
                throwable = error
            )
            telemetry.trackSettingUpdateError(
                throwable = error,
                source = "DeleteMarketEnrollment"
            )
        }

        return result.getOrThrow()
    }

    /**
     * Unlike getEnrollmentSettings, this saves without a reset, so the new page joins what is
     * already stored locally.
     */
    suspend fun fetchNextPage(categoryType: CategoryType) {
        val currentPage = localSource.getCurrentPage()
        val result = remoteSource.getEnrollmentSettings(categoryType, currentPage.endCursor, 3)

        result.onSuccess {
            telemetry.trackGraphRequestEnd(
                requestType = NCTelemetryRequestType.FetchEnrollments,
                customData = mapOf(
                    NCTelemetryAttributes.IsFirstPage.attr to false
                )
            )
        }.onFailure {
            telemetry.trackGraphRequestEndWithError(
                requestType = NCTelemetryRequestType.FetchEnrollments,
                throwable = it
            )
            telemetry.trackSettingSyncError(
                throwable = it,
                source = NCTelemetryRequestType.FetchEnrollments.type,
                customData = mapOf(NCTelemetryAttributes.IsFirstPage.attr to false)
            )
        }

        // A failed page is rethrown here, and the stored cursor is left as it was.
        localSource.saveCategoryEnrollments(result.getOrThrow())
    }

    /**
     * Also called at the start of every first-page load in getEnrollmentSettings.
     */
    fun reset() {
        localSource.reset()
    }
}
