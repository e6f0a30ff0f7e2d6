/*
 * Sets the fragment's analyticsTracker field from a Provider: injectMembers asks the provider for
 * a tracker on each call and passes it to the static injectAnalyticsTracker, which does the
 * assignment; create only wraps the provider in a new injector.
 */
package com.galvedex.android.feature.econsent.econsent.esignature

import com.galvedex.android.feature.econsent.analytics.EconsentAnalyticsTracker
import dagger.MembersInjector
import javax.inject.Provider

public class EconsentSignatureFragment_MembersInjector(
  private val analyticsTracker: Provider<EconsentAnalyticsTracker>
) : MembersInjector<EconsentSignatureFragment> {
  public override fun injectMembers(instance: EconsentSignatureFragment): Unit {
    injectAnalyticsTracker(instance, analyticsTracker.get())
  }

  public companion object {
    @JvmStatic
    public fun create(analyticsTracker: Provider<EconsentAnalyticsTracker>):
        MembersInjector<EconsentSignatureFragment> = EconsentSignatureFragment_MembersInjector(analyticsTracker)

    public fun injectAnalyticsTracker(instance: EconsentSignatureFragment,
        analyticsTracker: EconsentAnalyticsTracker): Unit {
      // Direct property write with no checks, so it can be called on its own without a
      // MembersInjector instance.
      instance.analyticsTracker = analyticsTracker
    }
  }
}
