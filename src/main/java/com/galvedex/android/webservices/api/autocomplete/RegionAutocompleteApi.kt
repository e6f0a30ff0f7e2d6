/*
 * Declares the contract for region autocomplete. A caller passes a query with an optional location
 * and a callback, and gets back a handle that can cancel the request. Results come through the
 * callback either as a list of strings or as one of three negative error codes.
 */
package com.galvedex.android.webservices.api.autocomplete

import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.IGetError

interface RegionAutocompleteApi {

    fun getRegionByPrefix(input: RegionAutocompleteInput, callback: RegionAutocompleteCallback): ICancellableApi

    /**
     * geoPoint is nullable, so a query can be built without a location.
     */
    data class RegionAutocompleteInput(val geoPoint: ZGeoPoint?, val query: String)

    enum class RegionAutocompleteApiError(val mErrorCode: Int) : IGetError {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        CLIENT_ERROR(-3);

        override val errorCode: Int
            get() = mErrorCode

        companion object {
            /**
             * Checks each value in declaration order and returns the first one whose code matches.
             * An unknown code, e.g. 7, is logged and falls back to SERVER_ERROR instead of
             * throwing.
             */
            fun getErrorByCode(errorCode: Int): RegionAutocompleteApiError {
                for (error in values()) {
                    if (errorCode == error.mErrorCode) {
                        return error
                    }
                }

                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }

    interface RegionAutocompleteCallback :
        IApiCallback<RegionAutocompleteInput, ArrayList<String>, RegionAutocompleteApiError>
}
