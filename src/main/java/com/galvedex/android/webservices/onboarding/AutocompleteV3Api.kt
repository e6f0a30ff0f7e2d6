/*
 * Describes a prefix autocomplete request: the caller builds an AutocompleteV3Input and passes it
 * with a callback, which is typed to receive the input, a list of AutocompleteV3Result, or an
 * AutocompleteV3ApiError. The method also returns a nullable ICancellableApi.
 */
package com.galvedex.android.webservices.onboarding

import com.galvedex.android.data.AutocompleteV3Result
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.IGetError

interface AutocompleteV3Api {
    fun getAutocompleteByPrefix(input: AutocompleteV3Input, callback: AutocompleteV3Callback): ICancellableApi?

    interface AutocompleteV3Callback :
        IApiCallback<AutocompleteV3Input, List<AutocompleteV3Result>, AutocompleteV3ApiError>

    /**
     * Only query is required; every other field defaults to null except resultCount, which
     * defaults to 6.
     */
    data class AutocompleteV3Input(
        val query: String,
        val userLat: Double? = null,
        val userLon: Double? = null,
        val viewState: String? = null,
        val viewCity: String? = null,
        val viewZip: String? = null,
        val history: String? = null,
        val resultCount: Int? = 6,
        val resultTypes: List<String>? = null,
        val multiRegion: String? = null,
        val userState: String? = null,
        val userZip: String? = null
    )

    enum class AutocompleteV3ApiError(override val errorCode: Int) : IGetError {
        SERVER_ERROR(-1), TIMEOUT(-2), RESPONSE_PARSE_ERROR(-3), BAD_REQUEST(400);

        companion object {
            /**
             * BAD_REQUEST uses 400 rather than a negative code, so passing 400 returns
             * BAD_REQUEST; other unknown codes such as 500 are logged and fall back to
             * SERVER_ERROR.
             */
            fun getErrorByCode(errorCode: Int): AutocompleteV3ApiError {
                for (e in values()) {
                    if (errorCode == e.errorCode) {
                        return e
                    }
                }
                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }

    /**
     * serverValue holds the camelCase string for each result type; because resultTypes in the
     * input is a List<String>, these strings, not the constants, are what fit there.
     */
    enum class ResultType(val serverValue: String) {
        ALL_REGION("allRegion"),
        ALL_ADDRESS("allAddress"),
        FOR_SALE_ADDRESS("forSaleAddress"),
        RENTAL_ADDRESS("rentalAddress"),
        SOLD_ADDRESS("soldAddress"),
        COUNTY("county"),
        CITY("city"),
        NEIGHBORHOOD("neighborhood"),
        BOROUGH("borough"),
        FLEX_REGION("flexRegion"),
        ZIPCODE("zipCode"),
        COMMUNITIES("communities")
    }
}
