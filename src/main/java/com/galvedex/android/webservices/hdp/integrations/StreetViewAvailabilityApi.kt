/*
 * Declares the street view availability lookup. The caller passes an input wrapping a URL and a
 * callback typed to receive a JSONObject or an error from the enum. The companion's getErrorByCode
 * maps numeric codes back to that enum.
 */
package com.galvedex.android.webservices.hdp.integrations

import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError
import org.json.JSONObject

interface StreetViewAvailabilityApi {
    enum class StreetViewAvailabilityApiError(override val errorCode: Int) : IGetError {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        CLIENT_ERROR(-3);

        companion object {
            /**
             * Scans every value for a matching errorCode. Since the codes are distinct, at most
             * one matches, and any unlisted code such as 0 or -4 falls back to SERVER_ERROR.
             */
            fun getErrorByCode(code: Int): StreetViewAvailabilityApiError {
                val errorsForStatusCode =
                    values()
                        .filter { error ->
                            error.errorCode == code
                        }

                return errorsForStatusCode.firstOrNull() ?: SERVER_ERROR
            }
        }
    }

    /**
     * Equality, hashing and toString depend only on url, so two inputs with the same url string
     * are equal and hash alike.
     */
    class StreetViewAvailabilityApiInput(
        val url: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StreetViewAvailabilityApiInput) return false

            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            return url.hashCode()
        }

        override fun toString(): String {
            return "StreetViewAvailabilityApiInput(url=$url)"
        }
    }

    interface StreetViewAvailabilityApiCallback : IApiCallback<StreetViewAvailabilityApiInput, JSONObject, StreetViewAvailabilityApiError>

    fun getStreetViewAvailability(input: StreetViewAvailabilityApiInput, callback: StreetViewAvailabilityApiCallback)
}
