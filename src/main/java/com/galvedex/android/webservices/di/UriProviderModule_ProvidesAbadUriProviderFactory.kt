/*
 * Supplies a UriProvider to Dagger by handing SharedPreferences to
 * UriProviderModule.providesAbadUriProvider. The factory keeps the module and a Provider of
 * preferences. Each get() resolves the preferences at call time and routes them through the
 * companion's static method, which rejects a null result.
 */
package com.galvedex.android.webservices.di

import android.content.SharedPreferences
import com.galvedex.android.webservices.UriProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class UriProviderModule_ProvidesAbadUriProviderFactory(
  private val module: UriProviderModule,
  private val sharedPreferences: Provider<SharedPreferences>,
) : Factory<UriProvider> {
  /**
   * Each call asks the module again and keeps no result, so reuse of one instance depends on
   * scoping applied outside this class.
   */
  override fun get(): UriProvider {
    return providesAbadUriProvider(module, sharedPreferences.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      module: UriProviderModule,
      sharedPreferences: Provider<SharedPreferences>,
    ): UriProviderModule_ProvidesAbadUriProviderFactory =
        UriProviderModule_ProvidesAbadUriProviderFactory(module, sharedPreferences)

    /**
     * If the module returns null, checkNotNull throws a NullPointerException carrying the message
     * below.
     */
    public fun providesAbadUriProvider(module: UriProviderModule,
        sharedPreferences: SharedPreferences): UriProvider =
        Preconditions.checkNotNull(module.providesAbadUriProvider(sharedPreferences),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
