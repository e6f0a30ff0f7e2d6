/*
 * A Dagger factory that builds RetrofitSaveSearchNotificationApiV2 from providers of its Retrofit
 * and ShouldQueue dependencies.
 */
package com.galvedex.android.webservices.savedsearch

import com.galvedex.android.webservices.data.ShouldQueue

import dagger.internal.Factory

import javax.inject.Provider

import retrofit2.Retrofit

public class RetrofitSaveSearchNotificationApiV2_Factory(
    private val retrofit: Provider<Retrofit>,
    private val shouldQueue: Provider<ShouldQueue>
) : Factory<RetrofitSaveSearchNotificationApiV2> {
    /**
     * Each call reads both providers and constructs a new instance; nothing is cached here.
     */
    public override fun `get`(): RetrofitSaveSearchNotificationApiV2 = newInstance(retrofit.`get`(),
            shouldQueue.`get`())

    public companion object {
        @JvmStatic
        public fun create(retrofit: Provider<Retrofit>, shouldQueue: Provider<ShouldQueue>):
                RetrofitSaveSearchNotificationApiV2_Factory =
                RetrofitSaveSearchNotificationApiV2_Factory(retrofit, shouldQueue)

        // Calls the constructor directly with ready dependencies, bypassing the providers.
        public fun newInstance(retrofit: Retrofit, shouldQueue: ShouldQueue):
                RetrofitSaveSearchNotificationApiV2 = RetrofitSaveSearchNotificationApiV2(retrofit,
                shouldQueue)
    }
}
