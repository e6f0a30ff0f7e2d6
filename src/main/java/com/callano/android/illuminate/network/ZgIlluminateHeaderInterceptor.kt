/*
 * Adds a fixed header list to each outgoing request by copying the request, setting each entry
 * whose value isn't null, and sending the copy down the chain.
 */
package com.callano.android.illuminate.network

import com.callano.android.illuminate.model.network.ZgIlluminateHeaderData
import okhttp3.Interceptor
import okhttp3.Response

class ZgIlluminateHeaderInterceptor(
    private val headerList: List<ZgIlluminateHeaderData>
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return execute(chain)
    }

    private fun execute(chain: Interceptor.Chain): Response {
        val newRequestBuilder = chain.request().newBuilder()
        headerList.forEach {
            val value = it.value
            if (value != null) {
                // header() replaces any value already set under the same name, so a repeated name
                // keeps the last entry's value.
                newRequestBuilder.header(it.name, value)
            }
        }
        return chain.proceed(newRequestBuilder.build())
    }
}
