/*
 * Derives an OkHttp client that shares the web service client's configuration but lacks its
 * AddGlobalParamsInterceptor; the removal edits only the new builder's interceptor list.
 */
package com.galvedex.android.libs.illuminate

import com.galvedex.android.network.http.AddGlobalParamsInterceptor
import com.galvedex.android.webservices.ZillowWebServiceClient
import okhttp3.OkHttpClient

fun getIlluminateSafeOkHttpClient(zillowWebServiceClient: ZillowWebServiceClient): OkHttpClient {
    val okHttpClient = zillowWebServiceClient.okHttpClient
    val newClientBuilder = okHttpClient.newBuilder()
    // Global Params Interceptor (i.e: zuid, guid, sid, ssid, etc.) to be removed
    val globalParamsInterceptor = newClientBuilder.interceptors().find { interceptor -> interceptor is AddGlobalParamsInterceptor }
    // Only the first match is removed; with no match the client is built unchanged.
    globalParamsInterceptor?.let { newClientBuilder.interceptors().remove(it) }
    return newClientBuilder.build()
}
