package com.galvedex.android.re.ui.mapitem

import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.api.homelookuplist.HomeLookupListApi

/**
 * Get MappableItems.
 */
interface GetMappableItemsApi {

    companion object {}

    /**
     * Enumeration for errors callGetMappableItems() has to offer.
     */
    enum class GetMappableItemsApiError(val mErrorCode: Int) : IGetError {

        /**
         * In case of a server error, the status code will be one of the status codes from the server.
         */
        SERVER_ERROR(-1),

        /**
         * A timeout occurred.
         */
        TIMEOUT(-2),

        /**
         * Error parsing server response.
         */
        RESPONSE_PARSE_ERROR(-3),

        /**
         * Auth error from server.
         */
        AUTH_ERROR(-6);

        /**
         * Exposes the negative client-side code; server status codes are mapped back through
         * getErrorByCode.
         */
        override val errorCode: Int
            get() = mErrorCode

        companion object {

            /**
             * Linear search over the four values; unknown codes, including any positive server
             * status code, are logged and fall back to SERVER_ERROR.
             */
            fun getErrorByCode(errorCode: Int): GetMappableItemsApiError {
                GetMappableItemsApiError.values().forEach {
                    if (errorCode == it.mErrorCode) {
                        return it
                    }
                }

                ZLog.error("Invalid/untracked error code: " + errorCode)

                // SERVER_ERROR is also the fallback, so callers cannot tell an unknown code from a
                // real server error by this value alone.
                return SERVER_ERROR // default
            }
        }
    }

    /**
     * Callback interface for callGetMappableItems() client call.
     */
    interface IGetMappableItemsApiCallback : IApiCallback<GetMappableItemsApiInput,
            MappableItemContainer, GetMappableItemsApiError>

    /**
     * Data class for Input params for callGetMappableItems().
     */
    data class GetMappableItemsApiInput @JvmOverloads constructor(
            val mappableItemIds: Array<MappableItemID>,
            val dataObject: Any? = null,
            val streetSatelliteExtras: Map<String, String>? = null) {

        // The HomeLookupList version
        val v = HomeLookupListApi.HOME_LOOKUP_LIST_VERSION
    }

    /**
     * Input ids may mix homes, buildings and encoded-lot buildings; the results arrive through the
     * callback.
     */
    fun callGetMappableItems(getMappableItemsApiInput: GetMappableItemsApiInput,
                             callback: IGetMappableItemsApiCallback)
}
