package com.galvedex.android.webservices.retrofit.coshopping

import com.galvedex.android.webservices.data.ShouldQueue
import retrofit2.Retrofit

/**
 * Retrofit client for accepting a co-shopping invitation, built on the shared Retrofit instance and
 * the application's queueing choice. Its caller only builds it, so it holds just those two.
 */
class RetrofitCoshoppingAcceptApi(
    private val retrofit: Retrofit,
    private val shouldQueue: ShouldQueue,
)
