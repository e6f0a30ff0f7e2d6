package com.galvedex.android.network.http

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's global query parameters (client version, platform, ...) to every request.
 * A request that carries the header `AddGlobalParams: false` is sent without them; the header
 * itself never leaves the app.
 *
 * @param globalParams gives the parameters as a query string ("a=1&b=2"), read for each request
 * so that changes (e.g. a new session) apply at once
 */
class AddGlobalParamsInterceptor(
    private val globalParams: () -> String?
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val add = !request.header(HEADER_ADD_GLOBAL_PARAMS).equals("false", ignoreCase = true)
        val builder = request.newBuilder().removeHeader(HEADER_ADD_GLOBAL_PARAMS)
        val params = globalParams()?.trimStart('?', '&')
        if (add && !params.isNullOrEmpty()) {
            val urlBuilder = request.url.newBuilder()
            params.split('&').filter { it.isNotEmpty() }.forEach { pair ->
                val name = pair.substringBefore('=')
                if (request.url.queryParameter(name) == null) {
                    urlBuilder.addEncodedQueryParameter(name, pair.substringAfter('=', ""))
                }
            }
            builder.url(urlBuilder.build())
        }
        return chain.proceed(builder.build())
    }

    companion object {
        const val HEADER_ADD_GLOBAL_PARAMS = "AddGlobalParams"
    }
}
