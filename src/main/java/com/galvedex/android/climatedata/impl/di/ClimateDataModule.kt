package com.galvedex.android.climatedata.impl.di

import com.galvedex.android.debug.flipper.FlipperInstaller
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
object ClimateDataModule {

    /**
     * The climate data client, with the debug network interceptor when there is one.
     */
    @Provides
    fun provideOkHttpClient(flipperInstaller: FlipperInstaller): OkHttpClient {
        val builder = OkHttpClient.Builder()
        flipperInstaller.networkInterceptor?.let { builder.addNetworkInterceptor(it) }
        return builder.build()
    }
}
