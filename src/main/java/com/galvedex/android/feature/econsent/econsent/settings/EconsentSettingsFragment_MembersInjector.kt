/*
 * Fills the analytics tracker field of an EconsentSettingsFragment. create wraps a provider of
 * trackers. Each injectMembers call takes one tracker from that provider and assigns it through
 * the static injectAnalyticsTracker.
 */
package com.galvedex.android.feature.econsent.econsent.settings

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.feature.econsent.analytics.EconsentAnalyticsTracker
import dagger.MembersInjector
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class EconsentSettingsFragment_MembersInjector(`analyticsTracker`: Provider<EconsentAnalyticsTracker>,
    ) : MembersInjector<EconsentSettingsFragment> {
  private val `analyticsTracker`: Provider<EconsentAnalyticsTracker>

  public override fun injectMembers(instance: EconsentSettingsFragment) {
    // The provider is asked on every call, so whether fragments share a tracker depends on how
    // that provider is bound.
    injectAnalyticsTracker(instance, analyticsTracker.get())
  }

  companion object {
    @JvmStatic
    public fun create(`analyticsTracker`: Provider<EconsentAnalyticsTracker>):
        MembersInjector<EconsentSettingsFragment> {
      return EconsentSettingsFragment_MembersInjector(analyticsTracker)
    }

    /**
     * Static so that the field can be set without building an injector instance.
     */
    public fun injectAnalyticsTracker(instance: EconsentSettingsFragment,
        analyticsTracker: EconsentAnalyticsTracker) {
      instance.analyticsTracker = analyticsTracker
    }
  }
  
  init {
    this.analyticsTracker = analyticsTracker;
  }
}
