/*
 * Dagger factory for RetrofitClientConfigurationApi. Each get() pulls a Retrofit from the provider
 * and constructs a new instance. create wraps a provider, and newInstance calls the constructor
 * directly.
 */
package com.galvedex.android.webservices.clientconfig

import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

public class RetrofitClientConfigurationApi_Factory(
  private val retrofit: Provider<Retrofit>
) : Factory<RetrofitClientConfigurationApi> {
  public override fun `get`(): RetrofitClientConfigurationApi = newInstance(retrofit.get())

  public companion object {
    @JvmStatic
    public fun create(retrofit: Provider<Retrofit>): RetrofitClientConfigurationApi_Factory =
        RetrofitClientConfigurationApi_Factory(retrofit)

    public fun newInstance(retrofit: Retrofit): RetrofitClientConfigurationApi =
        RetrofitClientConfigurationApi(retrofit)
  }
}
