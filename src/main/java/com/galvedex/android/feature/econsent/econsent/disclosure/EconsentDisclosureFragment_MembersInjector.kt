/*
 * Fills the fragment's analytics tracker from a provider. injectMembers fetches a tracker and
 * hands it to injectAnalyticsTracker, which assigns the lateinit field directly. create only wraps
 * the provider and fetches nothing.
 */
package com.galvedex.android.feature.econsent.econsent.disclosure

import com.galvedex.android.feature.econsent.analytics.EconsentAnalyticsTracker
import dagger.MembersInjector
import javax.inject.Provider

public class EconsentDisclosureFragment_MembersInjector(
  private val analyticsTracker: Provider<EconsentAnalyticsTracker>
) : MembersInjector<EconsentDisclosureFragment> {
  override fun injectMembers(instance: EconsentDisclosureFragment) {
    // The provider is read on every call, so each fragment gets whatever instance the provider
    // returns at that moment.
    injectAnalyticsTracker(instance, analyticsTracker.get())
  }

  public companion object {
    @JvmStatic
    public fun create(analyticsTracker: Provider<EconsentAnalyticsTracker>):
        MembersInjector<EconsentDisclosureFragment> =
        EconsentDisclosureFragment_MembersInjector(analyticsTracker)

    public fun injectAnalyticsTracker(instance: EconsentDisclosureFragment,
        analyticsTracker: EconsentAnalyticsTracker) {
      instance.analyticsTracker = analyticsTracker
    }
  }
}
