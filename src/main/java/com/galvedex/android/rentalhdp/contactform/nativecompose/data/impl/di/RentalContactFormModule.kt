/*
 * Adds a Dagger module to AppScope that builds the rentals API service from the injected WebHost
 * and OkHttpClient. Responses are decoded with Moshi and wrapped by
 * NetworkResponseCallAdapterFactory.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.di

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.moshi.Moshi
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.network.RentalsApiRetrofitService
import com.galvedex.android.webservices.di.host.WebHost
import com.callano.networking.retrofit.calladapter.networkresponse.NetworkResponseCallAdapterFactory
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@ContributesTo(AppScope::class)
@Module
object RentalContactFormModule {

    @Provides
    fun providesRetrofit(
        webHost: WebHost,
        client: OkHttpClient,
    ): RentalsApiRetrofitService {
        // The method has no scope annotation, so each injection builds a fresh Retrofit and
        // service. The trailing slash lets relative endpoint paths resolve under /rentals/api/.
        return Retrofit.Builder()
            .baseUrl("${webHost.uri}/rentals/api/")
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
            .build()
            .create(RentalsApiRetrofitService::class.java)
    }
}
