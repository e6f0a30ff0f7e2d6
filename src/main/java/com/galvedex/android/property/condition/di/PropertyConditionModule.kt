/*
 * Supplies the property condition feature's Moshi instance and Retrofit service to the app-scoped
 * Dagger graph. provideMoshi registers a lenient AttributeType enum adapter. provideRetrofit
 * combines that Moshi with the shared OkHttpClient and the WebHost to build the service.
 */
package com.galvedex.android.property.condition.di

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.property.condition.api.PropertyConditionRetrofitService
import com.galvedex.android.property.condition.data.response.AttributeType
import com.galvedex.android.webservices.di.host.WebHost
import com.callano.networking.retrofit.calladapter.networkresponse.NetworkResponseCallAdapterFactory
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@ContributesTo(AppScope::class)
object PropertyConditionModule {
    /**
     * An unknown AttributeType string decodes to null instead of throwing, and nullSafe lets a
     * JSON null pass through as null.
     */
    @Provides
    fun provideMoshi(): Moshi =
        Moshi.Builder()
            .add(
                AttributeType::class.java,
                EnumJsonAdapter.create(AttributeType::class.java)
                    .withUnknownFallback(null)
                    .nullSafe()
            )
            .build()

    @Provides
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        webHost: WebHost
    ): PropertyConditionRetrofitService {
        // Retrofit rejects a base URL that lacks a trailing slash, so the users/ ending is
        // required, and every relative path on the service resolves beneath it.
        val retrofit =
            Retrofit.Builder()
                .baseUrl("${webHost.uri}/renter-hub-api/api/v1/users/")
                .client(okHttpClient)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
                .build()
        return retrofit.create(PropertyConditionRetrofitService::class.java)
    }
}
