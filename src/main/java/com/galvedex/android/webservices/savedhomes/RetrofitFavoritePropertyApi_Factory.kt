/*
 * Provides RetrofitFavoritePropertyApi for Dagger. It holds a Provider for each constructor
 * dependency and resolves them only when an instance is requested.
 */
package com.galvedex.android.webservices.savedhomes

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.webservices.data.ShouldQueue
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

@StabilityInferred(parameters = 0)
class RetrofitFavoritePropertyApi_Factory(
  retrofit: Provider<Retrofit>,
  shouldQueue: Provider<ShouldQueue>,
) : Factory<RetrofitFavoritePropertyApi> {
  private val retrofit: Provider<Retrofit> = retrofit

  private val shouldQueue: Provider<ShouldQueue> = shouldQueue

  /**
   * Each call resolves both providers again and builds a new instance. Any reuse depends on the
   * providers or the enclosing scope.
   */
  override fun `get`(): RetrofitFavoritePropertyApi = newInstance(
      retrofit.`get`(),
      shouldQueue.`get`()
  )

  companion object {
    // create only stores the providers, and newInstance calls the constructor directly with
    // already-resolved values.
    @JvmStatic
    fun create(retrofit: Provider<Retrofit>, shouldQueue: Provider<ShouldQueue>):
        RetrofitFavoritePropertyApi_Factory = RetrofitFavoritePropertyApi_Factory(retrofit,
        shouldQueue)

    fun newInstance(retrofit: Retrofit, shouldQueue: ShouldQueue): RetrofitFavoritePropertyApi =
        RetrofitFavoritePropertyApi(retrofit, shouldQueue)
  }
}
