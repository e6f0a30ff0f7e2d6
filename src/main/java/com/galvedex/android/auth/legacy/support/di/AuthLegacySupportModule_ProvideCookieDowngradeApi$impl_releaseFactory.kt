/*
 * Dagger factory that supplies the cookie-downgrade Retrofit API. On each get call it pulls a
 * Retrofit from the injected provider and passes it to the module's provide method.
 */
package com.galvedex.android.auth.legacy.support.di

import com.galvedex.android.auth.legacy.support.CookieDowngradeApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

internal class `AuthLegacySupportModule_ProvideCookieDowngradeApi$impl_releaseFactory`(
  private val retrofit: Provider<Retrofit>,
) : Factory<CookieDowngradeApi> {
  override fun `get`(): CookieDowngradeApi = `provideCookieDowngradeApi$impl_release`(retrofit.get())

  public companion object {
    @JvmStatic
    public fun create(retrofit: Provider<Retrofit>): `AuthLegacySupportModule_ProvideCookieDowngradeApi$impl_releaseFactory` =
        `AuthLegacySupportModule_ProvideCookieDowngradeApi$impl_releaseFactory`(retrofit)

    // Wraps the module call in a null check, so a null result throws with the given message
    // instead of reaching the caller.
    public fun `provideCookieDowngradeApi$impl_release`(retrofit: Retrofit): CookieDowngradeApi =
        Preconditions.checkNotNull(
          AuthLegacySupportModule.provideCookieDowngradeApi(retrofit),
          "Cannot return null from a non-@Nullable @Provides method",
        )
  }
}
