/*
 * Supplies HomeDetailsApi by passing a Retrofit and a ShouldQueue to
 * WebServiceSingletonModule.providesHomeDetailsApi. That method is called on the type itself, so
 * unlike module-instance factories no module is held or passed to create. Both inputs arrive as
 * Providers and are resolved only inside get().
 */
package com.galvedex.android.webservices.di

import com.galvedex.android.webservices.hdp.core.HomeDetailsApi
import com.galvedex.android.webservices.data.ShouldQueue
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

public class WebServiceSingletonModule_ProvidesHomeDetailsApiFactory(
  private val retrofit: Provider<Retrofit>,
  private val shouldQueue: Provider<ShouldQueue>,
) : Factory<HomeDetailsApi> {
  override fun get(): HomeDetailsApi {
    // Kotlin evaluates arguments left to right, so Retrofit is obtained before ShouldQueue on
    // every call.
    return providesHomeDetailsApi(retrofit.get(), shouldQueue.get())
  }

  public companion object {
    @JvmStatic
    public fun create(retrofit: Provider<Retrofit>, shouldQueue: Provider<ShouldQueue>):
        WebServiceSingletonModule_ProvidesHomeDetailsApiFactory =
        WebServiceSingletonModule_ProvidesHomeDetailsApiFactory(retrofit, shouldQueue)

    /**
     * Because the module function is invoked statically, callers need no module object; a null
     * result throws a NullPointerException.
     */
    public fun providesHomeDetailsApi(retrofit: Retrofit, shouldQueue: ShouldQueue):
        HomeDetailsApi = Preconditions.checkNotNull(WebServiceSingletonModule.providesHomeDetailsApi(
            retrofit, shouldQueue), "Cannot return null from a non-@Nullable @Provides method")
  }
}
