/*
 * Turns the shared Retrofit instance into concrete API implementations behind their interfaces,
 * and gives the two home-detail APIs the shared ShouldQueue as well. No function here keeps what
 * it builds, so each call yields a new object, and having only one per app is up to the callers.
 */
package com.galvedex.android.webservices.di

import com.galvedex.android.webservices.api.claimedhomes.ClaimedHomeDetailsApi
import com.galvedex.android.webservices.api.contact.LeadSubmissionApi
import com.galvedex.android.webservices.api.contact.RetrofitLeadSubmissionApi
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.hdp.core.HomeDetailsApi
import com.galvedex.android.webservices.hdp.core.RetrofitHomeDetailsApi
import com.galvedex.android.webservices.retrofit.claimhome.RetrofitClaimedHomeDetailsApi
import com.galvedex.android.webservices.util.ObjectToJsonUseCase
import retrofit2.Retrofit

/**
 * Builds the web-service APIs the app holds one of; the generated WebServiceSingletonModule_*
 * factories call it.
 */
object WebServiceSingletonModule {

    fun provideLeadSubmissionApi(retrofit: Retrofit): LeadSubmissionApi = RetrofitLeadSubmissionApi(retrofit)

    /**
     * The ShouldQueue passed in is the one whose changes this API sees, so pass the app's shared
     * instance.
     */
    fun providesClaimedHomeDetailsApi(retrofit: Retrofit, shouldQueue: ShouldQueue): ClaimedHomeDetailsApi =
        RetrofitClaimedHomeDetailsApi(retrofit, shouldQueue)

    fun providesHomeDetailsApi(retrofit: Retrofit, shouldQueue: ShouldQueue): HomeDetailsApi =
        RetrofitHomeDetailsApi(retrofit, shouldQueue)

    /**
     * Has no dependencies, and a fresh use case is made on each call.
     */
    fun providesObjectToJsonUseCase(): ObjectToJsonUseCase = ObjectToJsonUseCase()
}
