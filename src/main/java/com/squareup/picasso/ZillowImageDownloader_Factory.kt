/*
 * Dagger factory for the image downloader, holding one Provider per constructor argument. get asks
 * every provider for a value on each call and passes them to newInstance, so each call yields a
 * separate downloader with no reuse here. create only wraps the providers, while newInstance calls
 * the constructor directly for callers that already hold the values.
 */
package com.squareup.picasso

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.OkHttpClient

@StabilityInferred(parameters = 0)
class ZillowImageDownloader_Factory(
    private val application: Provider<Application>,
    private val okHttpClient: Provider<OkHttpClient>,
    private val onLoadListener: Provider<ZillowImageDownloader.OnLoadListener>,
) : Factory<ZillowImageDownloader> {
    /**
     * Fresh provider values are taken on every call.
     */
    override fun `get`(): ZillowImageDownloader = newInstance(
        application.`get`(),
        okHttpClient.`get`(),
        onLoadListener.`get`()
    )

    public companion object {
        @JvmStatic
        public fun create(
            application: Provider<Application>,
            okHttpClient: Provider<OkHttpClient>,
            onLoadListener: Provider<ZillowImageDownloader.OnLoadListener>,
        ): ZillowImageDownloader_Factory = ZillowImageDownloader_Factory(application, okHttpClient,
            onLoadListener)

        @JvmStatic
        public fun newInstance(
            application: Application,
            okHttpClient: OkHttpClient,
            onLoadListener: ZillowImageDownloader.OnLoadListener,
        ): ZillowImageDownloader = ZillowImageDownloader(application, okHttpClient, onLoadListener)
    }
}
