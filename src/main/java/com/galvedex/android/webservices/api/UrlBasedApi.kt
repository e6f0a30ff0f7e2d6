/*
 * Declares raw-URL GET and POST calls whose results reach typed callbacks, along with the input
 * bundle and the error codes those callbacks use.
 */
package com.galvedex.android.webservices.api

import com.galvedex.android.util.ZLog
import okhttp3.RequestBody
import retrofit2.Response

/**
 * api wrapper for getting/post to a raw URL and returning the raw response data
 *
 */
interface UrlBasedApi {

    enum class UrlBasedApiError(val mErrorCode: Int) : IGetError {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        CLIENT_ERROR(-3);

        override val errorCode: Int
            get() = mErrorCode

        companion object {
            /**
             * Scans values for a matching code: -2 gives TIMEOUT, while an unknown code such as
             * 404 is logged and mapped to SERVER_ERROR.
             */
            fun getErrorByCode(errorCode: Int): UrlBasedApiError {
                for (error in values()) {
                    if (errorCode == error.mErrorCode) {
                        return error
                    }
                }

                ZLog.error("Invalid/untracked error code:  " + errorCode)
                return SERVER_ERROR
            }
        }
    }

    data class UrlBasedApiInput(val url: String, val queryParams: Map<String, String>?, val headers : Map<String, String>?, val body : RequestBody?)

    /**
     * Both callback types share the same generic signature; separate interfaces let getApi and
     * postApi each take only their own kind.
     */
    interface UrlBasedApiGetMethodCallback : IApiCallback<UrlBasedApiInput, Response<Any>, UrlBasedApiError>

    interface UrlBasedApiPostMethodCallback: IApiCallback<UrlBasedApiInput, Response<Any>, UrlBasedApiError>

    fun getApi(input: UrlBasedApiInput, callback: UrlBasedApiGetMethodCallback)

    fun postApi(input: UrlBasedApiInput, callback: UrlBasedApiPostMethodCallback)

}
