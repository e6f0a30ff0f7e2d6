/*
 * Builds EligibleUpsellProvider for Dagger from three providers of UpsellEligibilityChecker. get()
 * pulls one checker from each provider on every call and hands them to newInstance, so each call
 * constructs a new EligibleUpsellProvider. create only wraps the providers. newInstance calls the
 * constructor directly and needs no providers.
 */
package com.galvedex.android.upsell.provider.impl

import com.galvedex.android.upsell.provider.pub.UpsellEligibilityChecker

import dagger.internal.Factory

import javax.inject.Provider

internal class EligibleUpsellProvider_Factory(
  private val misoUpsellEligibilityCheckerFactory: Provider<UpsellEligibilityChecker>,
  private val misoShowcaseUpsellEligibilityCheckerFactory: Provider<UpsellEligibilityChecker>,
  private val misoReentryUpsellEligibilityCheckerFactory: Provider<UpsellEligibilityChecker>,
) : Factory<EligibleUpsellProvider> {
  /**
   * Whether Provider.get returns a fresh checker or a shared one depends on how that checker is
   * bound.
   */
  public override fun `get`(): EligibleUpsellProvider = newInstance(
      misoUpsellEligibilityCheckerFactory.get(),
      misoShowcaseUpsellEligibilityCheckerFactory.get(),
      misoReentryUpsellEligibilityCheckerFactory.get()
  )

  public companion object {
    // @JvmStatic lets Java callers call create on the class itself rather than through Companion.
    @JvmStatic
    public fun create(
      misoUpsellEligibilityCheckerFactory: Provider<UpsellEligibilityChecker>,
      misoShowcaseUpsellEligibilityCheckerFactory: Provider<UpsellEligibilityChecker>,
      misoReentryUpsellEligibilityCheckerFactory: Provider<UpsellEligibilityChecker>,
    ): EligibleUpsellProvider_Factory = EligibleUpsellProvider_Factory(
        misoUpsellEligibilityCheckerFactory,
        misoShowcaseUpsellEligibilityCheckerFactory,
        misoReentryUpsellEligibilityCheckerFactory
    )

    // Arguments must stay in the constructor's order: miso, showcase, reentry. All three share one
    // type, so a swap would still compile.
    public fun newInstance(
      misoUpsellEligibilityCheckerFactory: UpsellEligibilityChecker,
      misoShowcaseUpsellEligibilityCheckerFactory: UpsellEligibilityChecker,
      misoReentryUpsellEligibilityCheckerFactory: UpsellEligibilityChecker,
    ): EligibleUpsellProvider = EligibleUpsellProvider(
        misoUpsellEligibilityCheckerFactory, misoShowcaseUpsellEligibilityCheckerFactory,
        misoReentryUpsellEligibilityCheckerFactory
    )
  }
}
