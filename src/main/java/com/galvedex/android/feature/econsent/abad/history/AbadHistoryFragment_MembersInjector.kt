/*
 * Sets the analytics tracker field on an AbadHistoryFragment. injectMembers asks the provider for
 * a tracker on each call and passes it to the static injectAnalyticsTracker, which does the field
 * assignment.
 */
package com.galvedex.android.feature.econsent.abad.history

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.feature.econsent.analytics.EconsentAnalyticsTracker
import dagger.MembersInjector
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class AbadHistoryFragment_MembersInjector(
  private val analyticsTracker: Provider<EconsentAnalyticsTracker>,
) : MembersInjector<AbadHistoryFragment> {
  override fun injectMembers(instance: AbadHistoryFragment) {
    injectAnalyticsTracker(instance, analyticsTracker.get())
  }

  public companion object {
    @JvmStatic
    public fun create(analyticsTracker: Provider<EconsentAnalyticsTracker>):
        MembersInjector<AbadHistoryFragment> = AbadHistoryFragment_MembersInjector(analyticsTracker)

    /**
     * Works without an injector instance, and overwrites any tracker already set on the fragment.
     */
    public fun injectAnalyticsTracker(instance: AbadHistoryFragment,
        analyticsTracker: EconsentAnalyticsTracker) {
      instance.analyticsTracker = analyticsTracker
    }
  }
}
