/*
 * Keeps saved-search notification settings in step between a remote source and a local source, and
 * records telemetry around each remote call. Each remote call logs a start event, then either an
 * end event or an error event. Saved searches are read by fetching them remotely, writing them
 * into the local source and then streaming the local copy, so later local changes reach the
 * collectors. Setting updates go to the remote side first and change the local copy only when that
 * call succeeds. The home-count queries just add telemetry around the remote result.
 */
package com.galvedex.android.notificationcenter.impl.search.data

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.notificationcenter.data.model.CategoryType
import com.galvedex.android.notificationcenter.data.model.NotificationSetting
import com.galvedex.android.notificationcenter.impl.data.telemetry.NCTelemetry
import com.galvedex.android.notificationcenter.impl.data.telemetry.NCTelemetryRequestType
import com.galvedex.android.notificationcenter.impl.search.data.local.NCSearchesLocalSource
import com.galvedex.android.notificationcenter.impl.search.data.remote.NCSearchesRemoteSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Holds no mutable state of its own; all cached data lives in the local source, which reset
 * clears.
 */
@StabilityInferred(parameters = 0)
class NCSearchesRepository(
    private val remoteSource: NCSearchesRemoteSource,
    private val localSource: NCSearchesLocalSource,
    private val telemetry: NCTelemetry
) {

    /**
     * The flow is cold, so every new collection clears local data and fetches again before it
     * emits anything.
     */
    fun getSavedSearches(): Flow<NCSavedSearches> = flow {
        // Clearing first keeps a collector from seeing data or pages left over from an earlier
        // fetch.
        reset()
        telemetry.trackGraphRequestStart(NCTelemetryRequestType.FetchUserSavedSearches)

        val savedSearchesResult = remoteSource.getSavedSearches()
        if (savedSearchesResult.isSuccess) {
            telemetry.trackGraphRequestEnd(NCTelemetryRequestType.FetchUserSavedSearches)
        }
        savedSearchesResult.onFailure { exception ->
            telemetry.trackGraphRequestEndWithError(NCTelemetryRequestType.FetchUserSavedSearches, exception)
            telemetry.trackSettingSyncError(exception, NCTelemetryRequestType.FetchUserSavedSearches.type)
        }

        // On failure getOrThrow rethrows the remote exception after both error events are
        // recorded, so the flow ends with that exception and nothing is written locally.
        localSource.setSavedSearches(savedSearchesResult.getOrThrow())
        // Emitting the local flow, not the fetched value, lets later changes from the update
        // methods and fetchNextPage reach the same collector.
        emitAll(localSource.getSavedSearches())
    }

    suspend fun updateSavedSearch(savedSearch: NCSavedSearch, setting: NotificationSetting): Result<NotificationSetting> {
        telemetry.trackGraphRequestStart(NCTelemetryRequestType.UpdateSavedSearchSetting)

        // The remote Result is returned unchanged; also only adds telemetry and, on success, the
        // local write.
        return remoteSource.updateSavedSearch(savedSearch.encodedSubscriptionEnrollmentId, setting).also { result ->
            if (result.isSuccess) {
                telemetry.trackGraphRequestEnd(NCTelemetryRequestType.UpdateSavedSearchSetting)
                // Reports the setting returned by the remote side, not the requested one, and
                // always under the home recommendations category.
                telemetry.trackSavedSearchSettingsInteraction(
                    savedSearch.encodedSubscriptionEnrollmentId,
                    savedSearch.savedSearchName,
                    CategoryType.HOME_RECOMMENDATIONS,
                    result.getOrThrow()
                )
                // Writes the server-returned setting locally only after remote success, with
                // updateFrequency false, unlike the frequency path below.
                localSource.updateSavedSearch(
                    savedSearchId = savedSearch.encodedSubscriptionEnrollmentId,
                    statusType = savedSearch.statusType,
                    setting = result.getOrThrow(),
                    updateFrequency = false
                )
            }

            // A failed call leaves the local copy untouched, so collectors keep seeing the
            // previous setting.
            result.onFailure { exception ->
                telemetry.trackGraphRequestEndWithError(NCTelemetryRequestType.UpdateSavedSearchSetting, exception)
                telemetry.trackSettingUpdateError(exception, "UpdateSavedSearchSetting")
            }
        }
    }

    suspend fun updateSavedSearchFrequency(
        enrollmentId: String,
        statusType: NCSavedSearchStatusType,
        setting: NotificationSetting
    ): Result<NotificationSetting> {
        telemetry.trackGraphRequestStart(NCTelemetryRequestType.UpdateSavedSearchFrequencySetting)

        return remoteSource.updateSavedSearchFrequency(
            enrollmentId, setting
        ).also { result ->
            if (result.isSuccess) {
                telemetry.trackGraphRequestEnd(NCTelemetryRequestType.UpdateSavedSearchFrequencySetting)
                // Stores the setting that was passed in rather than the one in the result, with
                // updateFrequency true.
                localSource.updateSavedSearch(
                    savedSearchId = enrollmentId,
                    statusType = statusType,
                    setting = setting,
                    updateFrequency = true
                )
            }

            result.onFailure { exception ->
                telemetry.trackGraphRequestEndWithError(NCTelemetryRequestType.UpdateSavedSearchFrequencySetting, exception)
                telemetry.trackSettingUpdateError(exception, NCTelemetryRequestType.UpdateSavedSearchFrequencySetting.type)
            }
        }
    }

    fun fetchNextPage(id: String) {
        // valueOf needs id to match an enum constant name exactly, case included; any other string
        // throws IllegalArgumentException.
        localSource.fetchNextPage(NCSavedSearchStatusType.valueOf(id))
    }

    fun getSavedSearchById(id: String): Flow<NCSavedSearch?> {
        return localSource.getSavedSearchById(id)
    }

    fun reset() {
        localSource.reset()
    }

    /**
     * Neither home count is cached locally; each call goes to the remote source.
     */
    suspend fun getClaimedHomesNumber(): Result<Int> {
        telemetry.trackGraphRequestStart(NCTelemetryRequestType.FetchUserClaimedHomes)

        return remoteSource.getClaimedHomesNumber().also { result ->
            if (result.isSuccess) {
                telemetry.trackGraphRequestEnd(NCTelemetryRequestType.FetchUserClaimedHomes)
            }

            result.onFailure { exception ->
                telemetry.trackGraphRequestEndWithError(NCTelemetryRequestType.FetchUserClaimedHomes, exception)
                telemetry.trackSettingSyncError(exception, source = NCTelemetryRequestType.FetchUserClaimedHomes.type)
            }
        }
    }

    suspend fun getSavedHomesNumber(): Result<Int> {
        telemetry.trackGraphRequestStart(NCTelemetryRequestType.FetchUserSavedHomes)

        return remoteSource.getSavedHomesNumber().also { result ->
            if (result.isSuccess) {
                telemetry.trackGraphRequestEnd(NCTelemetryRequestType.FetchUserSavedHomes)
            }

            result.onFailure { exception ->
                telemetry.trackGraphRequestEndWithError(NCTelemetryRequestType.FetchUserSavedHomes, exception)
                telemetry.trackSettingSyncError(exception, source = NCTelemetryRequestType.FetchUserSavedHomes.type)
            }
        }
    }
}
