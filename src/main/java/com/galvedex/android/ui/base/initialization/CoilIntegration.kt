/*
 * Gives Coil an image loader factory that reuses the app's injected OkHttpClient but without
 * AddGlobalParamsInterceptor, so image requests do not carry the global parameters.
 */
package com.galvedex.android.ui.base.initialization

import android.app.Application

import androidx.compose.runtime.internal.StabilityInferred

import coil.Coil
import coil.ImageLoader

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.initialization.EagerlyInitialized
import com.galvedex.android.network.http.AddGlobalParamsInterceptor

import javax.inject.Inject

import okhttp3.OkHttpClient

@ContributesMultibinding(AppScope::class)
@StabilityInferred(parameters = 0)
class CoilIntegration @Inject constructor(
    private val application: Application,
    private val okHttpClient: OkHttpClient
) : EagerlyInitialized {
    init {
        // The block is a factory that Coil calls to build its loader, so the client copy is made
        // there and not in this init.
        Coil.setImageLoader {
            // newBuilder shares the injected client's configuration but has its own interceptor
            // list. Removing from that list leaves the injected client unchanged.
            val newOkHttpClient = okHttpClient.newBuilder()
            // remove the global parameters interceptor for image requests
            newOkHttpClient.interceptors().removeIf { it is AddGlobalParamsInterceptor }

            ImageLoader.Builder(application)
                .okHttpClient(newOkHttpClient.build())
                .build()
        }
    }
}
