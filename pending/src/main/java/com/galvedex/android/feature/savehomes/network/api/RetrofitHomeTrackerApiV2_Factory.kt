/*
 * Supplies RetrofitHomeTrackerApiV2 instances to Dagger. get() pulls a Retrofit and a ShouldQueue
 * from their providers on every call and passes both to newInstance, so each get() builds a new
 * object.
 */
package com.galvedex.android.feature.savehomes.network.api

import com.galvedex.android.webservices.hdp.core.ShouldQueue
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

public class RetrofitHomeTrackerApiV2_Factory(
  private val retrofit: Provider<Retrofit>,
  private val shouldQueue: Provider<ShouldQueue>,
) : Factory<RetrofitHomeTrackerApiV2> {
  public override fun get(): RetrofitHomeTrackerApiV2 =
      newInstance(retrofit.get(), shouldQueue.get())

  public companion object {
    @JvmStatic
    public fun create(retrofit: Provider<Retrofit>, shouldQueue: Provider<ShouldQueue>):
        RetrofitHomeTrackerApiV2_Factory = RetrofitHomeTrackerApiV2_Factory(retrofit, shouldQueue)

    // Builds the API from dependencies that are already resolved, without touching either
    // Provider.
    public fun newInstance(retrofit: Retrofit, shouldQueue: ShouldQueue): RetrofitHomeTrackerApiV2 =
        RetrofitHomeTrackerApiV2(retrofit, shouldQueue)
  }
}
