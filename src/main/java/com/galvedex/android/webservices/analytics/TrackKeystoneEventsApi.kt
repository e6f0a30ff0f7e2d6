/*
 * Defines the contract for sending keystone events. It covers the request input, an error enum
 * keyed by negative codes, and the callback type that ties input, an empty success type and that
 * enum together. The input validates itself on construction, so invalid batches fail before any
 * request is built. Equality and hashing cover all three input fields, so two inputs with the same
 * guid, zuid and events compare equal.
 */
package com.galvedex.android.webservices.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

interface TrackKeystoneEventsApi {

    fun callTrackKeystoneEvents(
        input: TrackKeystoneEventsApiInput,
        callback: ITrackKeystoneEventsApiCallback,
    )

    @StabilityInferred(parameters = 0)
    class TrackKeystoneEventsApiInput(
        val guid: String,
        val zuid: String?,
        val events: List<KeystoneEvent>,
    ) {
        // Construction throws IllegalArgumentException for an empty guid or an empty event list.
        // zuid may be null or empty.
        init {
            if (guid.isEmpty() || events.isEmpty()) {
                throw IllegalArgumentException(
                    "Invalid arguments being sent to the volley request.",
                )
            }
        }
        // Value equality over guid, zuid and events. Events compare element by element through
        // List.equals, so order matters.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TrackKeystoneEventsApiInput) return false

            if (guid != other.guid) return false
            if (zuid != other.zuid) return false
            if (events != other.events) return false

            return true
        }

        // Matches equals, using the usual 31-multiplier combination. A null zuid contributes 0.
        override fun hashCode(): Int {
            var result = guid.hashCode()
            result = 31 * result + (zuid?.hashCode() ?: 0)
            result = 31 * result + events.hashCode()
            return result
        }

        override fun toString(): String =
            "TrackKeystoneEventsApiInput(guid=$guid, zuid=$zuid, events=$events)"
    }

    /**
     * Codes are negative. A server responseCode of 0 means success and has no entry here.
     */
    enum class TrackKeystoneEventsApiError(override val errorCode: Int) : IGetError {

        /**
         * A catch-all error from the servers any one of the services used to service a request.
         */
        SERVER_ERROR(-1),

        /**
         * Generic timeout error
         */
        TIMEOUT(-2),

        /**
         * Error when unable to parse the response from the servers
         */
        RESPONSE_PARSE_ERROR(-3);

        companion object {
            /**
             * Converts from an error code this API's enum value
             */
            fun getErrorByCode(errorCode: Int): TrackKeystoneEventsApiError {
                // Linear scan over the entries. For example, -3 returns RESPONSE_PARSE_ERROR on
                // the third check.
                for (value in entries) {
                    if (errorCode == value.errorCode) {
                        return value
                    }
                }

                // Unknown codes are logged and collapse to SERVER_ERROR, so callers always get a
                // non-null value.
                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }

    /**
     * Fixes the callback's types to this input, Void for success and this error enum.
     */
    interface ITrackKeystoneEventsApiCallback :
        IApiCallback<TrackKeystoneEventsApiInput, Void, TrackKeystoneEventsApiError>
}
