/*
 * Adapts the module's provideRetrofit to Dagger's Factory interface. It holds Providers for the
 * client, Moshi and host, and resolves them only when get is called. create wraps those providers
 * in a new factory. The companion's provideRetrofit forwards resolved values to the module and
 * rejects a null result.
 */
package com.galvedex.android.property.condition.di

import com.squareup.moshi.Moshi
import com.galvedex.android.property.condition.api.PropertyConditionRetrofitService
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
class PropertyConditionModule_ProvideRetrofitFactory(
  private val okHttpClient: Provider<OkHttpClient>,
  private val moshi: Provider<Moshi>,
  private val webHost: Provider<WebHost>,
) : Factory<PropertyConditionRetrofitService> {
  /**
   * Each call reads all three providers in the order client, Moshi, host and builds a new Retrofit
   * and service, so any sharing of those inputs depends on how their own providers are scoped.
   */
  override fun `get`(): PropertyConditionRetrofitService = provideRetrofit(okHttpClient.get(),
      moshi.get(), webHost.get())

  companion object {
    @JvmStatic
    fun create(
      okHttpClient: Provider<OkHttpClient>,
      moshi: Provider<Moshi>,
      webHost: Provider<WebHost>,
    ): PropertyConditionModule_ProvideRetrofitFactory =
        PropertyConditionModule_ProvideRetrofitFactory(okHttpClient, moshi, webHost)

    // Throws NullPointerException with the message if the module returns null.
    fun provideRetrofit(
      okHttpClient: OkHttpClient,
      moshi: Moshi,
      webHost: WebHost,
    ): PropertyConditionRetrofitService = Preconditions.checkNotNull(PropertyConditionModule.provideRetrofit(okHttpClient,
        moshi, webHost), "Cannot return null from a non-@Nullable @Provides method")
  }
}
