/*
 * Fetches images over HTTP for Picasso, using a derived OkHttp client that keeps its own disk
 * cache. Each load maps Picasso's network-policy flags to an OkHttp CacheControl, reports start
 * and end to the listener, and turns error statuses into a ResponseException. shutdown closes the
 * disk cache of that same lazily built client.
 */
package com.squareup.picasso

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.network.http.AddGlobalParamsInterceptor
import com.galvedex.android.util.ZillowTelemetryUtil
import java.io.IOException
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.headersContentLength

@StabilityInferred(parameters = 0)
class ZillowImageDownloader(
    application: Application,
    private val okHttpClient: OkHttpClient,
    private val onLoadListener: OnLoadListener
) : Downloader {

    interface OnLoadListener {
        fun onLoadStart(uriString: String)
        fun onLoadEnd(uriString: String, contentLength: Long, isFromCache: Boolean)
    }

    /**
     * Built on first use, by load or by shutdown. newBuilder shares the injected client's
     * connection pool, minus any AddGlobalParamsInterceptor.
     */
    private val client by lazy {
        val cacheDir = Utils.createDefaultCacheDir(application)!!

        okHttpClient.newBuilder()
            .apply { interceptors().removeIf { it is AddGlobalParamsInterceptor } }
            .cache(Cache(cacheDir, Utils.calculateDiskCacheSize(cacheDir)))
            .build()
    }

    override fun load(uri: Uri, networkPolicy: Int): Downloader.Response {
        val request = Request.Builder().url(uri.toString()).apply {
            // A policy of 0 sets no flags, so the request keeps default caching.
            if (networkPolicy != 0) cacheControl(cacheControlFor(networkPolicy))
        }.build()
        // The request's parsed URL string is what both listener callbacks receive.
        val uri = request.url.toString()
        onLoadListener.onLoadStart(uri)

        val response = client.newCall(request).execute()
        // Reported before the status check, so failed responses also reach onLoadEnd.
        onLoadListener.onLoadEnd(
            uri,
            response.headersContentLength(),
            response.cacheResponse != null
        )

        // Any status of 300 or more, including unfollowed redirects, closes the response and
        // throws.
        if (response.code >= 300) {
            response.close()
            throw Downloader.ResponseException("${response.code} ${response.message}", networkPolicy, response.code)
        }
        // The body stream stays open for the caller to read.
        return Downloader.Response(response.body!!.byteStream(), response.cacheResponse != null, response.headersContentLength())
    }

    private fun cacheControlFor(networkPolicy: Int): CacheControl =
        if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
            // OkHttp answers 504 when nothing is cached, which the status check above turns into
            // an exception.
            CacheControl.FORCE_CACHE
        } else {
            CacheControl.Builder().apply {
                // Both flags can apply together, giving no-cache and no-store.
                if (!NetworkPolicy.shouldReadFromDiskCache(networkPolicy)) noCache()
                if (!NetworkPolicy.shouldWriteToDiskCache(networkPolicy)) noStore()
            }.build()
        }

    override fun shutdown() {
        // With no cache on the client there is nothing to close.
        val cache = client.cache ?: return
        try {
            cache.close()
        } catch (e: IOException) {
            ZillowTelemetryUtil.logException(e)
        }
    }
}
