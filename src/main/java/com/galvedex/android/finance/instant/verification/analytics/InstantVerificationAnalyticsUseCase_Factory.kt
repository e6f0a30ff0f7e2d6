/*
 * Dagger factory that creates InstantVerificationAnalyticsUseCase from a provider of the analytics
 * interface.
 */
package com.galvedex.android.finance.instant.verification.analytics

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import dagger.internal.Factory
import javax.inject.Provider

class InstantVerificationAnalyticsUseCase_Factory(
  private val analyticsInterface: Provider<ZillowAnalyticsInterface>,
) : Factory<InstantVerificationAnalyticsUseCase> {
  /**
   * Asks the provider again on every call, so each get returns a new use case.
   */
  override fun `get`(): InstantVerificationAnalyticsUseCase =
      newInstance(analyticsInterface.get())

  public companion object {
    @JvmStatic
    public fun create(analyticsInterface: Provider<ZillowAnalyticsInterface>):
        InstantVerificationAnalyticsUseCase_Factory = InstantVerificationAnalyticsUseCase_Factory(analyticsInterface)

    // Builds the use case straight from an interface that has already been resolved, without a
    // provider.
    @JvmStatic
    public fun newInstance(analyticsInterface: ZillowAnalyticsInterface):
        InstantVerificationAnalyticsUseCase = InstantVerificationAnalyticsUseCase(analyticsInterface)
  }
}
