/*
 * Adds a fixed list of headers to each request passing through this OkHttp interceptor, then sends
 * the rebuilt request on down the chain.
 */
package com.galvedex.android.feature.econsent.network

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class EconsentNetworkInterceptor(
    private val headerList: List<EconsentHeaderData>
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return execute(chain)
    }

    private fun execute(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()
        for (headerData in headerList) {
            // Entries with a null value are skipped. header() replaces any existing value, so if a
            // name repeats, its last entry wins.
            headerData.headerValue?.let {
                builder.header(headerData.headerName, it)
            }
        }

        // The custom request will go forward through the chain.
        return chain.proceed(builder.build())
    }
}
