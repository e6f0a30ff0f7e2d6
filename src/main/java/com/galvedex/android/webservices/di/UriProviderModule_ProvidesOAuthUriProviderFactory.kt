/*
 * Produces the UriProvider from providesOAuthUriProvider. The factory stores the module instance
 * and a lazy SharedPreferences Provider, and forwards both to the module through the companion
 * helper on each get(). Any null coming back is turned into an immediate exception.
 */
package com.galvedex.android.webservices.di

import android.content.SharedPreferences
import com.galvedex.android.webservices.UriProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class UriProviderModule_ProvidesOAuthUriProviderFactory(
  private val module: UriProviderModule,
  private val sharedPreferences: Provider<SharedPreferences>,
) : Factory<UriProvider> {
  /**
   * The result is not cached here, so each call reaches
   * UriProviderModule.providesOAuthUriProvider.
   */
  override fun get(): UriProvider {
    return providesOAuthUriProvider(module, sharedPreferences.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      module: UriProviderModule,
      sharedPreferences: Provider<SharedPreferences>,
    ): UriProviderModule_ProvidesOAuthUriProviderFactory =
        UriProviderModule_ProvidesOAuthUriProviderFactory(module, sharedPreferences)

    /**
     * Fails fast with a NullPointerException when the module returns null.
     */
    public fun providesOAuthUriProvider(module: UriProviderModule,
        sharedPreferences: SharedPreferences): UriProvider =
        Preconditions.checkNotNull(module.providesOAuthUriProvider(sharedPreferences),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
