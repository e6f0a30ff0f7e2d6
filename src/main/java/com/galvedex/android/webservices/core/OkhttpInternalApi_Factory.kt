/*
 * Dagger factory for OkhttpInternalApi that takes its OkHttpClient from an injected Provider.
 */
package com.galvedex.android.webservices.core

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.Factory

import javax.inject.Provider

import okhttp3.OkHttpClient

@StabilityInferred(parameters = 0)
class OkhttpInternalApi_Factory(private val okHttpClient: Provider<OkHttpClient>) :
    Factory<OkhttpInternalApi> {
    /**
     * Calls the provider again on every get, so each instance receives whatever client the
     * provider returns at that moment.
     */
    override fun get(): OkhttpInternalApi = newInstance(
        okHttpClient = okHttpClient.get()
    )

    companion object {
        @JvmStatic
        fun create(okHttpClient: Provider<OkHttpClient>): OkhttpInternalApi_Factory =
            OkhttpInternalApi_Factory(okHttpClient)

        fun newInstance(okHttpClient: OkHttpClient): OkhttpInternalApi = OkhttpInternalApi(
            okHttpClient = okHttpClient
        )
    }
}
