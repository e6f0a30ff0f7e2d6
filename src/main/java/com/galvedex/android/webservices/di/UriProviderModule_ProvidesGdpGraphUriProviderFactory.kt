/*
 * Builds the UriProvider bound to providesGdpGraphUriProvider by passing SharedPreferences from an
 * injected Provider into that UriProviderModule method. The instance get() and the static
 * companion path run the same null check. Code holding only the module and the preferences can
 * call the static method without building a factory.
 */
package com.galvedex.android.webservices.di

import android.content.SharedPreferences
import com.galvedex.android.webservices.UriProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class UriProviderModule_ProvidesGdpGraphUriProviderFactory(
  private val module: UriProviderModule,
  private val sharedPreferences: Provider<SharedPreferences>,
) : Factory<UriProvider> {
  /**
   * The preferences are pulled from the Provider on every call, not captured at construction, so
   * changes to the binding are seen at each request.
   */
  override fun get(): UriProvider {
    return providesGdpGraphUriProvider(module, sharedPreferences.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      module: UriProviderModule,
      sharedPreferences: Provider<SharedPreferences>,
    ): UriProviderModule_ProvidesGdpGraphUriProviderFactory =
        UriProviderModule_ProvidesGdpGraphUriProviderFactory(module, sharedPreferences)

    /**
     * A null from the module method ends in a NullPointerException, not in a null UriProvider
     * reaching callers.
     */
    public fun providesGdpGraphUriProvider(module: UriProviderModule,
        sharedPreferences: SharedPreferences): UriProvider =
        Preconditions.checkNotNull(module.providesGdpGraphUriProvider(sharedPreferences),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
