/*
 * Supplies RetrofitSaveHomesApi instances to Dagger. Each get() resolves a Retrofit and a
 * ShouldQueue from their providers and passes them to the constructor, so every get() yields a new
 * instance.
 */
package com.galvedex.android.feature.savehomes.network.api

import com.galvedex.android.webservices.data.ShouldQueue
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

public class RetrofitSaveHomesApi_Factory(
  private val retrofit: Provider<Retrofit>,
  private val shouldQueue: Provider<ShouldQueue>,
) : Factory<RetrofitSaveHomesApi> {
  public override fun get(): RetrofitSaveHomesApi = newInstance(retrofit.get(), shouldQueue.get())

  public companion object {
    @JvmStatic
    public fun create(retrofit: Provider<Retrofit>, shouldQueue: Provider<ShouldQueue>):
        RetrofitSaveHomesApi_Factory = RetrofitSaveHomesApi_Factory(retrofit, shouldQueue)

    // Constructs from dependencies that are already resolved, bypassing the providers.
    public fun newInstance(retrofit: Retrofit, shouldQueue: ShouldQueue): RetrofitSaveHomesApi =
        RetrofitSaveHomesApi(retrofit, shouldQueue)
  }
}
