package com.squareup.picasso

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.network.http.AddGlobalParamsInterceptor
import com.galvedex.android.util.ZillowTelemetryUtil
import java.io.IOException
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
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
     * Built lazily, so the cache directory is made on first use; the !! throws if none can be
     * created. The interceptor is removed only from this copy, not from the shared client.
     */
    private val client by lazy {
        val cacheDir = Utils.createDefaultCacheDir(application)!!

        okHttpClient.newBuilder()
            .apply { interceptors().removeIf { it is AddGlobalParamsInterceptor } }
            .cache(Cache(cacheDir, Utils.calculateDiskCacheSize(cacheDir)))
            .build()
    }

    override fun load(request: Request): Response {
        val uri = request.url.toString()
        onLoadListener.onLoadStart(uri)

        // A throw here skips onLoadEnd after onLoadStart already ran.
        val response = client.newCall(request).execute()
        onLoadListener.onLoadEnd(
            uri,
            response.headersContentLength(),
            response.cacheResponse != null
        )

        return response
    }

    override fun shutdown() {
        // Reading client here builds it, and creates the cache directory, even if load never ran.
        val cache = client.cache ?: return
        try {
            cache.close()
        } catch (e: IOException) {
            ZillowTelemetryUtil.logException(e)
        }
    }
}
