/*
 * Lets Dagger call RentalContactFormModule.providesRetrofit. create stores providers for WebHost
 * and OkHttpClient, and get resolves both and forwards them.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.di

import com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.network.RentalsApiRetrofitService
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient

public class RentalContactFormModule_ProvidesRetrofitFactory(
  private val webHost: Provider<WebHost>,
  private val client: Provider<OkHttpClient>,
) : Factory<RentalsApiRetrofitService> {
  /**
   * Both providers are resolved on every call, so each get builds a new service.
   */
  public override fun `get`(): RentalsApiRetrofitService =
      providesRetrofit(webHost.get(), client.get())

  public companion object {
    @JvmStatic
    public fun create(webHost: Provider<WebHost>, client: Provider<OkHttpClient>):
        RentalContactFormModule_ProvidesRetrofitFactory =
        RentalContactFormModule_ProvidesRetrofitFactory(webHost, client)

    // Throws a NullPointerException with the given message if the module method returns null, so
    // consumers never receive a null service.
    public fun providesRetrofit(webHost: WebHost, client: OkHttpClient):
        RentalsApiRetrofitService = Preconditions.checkNotNull(RentalContactFormModule.providesRetrofit(webHost,
        client), "Cannot return null from a non-@Nullable @Provides method")
  }
}
