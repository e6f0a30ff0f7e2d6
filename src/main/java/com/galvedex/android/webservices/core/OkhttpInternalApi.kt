/*
 * Implements InternalApi requests on OkHttp. Each method builds a GET request, sends it through
 * the inherited enqueue helper together with a label, the URL, the callback and a response
 * adapter, and returns without waiting for the result. getError converts numeric codes into
 * InternalApiError values for the base class.
 */
package com.galvedex.android.webservices.core

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.okhttp.OkhttpApi
import com.galvedex.android.webservices.zettingz.InternalApi
import com.galvedex.android.webservices.zettingz.ZettingzInfoApiAdapter
import com.galvedex.android.webservices.zettingz.ZettingzUrlsAdapter

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * OkHttp implementation of our Internal API
 */
@ContributesBinding(boundType = InternalApi::class, scope = AppScope::class)
@StabilityInferred(parameters = 1)
class OkhttpInternalApi(okHttpClient: OkHttpClient) : OkhttpApi<InternalApi.InternalApiError>(okHttpClient),
    InternalApi {
    /**
     * The lookup is delegated entirely to InternalApiError.getErrorByCode.
     */
    override fun getError(code: Int): InternalApi.InternalApiError {
        return InternalApi.InternalApiError.getErrorByCode(code)
    }

    /**
     * The caller supplies the full URL, and the request uses the shared httpClient with its
     * default timeouts.
     */
    override fun getZettingzInfo(url: String, callback: InternalApi.GetZettingzCallback) {
        val request = Request.Builder()
            .url(url)

            .get()
            .header("AddGlobalParams", "false") // turn off global NAME=value params
            .build()

        enqueue("ZettingzInfo", url, httpClient.newCall(request), callback, ZettingzInfoApiAdapter())
    }

    /**
     * The URL is fixed, so the caller only supplies the callback.
     */
    override fun getZettingzUrls(callback: InternalApi.GetZettingzUrlsCallback) {
        val url = "https://tools.example/android/tools/android_tools_zettingz/"
        val request = Request.Builder()
            .url(url)
            .get()
            .header("AddGlobalParams", "false")
            .build()

        // newBuilder creates a client that shares the original's connection pool and dispatcher.
        // It changes read and connect timeouts to 5 s for this one call and leaves the shared
        // httpClient as it was.
        httpClient
            .newBuilder()
            .readTimeout(5000L, TimeUnit.MILLISECONDS)
            .connectTimeout(5000L, TimeUnit.MILLISECONDS)
            .build()
            .newCall(request)
            .apply {
                enqueue("GetZettingzUrls", url, this, callback, ZettingzUrlsAdapter())
            }
    }

    companion object
}
