/*
 * Defines the saved-search service contract: the error codes a reply can carry, one input record
 * per operation, and one asynchronous method per operation. Each method reports through a callback
 * whose error type is fixed to SaveSearchNotificationApiError. This lets callers and the response
 * adapters share one error vocabulary. The callback's other two type arguments are the operation's
 * input record and its result type.
 */
package com.galvedex.android.webservices.savedsearch

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

interface SaveSearchNotificationApi {
    /**
     * Each entry's errorCode is matched against a server responseCode. Only TOO_MANY_NOTIFICATIONS
     * has a positive code; the other four are negative.
     */
    enum class SaveSearchNotificationApiError(override val errorCode: Int) : IGetError {
        TOO_MANY_NOTIFICATIONS(1010),
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3),
        AUTH_ERROR(-6);

        companion object {
            /**
             * Scans entries in declaration order and returns the first exact match. Any unlisted
             * code is logged and mapped to SERVER_ERROR, so the result is never null. For example,
             * 1010 gives TOO_MANY_NOTIFICATIONS, while 0 or 500 gives SERVER_ERROR.
             */
            fun getErrorByCode(errorCode: Int): SaveSearchNotificationApiError {
                for (error in entries) {
                    if (errorCode == error.errorCode) {
                        return error
                    }
                }
                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }

    @StabilityInferred(parameters = 0)
    data class SaveSearchAddApiInput(
        val filter: HomeSearchFilter,
        val push: String?,
        val deviceName: String,
        val channelID: String?,
        val bypassCount: Boolean,
        val optionalParams: Map<String, String>
    )

    /**
     * The overwrite field defaults to false and comes before optionalParams. A caller that leaves
     * overwrite out must therefore pass optionalParams by name.
     */
    @StabilityInferred(parameters = 0)
    data class SaveSearchUpdateApiInput(
        val searchId: String,
        val newFilter: HomeSearchFilter,
        val desc: String,
        val push: String?,
        val deviceName: String,
        val channelID: String?,
        val bypassCount: Boolean,
        val overwrite: Boolean = false,
        val optionalParams: Map<String, String>
    )

    @StabilityInferred(parameters = 1)
    data class SaveSearchListApiInput(
        val includeCounts: Boolean,
        val syncSavedSearch: SyncSavedSearchesType,
        val push: String?,
        val channelID: String?
    )

    @StabilityInferred(parameters = 1)
    data class SaveSearchDeleteApiInput(
        val searchId: String
    )

    @StabilityInferred(parameters = 1)
    data class SaveSearchNotificationMarkReadApiInput(
        val searchId: String,
        val ordinal: Int?
    )

    /**
     * Fixes the error type to SaveSearchNotificationApiError. V is the input record type and T the
     * result type: String for add, update and delete, SavedSearchList for list, and Unit for
     * mark-read.
     */
    interface ISaveSearchNotificationApiCallback<V, T> :
        IApiCallback<V, T, SaveSearchNotificationApiError>

    fun addSaveSearch(
        input: SaveSearchAddApiInput,
        callback: ISaveSearchNotificationApiCallback<SaveSearchAddApiInput, String>
    )

    fun updateSaveSearch(
        input: SaveSearchUpdateApiInput,
        callback: ISaveSearchNotificationApiCallback<SaveSearchUpdateApiInput, String>
    )

    fun listSaveSearch(
        input: SaveSearchListApiInput,
        callback: ISaveSearchNotificationApiCallback<SaveSearchListApiInput, SavedSearchList>
    )

    /**
     * The result is the encoded id of the deleted search, or "" when the server returns none.
     */
    fun deleteSaveSearch(
        input: SaveSearchDeleteApiInput,
        callback: ISaveSearchNotificationApiCallback<SaveSearchDeleteApiInput, String>
    )

    /**
     * The result type is Unit, so success carries no value and only the error side holds
     * information.
     */
    fun markSaveSearchNotificationRead(
        input: SaveSearchNotificationMarkReadApiInput,
        callback: ISaveSearchNotificationApiCallback<SaveSearchNotificationMarkReadApiInput, Unit>
    )
}
