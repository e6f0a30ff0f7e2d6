/*
 * Declares the internal API's two calls: one fetches info for a URL and one fetches a list of
 * URLs. Each reports its result through a callback that uses InternalApiError for errors.
 */
package com.galvedex.android.webservices.zettingz

import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError
import org.json.JSONArray

interface InternalApi {

    fun getZettingzInfo(url: String, callback: GetZettingzCallback)
    fun getZettingzUrls(callback: GetZettingzUrlsCallback)

    enum class InternalApiError(override val errorCode: Int) : IGetError {
        SERVER_ERROR(-1),
        CLIENT_ERROR(-3),
        TIMEOUT(-2);

        companion object {
            /**
             * Finds the entry whose code matches; an unknown code such as 5 maps to SERVER_ERROR
             * rather than failing.
             */
            fun getErrorByCode(errorCode: Int): InternalApiError {
                val errors = ArrayList<InternalApiError>().apply {
                    addAll(values().filter { it.errorCode == errorCode })
                }

                // The codes are distinct, so at most one entry can match.
                return if (errors.isEmpty()) SERVER_ERROR else errors[0]
            }
        }
    }

    interface GetZettingzCallback : IApiCallback<String, String, InternalApiError>
    interface GetZettingzUrlsCallback : IApiCallback<String, JSONArray, InternalApiError>
}
